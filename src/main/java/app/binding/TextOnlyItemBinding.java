/*
 * Abstract base holding a single title TextView for a layout with no bound variables;
 * TextOnlyItemBindingImpl finds it by id and passes it in.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextOnlyItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView titleText;

    public TextOnlyItemBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }

}
