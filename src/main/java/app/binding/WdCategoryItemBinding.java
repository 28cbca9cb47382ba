/*
 * Base binding for a category list item: a shaped image and a title, plus the category record they
 * show. A subclass implements setCategory to store the record and bind it to these two views.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.norbevex.basal.model.WdCategoryBean;

public abstract class WdCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView title;

  /**
   * The bound category. Write it through setCategory, so that the subclass can update the views.
   */
  public WdCategoryBean category;

  public WdCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
  }

  /**
   * Accepts null. What the item shows then depends on the subclass.
   */
  public abstract void setCategory(@Nullable WdCategoryBean category);
}
