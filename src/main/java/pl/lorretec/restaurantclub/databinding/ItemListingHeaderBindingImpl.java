/*
 * Concrete header binding: setLabel stores the label, marks bit 0x1 and requests a rebind, and
 * executeBindings writes the label into the root TextView. invalidateAll marks bit 0x2, and either
 * bit causes the label to be applied, so the first pass after construction binds a null label.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt;

public class ItemListingHeaderBindingImpl extends ItemListingHeaderBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  /**
   * The root view itself at index 0; the layout has only this view, so mapBindings gets one slot
   * and no id map.
   */
  @NonNull
  private final android.widget.TextView mboundView0;

  /**
   * Starts with all bits set, so hasPendingBindings is true before the first pass clears the
   * flags.
   */
  private long mDirtyFlags = -1;

  public ItemListingHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemListingHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.TextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 26 is the one that setLabel reports through notifyPropertyChanged; any other id returns
    // false.
    if (26 == variableId) {
      setLabel((com.brataro.utils.label.Label) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setLabel(@Nullable com.brataro.utils.label.Label Label) {
    this.mLabel = Label;
    // The lock keeps this OR from being lost while executeBindings swaps the flags to zero.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // If setLabel runs during binding, it sets the bit again and gets another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.brataro.utils.label.Label label = mLabel;

    if ((dirtyFlags & 0x3L) != 0) {

      TextViewDataBindingKt.setLabel(this.mboundView0, label);
    }
  }
}
