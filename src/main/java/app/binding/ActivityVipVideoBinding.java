/*
 * Binds the VIP video screen: the comment list, the countdown text, the selected price, and six
 * click targets that forward to the click proxy. Setters set bits 0x1 to 0x4, the three observed
 * States set 0x8, 0x10 and 0x20 through onFieldChange, and invalidateAll sets 0x40.
 * executeBindings copies and clears the bits, then runs only the branches whose mask meets them.
 * The view model's States must be reached through vm, so setting vm re-runs all three State
 * branches.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.norbevex.basal.bind.RecyclerViewbindingAdapter;
import com.norbevex.basal.model.CommentBean;
import com.norbevex.basal.model.GoodsDataState;
import com.norbevex.basal.reform.State;
import com.template.library.R;
import com.template.library.adapter.VipCommentAdapter;
import com.template.library.ui.vip.VipVideoActivity;
import com.template.library.ui.vip.VipVideoViewModel;
import kotlin.Triple;
import app.resources.BindingVariables;

import java.util.ArrayList;

/**
 * Binding for layout/activity_vip_video: comments (adapter and commentsResult), the countdown (times), the
 * selected price (selGoods) and the click proxy (back, buy, coin purchase, tips, the two agreements).
 */
public class ActivityVipVideoBinding extends VipVideoActivityBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view IDs to indexes in the bindings array of length 17. The unlisted indexes, such
        // as 2, 3, 4, 9 to 11, 13, 14 and 16, are filled from view tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoView, 1);
        sViewsWithIds.put(R.id.relatedList, 5);
        sViewsWithIds.put(R.id.tabGroup, 6);
        sViewsWithIds.put(R.id.firstRadio, 7);
        sViewsWithIds.put(R.id.secondRadio, 8);
        sViewsWithIds.put(R.id.countText, 12);
        sViewsWithIds.put(R.id.divider, 15);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bits: 0x1 vm, 0x2 click proxy, 0x4 adapter, 0x8 comments, 0x10 times, 0x20 selGoods, 0x40
     * full rebind. The constructor's invalidateAll replaces the -1 start value.
     */
    private long mDirtyFlags = -1L;

    public ActivityVipVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityVipVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches observation slots 0 to 2 used in executeBindings. Each cast must fit the
        // view at that index, or construction throws.
        super(bindingComponent, root, 3,
                (ImageView) bindings[2],
                (LinearLayoutCompat) bindings[13],
                (LinearLayoutCompat) bindings[14],
                (RadioButton) bindings[7],
                (RadioButton) bindings[8],
                (RadioGroup) bindings[6],
                (RecyclerView) bindings[16],
                (RecyclerView) bindings[5],
                (View) bindings[15],
                (TextView) bindings[4],
                (TextView) bindings[12],
                (TextView) bindings[11],
                (TextView) bindings[3],
                (TextView) bindings[10],
                (TextView) bindings[9],
                (VideoView) bindings[1]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        this.backImage.setTag(null);
        this.timeText.setTag(null);
        this.priceText.setTag(null);
        this.actionText.setTag(null);
        this.tipText.setTag(null);
        this.nameText.setTag(null);
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        this.commentList.setTag(null);
        setRootTag(root);
        // Schedules a full first bind so the six click listeners are attached without any variable
        // being set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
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
        // An unknown id returns false. A value of the wrong type for a known id throws
        // ClassCastException.
        if (BindingVariables.vm == variableId) {
            setVm((VipVideoViewModel) variable);
        } else if (BindingVariables.click == variableId) {
            setClick((VipVideoActivity.ClickProxy) variable);
        } else if (BindingVariables.adapter == variableId) {
            setAdapter((VipCommentAdapter) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setVm(@Nullable VipVideoViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.vm);
        super.requestRebind();
    }

    public void setClick(@Nullable VipVideoActivity.ClickProxy value) {
        this.clickProxy = value;
        synchronized (this) {
            // No branch tests 0x2. The listeners read clickProxy at click time, so replacing it
            // needs no rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.click);
        super.requestRebind();
    }

    public void setAdapter(@Nullable VipCommentAdapter value) {
        this.commentAdapter = value;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes (_all) count. Single-property notices return false and change
        // nothing.
        if (fieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            // Slot 0 (comments) gives 0x8, slot 1 (times) gives 0x10, and slot 2 (selGoods) gives
            // 0x20.
            mDirtyFlags |= 1L << (3 + localFieldId);
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under one lock keeps a change that arrives mid-bind for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VipVideoViewModel vm = viewModel;
        // With a null adapter this branch is skipped and commentList keeps its existing adapter.
        if ((dirtyFlags & (0x4L | 0x40L)) != 0 && commentAdapter != null) {
            RecyclerViewbindingAdapter.setAdapter(commentList, commentAdapter, false, false);
        }
        // This branch also runs on 0x4, so a newly attached adapter is handed the current
        // comments. With no vm the list passed is null.
        if ((dirtyFlags & (0x1L | 0x4L | 0x8L | 0x40L)) != 0) {
            State<ArrayList<CommentBean>> comments = vm != null ? vm.getCommentsResult() : null;
            // Re-points slot 0 at the current State, or at null when there is no vm, so only the
            // live State's changes come back as 0x8.
            updateRegistration(0, comments);
            RecyclerViewbindingAdapter.submitList(commentList, comments != null ? comments.get() : null);
        }
        if ((dirtyFlags & (0x1L | 0x10L | 0x40L)) != 0) {
            State<Triple<String, String, String>> times = vm != null ? vm.getTimes() : null;
            updateRegistration(1, times);
            Triple<String, String, String> t = times != null ? times.get() : null;
            // Joins the triple with colons, so ("01", "02", "03") shows as "01:02:03". A missing
            // vm, State or value sets null text.
            TextViewBindingAdapter.setText(timeText, t != null ? t.getFirst() + ":" + t.getSecond() + ":" + t.getThird() : null);
        }
        if ((dirtyFlags & (0x1L | 0x20L | 0x40L)) != 0) {
            State<GoodsDataState> selGoods = vm != null ? vm.getSelGoods() : null;
            updateRegistration(2, selGoods);
            GoodsDataState goods = selGoods != null ? selGoods.get() : null;
            // Prefixes the formatted actual price with a yuan sign, so a formatted price of "9.90"
            // shows as "¥9.90". No selection gives null text.
            TextViewBindingAdapter.setText(priceText, goods != null ? "¥" + goods.getFormatActualPrice() : null);
        }
        // Listeners are attached only on a full rebind. Each one checks for a null proxy at click
        // time.
        if ((dirtyFlags & 0x40L) != 0) {
            backImage.setOnClickListener(v -> {
                if (clickProxy != null) clickProxy.back();
            });
            actionText.setOnClickListener(v -> {
                if (clickProxy != null) clickProxy.buyVip();
            });
            nameText.setOnClickListener(v -> {
                if (clickProxy != null) clickProxy.toCoinBuy();
            });
            tipText.setOnClickListener(v -> {
                if (clickProxy != null) clickProxy.toTips();
            });
            leftLayout.setOnClickListener(v -> {
                // The two agreement areas share one proxy method: 0 for the left layout and 1 for
                // the right.
                if (clickProxy != null) clickProxy.toPrivacy(0);
            });
            rightLayout.setOnClickListener(v -> {
                if (clickProxy != null) clickProxy.toPrivacy(1);
            });
        }
    }
}
