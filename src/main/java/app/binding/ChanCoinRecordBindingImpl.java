/*
 * Binds a coin-record screen: a refresh layout, a record list, an empty-state text and a back
 * image, driven by a view model, an adapter, a refresh/load-more listener and a click proxy. Each
 * setter and each observed view-model field sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock, then pushes only the values
 * whose masks match. The four view-model fields are re-registered on every pass, so a later change
 * in any of them returns through onFieldChange as a new dirty bit.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norbevex.basal.base.BasePageViewModel;
import com.norbevex.basal.model.CoinRecordBean;
import com.norbevex.basal.reform.State;
import com.norbevex.basal.utils.DataBindUtils;

import java.util.ArrayList;

import app.resources.BindingVariables;
import app.resources.ViewIds;
import com.template.library.generated.callback.ClickListener;
import androidx.databinding.DataBindingComponent;

public class ChanCoinRecordBindingImpl extends ChanCoinRecordBinding implements ClickListener.ClickHandler {

    /**
     * Maps the two view ids that carry no binding tag to their slots in the bindings array; the
     * constructor hands slots 5 and 6 to the superclass.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    /**
     * Built once in the constructor with id 1 and attached to the image on a full-refresh pass, so
     * image clicks reach onClick.
     */
    @Nullable
    public final View.OnClickListener mCallback2;

    static {
        viewIdMap.put(ViewIds.separator, 5);
        viewIdMap.put(ViewIds.headerText, 6);
    }

    public ChanCoinRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the views of root into a 7-slot array: slots 0 to 4 hold the tagged views, and
        // slots 5 and 6 are filled through viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }
    public ChanCoinRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, ids 0 to 3, which match the cases in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each tagged view has its lookup tag cleared once it is stored in a field.
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.refreshLayout = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2];
        this.refreshLayout.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.titleText = (android.widget.TextView) bindings[4];
        this.titleText.setTag(null);
        setRootTag(root);
        mCallback2 = new ClickListener(this, 1);
        // Runs last so the first pass finds every view and the callback in place.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Flag 8 (0x100) is part of every mask in executeBindings, so this one bit makes
                // every block run; it also replaces the all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter, a field change or invalidateAll, means
            // executeBindings still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not applied.
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((com.template.library.ui.vip.ChanCoinRecordViewModel) variable);
        }
        else if (BindingVariables.adapter == variableId) {
            setAdapter((com.template.library.adapter.ChanCoinRecordAdapter) variable);
        }
        else if (BindingVariables.refreshListener == variableId) {
            setLoadMoreListener((com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener) variable);
        }
        else if (BindingVariables.click == variableId) {
            setClickProxy((com.template.library.ui.vip.ChanCoinRecordActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickProxy(@Nullable com.template.library.ui.vip.ChanCoinRecordActivity.ClickProxy ClickProxy) {
        this.clickProxy = ClickProxy;
        synchronized(this) {
            // The click proxy flag is read by no mask in executeBindings because onClick reads
            // clickProxy at click time.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingVariables.clickProxy);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.template.library.ui.vip.ChanCoinRecordViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Flag 4 (0x10) is in all four view-model masks (0x111, 0x112, 0x114, 0x118), so a new
            // view model rereads and re-registers all four of its fields on the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }
    public void setLoadMoreListener(@Nullable com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener LoadMoreListener) {
        this.loadMoreListener = LoadMoreListener;
        synchronized(this) {
            // Only mask 0x140 tests this bit, so a new listener rebinds just the refresh layout's
            // listener.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingVariables.loadMoreListener);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.template.library.adapter.ChanCoinRecordAdapter Adapter) {
        this.recordAdapter = Adapter;
        synchronized(this) {
            // Only mask 0x120 tests this bit, so replacing the adapter resets the list's adapter
            // without resubmitting data.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.adapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 noMoreData, 1
        // successLoadData, 2 submit, 3 noData. Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoMoreData((State<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSuccessLoadData((State<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSubmit((State<ArrayList<CoinRecordBean>>) object, fieldId);
            case 3 :
                return onChangeViewModelNoData((State<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelNoMoreData(State<java.lang.Boolean> ViewModelNoMoreData, int fieldId) {
        // Only a whole-object change (_all) marks the field dirty; a change reported for any
        // single property id returns false and schedules nothing.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSuccessLoadData(State<java.lang.Boolean> ViewModelSuccessLoadData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                // Bit 0x2 reaches only mask 0x112, so a load result rereads successLoadData and
                // finishes the refresh or load-more.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSubmit(State<ArrayList<CoinRecordBean>> ViewModelSubmit, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                // Bit 0x4 selects mask 0x114, which resubmits the current list to the
                // RecyclerView.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelNoData(State<java.lang.Boolean> ViewModelNoData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                // Bit 0x8 selects mask 0x118, which rereads noData and updates the title text's
                // visibility.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.template.library.adapter.ChanCoinRecordAdapter adapter = this.recordAdapter;
        boolean viewModelSuccessLoadDataGet = false;
        boolean viewModelNoMoreDataGet = false;
        java.util.ArrayList<com.norbevex.basal.model.CoinRecordBean> viewModelSubmitGet = null;
        boolean viewModelNoDataGet = false;
        BasePageViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.util.ArrayList<com.norbevex.basal.model.CoinRecordBean>> viewModelSubmit = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelNoMoreData = null;
        com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener loadMoreListener = this.loadMoreListener;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSuccessLoadData = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelNoData = null;

        // 0x11f covers flags 0 to 4 and 8: a view-model field, the view model itself, or a full
        // refresh. A change to only the adapter, listener or click proxy skips these reads.
        if ((dirtyFlags & 0x11fL) != 0) {
            // Example: after setViewModel, dirtyFlags is 0x10, and 0x10 & 0x111 is non-zero, so
            // noMoreData is read and re-registered even though that field reported no change.
            if ((dirtyFlags & 0x111L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.noMoreData
                        viewModelNoMoreData = viewModel.getNoMoreData();
                    }
                // Registering under id 0 ties this field's change events to case 0 of
                // onFieldChange; with no view model, null is registered and the Boolean stays
                // false.
                updateRegistration(0, viewModelNoMoreData);


                // safeUnbox turns a null Boolean into false, so an unset field binds as false.
                if (viewModelNoMoreData != null) {
                    // read viewModel.noMoreData.get()
                    viewModelNoMoreDataGet = ViewDataBinding.safeUnbox(viewModelNoMoreData.get());
                }
            }
            if ((dirtyFlags & 0x112L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.successLoadData
                        viewModelSuccessLoadData = viewModel.getSuccessLoadData();
                    }
                updateRegistration(1, viewModelSuccessLoadData);


                if (viewModelSuccessLoadData != null) {
                    // read viewModel.successLoadData.get()
                    viewModelSuccessLoadDataGet = ViewDataBinding.safeUnbox(viewModelSuccessLoadData.get());
                }
            }
            if ((dirtyFlags & 0x114L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.submit
                        viewModelSubmit = viewModel.getSubmit();
                    }
                // Registered under id 2 for case 2 of onFieldChange; viewModelSubmitGet stays null
                // when there is no view model or no list, and submitList then receives that null.
                updateRegistration(2, viewModelSubmit);


                if (viewModelSubmit != null) {
                    // read viewModel.submit.get()
                    viewModelSubmitGet = viewModelSubmit.get();
                }
            }
            if ((dirtyFlags & 0x118L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.noData
                        viewModelNoData = viewModel.getNoData();
                    }
                updateRegistration(3, viewModelNoData);


                if (viewModelNoData != null) {
                    // read viewModel.noData.get()
                    viewModelNoDataGet = ViewDataBinding.safeUnbox(viewModelNoData.get());
                }
            }
        }
        // Only invalidateAll sets 0x100, so the listener is attached on a full refresh and not on
        // each setClickProxy.
        if ((dirtyFlags & 0x100L) != 0) {

            this.imageView.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            com.norbevex.basal.bind.SmartRefreshBindingAdapter.bindNoMoreData(this.refreshLayout, viewModelNoMoreDataGet);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            com.norbevex.basal.bind.SmartRefreshBindingAdapter.bindRefreshLoadListener(this.refreshLayout, loadMoreListener);
        }
        if ((dirtyFlags & 0x112L) != 0) {

            com.norbevex.basal.bind.SmartRefreshBindingAdapter.finishRefreshLoadMore(this.refreshLayout, viewModelSuccessLoadDataGet);
        }
        if ((dirtyFlags & 0x114L) != 0) {

            com.norbevex.basal.bind.RecyclerViewbindingAdapter.submitList(this.recyclerView, viewModelSubmitGet);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            com.norbevex.basal.bind.RecyclerViewbindingAdapter.setAdapter(this.recyclerView, adapter, false, false);
        }
        if ((dirtyFlags & 0x118L) != 0) {

            // viewModelNoDataGet stays false when the view model or its field is missing, and that
            // false is what DataBindUtils.visible receives.
            DataBindUtils.visible(this.titleText, viewModelNoDataGet);
        }
    }
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        // clickProxy
        com.template.library.ui.vip.ChanCoinRecordActivity.ClickProxy clickProxy = this.clickProxy;



        // clickProxy is read at click time, so a proxy set after binding still gets the click;
        // with no proxy the click is dropped.
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {
            clickProxy.back();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.noMoreData
        flag 1 (0x2L): viewModel.successLoadData
        flag 2 (0x4L): viewModel.submit
        flag 3 (0x8L): viewModel.noData
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): adapter
        flag 6 (0x40L): loadMoreListener
        flag 7 (0x80L): clickProxy
        flag 8 (0x100L): null
    flag mapping end*/
}
