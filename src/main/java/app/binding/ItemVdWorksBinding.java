/*
 * Shows a video task's cover and toggles a loading animation from the task's status code. setTask
 * stores the task, sets bit 0x1 and asks for a rebind. executeBindings clears the flags, records
 * the task and sets both views in full. Pending state covers both set flags and a task that
 * differs by reference from the recorded one, which catches direct writes to the base field.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.imageview.ShapeableImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.norbevex.basal.model.VdTaskBean;
import com.norbevex.basal.utils.DataBindUtils;
import app.resources.BindingVariables;

/**
 * Binding for layout/item_vd_works: a video task's cover, with the animation while it is being made.
 * The adapter may assign the base field directly, so a changed value also counts as a pending binding.
 */
public class ItemVdWorksBinding extends VdTaskBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    private VdTaskBean mBoundTask;
    private long mDirtyFlags = -1L;

    public ItemVdWorksBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views (root, image and animation) and no id map, so every index is filled
        // from tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemVdWorksBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ShapeableImageView) bindings[1],
                (LottieAnimationView) bindings[2]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        this.avatarImage.setTag(null);
        this.loadingAnimation.setTag(null);
        setRootTag(root);
        // Sets just bit 0x2, so the first pass draws the row even before a task arrives, using the
        // null-task values for both views.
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
            // The task is compared by reference against the one drawn last.
            return mDirtyFlags != 0 || task != mBoundTask;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is refused, so only setTask changes the row.
        return false;
    }

    @Override
    public void setTask(@Nullable VdTaskBean value) {
        this.task = value;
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
        VdTaskBean bean = this.task;
        mBoundTask = bean;
        DataBindUtils.loadImage(avatarImage, bean != null ? bean.getCover() : null, null);
        // Example: status 0 or 1 passes true to DataBindUtils.visible. Status 2, any other value
        // or a null task passes false. The cover is loaded for every status.
        DataBindUtils.visible(loadingAnimation, bean != null && (bean.getStatus() == 0 || bean.getStatus() == 1));
    }
}
