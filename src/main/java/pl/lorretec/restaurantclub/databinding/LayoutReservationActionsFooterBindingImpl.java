/*
 * Keeps the footer's three buttons in step with the actions view model: each button's visibility
 * follows one Boolean LiveData, and every tap is forwarded to the view model. Setters and LiveData
 * observers only set bits in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views they cover. Each
 * LiveData has its own bit, alongside one bit for the view model and one for the full pass, so a
 * single LiveData change re-reads just that LiveData and updates just its button.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows each reservation action while its LiveData flag is true. All three buttons hand the clicked
 * view's id to viewModel.onActionClick.
 */
public class LayoutReservationActionsFooterBindingImpl extends LayoutReservationActionsFooterBinding implements pl.lorretec.restaurantclub.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null: nothing is included and no view is looked up by id. mapBindings therefore
     * finds every bound view through its binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    /**
     * The three listeners are created once in the constructor and attached only on a full pass: 43
     * goes to edit, 44 to cancel and 45 to add-to-calendar.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;

    /**
     * mapBindings fills an array of 4 slots: index 0 is the root LinearLayout, and 1 to 3 are the
     * edit, cancel and calendar buttons.
     */
    public LayoutReservationActionsFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutReservationActionsFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData slots, matching the registration indices 0 to 2
        // used in executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views. setRootTag
        // then ties root to this binding, so DataBindingUtil can look the binding up from the
        // view.
        this.mboundView0.setTag(null);
        this.reservationActionsAddToCalendar.setTag(null);
        this.reservationActionsCancel.setTag(null);
        this.reservationActionsEdit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new pl.lorretec.restaurantclub.generated.callback.OnClickListener(this, 1);
        mCallback44 = new pl.lorretec.restaurantclub.generated.callback.OnClickListener(this, 2);
        mCallback45 = new pl.lorretec.restaurantclub.generated.callback.OnClickListener(this, 3);
        // Finishes construction with only the full-pass bit set, so the first executeBindings
        // reads all three LiveData and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: the all-ones starting value and any pending
                // bits are replaced by 0x10. That bit is inside all three visibility masks (0x19,
                // 0x1a, 0x1c) and the listener mask, so every view is refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use, so a bit set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 56 is accepted, and it goes to setViewModel. Any other id returns
        // false, which tells the caller this layout has no such variable.
        if (56 == variableId) {
            setViewModel((pl.lorretec.restaurantclub.reservation.summary.review.ActionsFooterContract.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in all three visibility masks, so a new view model, or null, makes every LiveData
     * be fetched and registered again. notifyPropertyChanged(56) informs anyone observing this
     * binding's own bindable property.
     */
    @Override
    public void setViewModel(@Nullable pl.lorretec.restaurantclub.reservation.summary.review.ActionsFooterContract.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    /**
     * Runs when an observed LiveData emits. localFieldId is the slot given to
     * updateLiveDataRegistration: 0 is editable, 1 is cancelable and 2 is calendar. An unknown
     * slot returns false and no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsReservationEditable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsReservationCancelable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCalendarButtonVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id a LiveData value change arrives with, sets the bit and returns true
     * so the base class schedules a rebind. Any other id returns false. The two handlers below
     * follow the same rule.
     */
    private boolean onChangeViewModelIsReservationEditable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsReservationEditable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsReservationCancelable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsReservationCancelable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCalendarButtonVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCalendarButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step. A change that lands while the views are
        // being updated then sets fresh bits and causes another pass, instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so the whole pass uses the same instance even
        // if setViewModel runs meanwhile.
        pl.lorretec.restaurantclub.reservation.summary.review.ActionsFooterContract.ViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsReservationEditable = null;
        java.lang.Boolean viewModelIsReservationEditableGetValue = null;
        int viewModelIsReservationEditableViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsReservationCancelable = null;
        java.lang.Boolean viewModelIsReservationCancelableGetValue = null;
        int viewModelIsReservationCancelableViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCalendarButtonVisibility = null;
        java.lang.Boolean viewModelCalendarButtonVisibilityGetValue = null;
        int viewModelCalendarButtonVisibilityViewVISIBLEViewGONE = 0;

        // 0x1f is the union of all five bits; with none set, no LiveData is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The editable block runs for its own LiveData bit, a new view model or the full pass
            // (0x1 | 0x8 | 0x10). Example: only the cancelable LiveData emits, so dirtyFlags is
            // 0x2. Then 0x19 & 0x2 and 0x1c & 0x2 are both 0, only the 0x1a block and the cancel
            // button update run, and the listeners are left alone.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isReservationEditable
                        viewModelIsReservationEditable = viewModel.isReservationEditable();
                    }
                    // Points slot 0 at the current LiveData and drops the observer on any previous
                    // one, so a replaced view model no longer triggers rebinds. A null view model
                    // leaves the slot observing nothing.
                    updateLiveDataRegistration(0, viewModelIsReservationEditable);

                    if (viewModelIsReservationEditable != null) {
                        // read viewModel.isReservationEditable.getValue()
                        viewModelIsReservationEditableGetValue = viewModelIsReservationEditable.getValue();
                    }
                    // read viewModel.isReservationEditable.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsReservationEditableViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsReservationEditableGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isReservationCancelable
                        viewModelIsReservationCancelable = viewModel.isReservationCancelable();
                    }
                    updateLiveDataRegistration(1, viewModelIsReservationCancelable);

                    if (viewModelIsReservationCancelable != null) {
                        // read viewModel.isReservationCancelable.getValue()
                        viewModelIsReservationCancelableGetValue = viewModelIsReservationCancelable.getValue();
                    }
                    // safeUnbox turns a null Boolean into false. A missing view model, a null
                    // LiveData or a LiveData with no value therefore gives GONE, and only true
                    // gives VISIBLE. The same rule applies to the editable and calendar buttons.
                    viewModelIsReservationCancelableViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsReservationCancelableGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.calendarButtonVisibility
                        viewModelCalendarButtonVisibility = viewModel.getCalendarButtonVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelCalendarButtonVisibility);

                    if (viewModelCalendarButtonVisibility != null) {
                        // read viewModel.calendarButtonVisibility.getValue()
                        viewModelCalendarButtonVisibilityGetValue = viewModelCalendarButtonVisibility.getValue();
                    }
                    viewModelCalendarButtonVisibilityViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelCalendarButtonVisibilityGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view write is guarded by the same mask as the read that computed its value, so a
        // button is only touched when its visibility was recomputed in this pass.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.reservationActionsAddToCalendar.setVisibility(viewModelCalendarButtonVisibilityViewVISIBLEViewGONE);
        }
        // The listener objects never change, so they are attached on the full pass only and
        // skipped for every other bit.
        if ((dirtyFlags & 0x10L) != 0) {

            this.reservationActionsAddToCalendar.setOnClickListener(mCallback45);
            this.reservationActionsCancel.setOnClickListener(mCallback44);
            this.reservationActionsEdit.setOnClickListener(mCallback43);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.reservationActionsCancel.setVisibility(viewModelIsReservationCancelableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.reservationActionsEdit.setVisibility(viewModelIsReservationEditableViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The three buttons share one handler: the view model tells them apart by id.
        // viewModel
        pl.lorretec.restaurantclub.reservation.summary.review.ActionsFooterContract.ViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // The shared handler ignores sourceId. A tap with no view model set, or with a null view,
        // does nothing.
        if (viewModelJavaLangObjectNull && callbackArg_0 != null) {
            // viewModel.onActionClick(view.id)
            viewModel.onActionClick(callbackArg_0.getId());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isReservationEditable
        flag 1 (0x2L): viewModel.isReservationCancelable
        flag 2 (0x4L): viewModel.calendarButtonVisibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
