/*
 * Holds views for a form layout: three EditText inputs, an icon, five label text views and a
 * divider. All are fixed at construction and exposed as public final fields. It declares no
 * binding variables.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractEditBinding extends ViewDataBinding {

    /**
     * Arguments are stored in parameter order. The three inputs share a type, and so do the five
     * labels, so a subclass that passes them out of order still compiles but points fields such as
     * labelOne at the wrong view.
     */
    public AbstractEditBinding(Object _bindingComponent, View _root, int _localFieldCount
         ,android.widget.EditText firstInput
         ,android.widget.EditText secondInput
         ,android.widget.EditText thirdInput
         ,android.widget.ImageView iconImage
         ,android.widget.TextView labelOne
         ,android.widget.TextView labelTwo
         ,android.widget.TextView labelThree
         ,android.widget.TextView labelFour
         ,android.widget.TextView labelFive
         ,android.view.View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.iconImage = iconImage;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.divider = divider;
    }

    @NonNull
    public final android.widget.EditText firstInput;

    @NonNull
    public final android.widget.EditText secondInput;

    @NonNull
    public final android.widget.EditText thirdInput;

    @NonNull
    public final android.widget.ImageView iconImage;

    @NonNull
    public final android.widget.TextView labelOne;

    @NonNull
    public final android.widget.TextView labelTwo;

    @NonNull
    public final android.widget.TextView labelThree;

    @NonNull
    public final android.widget.TextView labelFour;

    @NonNull
    public final android.widget.TextView labelFive;

    @NonNull
    public final android.view.View divider;
}
