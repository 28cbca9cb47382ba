/*
 * Shows a video category's cover and title. Unlike the other rows, it accepts the category through
 * setVariable as well as through setCategory. Either way the bean lands in the base field, bit 0x1
 * is set, listeners on the category property are notified and a rebind is requested.
 * executeBindings clears the flags, records the bean and redraws both views. hasPendingBindings
 * also flags a category written to the field without the setter.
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

import com.norbevex.basal.model.WdCategoryBean;
import com.norbevex.basal.utils.DataBindUtils;
import app.resources.BindingVariables;

/**
 * Binding for layout/item_wd_category: a video category's cover and title.
 * The adapter may assign the base field directly, so a changed value also counts as a pending binding.
 */
public class ItemWdCategoryBinding extends WdCategoryItemBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    private WdCategoryBean mBoundCategory;
    private long mDirtyFlags = -1L;

    public ItemWdCategoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root, image and title are all tagged, so no id map is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemWdCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ShapeableImageView) bindings[1],
                (TextView) bindings[2]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        this.image.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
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
            return mDirtyFlags != 0 || category != mBoundCategory;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BindingVariables.category == variableId) {
            // The cast throws ClassCastException if a non-null value of another type is passed
            // under the category id.
            setCategory((WdCategoryBean) variable);
        } else {
            // Any other id is reported as unused by returning false.
            return false;
        }
        return true;
    }

    @Override
    public void setCategory(@Nullable WdCategoryBean value) {
        this.category = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property-change listeners on this binding hear about the new category, independent of
        // the rebind that follows.
        notifyPropertyChanged(BindingVariables.category);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class is given zero local field slots, so nothing is observed here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        WdCategoryBean bean = this.category;
        mBoundCategory = bean;
        DataBindUtils.loadImage(image, bean != null ? bean.getCover() : null, null);
        // Both views are set on every pass, and a null category clears the title.
        TextViewBindingAdapter.setText(title, bean != null ? bean.getTitle() : null);
    }
}
