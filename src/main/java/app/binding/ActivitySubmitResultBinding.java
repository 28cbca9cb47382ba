/*
 * Holds the views of the submit-result layout without binding any data. No field is observed,
 * setVariable keeps nothing, and a bind pass only clears the dirty bit. All texts, images and
 * listeners are therefore set by whatever code holds this binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.template.library.R;

/**
 * Binding for layout/activity_submit_result; no variables, the screen fills the texts and listeners.
 */
public class ActivitySubmitResultBinding extends ItemLayoutBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view ID to its index in the bindings array. Index 0 is the root LinearLayout,
        // so the indexes run from 1 to 11 and mapBindings gets a length of 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconImage, 1);
        sViewsWithIds.put(R.id.actionText, 2);
        sViewsWithIds.put(R.id.rootLayout, 3);
        sViewsWithIds.put(R.id.subtitleText, 4);
        sViewsWithIds.put(R.id.priceText, 5);
        sViewsWithIds.put(R.id.titleText, 6);
        sViewsWithIds.put(R.id.arrowImage, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.statusText, 9);
        sViewsWithIds.put(R.id.countText, 10);
        sViewsWithIds.put(R.id.timeText, 11);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivitySubmitResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivitySubmitResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in a different order from their indexes. rootLayout, at
        // index 3, comes first as a ConstraintLayout, and actionText, at index 2, comes last. Each
        // cast must match the real view type, or construction fails with ClassCastException.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[3],
                (ImageView) bindings[1],
                (ImageView) bindings[7],
                (View) bindings[8],
                (TextView) bindings[6],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[10],
                (TextView) bindings[11],
                (TextView) bindings[9],
                (TextView) bindings[2]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag used. Setting it only makes hasPendingBindings report true
            // until the next bind pass clears it.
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
        // Reports success for every id but stores nothing, since nothing in this class reads a
        // variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No updateRegistration call is ever made, so no change notice is expected and none marks
        // the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
