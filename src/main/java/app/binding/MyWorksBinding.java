/*
 * Gives the works list screen typed access to its empty-state image, list and refresh layout, and
 * holds the three bound variables that drive those views: a view model, a refresh and load-more
 * listener, and an adapter.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.template.library.adapter.MyWorksAdapter;
import com.template.library.ui.works.MyWorksViewModel;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public abstract class MyWorksBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * These three stay null until a subclass setter assigns them, and unlike the view fields they
   * can be replaced.
   */
  public MyWorksViewModel viewModel;

  public OnRefreshLoadMoreListener listener;

  public MyWorksAdapter adapter;

  public MyWorksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyImage, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImage = emptyImage;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
