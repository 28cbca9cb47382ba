/*
 * Base binding for a paged screen with back and right buttons, a title, a tab divider and a
 * ViewPager2. Each reference is filled once in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public abstract class PagerBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView backButton;
  @NonNull
  public final ImageView rightButton;
  @NonNull
  public final View tabDivider;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final ViewPager2 viewPager;
  public PagerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, ImageView rightButton,
      View tabDivider, TextView tabTitle, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.rightButton = rightButton;
    this.tabDivider = tabDivider;
    // The tabTitle parameter is stored as titleText.
    this.titleText = tabTitle;
    this.viewPager = viewPager;
  }
}
