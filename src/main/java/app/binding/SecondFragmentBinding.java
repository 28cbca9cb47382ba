/*
 * Declares the view fields and the model variable for a layout combining a banner, three radio
 * tabs, a list, label and hint texts, skip and next buttons, and tips and title texts.
 * SecondFragmentBindingImpl fills it in: it resolves the views, passes them to this constructor in
 * order, and drives their visibility and text from the model's observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norbevex.basal.widget.CenterTextView;
import com.template.library.ui.guide.SecondFViewModel;
import com.youth.banner.Banner;

public abstract class SecondFragmentBinding extends ViewDataBinding {

    /**
     * SecondFragmentBindingImpl.executeBindings reads this field. Set it through setModel there,
     * which flags the change and requests a rebind; a direct write does neither.
     */
    public SecondFViewModel model;

    @NonNull
    public final Banner banner;

    @NonNull
    public final RadioButton firstTab;

    @NonNull
    public final RadioButton secondTab;

    @NonNull
    public final RadioButton thirdTab;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView hint;

    @NonNull
    public final CenterTextView skipButton;

    @NonNull
    public final CenterTextView nextButton;

    @NonNull
    public final TextView tipsView;

    @NonNull
    public final TextView titleView;

    /**
     * Callers pass positional casts from a bindings array, so the order matters. Swapping two
     * arguments of the same type, such as the radio buttons, still compiles but wires the wrong
     * view. localFieldCount sizes the base class's table of observed fields; the Impl passes 3.
     */
    public SecondFragmentBinding(Object bindingComponent, View view,
                                 int localFieldCount, Banner banner, RadioButton firstTab,
                                 RadioButton secondTab, RadioButton thirdTab, RecyclerView list,
                                 View divider, TextView label, TextView hint,
                                 CenterTextView skipButton, CenterTextView nextButton,
                                 TextView tipsView, TextView titleView) {
        super(bindingComponent, view, localFieldCount);
        this.banner = banner;
        this.firstTab = firstTab;
        this.secondTab = secondTab;
        this.thirdTab = thirdTab;
        this.list = list;
        this.divider = divider;
        this.label = label;
        this.hint = hint;
        this.skipButton = skipButton;
        this.nextButton = nextButton;
        this.tipsView = tipsView;
        this.titleView = titleView;
    }

}
