/*
 * Base binding for a form layout with three edit fields, two images, a divider view and five text
 * views. The constructor forwards the component, root and observed-field count to ViewDataBinding,
 * then keeps every view in a final public field. Subclasses must supply all eleven views in the
 * exact parameter order: a swapped argument of the same type compiles silently but wires the wrong
 * view.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FormLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView hintText;

  /**
   * Parameter order is the contract with subclasses such as ProfileFormBinding: three EditTexts,
   * two ImageViews, a View, then five TextViews.
   */
  public FormLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText nameEdit, EditText passwordEdit, EditText codeEdit, ImageView avatarImage,
      ImageView closeImage, View divider, TextView titleText, TextView subtitleText,
      TextView submitText, TextView cancelText, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameEdit = nameEdit;
    this.passwordEdit = passwordEdit;
    this.codeEdit = codeEdit;
    this.avatarImage = avatarImage;
    this.closeImage = closeImage;
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.submitText = submitText;
    this.cancelText = cancelText;
    this.hintText = hintText;
  }
}
