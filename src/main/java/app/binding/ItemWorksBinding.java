/*
 * Holds the views of item_works for an adapter. The constructor maps four slots, passes the avatar
 * image, Lottie view and title text to AbstractLottieBinding, then requests one rebind. No
 * variable is declared, so setVariable accepts any id and executeBindings only clears the dirty
 * flag. The flag just tells hasPendingBindings whether that first rebind has run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.imageview.ShapeableImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.template.library.R;

/**
 * Binding for layout/item_works; no variables, the adapter fills the views.
 */
public class ItemWorksBinding extends AbstractLottieBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatarImage, 1);
        sViewsWithIds.put(R.id.lottieView, 2);
        sViewsWithIds.put(R.id.titleText, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemWorksBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: the root LinearLayout at 0 and the three id-mapped views at 1 to 3,
        // matching the casts in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemWorksBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ShapeableImageView) bindings[1],
                (LottieAnimationView) bindings[2],
                (TextView) bindings[3]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // Returns true for every id, even ids this layout never declares, and stores nothing.
        return true;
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
    }
}
