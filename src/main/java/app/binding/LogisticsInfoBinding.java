/*
 * Declares the views of a logistics detail screen plus three bindable variables. The view model
 * supplies the data, a click proxy from LogisticsInfoActivity receives button taps, and an adapter
 * drives the item list. The view fields are final and set once in the constructor. The three
 * variables are plain mutable fields, written by the subclass setters, which also schedule a
 * rebind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.template.library.adapter.LogisticsAdapter;
import com.template.library.ui.task.LogisticsInfoActivity;
import com.template.library.ui.task.LogisticsInfoViewModel;

public abstract class LogisticsInfoBinding extends ViewDataBinding {

    /**
     * Adapter installed on itemList; a new value reaches the list only through the subclass
     * setter, which flags the rebind.
     */
    public LogisticsAdapter adapter;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView copyExpButton;

    @NonNull
    public final TextView copyOrderButton;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView expNameText;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextView orderNoText;

    /**
     * Receives the back and copy taps; the subclass reads it at click time and ignores taps while
     * it is null.
     */
    public LogisticsInfoActivity.ClickProxy proxy;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView trackingNumberText;

    public LogisticsInfoViewModel viewModel;

    /**
     * The first ImageView becomes logoImage and the second becomes backButton. The seven TextViews
     * fill copyOrder, copyExp, expName, address, trackingNumber, orderNo and time in that order.
     */
    public LogisticsInfoBinding(Object obj, View view, int i, ImageView imageView, ImageView imageView2, RecyclerView recyclerView, View view2, TextView textView, TextView textView2, TextView textView3,
                                TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
        super(obj, view, i);
        this.logoImage = imageView;
        this.backButton = imageView2;
        this.itemList = recyclerView;
        this.divider = view2;
        this.copyOrderButton = textView;
        this.copyExpButton = textView2;
        this.expNameText = textView3;
        this.addressText = textView4;
        this.trackingNumberText = textView5;
        this.orderNoText = textView6;
        this.timeText = textView7;
    }
}
