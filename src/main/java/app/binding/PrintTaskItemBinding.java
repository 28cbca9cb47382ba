/*
 * Holds the views of a print task row, a thumbnail and six text views, plus the PrintTaskListBean
 * variable it shows. The views are final and set by the constructor. The bean field is left to the
 * abstract setPrintTask, which a subclass implements.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.norbevex.basal.model.PrintTaskListBean;

public abstract class PrintTaskItemBinding extends ViewDataBinding {

    public PrintTaskListBean printTask;

    @NonNull
    public final ShapeableImageView thumbnailImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView numberText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView priceText;

    /**
     * The six TextViews fill title, subtitle, name, number, time and price in that order, so
     * callers must pass them in exactly this sequence.
     */
    public PrintTaskItemBinding(Object obj, View view, int i, ShapeableImageView shapeableImageView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5,
                                TextView textView6) {
        super(obj, view, i);
        this.thumbnailImage = shapeableImageView;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.nameText = textView3;
        this.numberText = textView4;
        this.timeText = textView5;
        this.priceText = textView6;
    }

    public abstract void setPrintTask(@Nullable PrintTaskListBean printTaskListBean);
}
