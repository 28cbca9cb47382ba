/*
 * Binds the image task submission layout to the card base binding, with no variables or observable
 * fields. The constructor maps 9 slots, passes eight views to the base class and schedules one
 * pass. Those views include the two image cards and their containers. executeBindings only clears
 * the flag, after which hasPendingBindings returns false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.imageview.ShapeableImageView;

import com.template.library.R;

/**
 * Binding for layout/activity_img_task_submit; no variables, the screen sets its own listeners.
 */
public class ActivityImgTaskSubmitBinding extends AbstractCardBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 8 come from ids and slot 0 is the root layout, hence the array size of 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconImage, 1);
        sViewsWithIds.put(R.id.firstLayout, 2);
        sViewsWithIds.put(R.id.firstImage, 3);
        sViewsWithIds.put(R.id.secondLayout, 4);
        sViewsWithIds.put(R.id.secondImage, 5);
        sViewsWithIds.put(R.id.subtitleText, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.titleText, 8);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityImgTaskSubmitBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityImgTaskSubmitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot order. Slots 3 and 5 are the images, 2 and 4
        // their layouts, 8 the title and 6 the subtitle.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (ShapeableImageView) bindings[3],
                (ShapeableImageView) bindings[5],
                (LinearLayoutCompat) bindings[2],
                (LinearLayoutCompat) bindings[4],
                (View) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[6]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 0x1 stands for the whole binding. It overwrites the -1 start value
            // during construction.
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
        // Returns true for any id and keeps nothing, so setting a variable has no effect on this
        // layout.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields, there is nothing to mark dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No views are bound from data, so a pass only resets the pending flag.
            mDirtyFlags = 0;
        }
    }
}
