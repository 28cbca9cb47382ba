/*
 * Binds the login screen in both directions. View model states drive the SMS button and the login
 * button, and edits in the two inputs are written back to the view model. Setters and the two
 * observed states set bits in mDirtyFlags; executeBindings reads and clears them under the lock
 * and reruns only the blocks whose bits are set. A full rebind (0x80) also installs the inverse
 * text listeners and the five click listeners, which read the click proxy at tap time.
 * Caller-supplied TextWatchers and the agreement text are applied under their own bits.
 */
package app.binding;

import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.imageview.ShapeableImageView;

import com.norbevex.basal.bind.EditTextBindingAdapter;
import com.norbevex.basal.reform.State;
import com.template.library.R;
import com.template.library.ui.login.LoginActivity;
import com.template.library.ui.login.LoginViewModel;
import app.resources.BindingVariables;

/**
 * Binding for layout/activity_login: phone and code inputs write the view model's phoneEditText and
 * codeEditText and feed the two watchers; the code button follows smsState, the login button isCanLogin.
 */
public class ActivityLoginBinding extends LoginBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only three views are found by id. Slots 0, 1, 3 to 6, 8, 10 and 11 carry binding tags,
        // giving 12 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 2);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.logo, 9);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView backView;
    @NonNull
    private final TextView smsText;
    @NonNull
    private final TextView agreementView;
    /**
     * Inverse listener for the phone input: it copies the current text into the view model's
     * phoneEditText and does nothing while no view model is set.
     */
    private final InverseBindingListener phoneInputAttrChanged = () -> {
        if (viewModel != null) viewModel.getPhoneEditText().setValue(phoneInput.getText().toString());
    };
    /**
     * Works the same way for the code input, which writes codeEditText.
     */
    private final InverseBindingListener passwordInputAttrChanged = () -> {
        if (viewModel != null) viewModel.getCodeEditText().setValue(passwordInput.getText().toString());
    };
    /**
     * Dirty bits: 0x1 vm, 0x2 click, 0x4 phone watcher, 0x8 code watcher, 0x10 agreement text,
     * 0x20 smsState (field 0), 0x40 the isCanLogin state (field 1), 0x80 everything.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable local fields: smsState at 0 and the can-login state at 1.
        super(bindingComponent, root, 2,
                (ImageView) bindings[9],
                (ShapeableImageView) bindings[11],
                (TextView) bindings[6],
                (TextView) bindings[8],
                (EditText) bindings[3],
                (EditText) bindings[4],
                (ConstraintLayout) bindings[2],
                (View) bindings[7]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        backView = (ImageView) bindings[1];
        backView.setTag(null);
        this.phoneInput.setTag(null);
        this.passwordInput.setTag(null);
        smsText = (TextView) bindings[5];
        smsText.setTag(null);
        this.loginButton.setTag(null);
        this.registerButton.setTag(null);
        agreementView = (TextView) bindings[10];
        agreementView.setTag(null);
        this.avatar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 alone makes every block in executeBindings run.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each known id goes to one setter; unknown ids return false.
        if (BindingVariables.vm == variableId) {
            setVm((LoginViewModel) variable);
        } else if (BindingVariables.click == variableId) {
            setClick((LoginActivity.ClickProxy) variable);
        } else if (BindingVariables.phoneEditListener == variableId) {
            setPhoneEditListener((TextWatcher) variable);
        } else if (BindingVariables.codeEditListener == variableId) {
            setCodeEditListener((TextWatcher) variable);
        } else if (BindingVariables.agreementTv == variableId) {
            setAgreementTv((SpannableString) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setVm(@Nullable LoginViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.vm);
        super.requestRebind();
    }

    public void setClick(@Nullable LoginActivity.ClickProxy value) {
        this.clickProxy = value;
        synchronized (this) {
            // No block tests 0x2. The click lambdas read clickProxy when tapped, so a new proxy
            // works without rebinding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.click);
        super.requestRebind();
    }

    public void setPhoneEditListener(@Nullable TextWatcher value) {
        this.phoneWatcher = value;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.phoneEditListener);
        super.requestRebind();
    }

    public void setCodeEditListener(@Nullable TextWatcher value) {
        this.passwordWatcher = value;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.codeEditListener);
        super.requestRebind();
    }

    public void setAgreementTv(@Nullable SpannableString value) {
        this.agreementText = value;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.agreementTv);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            // Field 0 maps to 1 << 5 = 0x20 and field 1 to 1 << 6 = 0x40, the bits that the SMS
            // and login blocks test.
            mDirtyFlags |= 1L << (5 + localFieldId);
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel vm = viewModel;
        if ((dirtyFlags & (0x1L | 0x20L | 0x80L)) != 0) {
            // Registering field 0 again follows a replaced view model. With a null view model the
            // registration is dropped and the SMS text is cleared.
            State<LoginViewModel.SmsState> smsState = vm != null ? vm.getSmsState() : null;
            updateRegistration(0, smsState);
            LoginViewModel.SmsState sms = smsState != null ? smsState.get() : null;
            TextViewBindingAdapter.setText(smsText, sms != null ? sms.getText() : null);
            // The SMS button stays enabled while there is no state, and otherwise follows
            // getEnable.
            smsText.setEnabled(sms == null || sms.getEnable());
        }
        if ((dirtyFlags & (0x1L | 0x40L | 0x80L)) != 0) {
            State<Boolean> canLogin = vm != null ? vm.isCanLogin() : null;
            updateRegistration(1, canLogin);
            // safeUnbox turns a missing state or a null value into false, so the login button
            // stays disabled until the state holds true.
            loginButton.setEnabled(safeUnbox(canLogin != null ? canLogin.get() : null));
        }
        // A watcher is attached only when it is non-null; a null value skips the call entirely.
        if ((dirtyFlags & (0x4L | 0x80L)) != 0 && phoneWatcher != null) {
            EditTextBindingAdapter.setEditListener(phoneInput, phoneWatcher);
        }
        if ((dirtyFlags & (0x8L | 0x80L)) != 0 && passwordWatcher != null) {
            EditTextBindingAdapter.setEditListener(passwordInput, passwordWatcher);
        }
        if ((dirtyFlags & (0x10L | 0x80L)) != 0) {
            TextViewBindingAdapter.setText(agreementView, agreementText);
            // LinkMovementMethod makes clickable spans in the agreement text respond to taps.
            agreementView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Only the inverse listener is passed, so every text change runs it and pushes the
            // input's text into the view model.
            TextViewBindingAdapter.setTextWatcher(phoneInput, null, null, null, phoneInputAttrChanged);
            TextViewBindingAdapter.setTextWatcher(passwordInput, null, null, null, passwordInputAttrChanged);
            backView.setOnClickListener(v -> {
                if (clickProxy != null) clickProxy.back();
            });
            smsText.setOnClickListener(v -> {
                if (clickProxy != null) clickProxy.getSms();
            });
            loginButton.setOnClickListener(v -> {
                if (clickProxy != null) clickProxy.phoneSmsLogin();
            });
            registerButton.setOnClickListener(v -> {
                // The register button triggers JgLogin, and the avatar view triggers wxLogin.
                if (clickProxy != null) clickProxy.JgLogin();
            });
            avatar.setOnClickListener(v -> {
                if (clickProxy != null) clickProxy.wxLogin();
            });
        }
    }
}
