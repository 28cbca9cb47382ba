/*
 * Declares typed, final references to the ten views of a video list item, from the card and player
 * down to the two texts. A subclass finds these views in the inflated layout and passes them in;
 * the class adds no binding logic of its own.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.template.library.utils.SampleCoverVideo;

public abstract class ItemVideoListBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final SampleCoverVideo videoPlayer;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayoutCompat controlsLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Takes the ten views in a fixed argument order and stores each one as given; the first three
   * arguments go unchanged to the ViewDataBinding base.
   */
  public ItemVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, SampleCoverVideo videoPlayer, ImageView thumbImage,
      ShapeableImageView avatar, ImageView playIcon, ImageView closeIcon,
      LinearLayoutCompat controlsLayout, View divider, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.videoPlayer = videoPlayer;
    this.thumbImage = thumbImage;
    this.avatar = avatar;
    this.playIcon = playIcon;
    this.closeIcon = closeIcon;
    this.controlsLayout = controlsLayout;
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
