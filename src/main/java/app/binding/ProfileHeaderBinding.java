/*
 * Holds the views of a profile header: an icon, a cover and an avatar image, an action row, two
 * text views and a divider. The fields are final and assigned once in the constructor, with no
 * bindable variables.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ProfileHeaderBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat actionLayout;

    @NonNull
    public final ShapeableImageView avatarImage;

    @NonNull
    public final ShapeableImageView coverImage;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * The first ShapeableImageView becomes the cover and the second becomes the avatar. The
     * divider View comes last, after both text views.
     */
    public ProfileHeaderBinding(Object obj, View view, int i, ImageView imageView, ShapeableImageView shapeableImageView, ShapeableImageView shapeableImageView2, LinearLayoutCompat linearLayoutCompat,
                                TextView textView, TextView textView2, View view2) {
        super(obj, view, i);
        this.iconImage = imageView;
        this.coverImage = shapeableImageView;
        this.avatarImage = shapeableImageView2;
        this.actionLayout = linearLayoutCompat;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.divider = view2;
    }
}
