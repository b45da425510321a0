/*
 * Holds the views of the cancel-reservation layout together with three bindable view models: the
 * screen's ViewModel, a ButtonViewModel for the cancel button and a VisibilityViewModel. Static
 * inflate and bind methods create the binding either by inflating
 * R.layout.activity_cancel_reservation or by attaching to a view already built from it. They use
 * the default binding component unless one is passed. The setters are abstract and the getters
 * only return the stored fields, so applying view models to views happens in a subclass.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import pl.lorretec.restaurantclub.R;
import pl.lorretec.restaurantclub.reservation.actions.cancel.CancelReservationContract;
import pl.lorretec.restaurantclub.ui.button.ButtonViewModel;
import pl.lorretec.restaurantclub.ui.button.CircularProgressButton;

public abstract class ActivityCancelReservationBinding extends ViewDataBinding {
  public final CircularProgressButton cancelReservationCancelButton;

  /**
   * This is a nested binding for an included layout rather than a plain view, so the content's own
   * views are reached through it.
   */
  public final LayoutImageTitleSubtitleBinding cancelReservationContent;

  public final Button cancelReservationEditButton;

  public final ImageButton cancelReservationInfoButton;

  public final MaterialToolbar cancelReservationMaterialToolbar;

  public final FrameLayout cancelReservationRoot;

  public final NestedScrollView cancelReservationScrollableContent;

  @Bindable
  protected CancelReservationContract.ViewModel mViewModel;

  @Bindable
  protected ButtonViewModel mCancelButtonViewModel;

  @Bindable
  protected CancelReservationContract.VisibilityViewModel mVisibilityViewModel;

  /**
   * Assigns every view field once; _localFieldCount tells the base class how many observable
   * values the subclass will track.
   */
  protected ActivityCancelReservationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularProgressButton cancelReservationCancelButton,
      LayoutImageTitleSubtitleBinding cancelReservationContent, Button cancelReservationEditButton,
      ImageButton cancelReservationInfoButton, MaterialToolbar cancelReservationMaterialToolbar,
      FrameLayout cancelReservationRoot, NestedScrollView cancelReservationScrollableContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelReservationCancelButton = cancelReservationCancelButton;
    this.cancelReservationContent = cancelReservationContent;
    this.cancelReservationEditButton = cancelReservationEditButton;
    this.cancelReservationInfoButton = cancelReservationInfoButton;
    this.cancelReservationMaterialToolbar = cancelReservationMaterialToolbar;
    this.cancelReservationRoot = cancelReservationRoot;
    this.cancelReservationScrollableContent = cancelReservationScrollableContent;
  }

  /**
   * getViewModel reads only mViewModel, so an implementation has to store the value there for the
   * getter to return it.
   */
  public abstract void setViewModel(@Nullable CancelReservationContract.ViewModel viewModel);

  @Nullable
  public CancelReservationContract.ViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setCancelButtonViewModel(
      @Nullable ButtonViewModel cancelButtonViewModel);

  @Nullable
  public ButtonViewModel getCancelButtonViewModel() {
    return mCancelButtonViewModel;
  }

  /**
   * The same holds here: getVisibilityViewModel returns only what an implementation stored in
   * mVisibilityViewModel.
   */
  public abstract void setVisibilityViewModel(
      @Nullable CancelReservationContract.VisibilityViewModel visibilityViewModel);

  @Nullable
  public CancelReservationContract.VisibilityViewModel getVisibilityViewModel() {
    return mVisibilityViewModel;
  }

  @NonNull
  public static ActivityCancelReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancelReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCancelReservationBinding>inflateInternal(inflater, R.layout.activity_cancel_reservation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCancelReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancelReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and has no parent layout parameters.
    return ViewDataBinding.<ActivityCancelReservationBinding>inflateInternal(inflater, R.layout.activity_cancel_reservation, null, false, component);
  }

  public static ActivityCancelReservationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCancelReservationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to build; the cast holds only for a view
    // inflated from activity_cancel_reservation.
    return (ActivityCancelReservationBinding)bind(component, view, R.layout.activity_cancel_reservation);
  }
}
