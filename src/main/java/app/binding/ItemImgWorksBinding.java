/*
 * Binds one image task to a row: a cover or result image, a progress animation, a status line and
 * a creation time. setTask stores the task, sets dirty bit 0x1 and schedules a rebind.
 * executeBindings then clears the flags, records the task it drew and redraws every view from that
 * one object. A binding is pending while any flag bit is set or while the base task field no
 * longer matches the recorded task, so a direct field assignment is still caught.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.imageview.ShapeableImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.norbevex.basal.model.ImgTaskBean;
import com.norbevex.basal.utils.DataBindUtils;
import app.resources.BindingVariables;

/**
 * Binding for layout/item_img_works: an image task (cover or result, progress animation, status, time).
 * The adapter may assign the base field directly, so a changed value also counts as a pending binding.
 */
public class ItemImgWorksBinding extends TaskItemBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    private ImgTaskBean mBoundTask;
    /**
     * Starts with every bit set, so nothing reads as clean before the constructor's invalidateAll
     * narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemImgWorksBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns five views indexed by their binding
        // tags. There is no id map, so every index from 0 to 4 comes from a tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemImgWorksBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ShapeableImageView) bindings[1],
                (LottieAnimationView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4]);
        mboundView0 = (LinearLayout) bindings[0];
        // Clearing the binding tags after mapping leaves each view's tag free for other code.
        mboundView0.setTag(null);
        this.image.setTag(null);
        this.animation.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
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
            // This is a reference comparison, so an equal but distinct task object still counts as
            // pending.
            return mDirtyFlags != 0 || task != mBoundTask;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is handled, so generic setVariable calls return false and the typed
        // setter is the only way in.
        return false;
    }

    @Override
    public void setTask(@Nullable ImgTaskBean value) {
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
        ImgTaskBean bean = this.task;
        mBoundTask = bean;
        // Example: status 2 loads getResultCover(), and every other status loads getCover().
        // Statuses 0 and 1 also pass true to DataBindUtils.visible for the animation. A null task
        // passes null or false to each view.
        boolean done = bean != null && bean.getStatus() == 2;
        DataBindUtils.loadImage(image, bean == null ? null : done ? bean.getResultCover() : bean.getCover(), null);
        DataBindUtils.visible(animation, bean != null && (bean.getStatus() == 0 || bean.getStatus() == 1));
        TextViewBindingAdapter.setText(title, bean != null ? bean.getStatusStr() : null);
        TextViewBindingAdapter.setText(subtitle, bean != null ? bean.getCreateTime() : null);
    }
}
