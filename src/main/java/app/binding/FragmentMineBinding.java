/*
 * Routes taps on the mine page's banner, avatar and menu rows to a MineFragment.ClickProxy, and
 * otherwise passes the layout's views to MineFragmentBinding. setClick stores the proxy and marks
 * bit 0x1, but listeners are installed only on the full-rebind bit 0x2, as in the first pass after
 * construction. Each listener reads clickProxy when tapped, so swapping or clearing the proxy
 * later takes effect without new listeners. Taps before any proxy is set do nothing.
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
import com.google.android.material.imageview.ShapeableImageView;

import com.template.library.R;
import com.template.library.ui.mine.MineFragment;
import app.resources.BindingVariables;

/**
 * Binding for layout/fragment_mine: the click proxy gets the VIP banner, the avatar and the menu rows.
 */
public class FragmentMineBinding extends MineFragmentBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only views without binding expressions are listed here. The other nine slots below 15
        // are found through their binding tags.
        sViewsWithIds.put(R.id.orderText, 3);
        sViewsWithIds.put(R.id.arrowIcon, 4);
        sViewsWithIds.put(R.id.feedbackText, 5);
        sViewsWithIds.put(R.id.historyText, 7);
        sViewsWithIds.put(R.id.divider, 8);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentMineBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 15 slots: the root at 0 and views up to slot 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentMineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ShapeableImageView) bindings[2],
                (ImageView) bindings[1],
                (ImageView) bindings[4],
                (View) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[10],
                (TextView) bindings[11],
                (TextView) bindings[12],
                (TextView) bindings[13],
                (TextView) bindings[14],
                (TextView) bindings[3],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[5]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        // The nine views with click bindings were located by tag, and their tags are cleared here
        // so they carry no mapping markers afterwards.
        this.banner.setTag(null);
        this.avatar.setTag(null);
        this.collectText.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        this.levelText.setTag(null);
        this.inviteText.setTag(null);
        this.balanceText.setTag(null);
        this.couponText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit layout: 0x1 means click proxy set, 0x2 means rebind everything.
            mDirtyFlags = 0x2L;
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
        if (BindingVariables.click == variableId) {
            setClick((MineFragment.ClickProxy) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setClick(@Nullable MineFragment.ClickProxy value) {
        // This field is inherited from the superclass, and the listeners read it at tap time.
        this.clickProxy = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit installs listeners. A setClick alone (0x1) leaves the existing
        // listeners in place, and they already look up the current proxy. Listeners are set again
        // only when invalidateAll runs.
        if ((dirtyFlags & 0x2L) != 0) {
            // Each lambda re-checks clickProxy, so a tap with no proxy set is ignored instead of
            // failing. Both banner and collectText lead to toVipPage.
            banner.setOnClickListener(v -> {
                if (clickProxy != null) clickProxy.toVipPage();
            });
            collectText.setOnClickListener(v -> {
                if (clickProxy != null) clickProxy.toVipPage();
            });
            avatar.setOnClickListener(v -> {
                if (clickProxy != null) clickProxy.toBindPhone();
            });
            nameText.setOnClickListener(v -> {
                if (clickProxy != null) clickProxy.toWorks();
            });
            phoneText.setOnClickListener(v -> {
                if (clickProxy != null) clickProxy.toTask();
            });
            levelText.setOnClickListener(v -> {
                if (clickProxy != null) clickProxy.toCoin();
            });
            inviteText.setOnClickListener(v -> {
                if (clickProxy != null) clickProxy.toService();
            });
            balanceText.setOnClickListener(v -> {
                if (clickProxy != null) clickProxy.toSetting();
            });
            couponText.setOnClickListener(v -> {
                if (clickProxy != null) clickProxy.toAboutUs();
            });
        }
    }
}
