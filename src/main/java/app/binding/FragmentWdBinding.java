/*
 * Binds the fragment_wd layout's banner, cover image, list, footer and empty text into
 * BannerListBinding, with no variables or observed fields. mapBindings fills a 6-slot array from
 * the inflated root: slot 0 is the root layout and 1 to 5 are the id-mapped views. The private
 * constructor casts each slot and passes them in the superclass's parameter order.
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
import androidx.recyclerview.widget.RecyclerView;

import com.template.library.R;
import com.youth.banner.Banner;

/**
 * Binding for layout/fragment_wd; no variables, the fragment fills the banner and the category grid.
 */
public class FragmentWdBinding extends BannerListBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bannerView, 1);
        sViewsWithIds.put(R.id.coverImage, 2);
        sViewsWithIds.put(R.id.emptyText, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.footerView, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentWdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentWdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is banner, cover, list, footer, empty text, which is slots 1,2,4,5,3. The
        // Banner cast throws ClassCastException if the view at bannerView is another type.
        super(bindingComponent, root, 0,
                (Banner) bindings[1],
                (ImageView) bindings[2],
                (RecyclerView) bindings[4],
                (View) bindings[5],
                (TextView) bindings[3]);
        mboundView0 = (LinearLayout) bindings[0];
        // Clears the mapping marker on the root before setRootTag attaches this binding to it.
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
        // Any id is accepted and ignored, since this binding has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind; clearing the flags ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
