/*
 * Abstract data binding for a counter layout that exposes a minus button, a plus button and a
 * count TextView. It also holds three @Bindable view models: one CounterViewModel for the counter,
 * and a separate CounterButtonViewModel for each button. The getters return the stored fields, and
 * the setters are abstract, left to the implementing class. Every inflate and bind overload
 * resolves to layout_counter, and the shorter ones supply the default binding component.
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
import pl.lorretec.restaurantclub.ui.form.counter.CounterViewModel;
import pl.lorretec.restaurantclub.ui.form.counter.button.CounterButtonViewModel;

public abstract class LayoutCounterBinding extends ViewDataBinding {

  /**
   * Each view model field stays null until its setter runs.
   */
  @Nullable
  @Bindable
  protected CounterViewModel mCounterViewModel;

  /**
   * Minus and plus share a type but are kept in separate fields, so each button is bound to its
   * own model.
   */
  @Nullable
  @Bindable
  protected CounterButtonViewModel mMinusViewModel;

  @Nullable
  @Bindable
  protected CounterButtonViewModel mPlusViewModel;

  /**
   * The three views may arrive null and are assigned exactly once, after the required super call.
   */
  protected LayoutCounterBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @Nullable ImageButton buttonMinus, @Nullable ImageButton buttonPlus,
      @Nullable TextView count) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonMinus = buttonMinus;
    this.buttonPlus = buttonPlus;
    this.count = count;
  }

  public @Nullable CounterButtonViewModel getMinusViewModel() {
    return mMinusViewModel;
  }

  public abstract void setMinusViewModel(
          @Nullable CounterButtonViewModel minusViewModel);

  public @Nullable CounterViewModel getCounterViewModel() {
    return mCounterViewModel;
  }

  public abstract void setCounterViewModel(
          @Nullable CounterViewModel counterViewModel);

  public @Nullable CounterButtonViewModel getPlusViewModel() {
    return mPlusViewModel;
  }

  public abstract void setPlusViewModel(
          @Nullable CounterButtonViewModel plusViewModel);

  @Nullable
  public final ImageButton buttonMinus;

  @Nullable
  public final ImageButton buttonPlus;

  @Nullable
  public final TextView count;

  @NonNull
  public static LayoutCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the parent and attach flag, unchanged, to inflateInternal with this layout's resource
    // id.
    return ViewDataBinding.<LayoutCounterBinding>inflateInternal(inflater, R.layout.layout_counter, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment; the caller adds the root view itself.
    return ViewDataBinding.<LayoutCounterBinding>inflateInternal(inflater, R.layout.layout_counter, null, false, component);
  }

  @NonNull
  public static LayoutCounterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCounterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes bind returns the binding class registered for layout_counter.
    return (LayoutCounterBinding)bind(component, view, R.layout.layout_counter);
  }
}
