/*
 * Holds the views of one bound layout as final fields, alongside mutable public binding variables:
 * a LoginViewModel, a click proxy, two text watchers and an agreement text. The constructor
 * forwards the root view and observed-field count to ViewDataBinding and stores each view. The
 * variables start null and are assigned directly, because no setters are declared here.
 */
package app.binding;

import android.text.SpannableString;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.template.library.ui.login.LoginActivity;
import com.template.library.ui.login.LoginViewModel;

public abstract class LoginBinding extends ViewDataBinding {

    /**
     * None of the variables below has a setter in this class, so writing one does not by itself
     * flag a change or request a rebind.
     */
    public LoginViewModel viewModel;

    public LoginActivity.ClickProxy clickProxy;

    public TextWatcher phoneWatcher;

    public TextWatcher passwordWatcher;

    public SpannableString agreementText;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final ShapeableImageView avatar;

    @NonNull
    public final TextView loginButton;

    @NonNull
    public final TextView registerButton;

    @NonNull
    public final EditText phoneInput;

    @NonNull
    public final EditText passwordInput;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View divider;

    /**
     * Every view argument is stored as passed, so callers must supply the views in this parameter
     * order.
     */
    public LoginBinding(Object bindingComponent, View view, int localFieldCount,
                        ImageView logo, ShapeableImageView avatar, TextView loginButton,
                        TextView registerButton, EditText phoneInput, EditText passwordInput,
                        ConstraintLayout rootLayout, View divider) {
        super(bindingComponent, view, localFieldCount);
        this.logo = logo;
        this.avatar = avatar;
        this.loginButton = loginButton;
        this.registerButton = registerButton;
        this.phoneInput = phoneInput;
        this.passwordInput = passwordInput;
        this.rootLayout = rootLayout;
        this.divider = divider;
    }

    /**
     * Returns whatever was last assigned to agreementText, or null when nothing has been set yet.
     */
    @Nullable
    public SpannableString getAgreementText() {
        return agreementText;
    }

}
