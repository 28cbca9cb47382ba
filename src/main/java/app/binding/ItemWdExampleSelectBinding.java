/*
 * Binds one example item by loading the bean's cover into coverImage on every rebind. The
 * constructor casts the mapped views into the base cover binding and invalidates everything.
 * setBean and invalidateAll mark flags and request a rebind. executeBindings clears the flags,
 * remembers the bean it used in mBoundBean and loads the image. hasPendingBindings therefore stays
 * true while a flag is set or while the base bean differs from the one last bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.imageview.ShapeableImageView;

import com.norbevex.basal.model.WdExampleBean;
import com.norbevex.basal.utils.DataBindUtils;
import com.template.library.R;
import app.resources.BindingVariables;

/**
 * Binding for layout/item_wd_example_select: an example's cover; the adapter shows the selection mark.
 * The adapter may assign the base field directly, so a changed value also counts as a pending binding.
 */
public class ItemWdExampleSelectBinding extends ItemCoverBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // titleView lands in slot 2 of the three-slot array that mapBindings fills, and the
        // constructor passes that slot to the base as a plain View.
        sViewsWithIds.put(R.id.titleView, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The bean used by the last executeBindings. hasPendingBindings compares it with the base
     * field by reference, not with equals.
     */
    private WdExampleBean mBoundBean;
    private long mDirtyFlags = -1L;

    public ItemWdExampleSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemWdExampleSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ShapeableImageView) bindings[1],
                (View) bindings[2]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        this.coverImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit, apart from setBean's 0x1. executeBindings never
            // reads the bits, so either one leads to the same cover reload.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0 || bean != mBoundBean;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BindingVariables.bean == variableId) {
            setBean((WdExampleBean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setBean(@Nullable WdExampleBean value) {
        this.bean = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.bean);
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
        WdExampleBean bean = this.bean;
        mBoundBean = bean;
        // With no bean, null is passed as the cover source.
        DataBindUtils.loadImage(coverImage, bean != null ? bean.getCover() : null, null);
    }
}
