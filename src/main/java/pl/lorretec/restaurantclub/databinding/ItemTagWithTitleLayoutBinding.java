/*
 * Declares the binding for a tag item layout that shows an image and a title. The static inflate
 * and bind methods create or attach an instance for the item_tag_with_title_layout resource. A
 * subclass implements setViewModel to store a TagsCollectionComponent.DiscoveryTagItem in
 * mViewModel and schedule a rebind. Only the image view is exposed as a field, and getViewModel
 * returns whatever was last stored, possibly null.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.lorretec.restaurantclub.R;
import pl.lorretec.restaurantclub.components.filters.TagsCollectionComponent;

public abstract class ItemTagWithTitleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView filterItemImage;

  /**
   * Holds the current item for getViewModel. Only the subclass setter writes it.
   */
  @Bindable
  protected TagsCollectionComponent.DiscoveryTagItem mViewModel;

  protected ItemTagWithTitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView filterItemImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterItemImage = filterItemImage;
  }

  public abstract void setViewModel(
      @Nullable TagsCollectionComponent.DiscoveryTagItem viewModel);

  @Nullable
  public TagsCollectionComponent.DiscoveryTagItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTagWithTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil's default component, so every inflate
    // path ends in inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagWithTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; attachToRoot decides whether
    // the new view is added to root.
    return ViewDataBinding.<ItemTagWithTitleLayoutBinding>inflateInternal(inflater, R.layout.item_tag_with_title_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTagWithTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagWithTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is created detached.
    return ViewDataBinding.<ItemTagWithTitleLayoutBinding>inflateInternal(inflater, R.layout.item_tag_with_title_layout, null, false, component);
  }

  @NonNull
  public static ItemTagWithTitleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagWithTitleLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library resolving this layout id to this binding type; a view from
    // another layout fails there.
    return (ItemTagWithTitleLayoutBinding)bind(component, view, R.layout.item_tag_with_title_layout);
  }
}
