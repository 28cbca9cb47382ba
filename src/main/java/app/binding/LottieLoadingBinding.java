/*
 * Holds the views of a loading or empty-state layout: a Lottie animation view, an image and four
 * text views. The views are fixed at construction, and no bindable variables are declared.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieLoadingBinding extends ViewDataBinding {

    @NonNull
    public final TextView actionText;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final ImageView emptyImage;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final LottieAnimationView lottieLoading;

    @NonNull
    public final TextView messageText;

    /**
     * The ImageView becomes emptyImage. The four TextViews go to message, detail, action and hint
     * in that order.
     */
    public LottieLoadingBinding(Object obj, View view, int i, ImageView imageView, LottieAnimationView lottieAnimationView, TextView textView, TextView textView2, TextView textView3,
                                TextView textView4) {
        super(obj, view, i);
        this.emptyImage = imageView;
        this.lottieLoading = lottieAnimationView;
        this.messageText = textView;
        this.detailText = textView2;
        this.actionText = textView3;
        this.hintText = textView4;
    }
}
