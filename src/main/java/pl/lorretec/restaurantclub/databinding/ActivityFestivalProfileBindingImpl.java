/*
 * Binds the festival profile screen to four view models: header, participants, price and button.
 * Each setter and each LiveData change callback sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock, then refreshes only the views
 * whose masks match. The header, participants and price models are also handed to three included
 * layout bindings, and this binding drives their invalidation, pending checks, lifecycle owner and
 * binding passes. Taps on the festival button go through one callback, which reaches the button
 * view model at tap time.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lorretec.restaurantclub.R;

/**
 * Implements the click-callback listener so the single button callback routes back into
 * _internalCallbackOnClick on this object.
 */
public class ActivityFestivalProfileBindingImpl extends ActivityFestivalProfileBinding implements pl.lorretec.restaurantclub.generated.callback.OnClickListener.Listener {

    /**
     * Each setIncludes call names the slot of the view that holds the include (1, 2 or 6) and the
     * slot where the included binding is stored (9, 10 or 11), out of the 15 slots mapBindings
     * fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"layout_images_collection_header"},
            new int[] {9},
            new int[] {pl.lorretec.restaurantclub.R.layout.layout_images_collection_header});
        sIncludes.setIncludes(2, 
            new String[] {"layout_participants_count"},
            new int[] {10},
            new int[] {pl.lorretec.restaurantclub.R.layout.layout_participants_count});
        sIncludes.setIncludes(6, 
            new String[] {"layout_festival_price_with_logo"},
            new int[] {11},
            new int[] {pl.lorretec.restaurantclub.R.layout.layout_festival_price_with_logo});
        // Views that have ids but no binding expressions still get slots 12 to 14, so they can be
        // passed to the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.festivalProfileAppBar, 12);
        sViewsWithIds.put(R.id.festivalProfileScrollableContent, 13);
        sViewsWithIds.put(R.id.divider, 14);
    }
    // views
    @NonNull
    private final pl.lorretec.restaurantclub.databinding.LayoutImagesCollectionHeaderBinding mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final pl.lorretec.restaurantclub.databinding.LayoutParticipantsCountBinding mboundView21;
    @NonNull
    private final pl.lorretec.restaurantclub.databinding.LayoutFestivalPriceWithLogoBinding mboundView6;
    /**
     * FrameLayout whose visibility follows buttonViewModel.visible in executeBindings.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback38;

    /**
     * mapBindings walks the root once and returns 15 slots: 0 to 8 for tagged views, 9 to 11 for
     * included bindings and 12 to 14 for id-only views.
     */
    public ActivityFestivalProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityFestivalProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData registration slots, ids 0 to 3, that
        // updateLiveDataRegistration and onFieldChange share.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[14]
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (pl.lorretec.restaurantclub.utils.view.SwitchableToolbar) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.container.setTag(null);
        this.festivalProfileButton.setTag(null);
        this.festivalProfilePeriod.setTag(null);
        this.festivalProfileRoot.setTag(null);
        this.festivalProfileTitle.setTag(null);
        this.festivalSwitchableToolbar.setTag(null);
        this.imagesCollapsingToolbarLayout.setTag(null);
        this.mboundView1 = (pl.lorretec.restaurantclub.databinding.LayoutImagesCollectionHeaderBinding) bindings[9];
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (pl.lorretec.restaurantclub.databinding.LayoutParticipantsCountBinding) bindings[10];
        setContainedBinding(this.mboundView21);
        this.mboundView6 = (pl.lorretec.restaurantclub.databinding.LayoutFestivalPriceWithLogoBinding) bindings[11];
        setContainedBinding(this.mboundView6);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new pl.lorretec.restaurantclub.generated.callback.OnClickListener(this, 1);
        // Replaces the initial all-ones flags with the full-refresh bit and schedules the first
        // binding pass.
        invalidateAll();
    }

    /**
     * Flag 8 (0x100) alone is enough for a full refresh because every mask tested in
     * executeBindings includes it; the included bindings are invalidated too, so their next pass
     * rebinds everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        mboundView1.invalidateAll();
        mboundView21.invalidateAll();
        mboundView6.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or if any of the three included
     * bindings still has unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Maps a variable id to its setter: 38 for participants, 44 for price, 20 for header and 5 for
     * button. Any other id leaves state untouched and returns false, so the caller can tell that
     * this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (38 == variableId) {
            setParticipantsViewModel((pl.lorretec.restaurantclub.festival.FestivalProfileContract.ParticipantsViewModel) variable);
        }
        else if (44 == variableId) {
            setPriceViewModel((pl.lorretec.restaurantclub.components.price.FestivalPriceWithLogo) variable);
        }
        else if (20 == variableId) {
            setHeaderViewModel((pl.lorretec.restaurantclub.festival.FestivalProfileContract.HeaderViewModel) variable);
        }
        else if (5 == variableId) {
            setButtonViewModel((pl.lorretec.restaurantclub.festival.FestivalProfileContract.ButtonViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each setter stores the model, marks its own bit (flags 4 to 7), notifies property observers
     * and requests a rebind; views are not touched until executeBindings runs. Bit 0x10 matches
     * only the 0x110 mask, so the new model is just passed to the included participants layout.
     */
    @Override
    public void setParticipantsViewModel(@Nullable pl.lorretec.restaurantclub.festival.FestivalProfileContract.ParticipantsViewModel ParticipantsViewModel) {
        this.mParticipantsViewModel = ParticipantsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    /**
     * Bit 0x20 matches only the 0x120 mask, so a new price model is just passed to the included
     * price layout.
     */
    @Override
    public void setPriceViewModel(@Nullable pl.lorretec.restaurantclub.components.price.FestivalPriceWithLogo PriceViewModel) {
        this.mPriceViewModel = PriceViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    /**
     * Bit 0x40 matches the 0x142, 0x148, 0x144 and 0x140 masks, so a new header model re-reads the
     * period, title and name LiveData and is also passed to the included header layout.
     */
    @Override
    public void setHeaderViewModel(@Nullable pl.lorretec.restaurantclub.festival.FestivalProfileContract.HeaderViewModel HeaderViewModel) {
        this.mHeaderViewModel = HeaderViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Bit 0x80 matches only the 0x181 mask, so the visible LiveData is re-read and re-registered;
     * the click listener is not re-attached because the callback reads mButtonViewModel at tap
     * time.
     */
    @Override
    public void setButtonViewModel(@Nullable pl.lorretec.restaurantclub.festival.FestivalProfileContract.ButtonViewModel ButtonViewModel) {
        this.mButtonViewModel = ButtonViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Passes the owner to the included bindings too, so their LiveData observations follow the
     * same lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 for button visible, 1 for
     * period, 2 for name and 3 for title. Returning true marks the binding dirty so a rebind
     * follows, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeButtonViewModelVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeHeaderViewModelFestivalPeriod((androidx.lifecycle.LiveData<com.brataro.utils.label.Label>) object, fieldId);
            case 2 :
                return onChangeHeaderViewModelFestivalName((androidx.lifecycle.LiveData<com.brataro.utils.label.Label>) object, fieldId);
            case 3 :
                return onChangeHeaderViewModelFestivalTitle((androidx.lifecycle.LiveData<com.brataro.utils.label.Label>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the LiveData value itself changed; any other field id is ignored and returns
     * false. The three header handlers below follow the same rule with bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeButtonViewModelVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ButtonViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only the 0x142 mask contains bit 0x2, so a period change updates just the period text.
     */
    private boolean onChangeHeaderViewModelFestivalPeriod(androidx.lifecycle.LiveData<com.brataro.utils.label.Label> HeaderViewModelFestivalPeriod, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderViewModelFestivalName(androidx.lifecycle.LiveData<com.brataro.utils.label.Label> HeaderViewModelFestivalName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderViewModelFestivalTitle(androidx.lifecycle.LiveData<com.brataro.utils.label.Label> HeaderViewModelFestivalTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits inside the lock, so a change that arrives during this pass
     * sets fresh bits and schedules another pass instead of being lost. The model fields are read
     * once into locals so every check below uses the same instances.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.brataro.utils.label.Label> headerViewModelFestivalPeriod = null;
        androidx.lifecycle.LiveData<com.brataro.utils.label.Label> headerViewModelFestivalName = null;
        com.brataro.utils.label.Label headerViewModelFestivalNameGetValue = null;
        com.brataro.utils.label.Label headerViewModelFestivalTitleGetValue = null;
        androidx.lifecycle.LiveData<com.brataro.utils.label.Label> headerViewModelFestivalTitle = null;
        com.brataro.utils.label.Label headerViewModelFestivalPeriodGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> buttonViewModelVisible = null;
        pl.lorretec.restaurantclub.festival.FestivalProfileContract.ParticipantsViewModel participantsViewModel = mParticipantsViewModel;
        pl.lorretec.restaurantclub.components.price.FestivalPriceWithLogo priceViewModel = mPriceViewModel;
        pl.lorretec.restaurantclub.festival.FestivalProfileContract.HeaderViewModel headerViewModel = mHeaderViewModel;
        pl.lorretec.restaurantclub.festival.FestivalProfileContract.ButtonViewModel buttonViewModel = mButtonViewModel;
        boolean buttonViewModelVisibleGetValue = false;

        // 0x181 covers flags 0, 7 and 8: the visible LiveData changed, the button model was
        // replaced, or a full refresh was requested.
        if ((dirtyFlags & 0x181L) != 0) {
                if (buttonViewModel != null) {
                    // read buttonViewModel.visible
                    buttonViewModelVisible = buttonViewModel.getVisible();
                }
                // Registering even a null LiveData drops the observer left on a previous model's
                // LiveData in slot 0; safeUnbox then turns a null model, null LiveData or null
                // value into false.
                updateLiveDataRegistration(0, buttonViewModelVisible);
                // read buttonViewModel.visible.getValue()
                buttonViewModelVisibleGetValue = safeUnbox(buttonViewModelVisible != null ? buttonViewModelVisible.getValue() : null);
        }
        // 0x142 covers flags 1, 6 and 8. For example, a new period value sets 0x2: 0x2 & 0x142 is
        // nonzero, while 0x2 & 0x148 and 0x2 & 0x144 are zero, so only this block and the period
        // text update run.
        if ((dirtyFlags & 0x142L) != 0) {
                if (headerViewModel != null) {
                    // read headerViewModel.festivalPeriod
                    headerViewModelFestivalPeriod = headerViewModel.getFestivalPeriod();
                }
                updateLiveDataRegistration(1, headerViewModelFestivalPeriod);
                // A null model or null LiveData leaves the label null, and that null is passed on
                // to setLabel.
                if (headerViewModelFestivalPeriod != null) {
                    // read headerViewModel.festivalPeriod.getValue()
                    headerViewModelFestivalPeriodGetValue = headerViewModelFestivalPeriod.getValue();
                }
        }
        // 0x148 covers flags 3, 6 and 8, for the title LiveData.
        if ((dirtyFlags & 0x148L) != 0) {
                if (headerViewModel != null) {
                    // read headerViewModel.festivalTitle
                    headerViewModelFestivalTitle = headerViewModel.getFestivalTitle();
                }
                updateLiveDataRegistration(3, headerViewModelFestivalTitle);
                if (headerViewModelFestivalTitle != null) {
                    // read headerViewModel.festivalTitle.getValue()
                    headerViewModelFestivalTitleGetValue = headerViewModelFestivalTitle.getValue();
                }
        }
        // 0x144 covers flags 2, 6 and 8, for the name LiveData that feeds the toolbar title.
        if ((dirtyFlags & 0x144L) != 0) {
                if (headerViewModel != null) {
                    // read headerViewModel.festivalName
                    headerViewModelFestivalName = headerViewModel.getFestivalName();
                }
                updateLiveDataRegistration(2, headerViewModelFestivalName);
                if (headerViewModelFestivalName != null) {
                    // read headerViewModel.festivalName.getValue()
                    headerViewModelFestivalNameGetValue = headerViewModelFestivalName.getValue();
                }
        }
        // The listener is attached only on a full refresh; a new button model needs no re-attach
        // because the click path reads the current model.
        if ((dirtyFlags & 0x100L) != 0) {
            this.festivalProfileButton.setOnClickListener(mCallback38);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt.setLabel(this.festivalProfilePeriod, headerViewModelFestivalPeriodGetValue);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt.setLabel(this.festivalProfileTitle, headerViewModelFestivalTitleGetValue);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            pl.lorretec.restaurantclub.utils.view.SwitchableToolbar.setToolbarTitle(this.festivalSwitchableToolbar, headerViewModelFestivalNameGetValue);
        }
        // This mask and the two below (0x110, 0x120) hand a replaced model to its included layout;
        // LiveData changes inside a model never match them.
        if ((dirtyFlags & 0x140L) != 0) {
            this.mboundView1.setViewModel(headerViewModel);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            this.mboundView21.setViewModel(participantsViewModel);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.mboundView6.setViewModel(priceViewModel);
        }
        // mboundView7 is shown or hidden from the same boolean read in the 0x181 block above.
        if ((dirtyFlags & 0x181L) != 0) {
            pl.lorretec.restaurantclub.utils.databinding.DataBindingKt.setVisible(this.mboundView7, buttonViewModelVisibleGetValue);
        }
        // Runs the included bindings after they have received their models, so their views update
        // in this same pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView6);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // buttonViewModel
        pl.lorretec.restaurantclub.festival.FestivalProfileContract.ButtonViewModel buttonViewModel = mButtonViewModel;
        // buttonViewModel != null
        boolean buttonViewModelJavaLangObjectNull = false;

        // The model is read from the field at tap time; if no button model is set, the tap does
        // nothing.
        buttonViewModelJavaLangObjectNull = (buttonViewModel) != (null);
        if (buttonViewModelJavaLangObjectNull) {

            buttonViewModel.onTap();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonViewModel.visible
        flag 1 (0x2L): headerViewModel.festivalPeriod
        flag 2 (0x4L): headerViewModel.festivalName
        flag 3 (0x8L): headerViewModel.festivalTitle
        flag 4 (0x10L): participantsViewModel
        flag 5 (0x20L): priceViewModel
        flag 6 (0x40L): headerViewModel
        flag 7 (0x80L): buttonViewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
