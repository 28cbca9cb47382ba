/*
 * Abstract base for a home category child item, holding its shaped cover image, its title text and
 * the CategoryChildBean it shows. HomeCategoryChildBindingImpl supplies the views and implements
 * setCategory, which stores the bean in category and schedules a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.norbevex.basal.model.CategoryChildBean;

public abstract class HomeCategoryChildBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ShapeableImageView coverImage;
    @NonNull
    public final TextView titleText;
    // variables
    public CategoryChildBean category;

    public HomeCategoryChildBinding(Object bindingComponent, View root, int localFieldCount
        , ShapeableImageView coverImage
        , TextView titleText
        ) {
        // localFieldCount is passed straight to ViewDataBinding; the shown subclass passes 0.
        super(bindingComponent, root, localFieldCount);
        this.coverImage = coverImage;
        this.titleText = titleText;
    }

    //--------------------------------------------------------------------------------
    // METHODS - GETTERS & SETTERS
    //--------------------------------------------------------------------------------


    public abstract void setCategory(@Nullable CategoryChildBean category);

}
