package app.binding;

import android.view.View;
import android.widget.TextView;

/**
 * Base binding of the common dialog (show_common_dialog). It has the same four views as the privacy
 * dialog, and the code inflates both through the dialogCommon layout id as an AbstractFourTextBinding.
 */
public abstract class StatsLayoutBaseBinding extends AbstractFourTextBinding {

    public StatsLayoutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView confirmButton, TextView contentText, TextView cancelButton, TextView titleText) {
        // The four views are passed through unchanged and in the same order, so a subclass must
        // supply confirm, content, cancel and title in that order.
        super(_bindingComponent, _root, _localFieldCount, confirmButton, contentText, cancelButton, titleText);
    }
}
