/*
 * Shows the festival RecyclerView only while the view model's ongoing-festivals LiveData holds a
 * non-empty list. Three dirty bits record why a rebind is due: 0x1 when that LiveData emits, 0x2
 * when a new view model is set, and 0x4 after invalidateAll. executeBindings snapshots and clears
 * the bits under the lock, then re-registers the observer on the current LiveData. It reads the
 * list value and passes the non-empty result to DataBindingKt.setVisible.
 */
package pl.lorretec.restaurantclub.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pl.lorretec.restaurantclub.restaurant.ongoingfestival.OngoingFestivalsContract;
import pl.lorretec.restaurantclub.utils.databinding.DataBindingKt;

public class LayoutOngoingFestivalsForRestaurantBindingImpl extends LayoutOngoingFestivalsForRestaurantBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  /**
   * Starts with all bits set; the constructor's invalidateAll then replaces this with 0x4.
   */
  private long mDirtyFlags = -1L;

  public LayoutOngoingFestivalsForRestaurantBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private LayoutOngoingFestivalsForRestaurantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 gives one observable slot, which holds the ongoingFestivals LiveData.
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[0]
        );
    this.restaurantOngoingFestivalsRecycler.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    // 56 is the id of the viewModel variable
    if (56 == variableId) {
      setViewModel((OngoingFestivalsContract.ViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable OngoingFestivalsContract.ViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // The OR keeps bits that are already pending, so a LiveData emission that arrived before
      // this call is not lost.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(56);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only one registered, and the registration happens in executeBindings.
        return onChangeViewModelOngoingFestivals((LiveData<List<OngoingFestivalsContract.ReservableViewItem>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelOngoingFestivals(LiveData<List<OngoingFestivalsContract.ReservableViewItem>> ViewModelOngoingFestivals, int fieldId) {
    // fieldId 0 is how a LiveData value change is reported; returning true makes the base class
    // schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Because the flags are cleared inside the lock, bits set while this pass runs survive for
      // the next pass.
      mDirtyFlags = 0;
    }
    OngoingFestivalsContract.ViewModel viewModel = mViewModel;
    List<OngoingFestivalsContract.ReservableViewItem> viewModelOngoingFestivalsGetValue = null;
    LiveData<List<OngoingFestivalsContract.ReservableViewItem>> viewModelOngoingFestivals = null;
    boolean viewModelOngoingFestivalsGetValueIsNotEmpty = false;

    if ((dirtyFlags & 0x7L) != 0) {
        if (viewModel != null) {
            // read viewModel.ongoingFestivals
            viewModelOngoingFestivals = viewModel.getOngoingFestivals();
        }
        // Runs even when the view model is null, so slot 0 always follows whichever LiveData the
        // current model exposes.
        updateLiveDataRegistration(0, viewModelOngoingFestivals);

        if (viewModelOngoingFestivals != null) {
            // read viewModel.ongoingFestivals.value
            viewModelOngoingFestivalsGetValue = viewModelOngoingFestivals.getValue();
        }

        // 0x10 marks a non-null list, so the emptiness check below can safely call isEmpty on it.
        if (viewModelOngoingFestivalsGetValue != null) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
    }

    // Example: a two-item list gives true, while an empty list or a null LiveData or value leaves
    // false.
    if ((dirtyFlags & 0x10L) != 0) {
        // read !(viewModel.ongoingFestivals.value.isEmpty())
        viewModelOngoingFestivalsGetValueIsNotEmpty = !viewModelOngoingFestivalsGetValue.isEmpty();
    }

    if ((dirtyFlags & 0x7L) != 0) {
        // Runs for any of the three triggers, so a null view model also passes false.
        DataBindingKt.setVisible(this.restaurantOngoingFestivalsRecycler, viewModelOngoingFestivalsGetValueIsNotEmpty);
    }
}
}
