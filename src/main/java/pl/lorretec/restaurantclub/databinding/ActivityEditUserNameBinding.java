/*
 * Declares the view handles and bindable view-model slots for the edit-user-name layout: two text
 * fields, a progress button and a toolbar, plus four view models whose setters a concrete subclass
 * must implement to mark dirty state and rebind. The static inflate and bind methods route into
 * ViewDataBinding with the activity_edit_user_name layout, and the overloads without a component
 * argument supply DataBindingUtil's default component.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.lorretec.restaurantclub.R;

/**
 * Views are final and assigned once in the constructor; the view-model fields are protected so
 * subclass setters can store into them, while the getters here return the last value set, null
 * until then.
 */
public abstract class ActivityEditUserNameBinding extends ViewDataBinding {

        @NonNull
        public final com.google.android.material.textfield.TextInputEditText updateUserFirstNameInput;
        @NonNull
        public final com.google.android.material.textfield.TextInputEditText updateUserLastNameInput;
        @NonNull
        public final pl.lorretec.restaurantclub.ui.button.CircularProgressButton updateUserNameButton;
        @NonNull
        public final com.google.android.material.appbar.MaterialToolbar updateUserToolbar;
        @Bindable
        protected pl.lorretec.restaurantclub.user.profile.edit.name.EditUserNameContract.InitialDataViewModel mInitialDataViewModel;
        @Bindable
        protected pl.lorretec.restaurantclub.ui.input.InputViewModel mFirstNameInputViewModel;
        @Bindable
        protected pl.lorretec.restaurantclub.ui.input.InputViewModel mLastNameInputViewModel;
        @Bindable
        protected pl.lorretec.restaurantclub.ui.button.SenderButtonViewModel mButtonViewModel;
    protected ActivityEditUserNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputEditText updateUserFirstNameInput
        , com.google.android.material.textfield.TextInputEditText updateUserLastNameInput
        , pl.lorretec.restaurantclub.ui.button.CircularProgressButton updateUserNameButton
        , com.google.android.material.appbar.MaterialToolbar updateUserToolbar
    ) {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register for change tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.updateUserFirstNameInput = updateUserFirstNameInput;
        this.updateUserLastNameInput = updateUserLastNameInput;
        this.updateUserNameButton = updateUserNameButton;
        this.updateUserToolbar = updateUserToolbar;
    }
    public abstract void setInitialDataViewModel(@Nullable pl.lorretec.restaurantclub.user.profile.edit.name.EditUserNameContract.InitialDataViewModel initialDataViewModel);
    @Nullable
    public pl.lorretec.restaurantclub.user.profile.edit.name.EditUserNameContract.InitialDataViewModel getInitialDataViewModel() {
        return mInitialDataViewModel;
    }
    public abstract void setFirstNameInputViewModel(@Nullable pl.lorretec.restaurantclub.ui.input.InputViewModel firstNameInputViewModel);
    @Nullable
    public pl.lorretec.restaurantclub.ui.input.InputViewModel getFirstNameInputViewModel() {
        return mFirstNameInputViewModel;
    }
    public abstract void setLastNameInputViewModel(@Nullable pl.lorretec.restaurantclub.ui.input.InputViewModel lastNameInputViewModel);
    @Nullable
    public pl.lorretec.restaurantclub.ui.input.InputViewModel getLastNameInputViewModel() {
        return mLastNameInputViewModel;
    }
    public abstract void setButtonViewModel(@Nullable pl.lorretec.restaurantclub.ui.button.SenderButtonViewModel buttonViewModel);
    @Nullable
    public pl.lorretec.restaurantclub.ui.button.SenderButtonViewModel getButtonViewModel() {
        return mButtonViewModel;
    }
    @NonNull
    public static ActivityEditUserNameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditUserNameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component lets callers supply their own binding adapters; root and attachToRoot
        // decide the parent layout params and whether the inflated view is added to root.
        return ViewDataBinding.<ActivityEditUserNameBinding>inflateInternal(inflater, R.layout.activity_edit_user_name, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityEditUserNameBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditUserNameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false inflates the layout detached, with no parent
        // layout params applied.
        return ViewDataBinding.<ActivityEditUserNameBinding>inflateInternal(inflater, R.layout.activity_edit_user_name, null, false, component);
    }
    public static ActivityEditUserNameBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEditUserNameBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already inflated view; the cast assumes that view was inflated from
        // activity_edit_user_name.
        return (ActivityEditUserNameBinding)bind(component, view, R.layout.activity_edit_user_name);
    }
}
