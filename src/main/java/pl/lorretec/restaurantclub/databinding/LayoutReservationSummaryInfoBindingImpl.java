/*
 * Implements the reservation summary info card binding by recording changes in a 64-bit dirty mask
 * and applying them in executeBindings. Bits 0–7 stand for the eight LiveData values the views
 * watch, bits 8–11 for the four view-model variables, and bit 12 for a full refresh. Setters and
 * LiveData callbacks only set bits and request a rebind. executeBindings takes and clears the
 * mask, re-reads only the LiveData whose own bit or owning model bit is set, and re-registers
 * observers on them. It then pushes labels, text, visibility and single-line mode into the views,
 * and every mask it tests includes bit 12, so one invalidateAll refreshes all views.
 */
package pl.lorretec.restaurantclub.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.lorretec.restaurantclub.R;

public class LayoutReservationSummaryInfoBindingImpl extends LayoutReservationSummaryInfoBinding  {

    /**
     * Both are null because the layout has no included bindings and no extra id-only views, so
     * mapBindings gathers just the ten bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * mapBindings returns the ten views as an array, indexed the way the private constructor below
     * reads them.
     */
    public LayoutReservationSummaryInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutReservationSummaryInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of LiveData slots, one per local field id 0–7 used by onFieldChange and
        // updateLiveDataRegistration. The array indices pick the views, for example bindings[1] is
        // the slot date text and bindings[9] the special notes text.
        super(bindingComponent, root, 8
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags left on each view now that mapBindings has found it.
        this.container.setTag(null);
        this.divider1.setTag(null);
        this.divider2.setTag(null);
        this.menuInfoButton.setTag(null);
        this.reservationSummaryMenu.setTag(null);
        this.reservationSummaryPercentDiscount.setTag(null);
        this.reservationSummarySlotDate.setTag(null);
        this.reservationSummarySlotGuests.setTag(null);
        this.reservationSummarySlotHour.setTag(null);
        this.reservationSummarySpecialNotes.setTag(null);
        // Stores this binding on the root view so that a later lookup on the same view can return
        // it.
        setRootTag(root);
        // Forces the first binding pass to set up every view, including the touch-area setup
        // guarded by bit 12 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced by 0x1000. That
                // is still enough, because every mask tested in executeBindings contains 0x1000.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set, which is from a setter call or LiveData change until the
     * next executeBindings clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by numeric variable id to the typed setters; the cast throws ClassCastException
     * if the value does not match that id's model type. Unknown ids return false and change
     * nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (54 == variableId) {
            setSpecialNotesViewModel((pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryContract.SpecialNotesViewModel) variable);
        }
        else if (32 == variableId) {
            setMenusViewModel((pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryContract.MenusViewModel) variable);
        }
        else if (41 == variableId) {
            setPercentDiscountViewModel((pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryContract.PercentDiscountViewModel) variable);
        }
        else if (56 == variableId) {
            setViewModel((pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryContract.InfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the model, sets its own bit (0x100 here) under the lock, notifies
     * listeners with the id that setVariable uses, and requests a rebind. Only the model bit is
     * set; executeBindings still re-reads all of that model's LiveData, because each of their
     * masks also contains the model bit.
     */
    public void setSpecialNotesViewModel(@Nullable pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryContract.SpecialNotesViewModel SpecialNotesViewModel) {
        this.mSpecialNotesViewModel = SpecialNotesViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    /**
     * Bit 0x200 alone decides when the menu button and menu text change visibility; their label
     * also re-reads under 0x1240.
     */
    public void setMenusViewModel(@Nullable pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryContract.MenusViewModel MenusViewModel) {
        this.mMenusViewModel = MenusViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    /**
     * Bit 0x400 re-reads the discount label and recomputes the visibility of divider1 and the
     * discount text.
     */
    public void setPercentDiscountViewModel(@Nullable pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryContract.PercentDiscountViewModel PercentDiscountViewModel) {
        this.mPercentDiscountViewModel = PercentDiscountViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    /**
     * Bit 0x800 appears in the slot date, slot hour and guests masks, so replacing this model
     * refreshes all three labels.
     */
    public void setViewModel(@Nullable pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryContract.InfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData in slot localFieldId changes. Slot n maps to dirty bit 1 <<
     * n; for example slot 5 (slot date) sets 0x20. Returning true makes the base class schedule a
     * rebind, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSpecialNotesViewModelSpecialNotesVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSlotHour((androidx.lifecycle.LiveData<com.brataro.utils.label.Label>) object, fieldId);
            case 2 :
                return onChangePercentDiscountViewModelPercentDiscount((androidx.lifecycle.LiveData<com.brataro.utils.label.Label>) object, fieldId);
            case 3 :
                return onChangeSpecialNotesViewModelSpecialNotes((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeSpecialNotesViewModelIsSpecialNotesSingleLine((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelSlotDate((androidx.lifecycle.LiveData<com.brataro.utils.label.Label>) object, fieldId);
            case 6 :
                return onChangeMenusViewModelMenusInfo((androidx.lifecycle.LiveData<com.brataro.utils.label.Label>) object, fieldId);
            case 7 :
                return onChangeViewModelGuestsCount((androidx.lifecycle.LiveData<com.brataro.utils.label.Label>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observed object changed
    private boolean onChangeSpecialNotesViewModelSpecialNotesVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> SpecialNotesViewModelSpecialNotesVisibility, int fieldId) {
        // Any other fieldId leaves the mask alone and returns false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSlotHour(androidx.lifecycle.LiveData<com.brataro.utils.label.Label> ViewModelSlotHour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePercentDiscountViewModelPercentDiscount(androidx.lifecycle.LiveData<com.brataro.utils.label.Label> PercentDiscountViewModelPercentDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpecialNotesViewModelSpecialNotes(androidx.lifecycle.LiveData<java.lang.String> SpecialNotesViewModelSpecialNotes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpecialNotesViewModelIsSpecialNotesSingleLine(androidx.lifecycle.LiveData<java.lang.Boolean> SpecialNotesViewModelIsSpecialNotesSingleLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSlotDate(androidx.lifecycle.LiveData<com.brataro.utils.label.Label> ViewModelSlotDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenusViewModelMenusInfo(androidx.lifecycle.LiveData<com.brataro.utils.label.Label> MenusViewModelMenusInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x80, which only the guests mask 0x1880 tests, so a guest-count change rewrites just
     * that one label.
     */
    private boolean onChangeViewModelGuestsCount(androidx.lifecycle.LiveData<com.brataro.utils.label.Label> ViewModelGuestsCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals default to null or false, so a missing model or LiveData leaves labels null and
        // visibility false. Each model field is copied into a local exactly once, so a setter
        // running during the pass cannot mix two models into one update.
        androidx.lifecycle.LiveData<java.lang.Boolean> specialNotesViewModelSpecialNotesVisibility = null;
        pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryContract.SpecialNotesViewModel specialNotesViewModel = mSpecialNotesViewModel;
        java.lang.String specialNotesViewModelSpecialNotesGetValue = null;
        java.lang.Boolean specialNotesViewModelSpecialNotesVisibilityGetValue = null;
        boolean specialNotesViewModelSpecialNotesVisibilitySafeUnbox = false;
        androidx.lifecycle.LiveData<com.brataro.utils.label.Label> viewModelSlotHour = null;
        boolean menusViewModelObjectNotNull = false;
        com.brataro.utils.label.Label percentDiscountViewModelPercentDiscountGetValue = null;
        pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryContract.MenusViewModel menusViewModel = mMenusViewModel;
        pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryContract.PercentDiscountViewModel percentDiscountViewModel = mPercentDiscountViewModel;
        com.brataro.utils.label.Label viewModelSlotHourGetValue = null;
        boolean percentDiscountViewModelPercentDiscountGetValuePercentDiscountObjectNull = false;
        androidx.lifecycle.LiveData<com.brataro.utils.label.Label> viewModelSlotDate = null;
        com.brataro.utils.label.Label viewModelSlotDateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> specialNotesViewModelSpecialNotes = null;
        androidx.lifecycle.LiveData<com.brataro.utils.label.Label> menusViewModelMenusInfo = null;
        com.brataro.utils.label.Label menusViewModelMenusInfoGetValue = null;
        pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryContract.InfoViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.brataro.utils.label.Label> percentDiscountViewModelPercentDiscount = null;
        androidx.lifecycle.LiveData<com.brataro.utils.label.Label> viewModelGuestsCount = null;
        com.brataro.utils.label.Label viewModelGuestsCountGetValue = null;
        boolean percentDiscountViewModelPercentDiscountGetValuePercentDiscountObjectNull_ = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> specialNotesViewModelIsSpecialNotesSingleLine = null;
        java.lang.Boolean specialNotesViewModelIsSpecialNotesSingleLineGetValue = null;
        boolean specialNotesViewModelIsSpecialNotesSingleLineGetValueInt1Int0 = false;

        // 0x1119 is the union of the three special-notes masks below (0x1101 | 0x1108 | 0x1110),
        // so all three are skipped when only other bits are set.
        if ((dirtyFlags & 0x1119L) != 0) {


            // Runs on a new special-notes model (0x100), a visibility change (0x1) or a full
            // refresh. A null model or a null value unboxes to false, which hides both the notes
            // and divider2.
            if ((dirtyFlags & 0x1101L) != 0) {

                    if (specialNotesViewModel != null) {
                        // read SpecialNotesViewModel.specialNotesVisibility
                        specialNotesViewModelSpecialNotesVisibility = specialNotesViewModel.getSpecialNotesVisibility();
                    }
                    // Moves observer slot 0 to the current LiveData, or drops it when that is
                    // null, so the old LiveData of a replaced model stops triggering rebinds.
                    updateLiveDataRegistration(0, specialNotesViewModelSpecialNotesVisibility);


                    if (specialNotesViewModelSpecialNotesVisibility != null) {
                        // read SpecialNotesViewModel.specialNotesVisibility.getValue()
                        specialNotesViewModelSpecialNotesVisibilityGetValue = specialNotesViewModelSpecialNotesVisibility.getValue();
                    }


                    // read safeUnbox(SpecialNotesViewModel.specialNotesVisibility.getValue())
                    specialNotesViewModelSpecialNotesVisibilitySafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(specialNotesViewModelSpecialNotesVisibilityGetValue);
            }
            // Runs on 0x100, 0x8 or a full refresh; a null model or value reaches setText as null.
            if ((dirtyFlags & 0x1108L) != 0) {

                    if (specialNotesViewModel != null) {
                        // read SpecialNotesViewModel.specialNotes
                        specialNotesViewModelSpecialNotes = specialNotesViewModel.getSpecialNotes();
                    }
                    updateLiveDataRegistration(3, specialNotesViewModelSpecialNotes);


                    if (specialNotesViewModelSpecialNotes != null) {
                        // read SpecialNotesViewModel.specialNotes.getValue()
                        specialNotesViewModelSpecialNotesGetValue = specialNotesViewModelSpecialNotes.getValue();
                    }
            }
            // A null flag unboxes to false, so the notes are then not forced onto one line.
            if ((dirtyFlags & 0x1110L) != 0) {

                    if (specialNotesViewModel != null) {
                        // read SpecialNotesViewModel.isSpecialNotesSingleLine
                        specialNotesViewModelIsSpecialNotesSingleLine = specialNotesViewModel.isSpecialNotesSingleLine();
                    }
                    updateLiveDataRegistration(4, specialNotesViewModelIsSpecialNotesSingleLine);


                    if (specialNotesViewModelIsSpecialNotesSingleLine != null) {
                        // read SpecialNotesViewModel.isSpecialNotesSingleLine.getValue()
                        specialNotesViewModelIsSpecialNotesSingleLineGetValue = specialNotesViewModelIsSpecialNotesSingleLine.getValue();
                    }


                    // read safeUnbox(SpecialNotesViewModel.isSpecialNotesSingleLine.getValue())
                    specialNotesViewModelIsSpecialNotesSingleLineGetValueInt1Int0 = androidx.databinding.ViewDataBinding.safeUnbox(specialNotesViewModelIsSpecialNotesSingleLineGetValue);
            }
        }
        // 0x1240 covers menusInfo changes (0x40) and model changes (0x200). When only 0x40 is set,
        // menusViewModelObjectNotNull stays false, but it goes unused because its views update
        // only under 0x1200.
        if ((dirtyFlags & 0x1240L) != 0) {

                // menu views are shown only while a menus view model is bound
                menusViewModelObjectNotNull = (dirtyFlags & 0x1200L) != 0 && menusViewModel != null;

                if (menusViewModel != null) {
                    // read MenusViewModel.menusInfo
                    menusViewModelMenusInfo = menusViewModel.getMenusInfo();
                }
                // Slot 6 follows menusInfo, matching bit 0x40 in onFieldChange.
                updateLiveDataRegistration(6, menusViewModelMenusInfo);


                if (menusViewModelMenusInfo != null) {
                    // read MenusViewModel.menusInfo.getValue()
                    menusViewModelMenusInfoGetValue = menusViewModelMenusInfo.getValue();
                }
        }
        // Example: a model whose percentDiscount holds a label makes both booleans true, so
        // divider1 and the discount text show. A null label or a null model makes both false,
        // which hides them.
        if ((dirtyFlags & 0x1404L) != 0) {

                    if (percentDiscountViewModel != null) {
                        // read PercentDiscountViewModel.percentDiscount
                        percentDiscountViewModelPercentDiscount = percentDiscountViewModel.getPercentDiscount();
                    }
                    updateLiveDataRegistration(2, percentDiscountViewModelPercentDiscount);


                    if (percentDiscountViewModelPercentDiscount != null) {
                        // read PercentDiscountViewModel.percentDiscount.getValue()
                        percentDiscountViewModelPercentDiscountGetValue = percentDiscountViewModelPercentDiscount.getValue();
                    }


                    // read PercentDiscountViewModel.percentDiscount.getValue() != null
                    percentDiscountViewModelPercentDiscountGetValuePercentDiscountObjectNull = (percentDiscountViewModelPercentDiscountGetValue) != (null);


                    // read PercentDiscountViewModel.percentDiscount.getValue() != null ? true : false
                    percentDiscountViewModelPercentDiscountGetValuePercentDiscountObjectNull_ = ((percentDiscountViewModelPercentDiscountGetValue) != (null)) ? (true) : (false);
        }
        // 0x18a2 is the union of the three InfoViewModel masks (0x1820 | 0x1802 | 0x1880).
        if ((dirtyFlags & 0x18a2L) != 0) {


            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.slotDate
                        viewModelSlotDate = viewModel.getSlotDate();
                    }
                    updateLiveDataRegistration(5, viewModelSlotDate);


                    if (viewModelSlotDate != null) {
                        // read ViewModel.slotDate.getValue()
                        viewModelSlotDateGetValue = viewModelSlotDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.slotHour
                        viewModelSlotHour = viewModel.getSlotHour();
                    }
                    updateLiveDataRegistration(1, viewModelSlotHour);


                    if (viewModelSlotHour != null) {
                        // read ViewModel.slotHour.getValue()
                        viewModelSlotHourGetValue = viewModelSlotHour.getValue();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.guestsCount
                        viewModelGuestsCount = viewModel.getGuestsCount();
                    }
                    updateLiveDataRegistration(7, viewModelGuestsCount);


                    if (viewModelGuestsCount != null) {
                        // read ViewModel.guestsCount.getValue()
                        viewModelGuestsCountGetValue = viewModelGuestsCount.getValue();
                    }
            }
        }
        // View updates come after all reads, and each is guarded by the same mask that computed
        // its value, so views whose inputs did not change keep their current state.
        if ((dirtyFlags & 0x1404L) != 0) {

            pl.lorretec.restaurantclub.utils.databinding.DataBindingKt.setVisible(this.divider1, percentDiscountViewModelPercentDiscountGetValuePercentDiscountObjectNull);
            pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt.setLabel(this.reservationSummaryPercentDiscount, percentDiscountViewModelPercentDiscountGetValue);
            pl.lorretec.restaurantclub.utils.databinding.DataBindingKt.setVisible(this.reservationSummaryPercentDiscount, percentDiscountViewModelPercentDiscountGetValuePercentDiscountObjectNull_);
        }
        // divider2 and the notes share one visibility value, so they appear and disappear
        // together.
        if ((dirtyFlags & 0x1101L) != 0) {

            pl.lorretec.restaurantclub.utils.databinding.DataBindingKt.setVisible(this.divider2, specialNotesViewModelSpecialNotesVisibilitySafeUnbox);
            pl.lorretec.restaurantclub.utils.databinding.DataBindingKt.setVisible(this.reservationSummarySpecialNotes, specialNotesViewModelSpecialNotesVisibilitySafeUnbox);
        }
        if ((dirtyFlags & 0x1200L) != 0) {

            pl.lorretec.restaurantclub.utils.databinding.DataBindingKt.setVisible(this.menuInfoButton, menusViewModelObjectNotNull);
            pl.lorretec.restaurantclub.utils.databinding.DataBindingKt.setVisible(this.reservationSummaryMenu, menusViewModelObjectNotNull);
        }
        // Only 0x1000 triggers this block. The extra touch area around menuInfoButton, applied
        // through container and sized by the twelve_margin dimension, is therefore set on the
        // first pass and on later invalidateAll calls, never on model changes.
        if ((dirtyFlags & 0x1000L) != 0) {

            pl.lorretec.restaurantclub.utils.databinding.DataBindingKt.setAdditionalTouchArea(this.menuInfoButton, this.container, this.menuInfoButton.getResources().getDimension(R.dimen.twelve_margin));
        }
        if ((dirtyFlags & 0x1240L) != 0) {

            // A null label, from a null model or an empty LiveData, is passed straight to
            // setLabel.
            pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt.setLabel(this.reservationSummaryMenu, menusViewModelMenusInfoGetValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt.setLabel(this.reservationSummarySlotDate, viewModelSlotDateGetValue);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt.setLabel(this.reservationSummarySlotGuests, viewModelGuestsCountGetValue);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt.setLabel(this.reservationSummarySlotHour, viewModelSlotHourGetValue);
        }
        if ((dirtyFlags & 0x1110L) != 0) {

            // Uses the unboxed flag, so single-line mode turns off whenever the flag or its model
            // is missing.
            this.reservationSummarySpecialNotes.setSingleLine(specialNotesViewModelIsSpecialNotesSingleLineGetValueInt1Int0);
        }
        if ((dirtyFlags & 0x1108L) != 0) {

            // Goes through the library's text adapter rather than calling setText directly.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reservationSummarySpecialNotes, specialNotesViewModelSpecialNotesGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): specialNotesViewModel.specialNotesVisibility
        flag 1 (0x2L): viewModel.slotHour
        flag 2 (0x4L): percentDiscountViewModel.percentDiscount
        flag 3 (0x8L): specialNotesViewModel.specialNotes
        flag 4 (0x10L): specialNotesViewModel.isSpecialNotesSingleLine
        flag 5 (0x20L): viewModel.slotDate
        flag 6 (0x40L): menusViewModel.menusInfo
        flag 7 (0x80L): viewModel.guestsCount
        flag 8 (0x100L): specialNotesViewModel
        flag 9 (0x200L): menusViewModel
        flag 10 (0x400L): percentDiscountViewModel
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): invalidateAll()
    flag mapping end*/
}
