/*
 * Binds the fragment_works layout's image, tab layout, view2, title and ViewPager2 into
 * MainTabsBinding, with no variables or observed fields. mapBindings fills a 6-slot array from the
 * inflated root: slot 0 is the root layout and 1 to 5 are the id-mapped views. The constructor
 * schedules one pass that only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import com.template.library.R;

/**
 * Binding for layout/fragment_works; no variables, the fragment fills the tabs and pages.
 */
public class FragmentWorksBinding extends MainTabsBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.vipTitle, 2);
        sViewsWithIds.put(R.id.tablayout, 3);
        sViewsWithIds.put(R.id.view2, 4);
        sViewsWithIds.put(R.id.vp, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentWorksBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentWorksBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is image, tabs, view2, title, pager, which is slots 1,3,4,2,5. Each cast must
        // match the view type at that id.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (TabLayout) bindings[3],
                (View) bindings[4],
                (TextView) bindings[2],
                (ViewPager2) bindings[5]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag, and the lock keeps this write from interleaving with the reset
            // in executeBindings.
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
        // Any id is accepted and its value dropped, since this binding declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing here requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
