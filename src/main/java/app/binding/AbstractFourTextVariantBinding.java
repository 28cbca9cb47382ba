package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the privacy exit dialog: a title, the content, the cancel button and the close
 * button.
 */
public abstract class AbstractFourTextVariantBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView closeButton;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView titleText;

    /**
     * Views arrive as close, content, cancel, title. A subclass passing them in field order would
     * mix up the close and cancel buttons.
     */
    public AbstractFourTextVariantBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView closeButton, TextView contentText, TextView cancelButton, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.contentText = contentText;
        this.cancelButton = cancelButton;
        this.titleText = titleText;
    }
}
