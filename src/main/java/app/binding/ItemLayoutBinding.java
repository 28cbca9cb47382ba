/*
 * Abstract base for a list row with a root layout, icon and arrow images, a divider, and seven
 * texts for title, subtitle, price, count, time, status and action. It binds no variables: a
 * subclass finds the views and passes them in, and the constructor keeps each one in a final
 * field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLayoutBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView actionText;

    /**
     * Seven parameters are TextViews, so a subclass that passes two of them in swapped order
     * compiles and runs but shows text in the wrong place.
     */
    public ItemLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout rootLayout
        , ImageView iconImage
        , ImageView arrowImage
        , View divider
        , TextView titleText
        , TextView subtitleText
        , TextView priceText
        , TextView countText
        , TextView timeText
        , TextView statusText
        , TextView actionText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.arrowImage = arrowImage;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.countText = countText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.actionText = actionText;
    }

}
