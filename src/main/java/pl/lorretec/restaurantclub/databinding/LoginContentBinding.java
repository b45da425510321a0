/*
 * Declares the login form binding: public references to the login button, the email and password
 * text fields and their enclosing TextInputLayouts, plus three bindable view model slots. Two of
 * these slots hold InputViewModel instances for the fields and one holds a ButtonViewModel for the
 * button. Subclasses supply the setters, and the getters only return what those setters wrote into
 * the protected fields. Every static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with the login_content layout, using the default component when none is
 * given.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import pl.lorretec.restaurantclub.ui.button.ButtonViewModel;
import pl.lorretec.restaurantclub.ui.input.InputViewModel;

public abstract class LoginContentBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final pl.lorretec.restaurantclub.ui.button.CircularProgressButton loginButton;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText loginEmailEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout loginEmailInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText loginPasswordEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout loginPasswordInput;
    /**
     * Written by a subclass setter and read back by getEmailInputViewModel; it is null until a
     * model is set.
     */
    @Bindable
    protected InputViewModel mEmailInputViewModel;
    @Bindable
    protected InputViewModel mPasswordInputViewModel;
    @Bindable
    protected ButtonViewModel mLoginButtonViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass watches; the view arguments
     * come from the subclass's mapped bindings array.
     */
    protected LoginContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        pl.lorretec.restaurantclub.ui.button.CircularProgressButton loginButton,
        com.google.android.material.textfield.TextInputEditText loginEmailEditText,
        com.google.android.material.textfield.TextInputLayout loginEmailInput,
        com.google.android.material.textfield.TextInputEditText loginPasswordEditText,
        com.google.android.material.textfield.TextInputLayout loginPasswordInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = loginButton;
        this.loginEmailEditText = loginEmailEditText;
        this.loginEmailInput = loginEmailInput;
        this.loginPasswordEditText = loginPasswordEditText;
        this.loginPasswordInput = loginPasswordInput;
    }
    /**
     * Abstract, so the subclass can mark its dirty bits and request a rebind as well as storing
     * the value.
     */
    public abstract void setEmailInputViewModel(@Nullable InputViewModel emailInputViewModel);
    @Nullable
    public InputViewModel getEmailInputViewModel() {
        return mEmailInputViewModel;
    }
    public abstract void setPasswordInputViewModel(@Nullable InputViewModel passwordInputViewModel);
    @Nullable
    public InputViewModel getPasswordInputViewModel() {
        return mPasswordInputViewModel;
    }
    public abstract void setLoginButtonViewModel(@Nullable ButtonViewModel loginButtonViewModel);
    @Nullable
    public ButtonViewModel getLoginButtonViewModel() {
        return mLoginButtonViewModel;
    }

    /**
     * Passes DataBindingUtil.getDefaultComponent(), so the component-less overloads take the same
     * path as the deprecated ones.
     */
    @NonNull
    public static LoginContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LoginContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false the layout comes back unattached and root only supplies layout
        // parameters; with true it is added to root.
        return (LoginContentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, pl.lorretec.restaurantclub.R.layout.login_content, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LoginContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LoginContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated with no parent, so no parent layout parameters apply and nothing is attached.
        return (LoginContentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, pl.lorretec.restaurantclub.R.layout.login_content, null, false, bindingComponent);
    }
    @NonNull
    public static LoginContentBinding bind(@NonNull View view) {
        // Wraps a view already inflated from login_content instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LoginContentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes the login_content layout id so the view is bound as that layout, and the result
        // is cast to this type.
        return (LoginContentBinding)bind(bindingComponent, view, pl.lorretec.restaurantclub.R.layout.login_content);
    }
}
