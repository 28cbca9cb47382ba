/*
 * Holds the views of the submit layout for the card screen and binds no data. There are no
 * observed fields, setVariable discards its value, and executeBindings only resets the single
 * dirty flag. Images, texts and listeners are left to the code that inflates this binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.imageview.ShapeableImageView;

import com.template.library.R;

/**
 * Binding for layout/activity_vd_submit; no variables, the screen fills the images and listeners.
 */
public class ActivityVdSubmitBinding extends CardItemBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Assigns indexes 1 to 10 to the listed view IDs, with the root at index 0. That is why
        // mapBindings is given an array length of 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.priceText, 2);
        sViewsWithIds.put(R.id.iconImage, 3);
        sViewsWithIds.put(R.id.badgeImage, 4);
        sViewsWithIds.put(R.id.cardView, 5);
        sViewsWithIds.put(R.id.coverImage, 6);
        sViewsWithIds.put(R.id.avatarImage, 7);
        sViewsWithIds.put(R.id.subtitleText, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.countText, 10);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityVdSubmitBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityVdSubmitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass expects the views in its own order. cardView, at index 5, comes first,
        // and countText, at index 10, comes last. avatarImage must be a ShapeableImageView, or the
        // cast throws.
        super(bindingComponent, root, 0,
                (CardView) bindings[5],
                (ImageView) bindings[6],
                (ImageView) bindings[3],
                (ShapeableImageView) bindings[7],
                (ImageView) bindings[4],
                (View) bindings[9],
                (TextView) bindings[1],
                (TextView) bindings[8],
                (TextView) bindings[2],
                (TextView) bindings[10]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The one flag 0x1 marks a pending pass. It is set by the constructor and cleared by
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and its value dropped, because no view here is fed from a
        // variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
