/*
 * Abstract base for a works result screen holding a cover image, a divider, a title text and a
 * WebView. It also holds the WorksResultActivity.ClickProxy that receives presses of the screen's
 * controls. WorksResultBindingImpl finds the views, stores the proxy and routes clicks to it.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.template.library.ui.works.WorksResultActivity;

public abstract class WorksResultBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final WebView webView;
    // variables
    public WorksResultActivity.ClickProxy clickProxy;

    public WorksResultBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView coverImage
        , View divider
        , TextView titleText
        , WebView webView
        ) {
        // localFieldCount is passed straight to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.coverImage = coverImage;
        this.divider = divider;
        this.titleText = titleText;
        this.webView = webView;
    }

}
