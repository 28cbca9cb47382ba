/*
 * Wires the dialog_template_details layout's views to a binding with no variables and no observed
 * fields, so a binding pass only clears the dirty state. The constructor inflates nothing itself.
 * mapBindings walks the already-inflated root once and fills an array: slot 0 is the root layout
 * and slots 1 to 7 are the id-mapped views. Those slots are cast and handed to the superclass in
 * its parameter order.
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
 * Binding for layout/dialog_template_details; no variables, the dialog fills the images and texts.
 */
public class DialogTemplateDetailsBinding extends ProfileHeaderBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot in the array from mapBindings. Slots must be unique and below the
        // size passed to it, which is 8 here: the root plus slots 1 to 7.
        sViewsWithIds.put(R.id.iconImage, 1);
        sViewsWithIds.put(R.id.coverImage, 2);
        sViewsWithIds.put(R.id.avatarImage, 3);
        sViewsWithIds.put(R.id.subtitleText, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.actionLayout, 6);
        sViewsWithIds.put(R.id.titleText, 7);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public DialogTemplateDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DialogTemplateDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order, so the slots run
        // 1,2,3,6,7,4,5. Each cast must match the view type at that id, or inflation throws
        // ClassCastException.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (ShapeableImageView) bindings[2],
                (ShapeableImageView) bindings[3],
                (LinearLayoutCompat) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[4],
                (View) bindings[5]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
