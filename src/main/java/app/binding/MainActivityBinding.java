/*
 * Gives the main screen's views as typed fields. These are a root ConstraintLayout, a bottom bar
 * with a BottomNavigationView, a page title, header icons with an avatar, and a ViewPager2 for the
 * pages. All fields are final and set only in the constructor. No bindable variables or rebinding
 * logic are declared, so callers drive every view directly.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class MainActivityBinding extends ViewDataBinding {

    @NonNull
    public final ShapeableImageView areaAvatar;

    @NonNull
    public final LinearLayoutCompat bottomLayout;

    @NonNull
    public final BottomNavigationView bottomNav;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView homeIcon;

    @NonNull
    public final TextView pageTitle;

    @NonNull
    public final ViewPager2 pageView;

    @NonNull
    public final ImageView searchIcon;

    /**
     * Assignment is positional. The first ImageView becomes homeIcon and the second becomes
     * searchIcon, with the ShapeableImageView between them going to areaAvatar. The plain View
     * becomes the divider.
     */
    public MainActivityBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, LinearLayoutCompat linearLayoutCompat, ImageView imageView, ShapeableImageView shapeableImageView,
                               ImageView imageView2, View view2, BottomNavigationView bottomNavigationView, TextView textView, ViewPager2 viewPager2) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
        this.bottomLayout = linearLayoutCompat;
        this.homeIcon = imageView;
        this.areaAvatar = shapeableImageView;
        this.searchIcon = imageView2;
        this.divider = view2;
        this.bottomNav = bottomNavigationView;
        this.pageTitle = textView;
        this.pageView = viewPager2;
    }
}
