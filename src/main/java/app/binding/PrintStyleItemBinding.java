/*
 * Keeps final references to an avatar, an icon, a label and a divider of one bound layout, plus a
 * PrintStyleBean variable. Subclasses receive the views through the constructor and must implement
 * setStyle, the only path this class declares for supplying the bean.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.norbevex.basal.model.PrintStyleBean;

public abstract class PrintStyleItemBinding extends ViewDataBinding {

    /**
     * Starts null; nothing in this class assigns it, so its value depends on the subclass's
     * setStyle.
     */
    public PrintStyleBean style;

    @NonNull
    public final ShapeableImageView avatar;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView label;

    @NonNull
    public final View divider;

    public PrintStyleItemBinding(Object bindingComponent, View view,
                              int localFieldCount, ShapeableImageView avatar, ImageView icon,
                              TextView label, View divider) {
        super(bindingComponent, view, localFieldCount);
        this.avatar = avatar;
        this.icon = icon;
        this.label = label;
        this.divider = divider;
    }

    /**
     * Takes null, so implementations must cope with a missing style.
     */
    public abstract void setStyle(@Nullable PrintStyleBean style);

}
