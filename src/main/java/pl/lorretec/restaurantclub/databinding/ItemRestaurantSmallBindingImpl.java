/*
 * Implements the small restaurant card binding by tracking changes in a two-bit dirty mask and
 * copying the item's fields into the views when a rebind runs. The constructor locates the views,
 * clears their tags and calls invalidateAll, so the first pass runs. setItem and setVariable store
 * the item and set bit 0x1, while invalidateAll sets bit 0x2. executeBindings snapshots and clears
 * the mask under the object's lock. If either bit was set, it reads image, name, distance,
 * features and location from the item and hands each value to a binding adapter.
 */
package pl.lorretec.restaurantclub.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.lorretec.restaurantclub.R;

public class ItemRestaurantSmallBindingImpl extends ItemRestaurantSmallBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // photoShadow is located by its id and placed in slot 6 of the bindings array; the other views
    // are found by their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.photoShadow, 6);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before any
   * rebind.
   */
  private long mDirtyFlags = -1L;

  public ItemRestaurantSmallBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: the root at 0, the five bound views at 1 to 5, and photoShadow at 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemRestaurantSmallBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags only on the views found through binding tags; photoShadow, found by id,
    // keeps its tag.
    this.mboundView0.setTag(null);
    this.restaurantDistance.setTag(null);
    this.restaurantFeatures.setTag(null);
    this.restaurantLocation.setTag(null);
    this.restaurantPhoto.setTag(null);
    this.restaurantTitle.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings fills all five views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR, so a pending 0x1 bit is dropped; 0x2 alone still
        // forces the full rebind.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from any setter call or invalidation until executeBindings clears the mask.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any id other than the item's returns false and stores nothing.
    boolean variableSet = true;
    // 25: id of the "item" variable
    if (25 == variableId) {
      setItem((pl.lorretec.restaurantclub.listing.blocks.album.item.SmallRestaurantItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable pl.lorretec.restaurantclub.listing.blocks.album.item.SmallRestaurantItem Item) {
    // The field is written before the lock is taken; only the dirty bit is guarded.
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells property listeners that the item changed, then schedules executeBindings.
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing under one lock means a setItem arriving during the rebind sets a fresh
    // bit, which the next pass picks up.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    pl.lorretec.restaurantclub.listing.blocks.album.item.SmallRestaurantItem item = mItem;
    com.brataro.utils.image.ImageResolver itemImageGetValue = null;
    com.brataro.utils.label.Label itemDistanceGetValue = null;
    java.lang.String itemNameGetValue = null;
    java.lang.String itemFeaturesGetValue = null;
    java.lang.String itemLocationGetValue = null;

    if ((dirtyFlags & 0x3L) != 0) {



      // With a null item all five locals stay null, so each view is handed null rather than
      // skipped.
      if (item != null) {
        // read item.image
        itemImageGetValue = item.getImage();
        // read item.name
        itemNameGetValue = item.getName();
        // read item.distance
        itemDistanceGetValue = item.getDistance();
        // read item.features
        itemFeaturesGetValue = item.getFeatures();
        // read item.location
        itemLocationGetValue = item.getLocation();
      }
    }
    // Mask 0x3 covers both the item bit and the invalidate bit. For example, after setItem on a
    // bound card the mask is 0x1, and 0x1 & 0x3 = 1, so all five views are rewritten even if only
    // one field differs.
    if ((dirtyFlags & 0x3L) != 0) {
      pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt.setLabel(this.restaurantDistance, itemDistanceGetValue);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.restaurantFeatures, itemFeaturesGetValue);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.restaurantLocation, itemLocationGetValue);
      pl.lorretec.restaurantclub.utils.databinding.ImageBinder.setSrcFromItem(this.restaurantPhoto, itemImageGetValue);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.restaurantTitle, itemNameGetValue);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, since the local field count is 0, so field-change
    // callbacks are ignored.
    return false;
  }
}
