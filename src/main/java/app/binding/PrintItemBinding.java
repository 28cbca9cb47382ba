/*
 * Holds the views of a print list item: content and footer ConstraintLayouts, two shaped images
 * and three text views. The fields are final and set once by the constructor. No bindable
 * variables are declared, so every update goes through the fields directly.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class PrintItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final ShapeableImageView logoImage;

    @NonNull
    public final ShapeableImageView thumbnailImage;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * The first shaped image argument goes to thumbnailImage and the second to logoImage, the reverse
     * of field declaration order.
     */
    public PrintItemBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ShapeableImageView shapeableImageView, ShapeableImageView shapeableImageView2,
                            TextView textView, TextView textView2, TextView textView3) {
        // The two ConstraintLayout arguments map to contentLayout and then footerLayout. The three
        // TextViews map to title, subtitle and status in order.
        super(obj, view, i);
        this.contentLayout = constraintLayout;
        this.footerLayout = constraintLayout2;
        this.thumbnailImage = shapeableImageView;
        this.logoImage = shapeableImageView2;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.statusText = textView3;
    }
}
