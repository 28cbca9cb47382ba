/*
 * Abstract base that keeps the views of a home screen with a collapsing app bar. These are the app
 * bar and its collapsing toolbar, a cover image, a tab layout, a SmartRefreshLayout refresh
 * container and a recycler list. It binds no variables: a subclass finds the views and passes them
 * in, and the constructor stores each one in a final field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class HomeFragmentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    public HomeFragmentBinding(Object bindingComponent, View root, int localFieldCount
        , AppBarLayout appBar
        , ImageView coverImage
        , RecyclerView recyclerList
        , SmartRefreshLayout refreshLayout
        , TabLayout tabLayout
        , CollapsingToolbarLayout collapsingToolbar
        ) {
        // The local field count goes straight to ViewDataBinding, which uses it to size
        // observed-field tracking.
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.coverImage = coverImage;
        this.recyclerList = recyclerList;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
        this.collapsingToolbar = collapsingToolbar;
    }

}
