/*
 * Exposes an image, a list, a title and a subtitle view of one bound layout as final, non-null
 * fields on top of ViewDataBinding. A subclass finds the views and passes them in, and the
 * constructor hands the root view and observed-field count to the base class.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    public ItemListBinding(Object bindingComponent, View view,
                           int localFieldCount, ImageView image,
                           RecyclerView list, TextView title, TextView subtitle) {
        super(bindingComponent, view, localFieldCount);
        this.image = image;
        this.list = list;
        this.title = title;
        this.subtitle = subtitle;
    }

}
