/*
 * Abstract binding for the scrollable-content bottom-sheet popup layout: it exposes the header
 * frame and the root constraint layout, and holds a header view model. A subclass supplies
 * setHeaderViewModel and the binding logic. Static inflate and bind methods create a binding or
 * attach one to a view of layout_scrollable_content_popup. Each overload without a component
 * passes the default binding component to the deprecated overload that takes one.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.lorretec.restaurantclub.R;
import pl.lorretec.restaurantclub.common.bottomsheet.ScrollableContentBottomSheetPopupContract;

public abstract class LayoutScrollableContentPopupBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomSheetPopupHeader;

  @NonNull
  public final ConstraintLayout bottomSheetPopupRoot;

  /**
   * Null until setHeaderViewModel stores a model; getHeaderViewModel returns it unchanged.
   */
  @Bindable
  protected ScrollableContentBottomSheetPopupContract.HeaderViewModel mHeaderViewModel;

  /**
   * _localFieldCount is how many observed fields the subclass tracks; both views come from its
   * mapped view array.
   */
  protected LayoutScrollableContentPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bottomSheetPopupHeader,
      ConstraintLayout bottomSheetPopupRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetPopupHeader = bottomSheetPopupHeader;
    this.bottomSheetPopupRoot = bottomSheetPopupRoot;
  }

  public abstract void setHeaderViewModel(
      @Nullable ScrollableContentBottomSheetPopupContract.HeaderViewModel headerViewModel);

  @Nullable
  public ScrollableContentBottomSheetPopupContract.HeaderViewModel getHeaderViewModel() {
    return mHeaderViewModel;
  }

  @NonNull
  public static LayoutScrollableContentPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutScrollableContentPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutScrollableContentPopupBinding>inflateInternal(inflater, R.layout.layout_scrollable_content_popup, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutScrollableContentPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutScrollableContentPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutScrollableContentPopupBinding>inflateInternal(inflater, R.layout.layout_scrollable_content_popup, null, false, component);
  }

  @NonNull
  public static LayoutScrollableContentPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutScrollableContentPopupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of layout_scrollable_content_popup instead of creating one.
    return (LayoutScrollableContentPopupBinding)bind(component, view, R.layout.layout_scrollable_content_popup);
  }
}
