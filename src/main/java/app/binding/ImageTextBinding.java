/*
 * Abstract base holding an icon image and a title text for a layout with no bound variables; a
 * subclass passes both views in and the constructor stores them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;

    public ImageTextBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView iconImage
        , TextView titleText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

}
