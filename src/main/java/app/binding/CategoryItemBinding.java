/*
 * Base binding for a list item that shows a title and a nested RecyclerView. It holds direct
 * references to both views and keeps the current CategoryListBean in mCategory, which getCategory
 * reads back.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CategoryItemBinding extends androidx.databinding.ViewDataBinding {
  public com.norbevex.basal.model.CategoryListBean mCategory;
  @NonNull
  public final RecyclerView contentList;
  @NonNull
  public final TextView titleText;
  public CategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView contentList, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentList = contentList;
    this.titleText = titleText;
  }
  /**
   * Implementations receive the bean here, and null is accepted. getCategory reports only what
   * mCategory holds.
   */
  public abstract void setCategory(@Nullable com.norbevex.basal.model.CategoryListBean category);

  @Nullable
  public com.norbevex.basal.model.CategoryListBean getCategory() {
    return mCategory;
  }
}
