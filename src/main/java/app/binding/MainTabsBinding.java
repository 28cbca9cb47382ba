/*
 * Keeps the views of a tabbed screen, an image, a tab layout, a view pager, a title text and a
 * plain view, assigned once by the constructor for a concrete binding to use.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class MainTabsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View view2;

  @NonNull
  public final TextView vipTitle;

  @NonNull
  public final ViewPager2 pager;

  /**
   * i is passed on as the number of observed local fields.
   */
  public MainTabsBinding(Object bindingComponent, View rootView, int i, ImageView imageView,
      TabLayout tabLayout, View view0, TextView textView, ViewPager2 viewPager20) {
    super(bindingComponent, rootView, i);
    this.image = imageView;
    this.tabLayout = tabLayout;
    this.view2 = view0;
    this.vipTitle = textView;
    this.pager = viewPager20;
  }
}
