/*
 * Holds views for a category details screen: a cover video view, a back image, two recycler views,
 * a divider and three text views. It also carries one click-proxy variable. Subclasses supply the
 * views through the constructor and decide how mClickProxy is set and used.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.template.library.ui.vd.WdCategoryDetailsActivity;

public abstract class AbstractCategoryDetailsBinding extends ViewDataBinding {

    /**
     * Arguments are stored in parameter order. The two RecyclerView parameters share a type, so
     * swapping them would compile and mix up firstList and secondList.
     */
    public AbstractCategoryDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
         ,com.template.library.utils.SampleCoverVideo coverVideo
         ,android.widget.ImageView backImage
         ,androidx.recyclerview.widget.RecyclerView firstList
         ,androidx.recyclerview.widget.RecyclerView secondList
         ,android.view.View divider
         ,android.widget.TextView titleText
         ,android.widget.TextView subtitleText
         ,android.widget.TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverVideo = coverVideo;
        this.backImage = backImage;
        this.firstList = firstList;
        this.secondList = secondList;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    @NonNull
    public final com.template.library.utils.SampleCoverVideo coverVideo;

    @NonNull
    public final android.widget.ImageView backImage;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView firstList;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView secondList;

    @NonNull
    public final android.view.View divider;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView subtitleText;

    @NonNull
    public final android.widget.TextView footerText;

    /**
     * Click handler variable; it stays null until a subclass assigns it.
     */
    public WdCategoryDetailsActivity.ClickProxy mClickProxy;
}
