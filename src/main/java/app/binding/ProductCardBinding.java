/*
 * Abstract base for a product card with a badge, a shaped cover, a favorite image, a divider, and
 * texts for title, subtitle, price, old price and sales. It binds no variables:
 * ProductCardBindingImpl finds the views by id and passes them in, and the constructor stores each
 * in a final field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ProductCardBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final ShapeableImageView coverImage;
    @NonNull
    public final ImageView favoriteImage;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView oldPriceText;
    @NonNull
    public final TextView salesText;

    /**
     * Five parameters are TextViews in a fixed order; the shown subclass fills them from slots 9,
     * 6, 8, 4 and 2, so slot numbers do not follow this order.
     */
    public ProductCardBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView badgeImage
        , ShapeableImageView coverImage
        , ImageView favoriteImage
        , View divider
        , TextView titleText
        , TextView subtitleText
        , TextView priceText
        , TextView oldPriceText
        , TextView salesText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.badgeImage = badgeImage;
        this.coverImage = coverImage;
        this.favoriteImage = favoriteImage;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
        this.salesText = salesText;
    }

}
