/*
 * Wires the settings screen to a click proxy and a version text. The constructor splits the
 * thirteen mapped views between the SettingBinding base and this class's own text views, then
 * invalidates everything. setClickProxy and setText store the base fields and mark a dirty bit
 * before requesting a rebind. executeBindings copies and clears the flags under the lock and
 * always writes the text into versionText. It attaches the nine click listeners only when the
 * full-invalidation bit 0x4 is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.template.library.R;
import com.template.library.ui.mine.SettingActivity;
import app.resources.BindingVariables;

/**
 * Binding for layout/setting_activity: the version text and the click proxy (back, activation code, about,
 * agreements, service, cache, log out, delete account).
 */
public class SettingActivityBinding extends SettingBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only container and divider are found by id; they fill slots 2 and 10 of the 13-slot
        // array, and the constructor casts the other slots.
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.divider, 10);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView aboutText;
    @NonNull
    private final TextView userText;
    @NonNull
    private final TextView privacyText;
    @NonNull
    private final TextView serviceText;
    @NonNull
    private final TextView clearText;
    @NonNull
    private final TextView versionText;
    private long mDirtyFlags = -1L;

    public SettingActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private SettingActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2, 10, 3, 11 and 12 go to the base in its parameter order. Slots 4 to 9 stay
        // here as the about, user, privacy, service, clear and version texts, and slot 0 is the
        // root.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (LinearLayoutCompat) bindings[2],
                (View) bindings[10],
                (TextView) bindings[3],
                (TextView) bindings[11],
                (TextView) bindings[12]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        this.icon.setTag(null);
        this.firstItem.setTag(null);
        aboutText = (TextView) bindings[4];
        aboutText.setTag(null);
        userText = (TextView) bindings[5];
        userText.setTag(null);
        privacyText = (TextView) bindings[6];
        privacyText.setTag(null);
        serviceText = (TextView) bindings[7];
        serviceText.setTag(null);
        clearText = (TextView) bindings[8];
        clearText.setTag(null);
        versionText = (TextView) bindings[9];
        versionText.setTag(null);
        this.secondItem.setTag(null);
        this.thirdItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the only bit that makes executeBindings attach the click listeners. Listeners
            // are therefore set on construction and on later invalidateAll calls, but not by
            // setClickProxy (0x1) or setText (0x2) alone.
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
        if (BindingVariables.clickProxy == variableId) {
            setClickProxy((SettingActivity.ClickProxy) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setClickProxy(@Nullable SettingActivity.ClickProxy value) {
        this.clickProxy = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.clickProxy);
        super.requestRebind();
    }

    @Override
    public void setText(@Nullable String value) {
        this.text = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs on every rebind whichever bits are set, so a null text is written as well.
        TextViewBindingAdapter.setText(versionText, text);
        if ((dirtyFlags & 0x4L) != 0) {
            // Each listener reads clickProxy at click time, not when it is attached. A proxy set
            // after the listeners exist is still reached, and while it is null a click does
            // nothing.
            icon.setOnClickListener(v -> {
                if (clickProxy != null) clickProxy.back();
            });
            firstItem.setOnClickListener(v -> {
                if (clickProxy != null) clickProxy.toActivate();
            });
            aboutText.setOnClickListener(v -> {
                if (clickProxy != null) clickProxy.toAboutUs();
            });
            userText.setOnClickListener(v -> {
                if (clickProxy != null) clickProxy.toUser();
            });
            privacyText.setOnClickListener(v -> {
                if (clickProxy != null) clickProxy.privacy();
            });
            serviceText.setOnClickListener(v -> {
                if (clickProxy != null) clickProxy.toService();
            });
            clearText.setOnClickListener(v -> {
                if (clickProxy != null) clickProxy.clear();
            });
            secondItem.setOnClickListener(v -> {
                if (clickProxy != null) clickProxy.unlogin();
            });
            thirdItem.setOnClickListener(v -> {
                if (clickProxy != null) clickProxy.logOff();
            });
        }
    }
}
