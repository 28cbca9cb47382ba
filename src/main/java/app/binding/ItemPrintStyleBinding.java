/*
 * Binds a print style's cover into the avatar image and its title into the label. setStyle stores
 * the bean, sets bit 0x1 and asks for a rebind. executeBindings clears the flags, remembers the
 * bean and redraws both views whether or not anything changed. hasPendingBindings also compares
 * the base field with that remembered bean, so a style written straight into the field is noticed.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.imageview.ShapeableImageView;

import com.norbevex.basal.model.PrintStyleBean;
import com.norbevex.basal.utils.DataBindUtils;
import com.template.library.R;
import app.resources.BindingVariables;

/**
 * Binding for layout/item_print_style: a print style's cover and title.
 * The adapter may assign the base field directly, so a changed value also counts as a pending binding.
 */
public class ItemPrintStyleBinding extends PrintStyleItemBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The icon and divider have no binding expressions. They are found by id and placed at
        // indices 3 and 4 of the bindings array, after the tagged views 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private PrintStyleBean mBoundStyle;
    private long mDirtyFlags = -1L;

    public ItemPrintStyleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemPrintStyleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not array order, so index 3 (the icon)
        // comes before index 2.
        super(bindingComponent, root, 0,
                (ShapeableImageView) bindings[1],
                (ImageView) bindings[3],
                (TextView) bindings[2],
                (View) bindings[4]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        this.avatar.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, so the first executeBindings fills both views.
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
            // Identity check: the bean last drawn must be the very object now in the field.
            return mDirtyFlags != 0 || style != mBoundStyle;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so callers must use setStyle.
        return false;
    }

    @Override
    public void setStyle(@Nullable PrintStyleBean value) {
        this.style = value;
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
        PrintStyleBean bean = this.style;
        mBoundStyle = bean;
        // A null style clears the label and passes null to loadImage.
        DataBindUtils.loadImage(avatar, bean != null ? bean.getCover() : null, null);
        TextViewBindingAdapter.setText(label, bean != null ? bean.getTitle() : null);
    }
}
