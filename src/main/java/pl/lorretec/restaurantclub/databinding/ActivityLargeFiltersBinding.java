/*
 * Declares the binding for the large filters screen: six views from the layout and two bindable
 * view models, one for the clear button and one for the show-results button. The subclass
 * implements the two setters, and the getters read the stored fields. Static factories inflate or
 * bind R.layout.activity_large_filters, and the short overloads supply DataBindingUtil's default
 * component before delegating.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import pl.lorretec.restaurantclub.R;
import pl.lorretec.restaurantclub.listing.filtering.filters.LargeFiltersContract;
import pl.lorretec.restaurantclub.ui.button.CircularProgressButton;

public abstract class ActivityLargeFiltersBinding extends ViewDataBinding {
  @NonNull
  public final Button clearFiltersButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialToolbar largeFilterToolbar;

  @NonNull
  public final NestedScrollView largeFiltersScrollableContainer;

  @NonNull
  public final CircularProgressButton showResultsButton;

  @NonNull
  public final FrameLayout showResultsButtonFooter;

  /**
   * Both models stay null until their setters run, so the getters below may return null.
   */
  @Bindable
  protected LargeFiltersContract.ClearButtonViewModel mClearButtonViewModel;

  @Bindable
  protected LargeFiltersContract.ShowResultsButtonViewModel mShowResultsButtonViewModel;

  /**
   * The subclass passes each view already cast from the layout's binding slots, plus the number of
   * LiveData slots it observes; the fields are final, so the views cannot be swapped afterwards.
   */
  protected ActivityLargeFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button clearFiltersButton, LinearLayout container, MaterialToolbar largeFilterToolbar,
      NestedScrollView largeFiltersScrollableContainer, CircularProgressButton showResultsButton,
      FrameLayout showResultsButtonFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearFiltersButton = clearFiltersButton;
    this.container = container;
    this.largeFilterToolbar = largeFilterToolbar;
    this.largeFiltersScrollableContainer = largeFiltersScrollableContainer;
    this.showResultsButton = showResultsButton;
    this.showResultsButtonFooter = showResultsButtonFooter;
  }

  /**
   * Implemented by the subclass, which stores the model in mClearButtonViewModel and requests a
   * rebind.
   */
  public abstract void setClearButtonViewModel(@Nullable LargeFiltersContract.ClearButtonViewModel clearButtonViewModel);

  @Nullable
  public LargeFiltersContract.ClearButtonViewModel getClearButtonViewModel() {
    return mClearButtonViewModel;
  }

  public abstract void setShowResultsButtonViewModel(@Nullable LargeFiltersContract.ShowResultsButtonViewModel showResultsButtonViewModel);

  @Nullable
  public LargeFiltersContract.ShowResultsButtonViewModel getShowResultsButtonViewModel() {
    return mShowResultsButtonViewModel;
  }

  /**
   * Delegates with DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityLargeFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLargeFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityLargeFiltersBinding>inflateInternal(inflater, R.layout.activity_large_filters, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLargeFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLargeFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller must place the returned root view.
    return ViewDataBinding.<ActivityLargeFiltersBinding>inflateInternal(inflater, R.layout.activity_large_filters, null, false, component);
  }

  @NonNull
  public static ActivityLargeFiltersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLargeFiltersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated large-filters layout.
    return (ActivityLargeFiltersBinding)bind(component, view, R.layout.activity_large_filters);
  }
}
