/*
 * Holds final references to an icon, a container, a divider and three text items of one bound
 * layout. It also holds a text string and a SettingActivity click proxy as binding variables. The
 * constructor hands the root view and observed-field count to ViewDataBinding and stores the
 * views; subclasses implement setText to supply the string.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.template.library.ui.mine.SettingActivity;

public abstract class SettingBinding extends ViewDataBinding  {

    public String text;

    /**
     * Unlike text, the click proxy has no setter declared here, so assigning it directly does not
     * request a rebind.
     */
    public SettingActivity.ClickProxy clickProxy;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayoutCompat container;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView firstItem;

    @NonNull
    public final TextView secondItem;

    @NonNull
    public final TextView thirdItem;

    public SettingBinding(Object bindingComponent, View view,
                          int localFieldCount, ImageView icon, LinearLayoutCompat container,
                          View divider, TextView firstItem, TextView secondItem, TextView thirdItem) {
        super(bindingComponent, view, localFieldCount);
        this.icon = icon;
        this.container = container;
        this.divider = divider;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
    }

    /**
     * Takes null, so implementations must handle a cleared string.
     */
    public abstract void setText(@Nullable String text);

}
