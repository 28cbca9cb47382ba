/*
 * Base binding for the coin-record screen. It holds a status view and empty-state text, plus four
 * mutable variable slots for the view model, click proxy, record adapter and refresh listener.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.template.library.adapter.ChanCoinRecordAdapter;
import com.template.library.ui.vip.ChanCoinRecordActivity;
import com.template.library.ui.vip.ChanCoinRecordViewModel;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public abstract class ChanCoinRecordBinding extends ViewDataBinding {
  /**
   * These four fields start null and have no setters here. Whatever assigns them decides when the
   * layout sees them.
   */
  public ChanCoinRecordViewModel viewModel;

  public ChanCoinRecordActivity.ClickProxy clickProxy;

  public ChanCoinRecordAdapter recordAdapter;

  public OnRefreshLoadMoreListener loadMoreListener;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView emptyText;

  public ChanCoinRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View statusView, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusView = statusView;
    this.emptyText = emptyText;
  }
}
