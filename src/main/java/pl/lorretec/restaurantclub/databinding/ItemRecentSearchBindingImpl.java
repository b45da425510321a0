/*
 * Pushes a RecentSearchItem's info label into the single TextView of the recent-search item.
 * setItem sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings takes and clears those
 * bits under the lock, and if either is set it reads the item's info and hands it to
 * TextViewDataBindingKt.setLabel.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt;

public class ItemRecentSearchBindingImpl extends ItemRecentSearchBinding {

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
   * always binds.
   */
  private long mDirtyFlags = -1L;

  public ItemRecentSearchBindingImpl(
      @Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The layout maps one view: bindings[0] is the root TextView itself.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ItemRecentSearchBindingImpl(
      DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 0 means no observable fields are tracked, which is why onFieldChange always returns
    // false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[0]
    );
    this.tagInfo.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning 0x2 keeps mask 0x3 satisfied, so the label is rebound.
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
      setItem((pl.lorretec.restaurantclub.search.item.RecentSearchItem) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(
      @Nullable pl.lorretec.restaurantclub.search.item.RecentSearchItem Item) {
    this.mItem = Item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // The notification goes out before the rebind request, so listeners on property 25 see the new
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
    pl.lorretec.restaurantclub.search.item.RecentSearchItem item = mItem;
    com.brataro.utils.label.Label itemInfo = null;

    if ((dirtyFlags & 0x3L) != 0) {

      // A null item leaves itemInfo null, and the null is still passed to setLabel.
      if (item != null) {
        // read item.info
        itemInfo = item.getInfo();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewDataBindingKt.setLabel(this.tagInfo, itemInfo);
    }
  }
}
