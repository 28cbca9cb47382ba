/*
 * Holds the views of the video detail screen as final fields: an inner content layout, a
 * SampleCoverVideo player, a cover, an avatar, a play icon, a divider, two texts and a WebView. A
 * subclass supplies them from the inflated layout.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.template.library.utils.SampleCoverVideo;

public abstract class VideoDetailBinding extends ViewDataBinding {
  /**
   * This is the content container passed in by the subclass. It is not necessarily the root of the
   * inflated layout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SampleCoverVideo video;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final WebView webView;

  /**
   * The title and subtitle share a type, as do the cover and play icon, so swapping either pair
   * compiles but wires the wrong views.
   */
  public VideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, SampleCoverVideo video, ImageView cover,
      ShapeableImageView avatar, ImageView playIcon, View divider, TextView title,
      TextView subtitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.video = video;
    this.cover = cover;
    this.avatar = avatar;
    this.playIcon = playIcon;
    this.divider = divider;
    this.title = title;
    this.subtitle = subtitle;
    this.webView = webView;
  }
}
