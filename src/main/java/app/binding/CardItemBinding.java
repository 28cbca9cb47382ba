/*
 * Holds typed references to the views of a card layout, so callers reach each widget directly
 * instead of looking it up by id. The abstract class only stores the views handed to its
 * constructor. A concrete subclass supplies them and implements the binding lifecycle inherited
 * from ViewDataBinding. No bindable variables are declared here, so all reads and updates go
 * through the public final fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class CardItemBinding extends ViewDataBinding {

    @NonNull
    public final ShapeableImageView avatarImage;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView countText;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * Arguments are assigned by position, not by type. Swapping two ImageView or two TextView
     * arguments would compile and silently wire the wrong widgets, so callers must keep exactly
     * this order.
     */
    public CardItemBinding(Object obj, View view, int i, CardView cardView2, ImageView imageView2, ImageView imageView3, ShapeableImageView shapeableImageView,
                           ImageView imageView4, View view2, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, i);
        this.cardView = cardView2;
        this.coverImage = imageView2;
        this.iconImage = imageView3;
        this.avatarImage = shapeableImageView;
        this.badgeImage = imageView4;
        this.divider = view2;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.priceText = textView3;
        this.countText = textView4;
    }
}
