/*
 * Holds views for a result screen: a cover video view, an action bar layout, a divider and five
 * label text views, all set once by the constructor. It also carries a VdResultActivity
 * click-proxy variable. Subclasses supply the views and decide how mClickProxy is set and used.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.template.library.ui.vd.VdResultActivity;

public abstract class AbstractResultBinding extends ViewDataBinding {

    /**
     * Views are stored in parameter order. The five labels share the TextView type, so passing
     * them out of order compiles yet points firstLabel through fifthLabel at the wrong views.
     */
    public AbstractResultBinding(Object _bindingComponent, View _root, int _localFieldCount
         ,com.template.library.utils.SampleCoverVideo coverVideo
         ,androidx.appcompat.widget.LinearLayoutCompat actionBar
         ,android.view.View divider
         ,android.widget.TextView firstLabel
         ,android.widget.TextView secondLabel
         ,android.widget.TextView thirdLabel
         ,android.widget.TextView fourthLabel
         ,android.widget.TextView fifthLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverVideo = coverVideo;
        this.actionBar = actionBar;
        this.divider = divider;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
    }

    @NonNull
    public final com.template.library.utils.SampleCoverVideo coverVideo;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat actionBar;

    @NonNull
    public final android.view.View divider;

    @NonNull
    public final android.widget.TextView firstLabel;

    @NonNull
    public final android.widget.TextView secondLabel;

    @NonNull
    public final android.widget.TextView thirdLabel;

    @NonNull
    public final android.widget.TextView fourthLabel;

    @NonNull
    public final android.widget.TextView fifthLabel;

    /**
     * Null until a subclass assigns it.
     */
    public VdResultActivity.ClickProxy mClickProxy;
}
