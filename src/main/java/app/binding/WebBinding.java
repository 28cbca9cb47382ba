/*
 * Base binding for a web page screen that holds a root container, a status bar view, a title text
 * and a WebView. It also keeps an activity ClickProxy and a WebViewModel in public fields, which
 * the implementing class reads when binding.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.template.library.ui.mine.WebViewModel;

public abstract class WebBinding extends androidx.databinding.ViewDataBinding {
  public com.template.library.ui.mine.WebActivity.ClickProxy mClickProxy;
  public WebViewModel mViewModel;
  @NonNull
  public final ConstraintLayout rootContainer;
  @NonNull
  public final View statusBar;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final WebView webView;
  /**
   * The implementing class must pass the mapped views in this parameter order.
   */
  public WebBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootContainer,
      View statusBar, TextView titleText, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootContainer = rootContainer;
    this.statusBar = statusBar;
    this.titleText = titleText;
    this.webView = webView;
  }
}
