/*
 * Base binding for a settings screen that holds back and profile images, a trigger button layout,
 * and text views for account, agreement, cache, contact, info title, interest, logout, privacy and
 * version. Each reference is filled once in the constructor, and no variables are declared.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

public abstract class SettingsBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView backImage;
  @NonNull
  public final ImageView profileImage;
  @NonNull
  public final LinearLayoutCompat triggerButton;
  @NonNull
  public final TextView accountText;
  @NonNull
  public final TextView agreementText;
  @NonNull
  public final TextView cacheText;
  @NonNull
  public final TextView contactText;
  @NonNull
  public final TextView infoTitle;
  @NonNull
  public final TextView interestText;
  @NonNull
  public final TextView logoutButton;
  @NonNull
  public final TextView privateText;
  @NonNull
  public final TextView versionText;
  /**
   * Twelve views follow the three base arguments and are stored in the same order; the
   * implementing class must pass them that way.
   */
  public SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backImage, ImageView profileImage,
      LinearLayoutCompat triggerButton, TextView accountText, TextView agreementText, TextView cacheText, TextView contactText,
      TextView infoTitle, TextView interestText, TextView logoutButton, TextView privateText,
      TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.profileImage = profileImage;
    this.triggerButton = triggerButton;
    this.accountText = accountText;
    this.agreementText = agreementText;
    this.cacheText = cacheText;
    this.contactText = contactText;
    this.infoTitle = infoTitle;
    this.interestText = interestText;
    this.logoutButton = logoutButton;
    this.privateText = privateText;
    this.versionText = versionText;
  }
}
