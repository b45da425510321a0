/*
 * Typed handle for the item_listing_carousel layout: it exposes the layout's views as final fields
 * and holds one bindable CarouselListingItem. Static inflate and bind factories pass this layout
 * id to the data binding library, which inflates or maps the layout and returns the concrete
 * subclass with every view field already assigned. Calling the subclass's setItem is what pushes
 * the item's values into these views; the fields here only hold references.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.brataro.utils.indicator.PageIndicator;

import pl.lorretec.restaurantclub.R;
import pl.lorretec.restaurantclub.ui.blocks.CarouselListingItem;

public abstract class ItemListingCarouselBinding extends ViewDataBinding {
  /**
   * Pager that shows the item's image list; the subclass passes it to the image adapter together
   * with the parent layout and the page indicator.
   */
  @NonNull
  public final ViewPager2 itemListingImagesPager;

  @NonNull
  public final TextView itemListingOverLine;

  @NonNull
  public final TextView itemListingOverLine2;

  /**
   * No value is bound to the indicator directly; it is only handed to the image adapter alongside
   * the pager.
   */
  @NonNull
  public final PageIndicator itemListingPageIndicator;

  @NonNull
  public final ConstraintLayout itemListingParent;

  @NonNull
  public final TextView itemListingPill1;

  @NonNull
  public final TextView itemListingPill2;

  @NonNull
  public final Flow itemListingPillsFlow;

  @NonNull
  public final TextView itemListingSubtitle;

  @NonNull
  public final TextView itemListingTitle;

  /**
   * Its visibility follows the item's showMenuIcon flag, GONE when that flag is false or no item
   * is set.
   */
  @NonNull
  public final ImageView menuButton;

  @Bindable
  protected CarouselListingItem mItem;

  /**
   * The subclass locates the views in the inflated layout and passes them in, so nothing is looked
   * up here.
   */
  protected ItemListingCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 itemListingImagesPager, TextView itemListingOverLine,
      TextView itemListingOverLine2, PageIndicator itemListingPageIndicator,
      ConstraintLayout itemListingParent, TextView itemListingPill1, TextView itemListingPill2,
      Flow itemListingPillsFlow, TextView itemListingSubtitle, TextView itemListingTitle,
      ImageView menuButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemListingImagesPager = itemListingImagesPager;
    this.itemListingOverLine = itemListingOverLine;
    this.itemListingOverLine2 = itemListingOverLine2;
    this.itemListingPageIndicator = itemListingPageIndicator;
    this.itemListingParent = itemListingParent;
    this.itemListingPill1 = itemListingPill1;
    this.itemListingPill2 = itemListingPill2;
    this.itemListingPillsFlow = itemListingPillsFlow;
    this.itemListingSubtitle = itemListingSubtitle;
    this.itemListingTitle = itemListingTitle;
    this.menuButton = menuButton;
  }

  /**
   * Implemented by the concrete binding, which stores the item and schedules the rebind that
   * copies it into the views.
   */
  public abstract void setItem(@Nullable CarouselListingItem item);

  @Nullable
  public CarouselListingItem getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component; when attachToRoot is false the root only supplies layout
   * parameters for the inflated view.
   */
  @NonNull
  public static ItemListingCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListingCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListingCarouselBinding>inflateInternal(inflater, R.layout.item_listing_carousel, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static ItemListingCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListingCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListingCarouselBinding>inflateInternal(inflater, R.layout.item_listing_carousel, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_listing_carousel; the layout id lets the library
   * create the matching binding type.
   */
  public static ItemListingCarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListingCarouselBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemListingCarouselBinding)bind(component, view, R.layout.item_listing_carousel);
  }
}
