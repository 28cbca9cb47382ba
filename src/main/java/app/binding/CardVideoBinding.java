/*
 * Holds the views of a card layout that shows an image, a text and a video: a card container, an
 * image, a text and a video view, kept as final fields. A concrete subclass looks the views up and
 * passes them in; this class only stores them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardVideoBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  @NonNull
  public final VideoView video;

  /**
   * The views are stored in the order given, so a subclass must pass them as card, image, text,
   * video; each slot has a distinct type, so a swap fails to compile.
   */
  public CardVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, ImageView image, TextView text, VideoView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.image = image;
    this.text = text;
    this.video = video;
  }
}
