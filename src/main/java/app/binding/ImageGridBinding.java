/*
 * Abstract base for an item with four shaped images, a badge image, a divider, and title,
 * subtitle, price and count texts. It holds no variables: a subclass locates the ten views and
 * passes them in, and the constructor stores each in a final field in parameter order.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ImageGridBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final ShapeableImageView imageOne;
    @NonNull
    public final ShapeableImageView imageTwo;
    @NonNull
    public final ShapeableImageView imageThree;
    @NonNull
    public final ShapeableImageView imageFour;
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

    /**
     * Argument order must match the parameter order. A subclass passing two same-typed views in
     * swapped order compiles and runs, but shows content in the wrong field.
     */
    public ImageGridBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView badgeImage
        , ShapeableImageView imageOne
        , ShapeableImageView imageTwo
        , ShapeableImageView imageThree
        , ShapeableImageView imageFour
        , View divider
        , TextView titleText
        , TextView subtitleText
        , TextView priceText
        , TextView countText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.badgeImage = badgeImage;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.countText = countText;
    }

}
