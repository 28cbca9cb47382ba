/*
 * Drives the print task list screen from a view model, an adapter and a refresh listener. Each
 * setter stores its variable, sets a dirty bit and requests a rebind. The four observable fields
 * read from the view model are registered as local fields 0 to 3, and when one reports a change,
 * onFieldChange sets that field's bit. executeBindings takes and clears the flags under the lock,
 * re-reads only the values whose masks match, and pushes them into the empty-state views, the
 * RecyclerView and the SmartRefreshLayout.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import app.resources.BindingVariables;

public class PrintTaskBinding extends AbstractPrintTaskBinding {

    public PrintTaskBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With viewIdMap null, all five views (root, refresh layout, recycler view, empty image
        // and empty text) come from binding tags; each tag is then cleared below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                null, viewIdMap));
    }

    public PrintTaskBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching the registration ids 0 to 3 used
        // in executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.emptyImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyText = (android.widget.TextView) bindings[4];
        this.emptyText.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x80, so a full invalidation re-reads all
                // four fields and re-applies the adapter and the listener.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than viewModel, refreshListener and adapter.
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((com.template.library.ui.task.PrintTaskViewModel) variable);
        }
        else if (BindingVariables.refreshListener == variableId) {
            setRefreshListener((OnRefreshLoadMoreListener) variable);
        }
        else if (BindingVariables.adapter == variableId) {
            setAdapter((com.template.library.adapter.PrintTaskAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.template.library.ui.task.PrintTaskViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 is part of the four read masks (0x91, 0x98, 0x94 and 0x92). A new view
            // model therefore causes successLoadData, noData, noMoreData and submit to be re-read,
            // and the field listeners move to its fields. The adapter and refresh listener blocks
            // are not rerun.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    public void setRefreshListener(@Nullable OnRefreshLoadMoreListener refreshListener) {
        this.mRefreshListener = refreshListener;
        synchronized(this) {
            // Bit 0x20 matches only mask 0xa0, so the next pass just rebinds the refresh/load-more
            // listener.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.refreshListener);
        super.requestRebind();
    }

    public void setAdapter(@Nullable com.template.library.adapter.PrintTaskAdapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            // Bit 0x40 matches only mask 0xc0, which re-applies the adapter without re-submitting
            // the list.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingVariables.adapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 is successLoadData, 1 submit, 2
        // noMoreData and 3 noData. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeSuccessLoadData((com.norbevex.basal.reform.State<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSubmit((com.norbevex.basal.reform.State<java.util.ArrayList<com.norbevex.basal.model.PrintTaskListBean>>) object, fieldId);
            case 2 :
                return onChangeNoMoreData((com.norbevex.basal.reform.State<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeNoData((com.norbevex.basal.reform.State<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSuccessLoadData(com.norbevex.basal.reform.State<java.lang.Boolean> data, int fieldId) {
        // Only a change reported with BindingVariables._all marks the bit and returns true; any
        // other property id returns false.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubmit(com.norbevex.basal.reform.State<java.util.ArrayList<com.norbevex.basal.model.PrintTaskListBean>> data, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNoMoreData(com.norbevex.basal.reform.State<java.lang.Boolean> data, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNoData(com.norbevex.basal.reform.State<java.lang.Boolean> data, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied into locals after the flags are taken. A setter that runs later
        // during this pass sets its bit again and is picked up by a following pass.
        com.norbevex.basal.base.BasePageViewModel viewModel = mViewModel;
        OnRefreshLoadMoreListener refreshListener = mRefreshListener;
        com.template.library.adapter.PrintTaskAdapter adapter = mAdapter;
        // safeUnbox turns a null Boolean into false, so these false defaults also stand when the
        // view model or a field is null.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSuccessLoadData = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxNoData = false;

        java.util.ArrayList<com.norbevex.basal.model.PrintTaskListBean> viewModelSubmitGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNoMoreData = false;

        // Mask 0x91 combines field bit 0x1, view model bit 0x10 and full bit 0x80. Example: after
        // setViewModel alone, dirtyFlags is 0x10, so this block and the next three run, while the
        // adapter (0xc0) and listener (0xa0) blocks are skipped.
        if ((dirtyFlags & 0x91L) != 0) {


                // read viewModel.successLoadData
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelSuccessLoadData = null;
                if (viewModel != null) {
                    // read viewModel.successLoadData
                    viewModelSuccessLoadData = viewModel.getSuccessLoadData();
                }
                // Called even when the field is null. It drops the listener on whatever was in
                // slot 0 and, for a non-null field, listens to the new one so later changes reach
                // onChangeSuccessLoadData.
                updateRegistration(0, viewModelSuccessLoadData);


                if (viewModelSuccessLoadData != null) {
                    // read viewModel.successLoadData.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSuccessLoadData = ViewDataBinding.safeUnbox(viewModelSuccessLoadData.get());
                }
        }
        // Example: a noData change reaches onChangeNoData, which sets 0x8. Since 0x8 & 0x98 is
        // nonzero, this read and the empty-state write below run, and the other field blocks do
        // not.
        if ((dirtyFlags & 0x98L) != 0) {


                // read viewModel.noData
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelNoData = null;
                if (viewModel != null) {
                    // read viewModel.noData
                    viewModelNoData = viewModel.getNoData();
                }
                updateRegistration(3, viewModelNoData);


                if (viewModelNoData != null) {
                    // read viewModel.noData.get()
                    androidxDatabindingViewDataBindingSafeUnboxNoData = ViewDataBinding.safeUnbox(viewModelNoData.get());
                }
        }
        if ((dirtyFlags & 0x94L) != 0) {


                // read viewModel.noMoreData
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelNoMoreData = null;
                if (viewModel != null) {
                    // read viewModel.noMoreData
                    viewModelNoMoreData = viewModel.getNoMoreData();
                }
                updateRegistration(2, viewModelNoMoreData);


                if (viewModelNoMoreData != null) {
                    // read viewModel.noMoreData.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelNoMoreData = ViewDataBinding.safeUnbox(viewModelNoMoreData.get());
                }
        }
        // When the view model or its submit field is null, viewModelSubmitGetValue stays null and
        // is still handed to submitList.
        if ((dirtyFlags & 0x92L) != 0) {


                // read viewModel.submit
                androidx.databinding.ObservableField<java.util.ArrayList<com.norbevex.basal.model.PrintTaskListBean>> viewModelSubmit = null;
                if (viewModel != null) {
                    // read viewModel.submit
                    viewModelSubmit = viewModel.getSubmit();
                }
                updateRegistration(1, viewModelSubmit);


                if (viewModelSubmit != null) {
                    // read viewModel.submit.get()
                    viewModelSubmitGetValue = viewModelSubmit.get();
                }
        }
        // Both empty-state views receive the same noData value.
        if ((dirtyFlags & 0x98L) != 0) {

            com.norbevex.basal.utils.DataBindUtils.visible(this.emptyImage, androidxDatabindingViewDataBindingSafeUnboxNoData);
            com.norbevex.basal.utils.DataBindUtils.visible(this.emptyText, androidxDatabindingViewDataBindingSafeUnboxNoData);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            // Comes before the adapter block within one pass, so on a full invalidation the list
            // is submitted before setAdapter is called.
            com.norbevex.basal.bind.RecyclerViewbindingAdapter.submitList(this.recyclerView, viewModelSubmitGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            com.norbevex.basal.bind.RecyclerViewbindingAdapter.setAdapter(this.recyclerView, adapter, false, false);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            com.norbevex.basal.bind.SmartRefreshBindingAdapter.bindNoMoreData(this.refreshLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelNoMoreData);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            com.norbevex.basal.bind.SmartRefreshBindingAdapter.bindRefreshLoadListener(this.refreshLayout, refreshListener);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // Passes successLoadData, false when absent, to finishRefreshLoadMore whenever that
            // field, the view model or a full invalidation is dirty.
            com.norbevex.basal.bind.SmartRefreshBindingAdapter.finishRefreshLoadMore(this.refreshLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelSuccessLoadData);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.successLoadData
        flag 1 (0x2L): viewModel.submit
        flag 2 (0x4L): viewModel.noMoreData
        flag 3 (0x8L): viewModel.noData
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): refreshListener
        flag 6 (0x40L): adapter
        flag 7 (0x80L): null
    flag mapping end*/
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView emptyText;
}
