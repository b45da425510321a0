/*
 * Declares the binding for a slots page layout holding four label and RecyclerView pairs, exposed
 * as final fields. It has no data variables, so it serves only as typed view lookup. The static
 * inflate and bind methods pass R.layout.item_slots_page to ViewDataBinding, and callers then
 * configure the labels and recyclers directly.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.lorretec.restaurantclub.R;

public abstract class ItemSlotsPageBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstSlotsPageLabel;

  @NonNull
  public final RecyclerView firstSlotsPageRecycler;

  @NonNull
  public final TextView forthSlotsPageLabel;

  @NonNull
  public final RecyclerView fourthPageRecycler;

  @NonNull
  public final TextView secondSlotsPageLabel;

  @NonNull
  public final RecyclerView secondSlotsPageRecycler;

  @NonNull
  public final RecyclerView thirdPageRecycler;

  @NonNull
  public final TextView thirdSlotsPageLabel;

  /**
   * Arguments follow alphabetical field order, not page order. The fourth page's label and
   * recycler come third and fourth, ahead of the second page's pair, and the third page passes its
   * recycler before its label.
   */
  protected ItemSlotsPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstSlotsPageLabel, RecyclerView firstSlotsPageRecycler,
      TextView forthSlotsPageLabel, RecyclerView fourthPageRecycler,
      TextView secondSlotsPageLabel, RecyclerView secondSlotsPageRecycler,
      RecyclerView thirdPageRecycler, TextView thirdSlotsPageLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstSlotsPageLabel = firstSlotsPageLabel;
    this.firstSlotsPageRecycler = firstSlotsPageRecycler;
    this.forthSlotsPageLabel = forthSlotsPageLabel;
    this.fourthPageRecycler = fourthPageRecycler;
    this.secondSlotsPageLabel = secondSlotsPageLabel;
    this.secondSlotsPageRecycler = secondSlotsPageRecycler;
    this.thirdPageRecycler = thirdPageRecycler;
    this.thirdSlotsPageLabel = thirdSlotsPageLabel;
  }

  @NonNull
  public static ItemSlotsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSlotsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_slots_page under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ItemSlotsPageBinding>inflateInternal(inflater, R.layout.item_slots_page, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSlotsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSlotsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must place the returned root.
    return ViewDataBinding.<ItemSlotsPageBinding>inflateInternal(inflater, R.layout.item_slots_page, null, false, component);
  }

  @NonNull
  public static ItemSlotsPageBinding bind(@NonNull View view) {
    // Delegates to the two-argument form with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSlotsPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast assumes the binding found is of
    // this type.
    return (ItemSlotsPageBinding)bind(component, view, R.layout.item_slots_page);
  }
}
