/*
 * Holds an avatar image, a Lottie animation view and a title text for one layout. The three views
 * are set once by the constructor and exposed as public final fields, with no binding variables.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractLottieBinding extends ViewDataBinding {

    public AbstractLottieBinding(Object _bindingComponent, View _root, int _localFieldCount
         ,com.google.android.material.imageview.ShapeableImageView avatarImage
         ,com.airbnb.lottie.LottieAnimationView lottieView
         ,android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.lottieView = lottieView;
        this.titleText = titleText;
    }

    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView avatarImage;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieView;

    @NonNull
    public final android.widget.TextView titleText;
}
