/*
 * Declares the binding for the single input dialog layout. It exposes four views by id as final
 * fields and holds three bindable view models: one for the labels, one for the input and one for
 * the submit button. Each view model has an abstract setter and a getter that returns the stored
 * field. Static factories inflate fragment_single_input_dialog or attach to a view of it, and fall
 * back to the default binding component.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pl.lorretec.restaurantclub.R;
import pl.lorretec.restaurantclub.reservation.summary.inputdialog.LabelsViewModel;
import pl.lorretec.restaurantclub.ui.button.ButtonViewModel;
import pl.lorretec.restaurantclub.ui.button.CircularProgressButton;
import pl.lorretec.restaurantclub.ui.input.InputViewModel;

/**
 * Base type for the single input dialog: a label set, one input and a submit button.
 */
public abstract class FragmentSingleInputDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton singleInputCloseButton;
    @NonNull
    public final TextInputEditText singleInputEditText;
    /**
     * Exposed as its own CircularProgressButton type so code holding the binding can drive it
     * directly.
     */
    @NonNull
    public final CircularProgressButton singleInputSubmitButton;
    @NonNull
    public final TextInputLayout singleInputTextInputLayout;
    /**
     * Each of the three fields is null until its setter runs, and the getters return them as
     * stored.
     */
    @Bindable
    protected ButtonViewModel mButtonViewModel;
    @Bindable
    protected InputViewModel mInputViewModel;
    @Bindable
    protected LabelsViewModel mViewModel;

    /**
     * The four views are supplied already looked up; the fields are final, so they stay fixed for
     * the life of the binding.
     */
    protected FragmentSingleInputDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton singleInputCloseButton, TextInputEditText singleInputEditText, CircularProgressButton singleInputSubmitButton, TextInputLayout singleInputTextInputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.singleInputCloseButton = singleInputCloseButton;
        this.singleInputEditText = singleInputEditText;
        this.singleInputSubmitButton = singleInputSubmitButton;
        this.singleInputTextInputLayout = singleInputTextInputLayout;
    }

    /**
     * All three setters are abstract; the concrete subclass decides how each value reaches the
     * views.
     */
    public abstract void setButtonViewModel(@Nullable ButtonViewModel buttonViewModel);

    @Nullable
    public ButtonViewModel getButtonViewModel() {
        return mButtonViewModel;
    }

    public abstract void setInputViewModel(@Nullable InputViewModel inputViewModel);

    @Nullable
    public InputViewModel getInputViewModel() {
        return mInputViewModel;
    }

    public abstract void setViewModel(@Nullable LabelsViewModel viewModel);

    @Nullable
    public LabelsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSingleInputDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSingleInputDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the dialog layout; a non-null parent gives layout parameters, and attachToRoot
        // decides whether the root is added to it.
        return ViewDataBinding.<FragmentSingleInputDialogBinding>inflateInternal(inflater, R.layout.fragment_single_input_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSingleInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSingleInputDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root comes back detached.
        return ViewDataBinding.<FragmentSingleInputDialogBinding>inflateInternal(inflater, R.layout.fragment_single_input_dialog, null, false, component);
    }

    @NonNull
    public static FragmentSingleInputDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSingleInputDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the layout id selects this binding type.
        return (FragmentSingleInputDialogBinding)bind(component, view, R.layout.fragment_single_input_dialog);
    }
}
