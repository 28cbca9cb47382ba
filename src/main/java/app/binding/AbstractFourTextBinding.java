package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the two-button text dialogs (privacy, common, address confirmation): a title, the
 * content and the cancel and confirm buttons.
 */
public abstract class AbstractFourTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView titleText;

    /**
     * Views arrive as confirm, content, cancel, title, which is not the field order. A subclass
     * that passes them in field order gets its buttons swapped.
     */
    public AbstractFourTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView confirmButton, TextView contentText, TextView cancelButton, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.contentText = contentText;
        this.cancelButton = cancelButton;
        this.titleText = titleText;
    }
}
