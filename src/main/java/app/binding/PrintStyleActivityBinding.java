/*
 * Base binding for a print style screen with a preview image, a bottom RecyclerView and
 * navigation, a goods title, price, size description and a submit button. It keeps three
 * variables, an adapter, a click proxy and a view model, in public fields; this class has no
 * setters for them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.template.library.adapter.PrintStyleAdapter;

public abstract class PrintStyleActivityBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Adapter for the bottom list, held alongside the views.
   */
  public PrintStyleAdapter mAdapter;
  /**
   * Click handlers supplied by the activity.
   */
  public com.template.library.ui.make.PrintStyleActivity.ClickProxy mClickProxy;
  /**
   * View model backing the screen's displayed values.
   */
  public com.template.library.ui.make.PrintStyleViewModel mViewModel;
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final RecyclerView bottomList;
  @NonNull
  public final View bottomNav;
  @NonNull
  public final TextView goodsTitle;
  @NonNull
  public final TextView price;
  @NonNull
  public final TextView sizeDesc;
  @NonNull
  public final TextView submitButton;
  /**
   * Parameter order must match the order in which the implementing class passes the mapped views.
   */
  public PrintStyleActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, RecyclerView bottomList, View bottomNav,
      TextView goodsTitle, TextView price, TextView sizeDesc, TextView submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.bottomList = bottomList;
    this.bottomNav = bottomNav;
    this.goodsTitle = goodsTitle;
    this.price = price;
    this.sizeDesc = sizeDesc;
    this.submitButton = submitButton;
  }
}
