/*
 * Typed handle for layout_popup_upsell_information. It exposes the popup card, its title,
 * description, price and logo, a submit button, a nested counter binding and an extra view, plus a
 * bindable UpSellContract.Popup.InfoViewModel. The concrete subclass assigns the view fields once
 * in its constructor and implements setViewModel; getViewModel returns the last model set, which
 * may be null. Every inflate and bind overload ends in inflateInternal or bind with this layout
 * id, and the shorter forms fill in DataBindingUtil.getDefaultComponent().
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.lorretec.restaurantclub.R;
import pl.lorretec.restaurantclub.reservation.upsell.UpSellContract;

public abstract class LayoutPopupUpsellInformationBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout popupCard;

  @NonNull
  public final Button upSellPopupSubmitButton;

  /**
   * This is the binding of an included layout, not a plain view; the counter's own views are
   * reached through it.
   */
  @NonNull
  public final LayoutCounterBinding upsellCounter;

  @NonNull
  public final TextView upsellDescription;

  @NonNull
  public final ImageView upsellLogo;

  @NonNull
  public final TextView upsellPrice;

  @NonNull
  public final TextView upsellTitle;

  /**
   * A plain View with no more specific type.
   */
  @NonNull
  public final View view;

  @Bindable
  protected UpSellContract.Popup.InfoViewModel mViewModel;

  protected LayoutPopupUpsellInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout popupCard, Button upSellPopupSubmitButton,
      LayoutCounterBinding upsellCounter, TextView upsellDescription, ImageView upsellLogo,
      TextView upsellPrice, TextView upsellTitle, View view) {
    // The constructor only stores references; mapping them from the inflated tree is done by the
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.popupCard = popupCard;
    this.upSellPopupSubmitButton = upSellPopupSubmitButton;
    this.upsellCounter = upsellCounter;
    this.upsellDescription = upsellDescription;
    this.upsellLogo = upsellLogo;
    this.upsellPrice = upsellPrice;
    this.upsellTitle = upsellTitle;
    this.view = view;
  }

  /**
   * Call this after inflating; getViewModel returns the value until it is replaced.
   */
  public abstract void setViewModel(@Nullable UpSellContract.Popup.InfoViewModel viewModel);

  @Nullable
  public UpSellContract.Popup.InfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutPopupUpsellInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPopupUpsellInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the popup tree is added to root.
    return ViewDataBinding.<LayoutPopupUpsellInformationBinding>inflateInternal(inflater, R.layout.layout_popup_upsell_information, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPopupUpsellInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPopupUpsellInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the popup tree is returned detached.
    return ViewDataBinding.<LayoutPopupUpsellInformationBinding>inflateInternal(inflater, R.layout.layout_popup_upsell_information, null, false, component);
  }

  public static LayoutPopupUpsellInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPopupUpsellInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from this layout.
    return (LayoutPopupUpsellInformationBinding)bind(component, view, R.layout.layout_popup_upsell_information);
  }
}
