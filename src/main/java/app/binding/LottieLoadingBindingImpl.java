/*
 * Concrete binding for the loading layout with nothing to bind. It maps the inflated tree into
 * seven slots, passes the views up to LottieLoadingBinding, and keeps one dirty flag.
 * invalidateAll sets that flag and executeBindings clears it. The root is a LinearLayout held in
 * mboundView0.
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

import com.airbnb.lottie.LottieAnimationView;

import com.template.library.R;

public class LottieLoadingBindingImpl extends LottieLoadingBinding {
    /**
     * Maps view ids to array slots 1 to 6; slot 0 is the LinearLayout root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    @NonNull
    public final LinearLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.lottie_loading, 1);
        sViewsWithIds.put(R.id.view_space_lottie, 2);
        sViewsWithIds.put(R.id.tv_push, 3);
        sViewsWithIds.put(R.id.tv_weather, 4);
        sViewsWithIds.put(R.id.view_space, 5);
        sViewsWithIds.put(R.id.gIF_img, 6);
    }

    public LottieLoadingBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Seven slots: the root plus the six ids above.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, null, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Reports every variable id as accepted, although none is stored.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No fields are observed (the count passed to super is 0), so no field change ever marks
        // this binding dirty.
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public LottieLoadingBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // For example, slot 6 is the ImageView and slot 1 the Lottie view. Slots 4, 3, 5 and 2
        // feed the text views in constructor order.
        super(dataBindingComponent, view, 0, (ImageView) objArr[6], (LottieAnimationView) objArr[1], (TextView) objArr[4], (TextView) objArr[3], (TextView) objArr[5], (TextView) objArr[2]);
        // Starts with every bit set and is narrowed to 1 by invalidateAll, so a binding stays
        // pending until the first executeBindings.
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
