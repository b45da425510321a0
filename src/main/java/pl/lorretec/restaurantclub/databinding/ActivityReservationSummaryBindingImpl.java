/*
 * Keeps a reservation summary screen's views in step with two view models. A header model's
 * restaurant name and address LiveData fill the title, the toolbar title and the subtitle, and a
 * motivator model's LiveData fills the motivator text. Setters and LiveData change callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and rewrites only the views whose bits are set. A tap on the subtitle goes
 * through mCallback25 to _internalCallbackOnClick, which forwards it to the header model.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lorretec.restaurantclub.R;

public class ActivityReservationSummaryBindingImpl extends ActivityReservationSummaryBinding implements pl.lorretec.restaurantclub.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout maps no included layouts into the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views found by id, not by binding tag, to their slot in the bindings array; the scroll
     * view and its inner container take slots 5 and 6, which the private constructor casts.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reservationSummaryScrollableContent, 5);
        sViewsWithIds.put(R.id.reservationSummaryScrollableContentContainer, 6);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback25;

    public ActivityReservationSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 7-slot array: slots 0 to 4 come from tagged
        // views, and slots 5 and 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityReservationSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observer slots, matching the three LiveData registrations (0
        // name, 1 motivator, 2 address) handled in onFieldChange; each cast must match the view
        // type at its slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            );
        // Clears the tags mapBindings used to find the bound views so they do not stay on the
        // views.
        this.reservationSummaryContainer.setTag(null);
        this.reservationSummaryMotivator.setTag(null);
        this.reservationSummarySubtitle.setTag(null);
        this.reservationSummaryTitle.setTag(null);
        this.reservationSummaryToolbar.setTag(null);
        // Stores this binding on the root view so a later lookup by that view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback25 = new pl.lorretec.restaurantclub.generated.callback.OnClickListener(this, 1);
        // Starts with every view dirty so the first executeBindings writes all texts and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every mask tested in executeBindings (0x2a,
                // 0x35, 0x31, 0x34, 0x20) contains bit 0x20, so this one bit forces every read and
                // write.
                mDirtyFlags = 0x20L;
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
        // 35 and 20 are the ids the two setters also pass to notifyPropertyChanged; any other id
        // returns false so the caller knows this layout has no such variable.
        if (35 == variableId) {
            setMotivatorViewModel((pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryContract.MotivatorViewModel) variable);
        }
        else if (20 == variableId) {
            setHeaderViewModel((pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryContract.HeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMotivatorViewModel(@Nullable pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryContract.MotivatorViewModel MotivatorViewModel) {
        this.mMotivatorViewModel = MotivatorViewModel;
        synchronized(this) {
            // Bit 0x8 falls only in mask 0x2a, so the next pass re-reads getMotivator, moves
            // observer slot 1 to the new LiveData and rewrites the motivator text without touching
            // the header views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setHeaderViewModel(@Nullable pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryContract.HeaderViewModel HeaderViewModel) {
        this.mHeaderViewModel = HeaderViewModel;
        synchronized(this) {
            // Bit 0x10 is in both 0x31 and 0x34, so replacing the header model refreshes the name
            // and the address together.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true tells the
        // base class a rebind is needed, and false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderViewModelRestaurantName((androidx.lifecycle.LiveData<com.brataro.utils.label.Label>) object, fieldId);
            case 1 :
                return onChangeMotivatorViewModelMotivator((androidx.lifecycle.LiveData<com.brataro.utils.label.Label>) object, fieldId);
            case 2 :
                return onChangeHeaderViewModelRestaurantAddress((androidx.lifecycle.LiveData<com.brataro.utils.label.Label>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderViewModelRestaurantName(androidx.lifecycle.LiveData<com.brataro.utils.label.Label> HeaderViewModelRestaurantName, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks the name dirty; other ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMotivatorViewModelMotivator(androidx.lifecycle.LiveData<com.brataro.utils.label.Label> MotivatorViewModelMotivator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderViewModelRestaurantAddress(androidx.lifecycle.LiveData<com.brataro.utils.label.Label> HeaderViewModelRestaurantAddress, int fieldId) {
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
        // Reading and clearing under one lock means a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryContract.MotivatorViewModel motivatorViewModel = mMotivatorViewModel;
        pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryContract.HeaderViewModel headerViewModel = mHeaderViewModel;
        androidx.lifecycle.LiveData<com.brataro.utils.label.Label> motivatorViewModelMotivator = null;
        com.brataro.utils.label.Label motivatorViewModelMotivatorValue = null;
        androidx.lifecycle.LiveData<com.brataro.utils.label.Label> headerViewModelRestaurantName = null;
        com.brataro.utils.label.Label headerViewModelRestaurantNameLabel = null;
        com.brataro.utils.label.Label headerViewModelRestaurantAddressLabel = null;
        androidx.lifecycle.LiveData<com.brataro.utils.label.Label> headerViewModelRestaurantAddress = null;

        // 0x2a combines the motivator LiveData (0x2), the motivator model (0x8) and invalidate all
        // (0x20). Example: after only setMotivatorViewModel, dirtyFlags is 0x8, so 0x8 & 0x2a is
        // nonzero and this runs, while 0x8 & 0x35 is zero and the header reads are skipped.
        if ((dirtyFlags & 0x2aL) != 0) {



                if (motivatorViewModel != null) {
                    // read motivatorViewModel.motivator
                    motivatorViewModelMotivator = motivatorViewModel.getMotivator();
                }
                // Runs even when the model is null, because a null LiveData drops the old observer
                // in slot 1 and a replaced model stops triggering rebinds.
                updateLiveDataRegistration(1, motivatorViewModelMotivator);


                // With no model or no LiveData the value stays null, and the motivator view
                // receives null.
                if (motivatorViewModelMotivator != null) {
                    // read motivatorViewModel.motivator.getValue()
                    motivatorViewModelMotivatorValue = motivatorViewModelMotivator.getValue();
                }
        }
        // 0x35 is the union of 0x31 and 0x34, so this block is entered when either the name or the
        // address needs reading.
        if ((dirtyFlags & 0x35L) != 0) {


            // 0x31 covers the restaurant name LiveData (0x1), the header model (0x10) and
            // invalidate all.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (headerViewModel != null) {
                        // read headerViewModel.restaurantName
                        headerViewModelRestaurantName = headerViewModel.getRestaurantName();
                    }
                    updateLiveDataRegistration(0, headerViewModelRestaurantName);


                    if (headerViewModelRestaurantName != null) {
                        // read headerViewModel.restaurantName.getValue()
                        headerViewModelRestaurantNameLabel = headerViewModelRestaurantName.getValue();
                    }
            }

            // 0x34 covers the restaurant address LiveData (0x4), the header model (0x10) and
            // invalidate all.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (headerViewModel != null) {
                        // read headerViewModel.restaurantAddress
                        headerViewModelRestaurantAddress = headerViewModel.getRestaurantAddress();
                    }
                    updateLiveDataRegistration(2, headerViewModelRestaurantAddress);


                    if (headerViewModelRestaurantAddress != null) {
                        // read headerViewModel.restaurantAddress.getValue()
                        headerViewModelRestaurantAddressLabel = headerViewModelRestaurantAddress.getValue();
                    }
            }
        }
        // Each write uses the same mask as its read, so a view is written only when its value was
        // just read; writing at other times would push a null and blank the view.
        if ((dirtyFlags & 0x2aL) != 0) {

            pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt.setLabel(this.reservationSummaryMotivator, motivatorViewModelMotivatorValue);
        }
        // Attaches the listener only on a full invalidation; the listener reads mHeaderViewModel
        // at tap time, so swapping the header model needs no new listener.
        if ((dirtyFlags & 0x20L) != 0) {

            this.reservationSummarySubtitle.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt.setLabel(this.reservationSummarySubtitle, headerViewModelRestaurantAddressLabel);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The restaurant name goes to both the title view and the toolbar, and the toolbar's
            // subtitle is set from null.
            pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt.setLabel(this.reservationSummaryTitle, headerViewModelRestaurantNameLabel);
            pl.lorretec.restaurantclub.utils.databinding.DataBindingKt.setTitleAndSubtitleLabels(this.reservationSummaryToolbar, headerViewModelRestaurantNameLabel, null);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // headerViewModel != null
        boolean headerViewModelJavaLangObjectNull = false;
        // headerViewModel
        pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryContract.HeaderViewModel headerViewModel = mHeaderViewModel;



        // Reads the header model once into a local and null-checks it, so a tap with no model set
        // does nothing; sourceId is not checked because the subtitle is the only click source.
        headerViewModelJavaLangObjectNull = (headerViewModel) != (null);
        if (headerViewModelJavaLangObjectNull) {



            headerViewModel.onRestaurantAddressClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerViewModel.restaurantName
        flag 1 (0x2L): motivatorViewModel.motivator
        flag 2 (0x4L): headerViewModel.restaurantAddress
        flag 3 (0x8L): motivatorViewModel
        flag 4 (0x10L): headerViewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
