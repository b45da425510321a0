/*
 * Abstract data-binding holder for the two-action dialog header. It exposes the negative and
 * positive buttons and holds a bindable TwoActionBottomDialogContract.HeaderViewModel. Every
 * static inflate and bind overload resolves to R.layout.layout_two_action_dialog_header through
 * the base ViewDataBinding helpers, using the default component when none is given. The concrete
 * subclass does the view lookup and implements setViewModel.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.lorretec.restaurantclub.R;
import pl.lorretec.restaurantclub.listing.filtering.tables.TwoActionBottomDialogContract;

public abstract class LayoutTwoActionDialogHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonNegative;

  @NonNull
  public final Button buttonPositive;

  /**
   * Assigned only through the subclass setViewModel and null until then; getViewModel returns it
   * as stored.
   */
  @Bindable
  protected TwoActionBottomDialogContract.HeaderViewModel mViewModel;

  /**
   * _localFieldCount comes from the subclass: the number of observable slots the base class
   * tracks.
   */
  protected LayoutTwoActionDialogHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonNegative, Button buttonPositive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
  }

  public abstract void setViewModel(@Nullable TwoActionBottomDialogContract.HeaderViewModel viewModel);

  @Nullable
  public TwoActionBottomDialogContract.HeaderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutTwoActionDialogHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTwoActionDialogHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated header is added to root, and root also supplies the
    // header's layout params.
    return ViewDataBinding.<LayoutTwoActionDialogHeaderBinding>inflateInternal(inflater, R.layout.layout_two_action_dialog_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTwoActionDialogHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTwoActionDialogHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so no container layout params apply.
    return ViewDataBinding.<LayoutTwoActionDialogHeaderBinding>inflateInternal(inflater, R.layout.layout_two_action_dialog_header, null, false, component);
  }

  public static LayoutTwoActionDialogHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTwoActionDialogHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the base bind to return the binding registered for this layout id.
    return (LayoutTwoActionDialogHeaderBinding)bind(component, view, R.layout.layout_two_action_dialog_header);
  }
}
