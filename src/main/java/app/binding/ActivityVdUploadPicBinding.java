/*
 * Holds the views of the upload-picture layout (back icon, tabs, pager and texts) and binds no
 * data. No field is observed, setVariable keeps nothing, and a bind pass only clears the flag. Tab
 * setup, pages and texts come from the code that owns this binding.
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
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import com.template.library.R;

/**
 * Binding for layout/activity_vd_upload_pic; no variables, the screen fills the tabs, pages and texts.
 */
public class ActivityVdUploadPicBinding extends TabPagerBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Index 0 is the root, and the ten IDs take indexes 1 to 10, giving the array length of 11
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backIcon, 1);
        sViewsWithIds.put(R.id.statusText, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.pageView, 4);
        sViewsWithIds.put(R.id.contentLayout, 5);
        sViewsWithIds.put(R.id.titleText, 6);
        sViewsWithIds.put(R.id.priceText, 7);
        sViewsWithIds.put(R.id.subtitleText, 8);
        sViewsWithIds.put(R.id.countText, 9);
        sViewsWithIds.put(R.id.divider, 10);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityVdUploadPicBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityVdUploadPicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass argument order differs from the index order. contentLayout, at index 5,
        // comes first as a ConstraintLayout, and pageView, at index 4, comes last as a ViewPager2.
        // A layout whose view types differ from these casts fails at construction.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[5],
                (ImageView) bindings[1],
                (TabLayout) bindings[3],
                (View) bindings[10],
                (TextView) bindings[6],
                (TextView) bindings[8],
                (TextView) bindings[2],
                (TextView) bindings[7],
                (TextView) bindings[9],
                (ViewPager2) bindings[4]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 only records that a pass is pending. executeBindings has nothing to refresh and
            // simply resets it.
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
        // Returns true for every id and ignores the value, since no view reads a variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No State is registered, so no change ever reaches this method to request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
