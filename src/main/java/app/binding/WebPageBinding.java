/*
 * Base binding for a web page layout. It holds a cover image, an overlay view, a title text and a
 * WebView, storing each unchanged in a final public field after the superclass receives the
 * component, root and field count.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final View overlayView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final WebView contentWebView;

  public WebPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, View overlayView, TextView titleText, WebView contentWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.overlayView = overlayView;
    this.titleText = titleText;
    this.contentWebView = contentWebView;
  }
}
