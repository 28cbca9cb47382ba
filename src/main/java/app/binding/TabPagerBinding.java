/*
 * Gives typed access to a tabbed screen inside a ConstraintLayout. It holds a TabLayout and a
 * ViewPager2 for the pages, a back icon, a divider and five text views. The fields are final and
 * set once in the constructor. No variables or rebinding logic live here.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView countText;

    @NonNull
    public final View divider;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView titleText;

    /**
     * The five TextViews map in order to title, subtitle, status, price and count, and the pager
     * is the last argument.
     */
    public TabPagerBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, ImageView imageView, TabLayout tabLayout2, View view2, TextView textView, TextView textView2,
                           TextView textView3, TextView textView4, TextView textView5, ViewPager2 viewPager2) {
        super(obj, view, i);
        this.contentLayout = constraintLayout;
        this.backIcon = imageView;
        this.tabLayout = tabLayout2;
        this.divider = view2;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.statusText = textView3;
        this.priceText = textView4;
        this.countText = textView5;
        this.pager = viewPager2;
    }
}
