/*
 * Connects a task row layout to its parent binding class, with no variables or observed fields.
 * The constructor maps six views, passes five to the parent and keeps the root. executeBindings
 * only clears the flags invalidateAll set, so a binding pass changes nothing on screen.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import app.resources.ViewIds;

public class ContentTaskBinding extends ItemCardBinding {

    public ContentTaskBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // viewIdMap covers slots 1 to 5 by id, leaving slot 0, the root layout, to be found by its
        // binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                null, viewIdMap));
    }

    public ContentTaskBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the leftImage, rightImage, primaryText, secondaryText and headerView
        // slots (2, 3, 4, 5 and 1), in that argument order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Every id is accepted and discarded, since no variables are declared.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, resetting the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.headerView, 1);
        viewIdMap.put(ViewIds.leftImage, 2);
        viewIdMap.put(ViewIds.rightImage, 3);
        viewIdMap.put(ViewIds.primaryText, 4);
        viewIdMap.put(ViewIds.secondaryText, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
