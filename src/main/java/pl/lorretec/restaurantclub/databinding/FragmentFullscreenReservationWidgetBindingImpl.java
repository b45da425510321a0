/*
 * Binds the fullscreen reservation widget's views to three view models through a dirty-bit scheme.
 * Setters and LiveData change callbacks only OR bits into mDirtyFlags under the object lock and
 * request a rebind; executeBindings later takes and clears the bits, re-reads only the LiveData
 * whose bits (or whose owning model's bits) are set, re-registers observers on them, and then
 * pushes values into the headline, title, subtitle, toolbar and reserve button. Bit 0x200 marks a
 * full refresh and also runs one-time setup of the click listener and extra touch area. Button
 * taps come back through _internalCallbackOnClick and reach ButtonViewModel.onTap.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.lorretec.restaurantclub.R;

/**
 * Implements the callback Listener interface so the OnClickListener created in the constructor can
 * forward clicks to _internalCallbackOnClick with its source id.
 */
public class FragmentFullscreenReservationWidgetBindingImpl extends FragmentFullscreenReservationWidgetBinding implements pl.lorretec.restaurantclub.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the views that have an id but no binding expression, with the slot each gets in
        // the bindings array; slots 7 and 8 are the scroll view and content layout passed to
        // super.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fullscreenWidgetScrollableContent, 7);
        sViewsWithIds.put(R.id.fullscreenWidgetContent, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public FragmentFullscreenReservationWidgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 9 views, indices 0 to 8, which the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentFullscreenReservationWidgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData observer slots, matching localFieldId cases 0 to 5 in
        // onFieldChange and the ids passed to updateLiveDataRegistration.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageButton) bindings[5]
            , (pl.lorretec.restaurantclub.ui.button.CircularProgressButton) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            );
        // Clears the tags that mapBindings used to find these views, so they no longer carry
        // binding markers once located.
        this.fullscreenWidgetHeadline.setTag(null);
        this.fullscreenWidgetMenusInfoButton.setTag(null);
        this.fullscreenWidgetReserveButton.setTag(null);
        this.fullscreenWidgetSubtitle.setTag(null);
        this.fullscreenWidgetTitle.setTag(null);
        this.fullscreenWidgetToolbar.setTag(null);
        // Index 0 is the layout's outer FrameLayout; it is kept only so its tag can be cleared.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be recovered from the view later, for
        // example by the static bind methods.
        setRootTag(root);
        // listeners
        mCallback31 = new pl.lorretec.restaurantclub.generated.callback.OnClickListener(this, 1);
        // Runs after the click callback is created, because the first executeBindings (0x200 set)
        // installs mCallback31 on the reserve button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of OR-ing: 0x200 alone makes every mask in executeBindings
                // match, so all views are refreshed regardless of the individual bits.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use, so a bit set on another thread is seen;
            // true means executeBindings has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids are the same numbers each setter passes to notifyPropertyChanged (4 label,
        // 20 header, 5 button); an unknown id returns false, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (4 == variableId) {
            setButtonLabelViewModel((pl.lorretec.restaurantclub.restaurant.reservation.FullscreenReservationWidgetContract.ButtonLabelViewModel) variable);
        }
        else if (20 == variableId) {
            setHeaderViewModel((pl.lorretec.restaurantclub.restaurant.reservation.FullscreenReservationWidgetContract.HeaderViewModel) variable);
        }
        else if (5 == variableId) {
            setButtonViewModel((pl.lorretec.restaurantclub.ui.button.ButtonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setButtonLabelViewModel(@Nullable pl.lorretec.restaurantclub.restaurant.reservation.FullscreenReservationWidgetContract.ButtonLabelViewModel ButtonLabelViewModel) {
        // The field is written before the dirty bit, so a rebind triggered by the bit sees the new
        // model.
        this.mButtonLabelViewModel = ButtonLabelViewModel;
        synchronized(this) {
            // Bit 0x40 marks the label model itself, which forces buttonLabel (bit 0x10) to be
            // fetched and observed again from the new model.
            mDirtyFlags |= 0x40L;
        }
        // Notifies property listeners on this binding, separate from the view refresh that
        // requestRebind schedules.
        notifyPropertyChanged(4);
        // Only schedules executeBindings; the views change later, not inside this call.
        super.requestRebind();
    }
    public void setHeaderViewModel(@Nullable pl.lorretec.restaurantclub.restaurant.reservation.FullscreenReservationWidgetContract.HeaderViewModel HeaderViewModel) {
        this.mHeaderViewModel = HeaderViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setButtonViewModel(@Nullable pl.lorretec.restaurantclub.ui.button.ButtonViewModel ButtonViewModel) {
        this.mButtonViewModel = ButtonViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each observer slot to its dirty bit: 0 address 0x1, 1 progress 0x2, 2 restaurant
        // 0x4, 3 enabled 0x8, 4 label 0x10, 5 festival 0x20; returning true tells the base a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderViewModelRestaurantAddress((androidx.lifecycle.LiveData<com.brataro.utils.label.Label>) object, fieldId);
            case 1 :
                return onChangeButtonViewModelIsProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeHeaderViewModelRestaurant((androidx.lifecycle.LiveData<com.brataro.utils.label.Label>) object, fieldId);
            case 3 :
                return onChangeButtonViewModelIsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeButtonLabelViewModelButtonLabel((androidx.lifecycle.LiveData<com.brataro.utils.label.Label>) object, fieldId);
            case 5 :
                return onChangeHeaderViewModelFestival((androidx.lifecycle.LiveData<com.brataro.utils.label.Label>) object, fieldId);
        }
        // Unknown slots report no change, so nothing is rebound.
        return false;
    }
    private boolean onChangeHeaderViewModelRestaurantAddress(androidx.lifecycle.LiveData<com.brataro.utils.label.Label> HeaderViewModelRestaurantAddress, int fieldId) {
        // Only fieldId 0 counts, which is the id a LiveData change arrives with; any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonViewModelIsProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ButtonViewModelIsProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderViewModelRestaurant(androidx.lifecycle.LiveData<com.brataro.utils.label.Label> HeaderViewModelRestaurant, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonViewModelIsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ButtonViewModelIsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonLabelViewModelButtonLabel(androidx.lifecycle.LiveData<com.brataro.utils.label.Label> ButtonLabelViewModelButtonLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderViewModelFestival(androidx.lifecycle.LiveData<com.brataro.utils.label.Label> HeaderViewModelFestival, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags atomically, so changes that arrive while bindings run set
        // fresh bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults of false mean a missing model or LiveData hides the progress and disables the
        // button.
        java.lang.Boolean buttonViewModelIsProgressGet = false;
        java.lang.Boolean buttonViewModelIsEnabledGet = false;
        pl.lorretec.restaurantclub.restaurant.reservation.FullscreenReservationWidgetContract.ButtonLabelViewModel buttonLabelViewModel = mButtonLabelViewModel;
        androidx.lifecycle.LiveData<com.brataro.utils.label.Label> buttonLabelViewModelButtonLabel = null;
        pl.lorretec.restaurantclub.restaurant.reservation.FullscreenReservationWidgetContract.HeaderViewModel headerViewModel = mHeaderViewModel;
        com.brataro.utils.label.Label headerViewModelFestivalGet = null;
        androidx.lifecycle.LiveData<com.brataro.utils.label.Label> headerViewModelRestaurantAddress = null;
        androidx.lifecycle.LiveData<com.brataro.utils.label.Label> headerViewModelFestival = null;
        pl.lorretec.restaurantclub.ui.button.ButtonViewModel buttonViewModel = mButtonViewModel;
        com.brataro.utils.label.Label headerViewModelRestaurantAddressGet = null;
        com.brataro.utils.label.Label headerViewModelRestaurantGet = null;
        androidx.lifecycle.LiveData<com.brataro.utils.label.Label> headerViewModelRestaurant = null;
        com.brataro.utils.label.Label buttonLabelViewModelButtonLabelGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> buttonViewModelIsProgress = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> buttonViewModelIsEnabled = null;

        // 0x250 is 0x200 | 0x40 | 0x10: a full refresh, a new label model or a new label value all
        // re-read the button label.
        if ((dirtyFlags & 0x250L) != 0) {


                if (buttonLabelViewModel != null) {
                    // read buttonLabelViewModel.buttonLabel
                    buttonLabelViewModelButtonLabel = buttonLabelViewModel.getButtonLabel();
                }
                // Re-registers slot 4 on the current LiveData, dropping any previous one; passing
                // null removes the observer when the model or its LiveData is absent.
                updateLiveDataRegistration(4, buttonLabelViewModelButtonLabel);


                // getValue may still be null before the LiveData has emitted, in which case
                // setLabel receives null.
                if (buttonLabelViewModelButtonLabel != null) {
                    // read buttonLabelViewModel.buttonLabel.value
                    buttonLabelViewModelButtonLabelGet = buttonLabelViewModelButtonLabel.getValue();
                }
        }
        // 0x2a5 ORs the three header masks below, so header reads are skipped entirely unless some
        // header bit or 0x200 is set.
        if ((dirtyFlags & 0x2a5L) != 0) {


            // 0x281 is 0x200 | 0x80 (header model) | 0x1 (address value); for example a changed
            // address alone gives 0x1, which matches here but not the restaurant or festival
            // checks.
            if ((dirtyFlags & 0x281L) != 0) {

                    if (headerViewModel != null) {
                        // read headerViewModel.restaurantAddress
                        headerViewModelRestaurantAddress = headerViewModel.getRestaurantAddress();
                    }
                    updateLiveDataRegistration(0, headerViewModelRestaurantAddress);


                    if (headerViewModelRestaurantAddress != null) {
                        // read headerViewModel.restaurantAddress.value
                        headerViewModelRestaurantAddressGet = headerViewModelRestaurantAddress.getValue();
                    }
            }
            // 0x284 adds the restaurant bit 0x4; its value feeds both the title text and the
            // toolbar title.
            if ((dirtyFlags & 0x284L) != 0) {

                    if (headerViewModel != null) {
                        // read headerViewModel.restaurant
                        headerViewModelRestaurant = headerViewModel.getRestaurant();
                    }
                    updateLiveDataRegistration(2, headerViewModelRestaurant);


                    if (headerViewModelRestaurant != null) {
                        // read headerViewModel.restaurant.value
                        headerViewModelRestaurantGet = headerViewModelRestaurant.getValue();
                    }
            }
            // 0x2a0 adds the festival bit 0x20; the festival value becomes the headline.
            if ((dirtyFlags & 0x2a0L) != 0) {

                    if (headerViewModel != null) {
                        // read headerViewModel.festival
                        headerViewModelFestival = headerViewModel.getFestival();
                    }
                    updateLiveDataRegistration(5, headerViewModelFestival);


                    if (headerViewModelFestival != null) {
                        // read headerViewModel.festival.value
                        headerViewModelFestivalGet = headerViewModelFestival.getValue();
                    }
            }
        }
        // 0x30a ORs the two button masks below: full refresh, new button model, progress bit 0x2
        // or enabled bit 0x8.
        if ((dirtyFlags & 0x30aL) != 0) {


            // 0x302 is 0x200 | 0x100 | 0x2, so replacing the button model re-reads isProgress as
            // well as isEnabled.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (buttonViewModel != null) {
                        // read buttonViewModel.isProgress
                        buttonViewModelIsProgress = buttonViewModel.isProgress();
                    }
                    updateLiveDataRegistration(1, buttonViewModelIsProgress);


                    if (buttonViewModelIsProgress != null) {
                        // read buttonViewModel.isProgress.value
                        buttonViewModelIsProgressGet = buttonViewModelIsProgress.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (buttonViewModel != null) {
                        // read buttonViewModel.isEnabled
                        buttonViewModelIsEnabled = buttonViewModel.isEnabled();
                    }
                    updateLiveDataRegistration(3, buttonViewModelIsEnabled);


                    if (buttonViewModelIsEnabled != null) {
                        // read buttonViewModel.isEnabled.value
                        buttonViewModelIsEnabledGet = buttonViewModelIsEnabled.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2a0L) != 0) {

            pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt.setLabel(this.fullscreenWidgetHeadline, headerViewModelFestivalGet);
        }
        // Only a full refresh carries 0x200 alone, so this setup runs after invalidateAll and not
        // on ordinary data changes.
        if ((dirtyFlags & 0x200L) != 0) {

            // Enlarges the menus info button's touch target by the medium_margin dimension, using
            // the toolbar as the other view argument.
            pl.lorretec.restaurantclub.utils.databinding.DataBindingKt.setAdditionalTouchArea(this.fullscreenWidgetMenusInfoButton, this.fullscreenWidgetToolbar, this.fullscreenWidgetMenusInfoButton.getResources().getDimension(R.dimen.medium_margin));
            // Installed once; later clicks read mButtonViewModel at tap time, so swapping the
            // model needs no new listener.
            this.fullscreenWidgetReserveButton.setOnClickListener(mCallback31);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // safeUnbox turns a null Boolean from getValue into false, so an empty LiveData shows
            // no progress instead of throwing.
            pl.lorretec.restaurantclub.ui.button.CircularProgressButton.setProgressShown(this.fullscreenWidgetReserveButton, ViewDataBinding.safeUnbox(buttonViewModelIsProgressGet));
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // Same null-to-false rule: an unset isEnabled leaves the reserve button disabled.
            this.fullscreenWidgetReserveButton.setEnabled(ViewDataBinding.safeUnbox(buttonViewModelIsEnabledGet));
        }
        if ((dirtyFlags & 0x250L) != 0) {

            pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt.setLabel(this.fullscreenWidgetReserveButton, buttonLabelViewModelButtonLabelGet);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt.setLabel(this.fullscreenWidgetSubtitle, headerViewModelRestaurantAddressGet);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt.setLabel(this.fullscreenWidgetTitle, headerViewModelRestaurantGet);
            // The toolbar gets the restaurant label as title and a null subtitle, under the same
            // 0x284 condition as the title text.
            pl.lorretec.restaurantclub.utils.databinding.DataBindingKt.setTitleAndSubtitleLabels(this.fullscreenWidgetToolbar, headerViewModelRestaurantGet, null);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // buttonViewModel
        pl.lorretec.restaurantclub.ui.button.ButtonViewModel buttonViewModel = mButtonViewModel;
        // buttonViewModel != null
        boolean buttonViewModelJavaLangObjectNull = false;



        // Reads the model into a local once, so a concurrent setter cannot null it between the
        // check and the call.
        buttonViewModelJavaLangObjectNull = (buttonViewModel) != (null);
        if (buttonViewModelJavaLangObjectNull) {


            // With no button model set, a tap does nothing.
            buttonViewModel.onTap();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerViewModel.restaurantAddress
        flag 1 (0x2L): buttonViewModel.isProgress
        flag 2 (0x4L): headerViewModel.restaurant
        flag 3 (0x8L): buttonViewModel.isEnabled
        flag 4 (0x10L): buttonLabelViewModel.buttonLabel
        flag 5 (0x20L): headerViewModel.festival
        flag 6 (0x40L): buttonLabelViewModel
        flag 7 (0x80L): headerViewModel
        flag 8 (0x100L): buttonViewModel
    flag mapping end*/
}
