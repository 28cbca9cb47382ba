/*
 * Shows a VIP package's description and its actual price with a '¥' prefix. setGoodsState stores
 * the state in mGoodsState, sets bit 0x1 and requests a rebind. executeBindings clears the flags,
 * records the state and sets both texts. hasPendingBindings also compares mGoodsState with the
 * recorded state by reference, so a value assigned without the setter is still picked up.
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

import com.norbevex.basal.model.GoodsDataState;
import com.norbevex.basal.utils.DataBindUtils;
import com.template.library.R;
import app.resources.BindingVariables;

/**
 * Binding for layout/item_vip_goods: a VIP package's name and price.
 * The adapter may assign the base field directly, so a changed value also counts as a pending binding.
 */
public class ItemVipGoodsBinding extends GoodsDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // infoLayout and countText have no expressions and sit at indices 1 and 4. The two bound
        // texts at 2 and 3 and the root at 0 come from tags.
        sViewsWithIds.put(R.id.infoLayout, 1);
        sViewsWithIds.put(R.id.countText, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private GoodsDataState mBoundGoodsState;
    private long mDirtyFlags = -1L;

    public ItemVipGoodsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemVipGoodsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (LinearLayoutCompat) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4]);
        // Only the root and the two bound texts are tag-mapped, so only their tags are cleared.
        // The views found by id are left untouched.
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        this.infoText.setTag(null);
        this.updateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The first pass after construction sets both texts from a null state, which clears
            // them.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0 || mGoodsState != mBoundGoodsState;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No id is handled, so a generic setVariable call leaves the row unchanged and returns
        // false.
        return false;
    }

    @Override
    public void setGoodsState(@Nullable GoodsDataState value) {
        this.mGoodsState = value;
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
        GoodsDataState bean = this.mGoodsState;
        mBoundGoodsState = bean;
        TextViewBindingAdapter.setText(infoText, bean != null ? bean.getDesc() : null);
        // Example: a formatted actual price of 68 is shown as ¥68. With no state the text is
        // cleared, and countText is not written in this class.
        TextViewBindingAdapter.setText(updateText, bean != null ? "¥" + bean.getFormatActualPrice() : null);
    }
}
