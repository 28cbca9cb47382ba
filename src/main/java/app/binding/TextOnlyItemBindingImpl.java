/*
 * Finds a one-text item's views and binds nothing. The label is located by id into slot 1 and
 * handed to TextOnlyItemBinding as titleText, while the LinearLayoutCompat root at slot 0 stays
 * here. The dirty flags only record whether a pass is pending: invalidateAll sets bit 0x1 and
 * executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.resources.ViewIds;

public class TextOnlyItemBindingImpl extends TextOnlyItemBinding {

    @Nullable
    public static final SparseIntArray sViewIdToIndex;
    static {
        sViewIdToIndex = new SparseIntArray();
        // Slot 1 of a two-slot array; slot 0 is the root.
        sViewIdToIndex.put(ViewIds.labelText, 1);
    }
    // views
    @NonNull
    public final LinearLayoutCompat rootLayout;
    // runtime
    public long mDirtyFlags = -1L;

    public TextOnlyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills both slots, the label by its id and the root at 0.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, sViewIdToIndex));
    }

    //--------------------------------------------------------------------------------
    // METHODS - MAIN LIFECYCLE
    //--------------------------------------------------------------------------------

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones start value with one bit, keeping hasPendingBindings true
            // until the next pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The pass writes no view; it only clears the flags.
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

    public TextOnlyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        rootLayout = (LinearLayoutCompat) bindings[0];
        // Only the root's tag is cleared; the label was found by id.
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
