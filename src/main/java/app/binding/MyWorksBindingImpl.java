/*
 * Drives the works list screen from its view model, listener and adapter. Setters store a
 * variable, set its flag and request a rebind; onFieldChange sets a flag when one of four observed
 * view model fields changes as a whole. executeBindings then snapshots the flags, reads only the
 * fields whose masks match, re-registers observers for them, and pushes the values to the
 * empty-state views, the RecyclerView and the SmartRefreshLayout. Every access to mDirtyFlags
 * happens under synchronized(this).
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.BindingVariables;

public class MyWorksBindingImpl extends MyWorksBinding  {
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final android.widget.TextView emptyText;

    public MyWorksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 refresh layout, 2 list, 3 empty image and 4 empty text; no id
        // table is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    public MyWorksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed field slots, 0 to 3, used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.emptyImage.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.emptyText = (android.widget.TextView) bindings[4];
        this.emptyText.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x80 is a flag of its own that every mask in executeBindings includes, so the next
            // pass refreshes every view; assignment replaces any pending bits rather than adding
            // to them.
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
        // Routes by id: vm to the view model, smartListener to the listener and adapter to the
        // adapter; any other id returns false. A value of the wrong type throws ClassCastException
        // at its cast.
        boolean variableSet = true;
        if (BindingVariables.vm == variableId) {
            setViewModel((com.template.library.ui.works.MyWorksViewModel) variable);
        }
        else if (BindingVariables.smartListener == variableId) {
            setListener((com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener) variable);
        }
        else if (BindingVariables.adapter == variableId) {
            setAdapter((com.template.library.adapter.MyWorksAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final boolean onChangeViewModelNoData(com.norbevex.basal.reform.State<java.lang.Boolean> ViewModelNoData, int fieldId) {
        // Only a whole-object change (BindingVariables._all) sets the flag; a change reported for
        // a single property id returns false and schedules nothing. The three handlers below
        // follow the same rule.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelNoMoreData(com.norbevex.basal.reform.State<java.lang.Boolean> ViewModelNoMoreData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSubmit(com.norbevex.basal.reform.State<java.util.ArrayList<com.norbevex.basal.model.ModelTaskBean>> ViewModelSubmit, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSuccessLoadData(com.norbevex.basal.reform.State<java.lang.Boolean> ViewModelSuccessLoadData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable com.template.library.ui.works.MyWorksViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in all four read masks of executeBindings, so a new view model makes the
            // next pass re-read and re-register all four of its fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.worksViewModel);
        super.requestRebind();
    }
    public void setListener(@Nullable com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // 0x20 appears only in the 0xa0 mask, so a new listener just rebinds the refresh
            // layout's listener.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.listener);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.template.library.adapter.MyWorksAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            // 0x40 appears only in the 0xc0 mask, so a new adapter is re-attached but the list is
            // not resubmitted.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingVariables.worksAdapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 noData, 1
        // noMoreData, 2 successLoadData, 3 submit. A true result makes the ViewDataBinding base
        // schedule a rebind; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoData((com.norbevex.basal.reform.State) object, fieldId);
            case 1 :
                return onChangeViewModelNoMoreData((com.norbevex.basal.reform.State) object, fieldId);
            case 2 :
                return onChangeViewModelSuccessLoadData((com.norbevex.basal.reform.State) object, fieldId);
            case 3 :
                return onChangeViewModelSubmit((com.norbevex.basal.reform.State) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear in one locked step, so a change flagged after this lands in the next pass
        // rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works on one set of values
        // even if a setter runs meanwhile.
        com.norbevex.basal.base.BasePageViewModel viewModel = this.viewModel;
        com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener listener = this.listener;
        com.template.library.adapter.MyWorksAdapter adapter = this.adapter;
        androidx.databinding.ObservableField<java.util.ArrayList<com.norbevex.basal.model.ModelTaskBean>> viewModelSubmit = null;
        java.lang.Boolean viewModelNoDataValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelNoData = null;
        java.util.ArrayList<com.norbevex.basal.model.ModelTaskBean> viewModelSubmitValue = null;
        java.lang.Boolean viewModelNoMoreDataValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelNoMoreData = null;
        java.lang.Boolean viewModelSuccessLoadDataValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSuccessLoadData = null;

        // 0x9f is every observed-field flag plus the view model and invalidate flags; a change to
        // the adapter or the listener alone (0x40, 0x20) skips all reads.
        if ((dirtyFlags & 0x9fL) != 0) {


            // For example, if only noMoreData changed, dirtyFlags is 0x2: it passes 0x9f and 0x92
            // but not 0x91, 0x94 or 0x98, so only that field is read and only bindNoMoreData runs
            // below.
            if ((dirtyFlags & 0x91L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noData
                        viewModelNoData = viewModel.getNoData();
                    }
                    // Called even when the field is null: a null field clears slot 0's
                    // registration, so the field of a replaced or removed view model stops
                    // triggering rebinds, while a non-null field starts being observed.
                    updateRegistration(0, viewModelNoData);


                    if (viewModelNoData != null) {
                        // read viewModel.noData.get()
                        viewModelNoDataValue = viewModelNoData.get();
                    }


            }
            if ((dirtyFlags & 0x92L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noMoreData
                        viewModelNoMoreData = viewModel.getNoMoreData();
                    }
                    updateRegistration(1, viewModelNoMoreData);


                    if (viewModelNoMoreData != null) {
                        // read viewModel.noMoreData.get()
                        viewModelNoMoreDataValue = viewModelNoMoreData.get();
                    }


            }
            if ((dirtyFlags & 0x94L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.successLoadData
                        viewModelSuccessLoadData = viewModel.getSuccessLoadData();
                    }
                    updateRegistration(2, viewModelSuccessLoadData);


                    if (viewModelSuccessLoadData != null) {
                        // read viewModel.successLoadData.get()
                        viewModelSuccessLoadDataValue = viewModelSuccessLoadData.get();
                    }


            }
            if ((dirtyFlags & 0x98L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submit
                        viewModelSubmit = viewModel.getSubmit();
                    }
                    updateRegistration(3, viewModelSubmit);


                    if (viewModelSubmit != null) {
                        // read viewModel.submit.get()
                        viewModelSubmitValue = viewModelSubmit.get();
                    }


            }
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // safeUnbox turns a null value, such as when there is no view model, into false; the
            // image and the text always get the same value.
            com.norbevex.basal.utils.DataBindUtils.visible(this.emptyImage, androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoDataValue));
            com.norbevex.basal.utils.DataBindUtils.visible(this.emptyText, androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoDataValue));
        }
        if ((dirtyFlags & 0x98L) != 0) {

            // Receives null when there is no view model or when submit holds no list.
            com.norbevex.basal.bind.RecyclerViewbindingAdapter.submitList(this.recyclerView, viewModelSubmitValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            com.norbevex.basal.bind.RecyclerViewbindingAdapter.setAdapter(this.recyclerView, adapter, false, false);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            com.norbevex.basal.bind.SmartRefreshBindingAdapter.bindNoMoreData(this.refreshLayout, androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoMoreDataValue));
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            com.norbevex.basal.bind.SmartRefreshBindingAdapter.bindRefreshLoadListener(this.refreshLayout, listener);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            // Passes the last load's outcome to the refresh layout; a null successLoadData becomes
            // false through safeUnbox.
            com.norbevex.basal.bind.SmartRefreshBindingAdapter.finishRefreshLoadMore(this.refreshLayout, androidx.databinding.ViewDataBinding.safeUnbox(viewModelSuccessLoadDataValue));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.noData
        flag 1 (0x2L): viewModel.noMoreData
        flag 2 (0x4L): viewModel.successLoadData
        flag 3 (0x8L): viewModel.submit
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): listener
        flag 6 (0x40L): adapter
        flag 7 (0x80L): null
    flag mapping end*/
}
