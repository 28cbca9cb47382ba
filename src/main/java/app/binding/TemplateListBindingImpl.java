/*
 * Drives the template list screen: setters and observed view model fields set bits in mDirtyFlags
 * and request a rebind, and executeBindings turns those bits into calls on the RecyclerView and
 * the SmartRefreshLayout. Three view model fields are observed, noMoreData, submit and
 * successLoadData, in registration slots 0 to 2; the header views are only held and never written.
 * The scheme matches MyWorksBindingImpl but the bit values differ, so masks cannot be copied
 * between the two.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.BindingVariables;
import app.resources.ViewIds;

public class TemplateListBindingImpl extends TemplateListBinding  {
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 3 to 9, while slot 0 (root) and slots 1 and 2 (refresh layout and list)
        // have no entry. The constructor reads slots by index, not in the order listed, so each
        // edit here must be matched there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.leftIcon, 3);
        sViewsWithIds.put(ViewIds.recyclerView, 4);
        sViewsWithIds.put(ViewIds.refreshLayout, 5);
        sViewsWithIds.put(ViewIds.titleText, 6);
        sViewsWithIds.put(ViewIds.rightIcon, 7);
        sViewsWithIds.put(ViewIds.avatar, 8);
        sViewsWithIds.put(ViewIds.emptyText, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root1;

    public TemplateListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, the two views without ids and the seven id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    public TemplateListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed field slots used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // Separate from the inherited root field; this one holds slot 0, the layout's outer
        // ConstraintLayout.
        this.root1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root1.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is in every mask of executeBindings, so the next pass refreshes all bound
            // views; assignment drops any other pending bits, which that full pass covers.
            mDirtyFlags = 0x40L;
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
        // Routes vm to the view model, adapter to the adapter and multiState to the listener; any
        // other id returns false, and a value of the wrong type throws ClassCastException at its
        // cast.
        boolean variableSet = true;
        if (BindingVariables.vm == variableId) {
            setViewModel((com.template.library.ui.home.TemplateListViewModel) variable);
        }
        else if (BindingVariables.adapter == variableId) {
            setAdapter((com.template.library.adapter.TemplateListAdapter) variable);
        }
        else if (BindingVariables.multiState == variableId) {
            setListener((com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.template.library.ui.home.TemplateListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in all three read masks, so a new view model makes the next pass re-read and
            // re-register noMoreData, submit and successLoadData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.templateViewModel);
        super.requestRebind();
    }
    public void setListener(@Nullable com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // 0x20 appears only in the 0x60 mask, so a new listener re-binds just the refresh
            // listener.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.listener);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.template.library.adapter.TemplateListAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            // 0x10 appears only in the 0x50 mask, so a new adapter is re-attached but the list is
            // not resubmitted.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.templateAdapter);
        super.requestRebind();
    }

    public final boolean onChangeViewModelNoMoreData(com.norbevex.basal.reform.State<java.lang.Boolean> ViewModelNoMoreData, int fieldId) {
        // Only a whole-object change (BindingVariables._all) marks the field dirty; a change
        // reported for one property id returns false. The other two handlers follow the same rule.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSubmit(com.norbevex.basal.reform.State<java.util.ArrayList<com.norbevex.basal.model.CategoryChildBean>> ViewModelSubmit, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match executeBindings: 0 noMoreData, 1 submit, 2 successLoadData. A true
        // result makes the ViewDataBinding base schedule a rebind; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoMoreData((com.norbevex.basal.reform.State) object, fieldId);
            case 1 :
                return onChangeViewModelSubmit((com.norbevex.basal.reform.State) object, fieldId);
            case 2 :
                return onChangeViewModelSuccessLoadData((com.norbevex.basal.reform.State) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set during the pass wait for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norbevex.basal.base.BasePageViewModel viewModel = this.viewModel;
        com.template.library.adapter.TemplateListAdapter adapter = this.adapter;
        com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener listener = this.listener;
        java.util.ArrayList<com.norbevex.basal.model.CategoryChildBean> viewModelSubmitValue = null;
        androidx.databinding.ObservableField<java.util.ArrayList<com.norbevex.basal.model.CategoryChildBean>> viewModelSubmit = null;
        java.lang.Boolean viewModelSuccessLoadDataValue = null;
        java.lang.Boolean viewModelNoMoreDataValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSuccessLoadData = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelNoMoreData = null;

        // 0x4f gathers the three field flags, the view model flag and the invalidate flag; a
        // change to only the adapter or the listener (0x10 or 0x20) reads nothing from the view
        // model.
        if ((dirtyFlags & 0x4fL) != 0) {


            if ((dirtyFlags & 0x49L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noMoreData
                        viewModelNoMoreData = viewModel.getNoMoreData();
                    }
                    // Called even with a null field: that clears slot 0's registration, so the
                    // field of a replaced or removed view model stops triggering rebinds.
                    updateRegistration(0, viewModelNoMoreData);


                    if (viewModelNoMoreData != null) {
                        // read viewModel.noMoreData.get()
                        viewModelNoMoreDataValue = viewModelNoMoreData.get();
                    }


            }
            // Example: if only submit changed, dirtyFlags is 0x2; 0x2 & 0x4a is non-zero while
            // 0x49 and 0x4c give zero, so only the list is re-read and only submitList runs.
            if ((dirtyFlags & 0x4aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submit
                        viewModelSubmit = viewModel.getSubmit();
                    }
                    updateRegistration(1, viewModelSubmit);


                    if (viewModelSubmit != null) {
                        // read viewModel.submit.get()
                        viewModelSubmitValue = viewModelSubmit.get();
                    }


            }
            if ((dirtyFlags & 0x4cL) != 0) {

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
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            // Gets null when there is no view model or when submit holds nothing.
            com.norbevex.basal.bind.RecyclerViewbindingAdapter.submitList(this.recyclerView, viewModelSubmitValue);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            com.norbevex.basal.bind.RecyclerViewbindingAdapter.setAdapter(this.recyclerView, adapter, false, false);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // safeUnbox turns a null value into false before it reaches the refresh layout.
            com.norbevex.basal.bind.SmartRefreshBindingAdapter.bindNoMoreData(this.refreshLayout, androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoMoreDataValue));
        }
        if ((dirtyFlags & 0x60L) != 0) {

            com.norbevex.basal.bind.SmartRefreshBindingAdapter.bindRefreshLoadListener(this.refreshLayout, listener);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            // Runs when the load outcome, the view model or the invalidate flag changed; a null
            // outcome is passed as false.
            com.norbevex.basal.bind.SmartRefreshBindingAdapter.finishRefreshLoadMore(this.refreshLayout, androidx.databinding.ViewDataBinding.safeUnbox(viewModelSuccessLoadDataValue));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.noMoreData
        flag 1 (0x2L): viewModel.submit
        flag 2 (0x4L): viewModel.successLoadData
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): adapter
        flag 5 (0x20L): listener
        flag 6 (0x40L): null
    flag mapping end*/
}
