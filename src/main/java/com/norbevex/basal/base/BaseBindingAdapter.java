/*
 * A RecyclerView ListAdapter, diffed through the given ItemCallback, that inflates each row with
 * data binding and lets subclasses fill it. View type 0 uses getLayoutResId, binding B and
 * onBindItem; any other type uses getLayoutResId2, B2 and onBindItem2, so a subclass returning
 * non-zero types from getItemViewType must override both. Item, child and long clicks are wired
 * once per holder in onCreateViewHolder and report the item at the holder's current position. The
 * item and child listeners and the child ids must be set before holders are created; only the
 * long-click listener is read at click time.
 */
package com.norbevex.basal.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class BaseBindingAdapter<M, B extends ViewDataBinding, B2 extends ViewDataBinding> extends ListAdapter<M, RecyclerView.ViewHolder> {
    private OnItemClickChildListener<M> mOnItemClickChildListener;
    private OnItemClickListener<M> mOnItemClickListener;
    private OnItemLongClickListener<M> mOnItemLongClickListener;
    /**
     * Ids of child views that get click listeners; the LinkedHashSet drops duplicates and keeps
     * insertion order.
     */
    private final LinkedHashSet<Integer> childClickViewIds = new LinkedHashSet<>();
    public Context mContext;

    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View view) {
            super(view);
        }
    }

    public interface OnItemClickChildListener<M> {
        void onItemClickChild(View itemView, View childView, M bean, int position);
    }

    public interface OnItemClickListener<M> {
        void onItemClick(View view, M bean, int position);
    }

    public interface OnItemLongClickListener<M> {
        void onItemLongClick(View view, M bean, int position);
    }

    public BaseBindingAdapter(Context context, @NonNull DiffUtil.ItemCallback<M> diffCallback) {
        super(diffCallback);
        this.mContext = context;
    }

    @LayoutRes
    public abstract int getLayoutResId(int viewType);

    public abstract void onBindItem(B itemBinding, M item, RecyclerView.ViewHolder holder, int position);

    public void addChildClickViewIds(@IdRes int... viewIds) {
        for (int i : viewIds) {
            this.childClickViewIds.add(i);
        }
    }

    /**
     * Returns the live set, not a copy, so a caller's changes affect holders created afterwards.
     */
    public LinkedHashSet<Integer> getChildClickViewIds() {
        return this.childClickViewIds;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == 0) {
            // getBinding returns null for a view without a binding; onBindItem is still called
            // then, so it must accept a null binding.
            B itemBinding = (B) DataBindingUtil.getBinding(holder.itemView);
            onBindItem(itemBinding, getItem(position), holder, position);
            if (itemBinding != null) {
                // Applies the values set in onBindItem now instead of waiting for the next frame.
                itemBinding.executePendingBindings();
                return;
            }
            return;
        }
        B2 itemBinding2 = (B2) DataBindingUtil.getBinding(holder.itemView);
        onBindItem2(itemBinding2, getItem(position), holder, position);
        if (itemBinding2 != null) {
            itemBinding2.executePendingBindings();
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding;
        if (viewType == 0) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(this.mContext), getLayoutResId(viewType), parent, false);
        } else {
            binding = DataBindingUtil.inflate(LayoutInflater.from(this.mContext), getLayoutResId2(viewType), parent, false);
        }
        final BaseViewHolder viewHolder = new BaseViewHolder(binding.getRoot());
        if (this.mOnItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getBindingAdapterPosition gives NO_POSITION while the holder is being
                    // removed or its position is not yet known, and the click is then ignored
                    // instead of fetching a wrong item.
                    int position = viewHolder.getBindingAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    BaseBindingAdapter.this.mOnItemClickListener.onItemClick(view, BaseBindingAdapter.this.getItem(position), position);
                }
            });
        }
        if (this.mOnItemClickChildListener != null && this.childClickViewIds.size() != 0) {
            for (Integer id : getChildClickViewIds()) {
                final View childView = viewHolder.itemView.findViewById(id);
                if (childView == null) {
                    continue;
                }
                // The row is not yet attached to the parent here, so its root view is the inflated
                // row itself, which is made clickable.
                if (!childView.getRootView().isClickable()) {
                    childView.getRootView().setClickable(true);
                }
                childView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int position = viewHolder.getBindingAdapterPosition();
                        if (position == RecyclerView.NO_POSITION) {
                            return;
                        }
                        BaseBindingAdapter.this.mOnItemClickChildListener.onItemClickChild(viewHolder.itemView, view, BaseBindingAdapter.this.getItem(position), position);
                    }
                });
            }
        }
        // Installed on every holder; it returns false, leaving the long press unconsumed, when no
        // listener is set, and true once the listener has handled it.
        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (BaseBindingAdapter.this.mOnItemLongClickListener == null) {
                    return false;
                }
                int position = viewHolder.getBindingAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return false;
                }
                BaseBindingAdapter.this.mOnItemLongClickListener.onItemLongClick(view, BaseBindingAdapter.this.getItem(position), position);
                return true;
            }
        });
        return viewHolder;
    }

    @LayoutRes
    public int getLayoutResId2(int viewType) {
        // Reached only when onCreateViewHolder gets a non-zero view type and the subclass has not
        // overridden this method.
        throw new NullPointerException("要用到这个方法请重写这个方法哦");
    }

    /**
     * Empty by default, so rows of non-zero types stay as inflated unless overridden.
     */
    public void onBindItem2(B2 itemBinding, M bean, RecyclerView.ViewHolder viewHolder, int position) {
    }

    public void setOnItemClickListener(OnItemClickListener<M> onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Read only in onCreateViewHolder and only when a child id has been added, so it must be set
     * before rows are created.
     */
    public void setOnItemClidListener(OnItemClickChildListener<M> onItemClickChildListener) {
        this.mOnItemClickChildListener = onItemClickChildListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener<M> onItemLongClickListener) {
        this.mOnItemLongClickListener = onItemLongClickListener;
    }

    /**
     * The callback calls ListAdapter's one-argument submitList, not this override, so it does not
     * loop; it submits a new ArrayList, empty when the input is null.
     */
    @Override
    public void submitList(@Nullable final List<M> list) {
        // once the list is committed, submit a copy of it (or an empty list) again
        super.submitList(list, new Runnable() {
            @Override
            public void run() {
                BaseBindingAdapter.super.submitList(list == null ? new ArrayList<M>() : new ArrayList<M>(list));
            }
        });
    }
}
