/*
 * Holds a detail layout's views. A static id map assigns twelve child views by id to array slots,
 * and the array constructor hands those slots to the ProfileEditBinding superclass while keeping
 * the root layout here. No variables are bound, so the dirty flags only record whether a pass is
 * pending: invalidateAll sets bit 0x1, and executeBindings clears the flags without touching any
 * view. The one-argument constructor runs mapBindings first and passes the filled array to the
 * array constructor, which ends by scheduling that pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import app.resources.ViewIds;

public class CategoryDetailBinding extends ProfileEditBinding {

    @Nullable
    public static final SparseIntArray sViewIdToIndex;
    static {
        // Indices 1 to 12 fill a 13-slot array, with slot 0 held by the root layout; adding a view
        // means raising the count passed to mapBindings.
        sViewIdToIndex = new SparseIntArray();
        sViewIdToIndex.put(ViewIds.divider, 1);
        sViewIdToIndex.put(ViewIds.topImage, 2);
        sViewIdToIndex.put(ViewIds.headerLayout, 3);
        sViewIdToIndex.put(ViewIds.headerText, 4);
        sViewIdToIndex.put(ViewIds.iconImage, 5);
        sViewIdToIndex.put(ViewIds.avatarImage, 6);
        sViewIdToIndex.put(ViewIds.contentLayout, 7);
        sViewIdToIndex.put(ViewIds.nameText, 8);
        sViewIdToIndex.put(ViewIds.inputEdit, 9);
        sViewIdToIndex.put(ViewIds.hintText, 10);
        sViewIdToIndex.put(ViewIds.recyclerList, 11);
        sViewIdToIndex.put(ViewIds.submitText, 12);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout3;
    // runtime
    public long mDirtyFlags = -1L;

    public CategoryDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the tree under view and fills a 13-slot array, placing each child by
        // its id through sViewIdToIndex.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, null, sViewIdToIndex));
    }

    //--------------------------------------------------------------------------------
    // METHODS - MAIN LIFECYCLE
    //--------------------------------------------------------------------------------

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones start value with a single bit, which keeps hasPendingBindings
            // true until the next executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing is the whole pass; no view is written here.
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

    public CategoryDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass parameter order, and the slots are not
        // sequential: slot 7 comes first and slot 1 eighth. Changing the id map therefore means
        // rechecking each cast here.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[3]
            , (EditText) bindings[9]
            , (ImageView) bindings[2]
            , (ShapeableImageView) bindings[6]
            , (ImageView) bindings[5]
            , (RecyclerView) bindings[11]
            , (View) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            );
        rootLayout3 = (ConstraintLayout) bindings[0];
        // Clears the root's binding tag.
        rootLayout3.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        invalidateAll();
    }

	//--------------------------------------------------------------------------------
	// BINDINGS - OVERRIDES
	//--------------------------------------------------------------------------------

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false; with a local field count of 0, no observable is registered that could
        // report a change.
        return false;
    }

}
