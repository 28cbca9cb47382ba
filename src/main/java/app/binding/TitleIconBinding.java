/*
 * Base binding for a title row with a text view and an image view, each filled once in the
 * constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class TitleIconBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView titleText;
  @NonNull
  public final ImageView titleImage;
  public TitleIconBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, ImageView titleImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.titleImage = titleImage;
  }
}
