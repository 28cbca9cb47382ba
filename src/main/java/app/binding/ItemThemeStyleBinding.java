/*
 * Shows a theme's cover and title in a row. setThemeBean stores the theme in the base field
 * mThemeBean, sets dirty bit 0x1 and requests a rebind. executeBindings zeroes the flags, keeps
 * the theme as mBoundThemeBean and refreshes both views. Pending work is reported while flags
 * remain or while mThemeBean points at a different object from the one last drawn.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.imageview.ShapeableImageView;

import com.norbevex.basal.model.ThemeBean;
import com.norbevex.basal.utils.DataBindUtils;
import com.template.library.R;
import app.resources.BindingVariables;

/**
 * Binding for layout/item_theme_style: a theme's cover and title.
 * The adapter may assign the base field directly, so a changed value also counts as a pending binding.
 */
public class ItemThemeStyleBinding extends ThemeItemBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // view0 carries no binding expression and is reached by id at index 3. Indices 0 to 2 are
        // tagged.
        sViewsWithIds.put(R.id.view0, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private ThemeBean mBoundThemeBean;
    private long mDirtyFlags = -1L;

    public ItemThemeStyleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemThemeStyleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ShapeableImageView) bindings[1],
                (TextView) bindings[2],
                (View) bindings[3]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        this.image.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with bit 0x2 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is an identity check, not equals, so the same theme re-sent as a new object
            // still counts as a change.
            return mDirtyFlags != 0 || mThemeBean != mBoundThemeBean;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids are accepted, so setThemeBean is the only entry.
        return false;
    }

    @Override
    public void setThemeBean(@Nullable ThemeBean value) {
        this.mThemeBean = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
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
        ThemeBean bean = this.mThemeBean;
        mBoundThemeBean = bean;
        DataBindUtils.loadImage(image, bean != null ? bean.getCover() : null, null);
        // Both views are rewritten on every pass; there is no per-field dirty check here.
        TextViewBindingAdapter.setText(title, bean != null ? bean.getTitle() : null);
    }
}
