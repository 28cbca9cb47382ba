/*
 * Stores the views of the guide photo result layout as final fields, so screens can reach them
 * directly. Data is not bound here; a subclass or its caller fills the views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Guide photo result screen: icon, cover, two dividers, three texts and a video view.
 */
public abstract class GuidePhotoResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView duration;

  @NonNull
  public final VideoView video;

  @NonNull
  public final View footerDivider;

  /**
   * Arguments must come in exactly this order. Swapping icon and cover, or divider and
   * footerDivider, still compiles, because each pair shares a type, but it wires the wrong
   * widgets.
   */
  public GuidePhotoResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ImageView cover, View divider, TextView title, TextView subtitle,
      TextView duration, VideoView video, View footerDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.cover = cover;
    this.divider = divider;
    this.title = title;
    this.subtitle = subtitle;
    this.duration = duration;
    this.video = video;
    this.footerDivider = footerDivider;
  }
}
