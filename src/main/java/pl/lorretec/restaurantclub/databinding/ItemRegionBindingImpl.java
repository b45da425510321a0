/*
 * Shows a region item's name in the row's CheckedTextView. setItem sets dirty bit 0x1 and
 * invalidateAll sets 0x2. executeBindings takes and clears those bits under the lock and, if
 * either is set, passes the name to TextViewBindingAdapter.setText.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemRegionBindingImpl extends ItemRegionBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * 0x1 means the item was set and 0x2 means a full refresh. -1L sets both, so the first pass
   * binds the name.
   */
  private long mDirtyFlags = -1L;

  public ItemRegionBindingImpl(
      @Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One view is mapped: bindings[0] is the root CheckedTextView itself.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ItemRegionBindingImpl(
      DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 0 means no observable fields are tracked, which is why onFieldChange returns false.
    super(bindingComponent, root, 0
        , (android.widget.CheckedTextView) bindings[0]
    );
    this.itemRegionTextView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning 0x2 still matches mask 0x3, so the name is rebound.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 25 is handled; any other id returns false.
    if (25 == variableId) {
      setItem((pl.lorretec.restaurantclub.region.selection.ChooseRegionContract.RegionItem) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(
      @Nullable pl.lorretec.restaurantclub.region.selection.ChooseRegionContract.RegionItem Item) {
    this.mItem = Item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // The notification goes out before the rebind request, so property-25 listeners see the new
    // item first.
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock lets a setItem made during binding schedule another pass.
      mDirtyFlags = 0;
    }
    pl.lorretec.restaurantclub.region.selection.ChooseRegionContract.RegionItem item = mItem;
    java.lang.String itemName = null;

    if ((dirtyFlags & 0x3L) != 0) {

      // A null item leaves itemName null, and the null is still passed to setText.
      if (item != null) {
        // read item.name
        itemName = item.getName();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemRegionTextView, itemName);
    }
  }
}
