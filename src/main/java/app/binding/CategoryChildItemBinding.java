/*
 * Base binding for one category-child item. It keeps the icon and name views and a public
 * categoryChild field, and leaves setCategoryChild to a concrete subclass.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.norbevex.basal.model.CategoryChildBean;

public abstract class CategoryChildItemBinding extends ViewDataBinding {
  /**
   * This field is not final and stays null until something assigns it, so readers must handle a
   * missing bean.
   */
  public CategoryChildBean categoryChild;

  @NonNull
  public final ShapeableImageView iconImage;

  @NonNull
  public final TextView nameText;

  /**
   * The two views are stored after the superclass has received the component, root and field
   * count.
   */
  public CategoryChildItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView iconImage, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.nameText = nameText;
  }

  public abstract void setCategoryChild(@Nullable CategoryChildBean categoryChild);
}
