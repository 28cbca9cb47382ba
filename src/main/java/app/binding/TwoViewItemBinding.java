/*
 * Finds an item's label text and arrow image by id and passes them to TitleIconBinding, keeping
 * the ConstraintLayout root here; no variables are bound. mapBindings fills three slots: the root
 * at 0, the label at 1 and the arrow at 2. invalidateAll sets bit 0x1 and asks for a rebind, and
 * executeBindings only clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ViewIds;

public class TwoViewItemBinding extends TitleIconBinding {

    @Nullable
    public static final SparseIntArray sViewIdToIndex;
    static {
        sViewIdToIndex = new SparseIntArray();
        sViewIdToIndex.put(ViewIds.labelText, 1);
        // Slot numbers here must match the casts in the array constructor: slot 1 is cast to
        // TextView and slot 2 to ImageView.
        sViewIdToIndex.put(ViewIds.arrowImage, 2);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // runtime
    public long mDirtyFlags = -1L;

    public TwoViewItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings returns the three-slot array that the array constructor casts.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, sViewIdToIndex));
    }

    //--------------------------------------------------------------------------------
    // METHODS - MAIN LIFECYCLE
    //--------------------------------------------------------------------------------

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones start value, so hasPendingBindings stays true until the next
            // pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing is all the pass does; no view is written.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public TwoViewItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Label first, arrow second, in the superclass parameter order.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            );
        rootLayout = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared; both children were found by id.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

	//--------------------------------------------------------------------------------
	// BINDINGS - OVERRIDES
	//--------------------------------------------------------------------------------

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Returns true for any id and stores nothing.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
