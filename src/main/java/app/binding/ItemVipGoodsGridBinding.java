/*
 * Shows a VIP package in a grid cell: its description, its actual price with a '¥' prefix, and the
 * per-day value in a third text. setGoodsData stores the state in goodsData, sets bit 0x1 and
 * requests a rebind. executeBindings clears the flags, records the state and rewrites the three
 * texts. A pending binding is reported while flags are set or while goodsData differs by reference
 * from the recorded state.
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

import com.norbevex.basal.model.GoodsDataState;
import com.norbevex.basal.utils.DataBindUtils;
import com.template.library.R;
import app.resources.BindingVariables;

/**
 * Binding for layout/item_vip_goods_grid: a VIP package's name, price and price per day.
 * The adapter may assign the base field directly, so a changed value also counts as a pending binding.
 */
public class ItemVipGoodsGridBinding extends GoodsItemBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // coverImage is the only view found by id, at index 1. It has no expression, so no image
        // is loaded here.
        sViewsWithIds.put(R.id.coverImage, 1);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private GoodsDataState mBoundGoodsData;
    private long mDirtyFlags = -1L;

    public ItemVipGoodsGridBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the cover image and three tagged text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemVipGoodsGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.stockText.setTag(null);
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
            // Catches a goodsData value written directly to the field as well as one passed
            // through the setter.
            return mDirtyFlags != 0 || goodsData != mBoundGoodsData;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No id is handled, so setGoodsData is the only way to change the cell.
        return false;
    }

    @Override
    public void setGoodsData(@Nullable GoodsDataState value) {
        this.goodsData = value;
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
        GoodsDataState bean = this.goodsData;
        mBoundGoodsData = bean;
        TextViewBindingAdapter.setText(titleText, bean != null ? bean.getDesc() : null);
        TextViewBindingAdapter.setText(priceText, bean != null ? "¥" + bean.getFormatActualPrice() : null);
        // Each text is cleared when goodsData is null, and the cover image is not touched here.
        TextViewBindingAdapter.setText(stockText, bean != null ? bean.getPerDay() : null);
    }
}
