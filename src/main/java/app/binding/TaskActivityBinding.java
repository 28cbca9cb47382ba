/*
 * Abstract base for a task screen holding a background image, a tab layout, a divider, a title and
 * a ViewPager2. It binds no variables: a subclass passes the views in and the constructor stores
 * each in a final field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TaskActivityBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ViewPager2 viewPager;

    public TaskActivityBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView backgroundImage
        , TabLayout tabLayout
        , View divider
        , TextView titleText
        , ViewPager2 viewPager
        ) {
        // localFieldCount goes straight to ViewDataBinding for its observed-field tracking.
        super(bindingComponent, root, localFieldCount);
        this.backgroundImage = backgroundImage;
        this.tabLayout = tabLayout;
        this.divider = divider;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }

}
