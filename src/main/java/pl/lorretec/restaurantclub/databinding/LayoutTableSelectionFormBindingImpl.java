/*
 * Concrete binding for the table selection form that maps the layout's views into the base fields
 * and keeps the month label in step with CurrentMonthViewModel. Setting the view model, or a
 * change in its currentMonth LiveData or the included counter, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings takes and clears those bits under the lock, re-registers the
 * LiveData observer and writes the month text into mboundView1. It then rebinds the counter.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lorretec.restaurantclub.R;

public class LayoutTableSelectionFormBindingImpl extends LayoutTableSelectionFormBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots in all; slot 0, the root, includes layout_counter, whose binding lands
        // in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_counter"},
            new int[] {2},
            new int[] {R.layout.layout_counter});
        // Maps view ids to slots 3 through 9, which the constructor casts back to their view
        // types; slots 0 and 1 are not in this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reservationGuestCountLabel, 3);
        sViewsWithIds.put(R.id.divider1, 4);
        sViewsWithIds.put(R.id.reservationCalendarLabel, 5);
        sViewsWithIds.put(R.id.daysRecycler, 6);
        sViewsWithIds.put(R.id.divider2, 7);
        sViewsWithIds.put(R.id.reservationSlotLabel, 8);
        sViewsWithIds.put(R.id.slotsViewPager, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public LayoutTableSelectionFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-element array indexed by the slot numbers set up in the static
        // block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutTableSelectionFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the counter binding and 1 for the currentMonth LiveData,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (pl.lorretec.restaurantclub.databinding.LayoutCounterBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            );
        // Ties the included counter binding to this one as a child.
        setContainedBinding(this.counter);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only flag 3 set; 0x8 & 0xe is non-zero, so the
                // next pass rewrites the month text.
                mDirtyFlags = 0x8L;
        }
        // The counter keeps its own dirty state, so it has to be invalidated separately.
        counter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included counter also counts as pending here.
        if (counter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the id that setCurrentMonthViewModel reports through notifyPropertyChanged;
        // any other id returns false so the caller knows nothing was applied.
        if (12 == variableId) {
            setCurrentMonthViewModel((pl.lorretec.restaurantclub.reservation.calendar.CurrentMonthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCurrentMonthViewModel(@Nullable pl.lorretec.restaurantclub.reservation.calendar.CurrentMonthViewModel CurrentMonthViewModel) {
        this.mCurrentMonthViewModel = CurrentMonthViewModel;
        synchronized(this) {
            // Flag 2 lies inside the 0xe mask, so the next pass re-reads currentMonth from the new
            // model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData inside the included counter is observed with the same owner.
        counter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCounter((pl.lorretec.restaurantclub.databinding.LayoutCounterBinding) object, fieldId);
            case 1 :
                return onChangeCurrentMonthViewModelCurrentMonth((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCounter(pl.lorretec.restaurantclub.databinding.LayoutCounterBinding Counter, int fieldId) {
        // Only fieldId 0 (the whole value changed) marks the view dirty; returning false tells the
        // base class no rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrentMonthViewModelCurrentMonth(androidx.lifecycle.MutableLiveData<java.lang.String> CurrentMonthViewModelCurrentMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        java.lang.String currentMonthViewModelCurrentMonthGetValue = null;
        pl.lorretec.restaurantclub.reservation.calendar.CurrentMonthViewModel currentMonthViewModel = mCurrentMonthViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> currentMonthViewModelCurrentMonth = null;

        // 0xe covers flags 1 to 3, so a counter-only change (0x1) skips this block. Example: after
        // setCurrentMonthViewModel the flags are 0x4, and 0x4 & 0xe = 0x4, so the branch runs.
        if ((dirtyFlags & 0xeL) != 0) {



                if (currentMonthViewModel != null) {
                    // read currentMonthViewModel.currentMonth
                    currentMonthViewModelCurrentMonth = currentMonthViewModel.getCurrentMonth();
                }
                // Called even with null so the LiveData of a replaced model stops being observed.
                updateLiveDataRegistration(1, currentMonthViewModelCurrentMonth);


                if (currentMonthViewModelCurrentMonth != null) {
                    // read currentMonthViewModel.currentMonth.getValue()
                    currentMonthViewModelCurrentMonthGetValue = currentMonthViewModelCurrentMonth.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // A null model, null LiveData or null value reaches setText as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, currentMonthViewModelCurrentMonthGetValue);
        }
        // Runs on every pass regardless of flags, after this layout's own views are updated.
        executeBindingsOn(counter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): counter
        flag 1 (0x2L): currentMonthViewModel.currentMonth
        flag 2 (0x4L): currentMonthViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
