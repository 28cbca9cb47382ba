/*
 * Binds only a print style's title, into a text view held by this class. The style image and its
 * layout are found by id and handed to the base class without any binding expression. setStyleItem
 * stores the bean, sets bit 0x1 and schedules a rebind. executeBindings snapshots and clears the
 * flags, then writes the title only when bit 0x1 or 0x2 was set. It keeps no record of the last
 * bound bean, so only the setter and invalidateAll make a binding pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.imageview.ShapeableImageView;

import com.norbevex.basal.model.PrintStyleBean;
import com.norbevex.basal.utils.DataBindUtils;
import com.template.library.R;
import app.resources.BindingVariables;

/**
 * Binding for layout/item_second: the style's title; the adapter loads the style image itself.
 */
public class ItemSecondBinding extends PrintStyleBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Indices 1 and 2 come from ids, which leaves 0 (the root) and 3 (the title text) to be
        // found by binding tag.
        sViewsWithIds.put(R.id.printStyleLayout, 1);
        sViewsWithIds.put(R.id.styleImage, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    private long mDirtyFlags = -1L;

    public ItemSecondBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four entries: the root, the layout, the image and the title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemSecondBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ShapeableImageView) bindings[2],
                (LinearLayoutCompat) bindings[1]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        // The title view has no field in the base class, so this binding keeps its own reference
        // to set its text.
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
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
            // Checks the flags alone, so a bean assigned to styleItem without the setter is not
            // seen as pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setStyleItem(@Nullable PrintStyleBean value) {
        this.styleItem = value;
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
        long dirtyFlags;
        synchronized (this) {
            // Copying the flags under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of having them wiped afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PrintStyleBean styleItem = this.styleItem;
        // The mask 0x3 covers the setter bit 0x1 and the invalidate bit 0x2. With neither set, the
        // title is left as it was.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(mboundView3, styleItem != null ? styleItem.getTitle() : null);
        }
    }
}
