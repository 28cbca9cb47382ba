/*
 * Base binding for a splash screen holding an ImageView, a PAGView, a VideoView, a background view
 * and a skip text. Each reference is filled once in the constructor, and no variables are
 * declared.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;

import org.libpag.PAGView;

public abstract class SplashBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final PAGView pagView;
  @NonNull
  public final View backgroundButton;
  @NonNull
  public final TextView skipButton;
  @NonNull
  public final VideoView videoView;
  public SplashBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, PAGView pagView,
      View backgroundButton, TextView skipButton, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.pagView = pagView;
    this.backgroundButton = backgroundButton;
    this.skipButton = skipButton;
    this.videoView = videoView;
  }
}
