/*
 * Base binding for the image-works list screen. It exposes an empty-state icon, a RecyclerView and
 * a SmartRefreshLayout, and it holds three bound variables: a view model, a refresh/load-more
 * listener and an adapter. The subclass reads these variables when it rebinds, to drive the list
 * and the refresh state.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.template.library.adapter.ImgWorksAdapter;
import com.template.library.ui.works.ImgWorksViewModel;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public abstract class ImgWorksBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Source of the observable states used to fill the list and the empty and load-more views.
   */
  public ImgWorksViewModel viewModel;

  /**
   * Passed to the refresh layout for both pull-to-refresh and load-more callbacks.
   */
  public OnRefreshLoadMoreListener refreshListener;

  /**
   * Attached to recyclerView when the binding runs.
   */
  public ImgWorksAdapter adapter;

  public ImgWorksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyIcon, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyIcon = emptyIcon;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
