/*
 * Concrete binding for the image card layout with no variables to bind. It maps the inflated view
 * tree into an array, hands the views up to ImageCardBinding, and keeps only a dirty flag.
 * invalidateAll marks the binding dirty and schedules a rebind. executeBindings then just clears
 * the flag, since no view depends on data.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;

import com.template.library.R;

public class ImageCardBindingImpl extends ImageCardBinding {
    /**
     * Maps each layout view id to the array slot that mapBindings fills. Slot 0 is the root, which
     * the constructor casts to ConstraintLayout, so the ids start at 1.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.card_img, 1);
        sViewsWithIds.put(R.id.tv_change_code, 2);
        sViewsWithIds.put(R.id.tv_commodity, 3);
        sViewsWithIds.put(R.id.view_line_short, 4);
        sViewsWithIds.put(R.id.tv_change_sum, 5);
        sViewsWithIds.put(R.id.tv_specs, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
    }

    public ImageCardBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Eight slots: the root plus the seven ids in the table above.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, null, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Reports every variable id as accepted, although nothing is stored, so setting any
        // variable on this binding appears to succeed.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered (the count passed to super is 0), so no field change
        // can ever mark this binding dirty.
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public ImageCardBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Views come from the slots given in the id table. For example, slot 4 is the shaped image
        // and slot 1 is passed as the divider.
        super(dataBindingComponent, view, 0, (ShapeableImageView) objArr[4], (ImageView) objArr[3], (View) objArr[1], (TextView) objArr[7], (TextView) objArr[5], (TextView) objArr[2], (TextView) objArr[6]);
        // Starts with every bit set, then invalidateAll narrows it to 1. hasPendingBindings
        // therefore reports true until the first executeBindings runs.
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        // Clears the root's tag before setRootTag stores this binding on the view.
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
