/*
 * Gives typed access to the suggestions layout, whose only bound view is a RecyclerView, and holds
 * a bindable SearchContract.SuggestionsViewModel. Every inflate overload and bind targets
 * R.layout.layout_suggestions, and the overloads without a component pass DataBindingUtil's
 * default component. The concrete subclass implements setViewModel to store the model and trigger
 * a rebind.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.lorretec.restaurantclub.R;
import pl.lorretec.restaurantclub.search.SearchContract;

public abstract class LayoutSuggestionsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView suggestionsRecycler;

  /**
   * Read during rebinding; it stays null until setViewModel runs.
   */
  @Bindable
  protected SearchContract.SuggestionsViewModel mViewModel;

  /**
   * suggestionsRecycler is also the root view of the layout.
   */
  protected LayoutSuggestionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView suggestionsRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.suggestionsRecycler = suggestionsRecycler;
  }

  /**
   * With a null model, the next binding pass hands null items to the recycler.
   */
  public abstract void setViewModel(@Nullable SearchContract.SuggestionsViewModel viewModel);

  @Nullable
  public SearchContract.SuggestionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSuggestionsBinding>inflateInternal(inflater, R.layout.layout_suggestions, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated without parent layout params and the root is
    // returned detached.
    return ViewDataBinding.<LayoutSuggestionsBinding>inflateInternal(inflater, R.layout.layout_suggestions, null, false, component);
  }

  public static LayoutSuggestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSuggestionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (LayoutSuggestionsBinding)bind(component, view, R.layout.layout_suggestions);
  }
}
