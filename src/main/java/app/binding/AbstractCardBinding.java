/*
 * Holds references to eight views of a card layout: an icon, two shapeable images, two linear
 * layouts, a divider and two text views. A subclass locates the views and passes them through the
 * single constructor, along with the binding component, the root and the observed-field count.
 * From then on, callers reach the views through these public final fields. It declares no binding
 * variables or binding logic.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractCardBinding extends ViewDataBinding {

    /**
     * Views are stored in parameter order. firstImage and secondImage share a type, as do the two
     * layouts and the two texts, so a subclass that swaps one such pair still compiles but leaves
     * those fields crossed.
     */
    public AbstractCardBinding(Object _bindingComponent, View _root, int _localFieldCount
         ,android.widget.ImageView iconImage
         ,com.google.android.material.imageview.ShapeableImageView firstImage
         ,com.google.android.material.imageview.ShapeableImageView secondImage
         ,androidx.appcompat.widget.LinearLayoutCompat firstLayout
         ,androidx.appcompat.widget.LinearLayoutCompat secondLayout
         ,android.view.View divider
         ,android.widget.TextView titleText
         ,android.widget.TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public final android.widget.ImageView iconImage;

    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView firstImage;

    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView secondImage;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat firstLayout;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat secondLayout;

    @NonNull
    public final android.view.View divider;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView subtitleText;
}
