/*
 * Holds a themed list item's image, title and plain view, plus the bean a concrete binding shows.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.norbevex.basal.model.ThemeBean;

public abstract class ThemeItemBinding extends ViewDataBinding {
  public ThemeBean mThemeBean;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view0;

  public ThemeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView shapeableImageView, TextView textView, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = shapeableImageView;
    this.title = textView;
    this.view0 = view;
  }

  /**
   * Subclasses store and bind the bean; the annotation allows null.
   */
  public abstract void setThemeBean(@Nullable ThemeBean themeBean);
}
