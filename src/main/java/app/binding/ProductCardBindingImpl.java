/*
 * Locates a product card's views and hands them to ProductCardBinding; it binds no variables. The
 * one-argument constructor runs mapBindings over the tree, using sViewIdToIndex to put nine
 * children by id into slots 1 to 9 with the root at 0. The array constructor then casts each slot
 * into the superclass. The dirty flags only track whether a pass is pending: invalidateAll sets
 * bit 0x1 and executeBindings clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.resources.ViewIds;

public class ProductCardBindingImpl extends ProductCardBinding {

    @Nullable
    public static final SparseIntArray sViewIdToIndex;
    static {
        // Nine ids fill slots 1 to 9 and the root takes slot 0, which gives the count of 10 passed
        // to mapBindings.
        sViewIdToIndex = new SparseIntArray();
        sViewIdToIndex.put(ViewIds.divider, 1);
        sViewIdToIndex.put(ViewIds.headlineText, 2);
        sViewIdToIndex.put(ViewIds.actionImage, 3);
        sViewIdToIndex.put(ViewIds.subtitleText, 4);
        sViewIdToIndex.put(ViewIds.favoriteImage, 5);
        sViewIdToIndex.put(ViewIds.summaryText, 6);
        sViewIdToIndex.put(ViewIds.coverImage, 7);
        sViewIdToIndex.put(ViewIds.priceText, 8);
        sViewIdToIndex.put(ViewIds.salesText, 9);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // runtime
    public long mDirtyFlags = -1L;

    public ProductCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings returns the filled 10-slot array that the array constructor reads.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, null, sViewIdToIndex));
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

    public ProductCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass field that receives each slot does not follow the id names: the
        // actionImage slot 3 fills badgeImage and the salesText slot 9 fills titleText. Changing
        // the map means rechecking every cast here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ShapeableImageView) bindings[7]
            , (ImageView) bindings[5]
            , (View) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        rootLayout = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared; the other nine views were found by id.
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
        // Returns false because a local field count of 0 registers no observable.
        return false;
    }

}
