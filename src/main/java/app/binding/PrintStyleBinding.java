/*
 * Binds one print style entry, a shaped image inside a LinearLayoutCompat, together with a
 * PrintStyleBean variable that a subclass sets through setStyleItem.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.norbevex.basal.model.PrintStyleBean;

public abstract class PrintStyleBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat printStyleLayout;

    @NonNull
    public final ShapeableImageView styleImage;

    /**
     * Written only by a subclass's setStyleItem; this class never reads it.
     */
    public PrintStyleBean styleItem;

    public PrintStyleBinding(Object obj, View view, int i, ShapeableImageView shapeableImageView, LinearLayoutCompat linearLayoutCompat) {
        super(obj, view, i);
        this.styleImage = shapeableImageView;
        this.printStyleLayout = linearLayoutCompat;
    }

    public abstract void setStyleItem(@Nullable PrintStyleBean printStyleBean);
}
