/*
 * Fills a print order row: cover image, title, logistics status, a formatted status with its own
 * colour, creation time and a price with a '¥' prefix. setPrintTask stores the order, marks bit
 * 0x1 and requests a rebind. executeBindings clears the flags, records the order and rewrites
 * every bound view from it. hasPendingBindings compares the base field with that record by
 * reference, so an order put into the field without the setter still shows as pending.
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

import com.norbevex.basal.model.PrintTaskListBean;
import com.norbevex.basal.utils.DataBindUtils;
import com.template.library.R;
import app.resources.BindingVariables;

/**
 * Binding for layout/item_task: a print order (cover, title, logistics, status, time, price).
 * The adapter may assign the base field directly, so a changed value also counts as a pending binding.
 */
public class ItemTaskBinding extends PrintTaskItemBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only nameText is found by id, at index 3. The other seven entries come from binding
        // tags.
        sViewsWithIds.put(R.id.nameText, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private PrintTaskListBean mBoundPrintTask;
    private long mDirtyFlags = -1L;

    public ItemTaskBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The eight slots, indices 0 to 7, must match the tags and the id map of layout/item_task.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemTaskBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the order the base constructor declares them, so indices 5 and 3
        // appear out of sequence.
        super(bindingComponent, root, 0,
                (ShapeableImageView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[5],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[6],
                (TextView) bindings[7]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        this.thumbnailImage.setTag(null);
        this.titleText.setTag(null);
        this.numberText.setTag(null);
        this.subtitleText.setTag(null);
        this.timeText.setTag(null);
        this.priceText.setTag(null);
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
            // Work is pending while flags remain or while the field holds a different object from
            // the one last drawn.
            return mDirtyFlags != 0 || printTask != mBoundPrintTask;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted, so setPrintTask is the only way to change the row.
        return false;
    }

    @Override
    public void setPrintTask(@Nullable PrintTaskListBean value) {
        this.printTask = value;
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
        PrintTaskListBean bean = this.printTask;
        // The order is recorded before any view is touched, so a check made during this pass sees
        // no pending work.
        mBoundPrintTask = bean;
        DataBindUtils.loadImage(thumbnailImage, bean != null ? bean.getCover() : null, null);
        TextViewBindingAdapter.setText(titleText, bean != null ? bean.getTitle() : null);
        TextViewBindingAdapter.setText(subtitleText, bean != null ? bean.getLogisticsStatus() : null);
        TextViewBindingAdapter.setText(numberText, bean != null ? bean.getFormatStatus() : null);
        // The colour is written only for a non-null order. With a null order the text is cleared
        // but keeps whatever colour it last had.
        if (bean != null) numberText.setTextColor(bean.getStatusColor());
        TextViewBindingAdapter.setText(timeText, bean != null ? bean.getCreateTime() : null);
        // Example: a formatted price of 12.50 is shown as ¥12.50. A null order clears the text
        // instead.
        TextViewBindingAdapter.setText(priceText, bean != null ? "¥" + bean.getFormatPrice() : null);
    }
}
