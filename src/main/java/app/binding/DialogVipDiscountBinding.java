/*
 * Shows the selected goods' actual and original prices in the vip discount dialog; its other views
 * are found by id and left for the dialog to drive. Setting a VipDiscountViewModel through
 * setVariable or setViewModel marks bit 0x1. executeBindings then reads vm.getSelGoods(),
 * registers that state in observed slot 0 and writes both price texts. When that state signals a
 * whole-object change, onFieldChange sets bit 0x2 and a new pass reruns the same code, so the
 * prices follow the selection without the dialog touching the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norbevex.basal.model.GoodsDataState;
import com.norbevex.basal.reform.State;
import com.template.library.R;
import com.template.library.dialog.VipDiscountViewModel;
import app.resources.BindingVariables;

/**
 * Binding for layout/dialog_vip_discount: the selected goods' price and original price (viewModel.selGoods).
 */
public class DialogVipDiscountBinding extends VipDiscountBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeIcon, 1);
        sViewsWithIds.put(R.id.discountText, 2);
        sViewsWithIds.put(R.id.priceLayout, 3);
        // Slots 4 and 5 are absent because the two price texts carry binding expressions and are
        // found by their binding tags rather than by id.
        sViewsWithIds.put(R.id.optionLayout, 6);
        sViewsWithIds.put(R.id.planGroup, 7);
        sViewsWithIds.put(R.id.monthRadio, 8);
        sViewsWithIds.put(R.id.yearRadio, 9);
        sViewsWithIds.put(R.id.noteText, 10);
        sViewsWithIds.put(R.id.saveText, 11);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public DialogVipDiscountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private DialogVipDiscountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field: the selGoods slot used by updateRegistration(0,
        // ...).
        super(bindingComponent, root, 1,
                (ImageView) bindings[1],
                (LinearLayoutCompat) bindings[6],
                (LinearLayoutCompat) bindings[3],
                (RadioButton) bindings[8],
                (RadioButton) bindings[9],
                (RadioGroup) bindings[7],
                (TextView) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[10],
                (TextView) bindings[11]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        // The two price views were located through tags, which are cleared once mapping is done.
        this.priceText.setTag(null);
        this.originalPriceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit layout: 0x1 means viewModel set, 0x2 means selGoods changed, 0x4 means rebind
            // everything.
            mDirtyFlags = 0x4L;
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
        if (BindingVariables.viewModel == variableId) {
            setViewModel((VipDiscountViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable VipDiscountViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            // Local field 0 maps to bit 0x2 (1 << 1), so a selGoods change never collides with the
            // viewModel bit 0x1.
            mDirtyFlags |= 1L << (1 + localFieldId);
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VipDiscountViewModel vm = viewModel;
        // Any of the three bits rebinds both prices. A changed viewModel also re-registers
        // selGoods, which drops the registration on the old state.
        if ((dirtyFlags & (0x1L | 0x2L | 0x4L)) != 0) {
            State<GoodsDataState> selGoods = vm != null ? vm.getSelGoods() : null;
            updateRegistration(0, selGoods);
            GoodsDataState goods = selGoods != null ? selGoods.get() : null;
            // A null viewModel, state or value clears the text. Otherwise "¥" is prefixed, so a
            // formatted actual price of 9.90 shows as ¥9.90.
            TextViewBindingAdapter.setText(priceText, goods != null ? "¥" + goods.getFormatActualPrice() : null);
            TextViewBindingAdapter.setText(originalPriceText, goods != null ? "¥" + goods.getFormatPrice() : null);
        }
    }
}
