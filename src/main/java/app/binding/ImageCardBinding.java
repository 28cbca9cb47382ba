/*
 * Exposes the views of an image card as public final fields, filled once by the constructor and
 * never reassigned. It declares no bindable variables; a subclass passes the views in and keeps
 * the rebinding state.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ImageCardBinding extends ViewDataBinding {

    @NonNull
    public final TextView countText;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ShapeableImageView imageView;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * The four TextView parameters land in title, subtitle, price and count in that order. The
     * ShapeableImageView becomes imageView and the plain ImageView becomes iconImage.
     */
    public ImageCardBinding(Object obj, View view, int i, ShapeableImageView shapeableImageView, ImageView imageView2, View view2, TextView textView, TextView textView2,
                            TextView textView3, TextView textView4) {
        super(obj, view, i);
        this.imageView = shapeableImageView;
        this.iconImage = imageView2;
        this.divider = view2;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.priceText = textView3;
        this.countText = textView4;
    }
}
