/*
 * Holds the cover image and title view of a cover item, plus the WdExampleBean it shows; a
 * subclass supplies the views and decides, through setBean, how a bean reaches them.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.norbevex.basal.model.WdExampleBean;

public abstract class ItemCoverBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView coverImage;

  /**
   * Not final and not set by the constructor, so it stays null until something assigns it.
   */
  public WdExampleBean bean;

  @NonNull
  public final View titleView;

  public ItemCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView coverImage, View titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.titleView = titleView;
  }

  public abstract void setBean(@Nullable WdExampleBean bean);
}
