/*
 * Holds references to a layout's banner, cover image, list, footer view and empty-state text for a
 * data-binding subclass. The constructor hands the binding component, root view and observed-field
 * count to ViewDataBinding, then stores each view exactly as the caller passes it, in parameter
 * order.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

public abstract class BannerListBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View footerView;

  @NonNull
  public final TextView emptyText;

  public BannerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bannerView, ImageView coverImage, RecyclerView recyclerView, View footerView,
      TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.coverImage = coverImage;
    this.recyclerView = recyclerView;
    this.footerView = footerView;
    this.emptyText = emptyText;
  }
}
