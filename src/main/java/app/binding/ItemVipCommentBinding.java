/*
 * Puts a comment's avatar and text into a row. setComment stores the bean in the base field
 * mComment, sets bit 0x1 and requests a rebind. executeBindings clears the flags, records the bean
 * and rewrites both views. Work stays pending while flags are set or while mComment differs by
 * identity from the last bound bean.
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

import com.norbevex.basal.model.CommentBean;
import com.norbevex.basal.utils.DataBindUtils;
import app.resources.BindingVariables;

/**
 * Binding for layout/item_vip_comment: a comment's avatar and text.
 * The adapter may assign the base field directly, so a changed value also counts as a pending binding.
 */
public class ItemVipCommentBinding extends CommentItemBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    private CommentBean mBoundComment;
    private long mDirtyFlags = -1L;

    public ItemVipCommentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the avatar image at 1 and the text at 2, all found by
        // binding tag because no id map exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemVipCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ShapeableImageView) bindings[1],
                (TextView) bindings[2]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        this.avatar.setTag(null);
        // Tags are cleared after mapping, so later code can use view tags without affecting this
        // binding.
        this.content.setTag(null);
        setRootTag(root);
        // Bit 0x2 alone marks the whole row for the first bind.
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
            return mDirtyFlags != 0 || mComment != mBoundComment;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is refused, so only setComment updates the row.
        return false;
    }

    @Override
    public void setComment(@Nullable CommentBean value) {
        this.mComment = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class is given zero local field slots, so no observed field can trigger this.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        CommentBean bean = this.mComment;
        mBoundComment = bean;
        // A null comment sends null to loadImage and clears the text.
        DataBindUtils.loadImage(avatar, bean != null ? bean.getAvatar() : null, null);
        TextViewBindingAdapter.setText(content, bean != null ? bean.getContent() : null);
    }
}
