/*
 * Typed handle for the sign-up layout. It exposes the expanded title, the scroll container and the
 * toolbar as final views, and holds six bindable view models: the name, email and password inputs,
 * the sign-up button, and the rules and newsletter check boxes. It also offers static inflate and
 * bind factories for activity_sign_up. Subclasses implement the abstract setters, which are
 * expected to store into these protected fields; the getters return the fields as stored.
 * Overloads without a component pass the default binding component to the deprecated overloads.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import pl.lorretec.restaurantclub.R;
import pl.lorretec.restaurantclub.ui.button.ButtonViewModel;
import pl.lorretec.restaurantclub.ui.input.CheckBoxViewModel;
import pl.lorretec.restaurantclub.ui.input.InputViewModel;
import pl.lorretec.restaurantclub.user.signup.RegulationsCheckBoxViewModel;

public abstract class ActivitySignUpBinding extends ViewDataBinding {

    /**
     * The name, email and password fields share the type InputViewModel, so handing a model to the
     * wrong setter compiles but binds it to a different input.
     */
    @Bindable
    protected InputViewModel mEmailInputViewModel;
    @NonNull
    public final TextView formExpandedTitle;
    @NonNull
    public final NestedScrollView formScrollableContent;
    @NonNull
    public final MaterialToolbar formToolbar;
    @Bindable
    protected InputViewModel mNameInputViewModel;
    @Bindable
    protected InputViewModel mPasswordInputViewModel;
    @Bindable
    protected ButtonViewModel mSignUpButtonViewModel;
    /**
     * The rules box takes the more specific RegulationsCheckBoxViewModel, while the newsletter box
     * takes the plain CheckBoxViewModel.
     */
    @Bindable
    protected RegulationsCheckBoxViewModel mRulesCheckBoxViewModel;
    @Bindable
    protected CheckBoxViewModel mNewsletterCheckBoxViewModel;

    protected ActivitySignUpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView formExpandedTitle
        , NestedScrollView formScrollableContent
        , MaterialToolbar formToolbar
    ) {
        // _localFieldCount sizes the base class's table of observed fields for the subclass's
        // LiveData registrations.
        super(_bindingComponent, _root, _localFieldCount);
        this.formExpandedTitle = formExpandedTitle;
        this.formScrollableContent = formScrollableContent;
        this.formToolbar = formToolbar;
    }

    public abstract void setEmailInputViewModel(@Nullable InputViewModel emailInputViewModel);

    @Nullable
    public InputViewModel getEmailInputViewModel() {
        return mEmailInputViewModel;
    }

    public abstract void setNameInputViewModel(@Nullable InputViewModel nameInputViewModel);

    @Nullable
    public InputViewModel getNameInputViewModel() {
        return mNameInputViewModel;
    }

    public abstract void setPasswordInputViewModel(@Nullable InputViewModel passwordInputViewModel);

    @Nullable
    public InputViewModel getPasswordInputViewModel() {
        return mPasswordInputViewModel;
    }

    public abstract void setSignUpButtonViewModel(@Nullable ButtonViewModel signUpButtonViewModel);

    @Nullable
    public ButtonViewModel getSignUpButtonViewModel() {
        return mSignUpButtonViewModel;
    }

    public abstract void setRulesCheckBoxViewModel(@Nullable RegulationsCheckBoxViewModel rulesCheckBoxViewModel);

    @Nullable
    public RegulationsCheckBoxViewModel getRulesCheckBoxViewModel() {
        return mRulesCheckBoxViewModel;
    }

    public abstract void setNewsletterCheckBoxViewModel(@Nullable CheckBoxViewModel newsletterCheckBoxViewModel);

    @Nullable
    public CheckBoxViewModel getNewsletterCheckBoxViewModel() {
        return mNewsletterCheckBoxViewModel;
    }

    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return ActivitySignUpBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_sign_up and returns its binding; when attachToRoot is
        // true, the view is also added to root.
        return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivitySignUpBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the caller must attach the returned root view
        // itself.
        return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, null, false, component);
    }

    @NonNull
    public static ActivitySignUpBinding bind(@NonNull View view) {
        return ActivitySignUpBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySignUpBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of an activity_sign_up hierarchy.
        return (ActivitySignUpBinding) bind(component, view, R.layout.activity_sign_up);
    }
}
