/*
 * Base binding for a profile edit screen. It holds two constraint layouts, an EditText with a
 * clear button, a profile image, a select button with its RecyclerView, a settings divider and
 * text, and title, submit and user name texts. Each reference is filled once in the constructor,
 * and the class declares no variables.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ProfileEditBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ConstraintLayout editRoot;
  @NonNull
  public final ConstraintLayout infoLayout;
  @NonNull
  public final EditText inputText;
  @NonNull
  public final ImageView inputClearButton;
  @NonNull
  public final ShapeableImageView profileImage;
  @NonNull
  public final ImageView selectButton;
  @NonNull
  public final RecyclerView selectRecycler;
  @NonNull
  public final View settingsDivider;
  @NonNull
  public final TextView settingsText;
  @NonNull
  public final TextView submitText;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView userNameText;
  /**
   * Twelve views follow the three base arguments; the implementing class must pass them in exactly
   * this order.
   */
  public ProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout editRoot,
      ConstraintLayout infoLayout, EditText inputText, ImageView inputClearButton, ShapeableImageView profileImage,
      ImageView selectButton, RecyclerView selectRecycler, View settingsDivider, TextView settingsText,
      TextView submitText, TextView titleText, TextView userNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editRoot = editRoot;
    this.infoLayout = infoLayout;
    this.inputText = inputText;
    this.inputClearButton = inputClearButton;
    this.profileImage = profileImage;
    this.selectButton = selectButton;
    this.selectRecycler = selectRecycler;
    this.settingsDivider = settingsDivider;
    this.settingsText = settingsText;
    this.submitText = submitText;
    this.titleText = titleText;
    this.userNameText = userNameText;
  }
}
