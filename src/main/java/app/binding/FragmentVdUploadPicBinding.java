/*
 * Binds the fragment_vd_upload_pic layout and passes two constraint layouts, two shapeable images
 * and three texts to the PrintItemBinding superclass; it has no variables or observed fields.
 * mapBindings fills an 8-slot array from the inflated root: slot 0 is the root layout and 1 to 7
 * are the id-mapped views. The single pass the constructor schedules only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.imageview.ShapeableImageView;

import com.template.library.R;

/**
 * Binding for layout/fragment_vd_upload_pic; no variables, the fragment shows the picked photos.
 */
public class FragmentVdUploadPicBinding extends PrintItemBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 1);
        sViewsWithIds.put(R.id.printText, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.subtitleText, 4);
        sViewsWithIds.put(R.id.footerLayout, 5);
        sViewsWithIds.put(R.id.logoImage, 6);
        sViewsWithIds.put(R.id.statusText, 7);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentVdUploadPicBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 is the root plus slots 1 to 7, so adding an id with slot 8 means raising this
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentVdUploadPicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is content, footer, print image, logo, title, subtitle, status,
        // which is slots 1,5,2,6,3,4,7.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[1],
                (ConstraintLayout) bindings[5],
                (ShapeableImageView) bindings[2],
                (ShapeableImageView) bindings[6],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[7]);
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
        // This binding has no variables, so any id is accepted and its value ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flags is the entire pass, so hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
}
