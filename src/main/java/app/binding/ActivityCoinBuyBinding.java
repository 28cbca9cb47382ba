/*
 * Binds the coin purchase screen's views and keeps the price label in step with the view model's
 * selected goods. The constructor collects views into an array through mapBindings, hands most of
 * them to the base binding and keeps six tagged views here. It then calls invalidateAll to
 * schedule the first executeBindings. The setters and onFieldChange record changes as bits in
 * mDirtyFlags under the instance lock. executeBindings takes and clears those bits and redoes only
 * the matching work: the price text when the view model, its selGoods state or everything changed,
 * and the four click listeners only on a full rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.norbevex.basal.model.CoinGoodsBean;
import com.norbevex.basal.reform.State;
import com.template.library.R;
import com.template.library.ui.vip.CoinBuyActivity;
import com.template.library.ui.vip.CoinBuyViewModel;
import app.resources.BindingVariables;

/**
 * Binding for layout/activity_coin_buy: the price of the selected goods, the payment choice and the
 * click proxy (back, coin record, agreement, buy).
 */
public class ActivityCoinBuyBinding extends CoinBuyActivityBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the bindings array. The slots not listed here (0, 1, 3, 16, 21
        // and 22) are the root and the tagged views that the constructor keeps for itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ztbTitle, 2);
        sViewsWithIds.put(R.id.ztbV, 4);
        sViewsWithIds.put(R.id.ztbVl, 5);
        sViewsWithIds.put(R.id.cardView, 6);
        sViewsWithIds.put(R.id.liwumyjb, 7);
        sViewsWithIds.put(R.id.textView, 8);
        sViewsWithIds.put(R.id.xianjg, 9);
        sViewsWithIds.put(R.id.youhuij, 10);
        sViewsWithIds.put(R.id.ztbos, 11);
        sViewsWithIds.put(R.id.zui, 12);
        sViewsWithIds.put(R.id.zxjg, 13);
        sViewsWithIds.put(R.id.zxpj, 14);
        sViewsWithIds.put(R.id.rv, 15);
        sViewsWithIds.put(R.id.rs, 17);
        sViewsWithIds.put(R.id.mlition, 18);
        sViewsWithIds.put(R.id.myMltition, 19);
        sViewsWithIds.put(R.id.setView, 20);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView backView;
    @NonNull
    private final TextView recordText;
    @NonNull
    private final TextView priceText;
    @NonNull
    private final TextView agreementText;
    @NonNull
    private final TextView buyText;
    /**
     * Dirty bits: 0x1 view model, 0x2 click proxy, 0x4 the observed selGoods state (local field
     * 0), 0x8 everything. The -1 start value is replaced by 0x8 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityCoinBuyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the slot count, covering indices 0 to 22; the highest slot, 22, is the buy text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ActivityCoinBuyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable local fields, matching the single updateRegistration(0,
        // ...) in executeBindings.
        super(bindingComponent, root, 1,
                (CardView) bindings[6],
                (ImageView) bindings[7],
                (RadioButton) bindings[18],
                (RadioButton) bindings[19],
                (RadioGroup) bindings[17],
                (RecyclerView) bindings[15],
                (View) bindings[20],
                (TextView) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[10],
                (TextView) bindings[2],
                (TextView) bindings[11],
                (TextView) bindings[12],
                (TextView) bindings[13],
                (TextView) bindings[14],
                (VideoView) bindings[4],
                (View) bindings[5]);
        mboundView0 = (LinearLayout) bindings[0];
        // Once mapBindings has found these views their binding tags have served their purpose, so
        // each is reset to null; setRootTag then ties the root to this binding.
        mboundView0.setTag(null);
        backView = (ImageView) bindings[1];
        backView.setTag(null);
        recordText = (TextView) bindings[3];
        recordText.setTag(null);
        priceText = (TextView) bindings[16];
        priceText.setTag(null);
        agreementText = (TextView) bindings[21];
        agreementText.setTag(null);
        buyText = (TextView) bindings[22];
        buyText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first pass, so the price text and listeners
        // are applied even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 alone makes executeBindings run every block.
            mDirtyFlags = 0x8L;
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
        if (BindingVariables.vm == variableId) {
            setVm((CoinBuyViewModel) variable);
        } else if (BindingVariables.clickProxy == variableId) {
            setClickProxy((CoinBuyActivity.ClickProxy) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setVm(@Nullable CoinBuyViewModel value) {
        // Bit 0x1 reruns the price block, which moves the registration onto the new view model's
        // selGoods.
        this.mViewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.vm);
        super.requestRebind();
    }

    public void setClickProxy(@Nullable CoinBuyActivity.ClickProxy value) {
        // Sets 0x2, but no block in executeBindings tests it. The listeners read mClickProxy when
        // tapped, so a new proxy takes effect without being rebound.
        this.mClickProxy = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.clickProxy);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object notifications (_all) are handled. A change reported for any other
        // property id returns false and schedules nothing.
        if (fieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            // Local field 0 (selGoods) maps to 1 << 2 = 0x4, the bit the price block checks.
            mDirtyFlags |= 1L << (2 + localFieldId);
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags under the lock means changes that arrive during this
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CoinBuyViewModel viewModel = mViewModel;
        if ((dirtyFlags & (0x1L | 0x4L | 0x8L)) != 0) {
            State<CoinGoodsBean> selGoods = viewModel != null ? viewModel.getSelGoods() : null;
            // Registering field 0 moves the listener onto the current selGoods, or drops it when
            // the view model is null, so later changes to the state come back through
            // onFieldChange.
            updateRegistration(0, selGoods);
            CoinGoodsBean goods = selGoods != null ? selGoods.get() : null;
            // If getFormatActualPrice returns "12.00", the label reads "¥12.00". With no view
            // model, no state or no selected goods, the text is set to null.
            TextViewBindingAdapter.setText(priceText, goods != null ? "¥" + goods.getFormatActualPrice() : null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are installed only on a full rebind. Each checks mClickProxy when tapped,
            // so taps before a proxy is set do nothing.
            backView.setOnClickListener(v -> {
                if (mClickProxy != null) mClickProxy.back();
            });
            recordText.setOnClickListener(v -> {
                if (mClickProxy != null) mClickProxy.toCoinRecord();
            });
            agreementText.setOnClickListener(v -> {
                // The agreement text passes 2 to toPrivacy.
                if (mClickProxy != null) mClickProxy.toPrivacy(2);
            });
            buyText.setOnClickListener(v -> {
                if (mClickProxy != null) mClickProxy.buyVip();
            });
        }
    }
}
