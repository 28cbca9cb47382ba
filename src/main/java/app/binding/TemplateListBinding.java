/*
 * Gives the template list screen typed access to its header views, list, refresh layout, divider
 * and empty text, and holds the view model, adapter and refresh and load-more listener bound to
 * them. The views are final and set once by the constructor; the three variables are public,
 * mutable and null until a subclass setter fills them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.template.library.adapter.TemplateListAdapter;
import com.template.library.ui.home.TemplateListViewModel;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public abstract class TemplateListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView emptyText;

  public TemplateListViewModel viewModel;

  public TemplateListAdapter adapter;

  public OnRefreshLoadMoreListener listener;

  /**
   * Stores each of the nine views exactly as passed, with no check beyond the parameter types, so
   * the caller decides which inflated view lands in which field.
   */
  public TemplateListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, ImageView leftIcon, ShapeableImageView avatar, ImageView rightIcon,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, View divider, TextView titleText,
      TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.leftIcon = leftIcon;
    this.avatar = avatar;
    this.rightIcon = rightIcon;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.divider = divider;
    this.titleText = titleText;
    this.emptyText = emptyText;
  }
}
