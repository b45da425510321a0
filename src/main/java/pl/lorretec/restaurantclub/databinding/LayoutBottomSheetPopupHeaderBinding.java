/*
 * Declares the binding type for the bottom sheet popup header. It exposes the icon ImageButton and
 * the title TextView, holds the bound HeaderViewModel, and provides static inflate and bind
 * factories. Overloads without a component argument fetch DataBindingUtil's default component and
 * delegate to the overloads that take one. Those overloads inflate or bind
 * R.layout.layout_bottom_sheet_popup_header, and the resulting concrete subclass implements
 * setViewModel.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.lorretec.restaurantclub.R;
import pl.lorretec.restaurantclub.common.bottomsheet.ScrollableContentBottomSheetPopupContract;

public abstract class LayoutBottomSheetPopupHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton bottomSheetPopupIcon;

  @NonNull
  public final TextView bottomSheetPopupTitle;

  /**
   * The model is set only through the subclass's setViewModel. getViewModel returns it unchanged,
   * so it is null until a model is set.
   */
  @Bindable
  protected ScrollableContentBottomSheetPopupContract.HeaderViewModel mViewModel;

  protected LayoutBottomSheetPopupHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton bottomSheetPopupIcon, TextView bottomSheetPopupTitle) {
    // The local field count tells the base class how many observable slots to track. The Impl
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetPopupIcon = bottomSheetPopupIcon;
    this.bottomSheetPopupTitle = bottomSheetPopupTitle;
  }

  public abstract void setViewModel(@Nullable ScrollableContentBottomSheetPopupContract.HeaderViewModel viewModel);

  @Nullable
  public ScrollableContentBottomSheetPopupContract.HeaderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutBottomSheetPopupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and attachToRoot decides whether the inflated header is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * The passed in object should be cast to DataBindingComponent before used.
   */
  @NonNull
  @Deprecated
  public static LayoutBottomSheetPopupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take the component as an untyped Object and pass it straight on
    // with the header layout id.
    return ViewDataBinding.<LayoutBottomSheetPopupHeaderBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_popup_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomSheetPopupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * The passed in object should be cast to DataBindingComponent before used.
   */
  @NonNull
  @Deprecated
  public static LayoutBottomSheetPopupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false mean the header is inflated detached, without layout params from a
    // parent.
    return ViewDataBinding.<LayoutBottomSheetPopupHeaderBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_popup_header, null, false, component);
  }

  public static LayoutBottomSheetPopupHeaderBinding bind(@NonNull View view) {
    // Uses the default component and binds the given view against the header layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * The passed in object should be cast to DataBindingComponent before used.
   */
  @Deprecated
  public static LayoutBottomSheetPopupHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutBottomSheetPopupHeaderBinding)bind(component, view, R.layout.layout_bottom_sheet_popup_header);
  }
}
