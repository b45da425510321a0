/*
 * Binds the choose-menu screen's views to three view models: the menu view model drives the
 * loading/content flipper and the reservation slot summary text, the labels view model drives the
 * title, toolbar and button texts, and the button view model drives the proceed button's progress,
 * enabled state and taps. Each setter and each observed LiveData sets its own bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes those bits under the object lock, re-reads
 * only the values whose masks match, re-registers their LiveData observers and pushes the results
 * into the views. Clicks on the proceed button arrive through mCallback47 and are forwarded to the
 * button view model's onTap.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lorretec.restaurantclub.R;

public class ActivityChooseMenuBindingImpl extends ActivityChooseMenuBinding implements pl.lorretec.restaurantclub.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are located by their resource id at the given slot of the bindings
        // array (scroll content 6, menu content 7, progress 8). The other slots, 0 to 5, are the
        // expression-bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chooseMenuScrollableContent, 6);
        sViewsWithIds.put(R.id.menuContent, 7);
        sViewsWithIds.put(R.id.loadingProgress, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final pl.lorretec.restaurantclub.utils.view.SmartViewFlipper mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * The one click listener in this layout, created with source id 1. Its clicks come back to
     * _internalCallbackOnClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback47;

    /**
     * Bit layout: 0x1 to 0x40 are the seven observed LiveData fields in onFieldChange order; 0x80,
     * 0x100 and 0x200 are the menu, labels and button view model setters; 0x400 is a full
     * invalidation. Starting at -1L marks everything dirty until invalidateAll in the constructor
     * replaces it with 0x400.
     */
    private long mDirtyFlags = -1L;
    public ActivityChooseMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the number of view slots mapBindings fills, indices 0 to 8, matching the casts in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityChooseMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of LiveData fields this binding can observe, local ids 0 to 6, the same
        // ids handled by onFieldChange and passed to updateLiveDataRegistration.
        super(bindingComponent, root, 7
            , (pl.lorretec.restaurantclub.ui.button.CircularProgressButton) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Bound views have their tags cleared once they have been located, so the tags do not stay
        // on the views.
        this.chooseMenuProceedButton.setTag(null);
        this.chooseMenuTitleWithCount.setTag(null);
        this.chooseMenuToolbar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (pl.lorretec.restaurantclub.utils.view.SmartViewFlipper) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new pl.lorretec.restaurantclub.generated.callback.OnClickListener(this, 1);
        // Forces a first full bind so every view gets a value and the click listener is attached
        // even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is part of every mask tested in executeBindings, so this one bit is enough
                // to make the next pass refresh every view.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including one added after the last executeBindings took its
            // snapshot, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id passed to each setter is the same one its setter hands to notifyPropertyChanged.
        // Ids not listed here return false so the caller knows the variable does not belong to
        // this layout.
        if (31 == variableId) {
            setMenuViewModel((pl.lorretec.restaurantclub.reservation.menu.ChooseMenuContract.ViewModel) variable);
        }
        else if (27 == variableId) {
            setLabelsViewModel((pl.lorretec.restaurantclub.reservation.menu.ChooseMenuContract.CounterLabelsViewModel) variable);
        }
        else if (5 == variableId) {
            setButtonViewModel((pl.lorretec.restaurantclub.ui.button.ButtonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the reference, marks only its own bit (0x80 here), notifies listeners of
     * that property and schedules a later executeBindings pass. A null view model is accepted; the
     * bind pass then feeds null or false to the views.
     */
    public void setMenuViewModel(@Nullable pl.lorretec.restaurantclub.reservation.menu.ChooseMenuContract.ViewModel MenuViewModel) {
        this.mMenuViewModel = MenuViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setLabelsViewModel(@Nullable pl.lorretec.restaurantclub.reservation.menu.ChooseMenuContract.CounterLabelsViewModel LabelsViewModel) {
        this.mLabelsViewModel = LabelsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setButtonViewModel(@Nullable pl.lorretec.restaurantclub.ui.button.ButtonViewModel ButtonViewModel) {
        this.mButtonViewModel = ButtonViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so slot 0 is the title
        // label, 1 the loader flag, 2 the slot summary, 3 the button label, 4 progress, 5 enabled
        // and 6 the toolbar label. Each handler maps its slot to bit 1 << slot.
        switch (localFieldId) {
            case 0 :
                return onChangeLabelsViewModelTitleLabel((androidx.lifecycle.LiveData<com.brataro.utils.label.Label>) object, fieldId);
            case 1 :
                return onChangeMenuViewModelIsLoaderVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMenuViewModelReservationSlotSummary((androidx.lifecycle.LiveData<com.brataro.utils.label.Label>) object, fieldId);
            case 3 :
                return onChangeLabelsViewModelButtonLabel((androidx.lifecycle.LiveData<com.brataro.utils.label.Label>) object, fieldId);
            case 4 :
                return onChangeButtonViewModelIsProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeButtonViewModelIsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeLabelsViewModelToolbarLabel((androidx.lifecycle.LiveData<com.brataro.utils.label.Label>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLabelsViewModelTitleLabel(androidx.lifecycle.LiveData<com.brataro.utils.label.Label> LabelsViewModelTitleLabel, int fieldId) {
        // fieldId 0 means the observed LiveData itself changed. Returning true asks the base class
        // to schedule a rebind; any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuViewModelIsLoaderVisible(androidx.lifecycle.LiveData<java.lang.Boolean> MenuViewModelIsLoaderVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuViewModelReservationSlotSummary(androidx.lifecycle.LiveData<com.brataro.utils.label.Label> MenuViewModelReservationSlotSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabelsViewModelButtonLabel(androidx.lifecycle.LiveData<com.brataro.utils.label.Label> LabelsViewModelButtonLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonViewModelIsProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ButtonViewModelIsProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonViewModelIsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ButtonViewModelIsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabelsViewModelToolbarLabel(androidx.lifecycle.LiveData<com.brataro.utils.label.Label> LabelsViewModelToolbarLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being updated sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean menuViewModelIsLoaderVisible = false;
        androidx.lifecycle.LiveData<com.brataro.utils.label.Label> labelsViewModelTitleLabel = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> buttonViewModelIsProgress = null;
        pl.lorretec.restaurantclub.reservation.menu.ChooseMenuContract.ViewModel menuViewModel = mMenuViewModel;
        com.brataro.utils.label.Label labelsViewModelButtonLabelOne = null;
        pl.lorretec.restaurantclub.reservation.menu.ChooseMenuContract.CounterLabelsViewModel labelsViewModel = mLabelsViewModel;
        java.lang.Boolean buttonViewModelIsProgressOne = null;
        java.lang.Boolean buttonViewModelIsEnabledOne = null;
        boolean buttonViewModelIsProgressOne1 = false;
        boolean buttonViewModelIsEnabledOne1 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> menuViewModelIsLoaderVisible1 = null;
        int menuViewModelIsLoaderVisibleDisplayedChild = 0;
        com.brataro.utils.label.Label menuViewModelReservationSlotSummaryOne = null;
        androidx.lifecycle.LiveData<com.brataro.utils.label.Label> menuViewModelReservationSlotSummary = null;
        com.brataro.utils.label.Label labelsViewModelTitleLabelOne = null;
        pl.lorretec.restaurantclub.ui.button.ButtonViewModel buttonViewModel = mButtonViewModel;
        androidx.lifecycle.LiveData<com.brataro.utils.label.Label> labelsViewModelButtonLabel = null;
        androidx.lifecycle.LiveData<com.brataro.utils.label.Label> labelsViewModelToolbarLabel = null;
        com.brataro.utils.label.Label labelsViewModelToolbarLabelOne = null;
        java.lang.Boolean menuViewModelIsLoaderVisibleOne = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> buttonViewModelIsEnabled = null;

        // 0x486 is the union of the loader mask 0x482 and the summary mask 0x484: full
        // invalidation, a new menu view model, or a change in either of its LiveData fields.
        if ((dirtyFlags & 0x486L) != 0) {


            // Example: a null view model or a LiveData holding null unboxes to false, so the
            // flipper is sent R.id.menuContent; a value of true sends R.id.loadingProgress.
            if ((dirtyFlags & 0x482L) != 0) {

                    // read menuViewModel != null
                    menuViewModelIsLoaderVisible1 = ((menuViewModel != null) ? menuViewModel.isLoaderVisible() : null);

                    // Points slot 1 at the LiveData now returned by the view model, so a replaced
                    // view model's old LiveData stops driving this binding. Passing null leaves
                    // slot 1 with nothing to observe.
                    updateLiveDataRegistration(1, menuViewModelIsLoaderVisible1);


                    // read MenuViewModel.isLoaderVisible().getValue()
                    menuViewModelIsLoaderVisibleOne = ((menuViewModelIsLoaderVisible1 != null) ? menuViewModelIsLoaderVisible1.getValue() : null);


                    // read safeUnbox(MenuViewModel.isLoaderVisible().getValue())
                    menuViewModelIsLoaderVisible = androidx.databinding.ViewDataBinding.safeUnbox(menuViewModelIsLoaderVisibleOne);
                if((dirtyFlags & 0x482L) != 0) {
                    if(menuViewModelIsLoaderVisible) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read MenuViewModel.isLoaderVisible() ? @id/loadingProgress : @id/menuContent
                    menuViewModelIsLoaderVisibleDisplayedChild = ((menuViewModelIsLoaderVisible) ? (R.id.loadingProgress) : (R.id.menuContent));
            }
            // The summary label is passed on as the LiveData holds it, null included; no unboxing
            // is needed for a Label.
            if ((dirtyFlags & 0x484L) != 0) {

                    // read menuViewModel != null
                    menuViewModelReservationSlotSummary = ((menuViewModel != null) ? menuViewModel.getReservationSlotSummary() : null);

                    updateLiveDataRegistration(2, menuViewModelReservationSlotSummary);


                    // read MenuViewModel.getReservationSlotSummary().getValue()
                    menuViewModelReservationSlotSummaryOne = ((menuViewModelReservationSlotSummary != null) ? menuViewModelReservationSlotSummary.getValue() : null);
            }
        }
        // 0x549 covers the three label masks 0x501 (title), 0x508 (button) and 0x540 (toolbar),
        // each of which also fires on 0x100 when a new labels view model is set.
        if ((dirtyFlags & 0x549L) != 0) {


            if ((dirtyFlags & 0x501L) != 0) {

                    // read labelsViewModel != null
                    labelsViewModelTitleLabel = ((labelsViewModel != null) ? labelsViewModel.getTitleLabel() : null);

                    updateLiveDataRegistration(0, labelsViewModelTitleLabel);


                    // read LabelsViewModel.getTitleLabel().getValue()
                    labelsViewModelTitleLabelOne = ((labelsViewModelTitleLabel != null) ? labelsViewModelTitleLabel.getValue() : null);
            }
            if ((dirtyFlags & 0x508L) != 0) {

                    // read labelsViewModel != null
                    labelsViewModelButtonLabel = ((labelsViewModel != null) ? labelsViewModel.getButtonLabel() : null);

                    updateLiveDataRegistration(3, labelsViewModelButtonLabel);


                    // read LabelsViewModel.getButtonLabel().getValue()
                    labelsViewModelButtonLabelOne = ((labelsViewModelButtonLabel != null) ? labelsViewModelButtonLabel.getValue() : null);
            }
            if ((dirtyFlags & 0x540L) != 0) {

                    // read labelsViewModel != null
                    labelsViewModelToolbarLabel = ((labelsViewModel != null) ? labelsViewModel.getToolbarLabel() : null);

                    updateLiveDataRegistration(6, labelsViewModelToolbarLabel);


                    // read LabelsViewModel.getToolbarLabel().getValue()
                    labelsViewModelToolbarLabelOne = ((labelsViewModelToolbarLabel != null) ? labelsViewModelToolbarLabel.getValue() : null);
            }
        }
        // Example: after setButtonViewModel the flags are 0x200, which matches both 0x610 and
        // 0x620, so progress and enabled state are re-read. The listener step below stays
        // untouched because it needs 0x400.
        if ((dirtyFlags & 0x630L) != 0) {


            if ((dirtyFlags & 0x610L) != 0) {

                    // read buttonViewModel != null
                    buttonViewModelIsProgress = ((buttonViewModel != null) ? buttonViewModel.isProgress() : null);

                    updateLiveDataRegistration(4, buttonViewModelIsProgress);


                    // read ButtonViewModel.isProgress().getValue()
                    buttonViewModelIsProgressOne = ((buttonViewModelIsProgress != null) ? buttonViewModelIsProgress.getValue() : null);


                    // read safeUnbox(ButtonViewModel.isProgress().getValue())
                    buttonViewModelIsProgressOne1 = androidx.databinding.ViewDataBinding.safeUnbox(buttonViewModelIsProgressOne);
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    // read buttonViewModel != null
                    buttonViewModelIsEnabled = ((buttonViewModel != null) ? buttonViewModel.isEnabled() : null);

                    updateLiveDataRegistration(5, buttonViewModelIsEnabled);


                    // read ButtonViewModel.isEnabled().getValue()
                    buttonViewModelIsEnabledOne = ((buttonViewModelIsEnabled != null) ? buttonViewModelIsEnabled.getValue() : null);


                    // read safeUnbox(ButtonViewModel.isEnabled().getValue())
                    buttonViewModelIsEnabledOne1 = androidx.databinding.ViewDataBinding.safeUnbox(buttonViewModelIsEnabledOne);
            }
        }
            // The view writes use the same masks as the reads above, so a view is only written in
            // a pass where its value was recomputed.
            if ((dirtyFlags & 0x610L) != 0) {

                    pl.lorretec.restaurantclub.ui.button.CircularProgressButton.setProgressShown(this.chooseMenuProceedButton, buttonViewModelIsProgressOne1);
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    this.chooseMenuProceedButton.setEnabled(buttonViewModelIsEnabledOne1);
            }
            // The listener is attached only on full invalidation. Swapping the button view model
            // needs no new listener because the callback reads mButtonViewModel at click time.
            if ((dirtyFlags & 0x400L) != 0) {

                    this.chooseMenuProceedButton.setOnClickListener(mCallback47);
            }
            if ((dirtyFlags & 0x508L) != 0) {

                    pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt.setLabel(this.chooseMenuProceedButton, labelsViewModelButtonLabelOne);
            }
            if ((dirtyFlags & 0x501L) != 0) {

                    pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt.setLabel(this.chooseMenuTitleWithCount, labelsViewModelTitleLabelOne);
            }
            if ((dirtyFlags & 0x540L) != 0) {

                    // The toolbar gets only a title label; the subtitle is always passed as null.
                    pl.lorretec.restaurantclub.utils.databinding.DataBindingKt.setTitleAndSubtitleLabels(this.chooseMenuToolbar, labelsViewModelToolbarLabelOne, (com.brataro.utils.label.Label) null);
            }
            if ((dirtyFlags & 0x482L) != 0) {

                    // The flipper receives a view id, not a child index, chosen earlier by the
                    // loader flag.
                    pl.lorretec.restaurantclub.utils.view.SmartViewFlipper.setDisplayedChild(this.mboundView1, menuViewModelIsLoaderVisibleDisplayedChild);
            }
            if ((dirtyFlags & 0x484L) != 0) {

                    pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt.setLabel(this.mboundView2, menuViewModelReservationSlotSummaryOne);
            }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // buttonViewModel
        pl.lorretec.restaurantclub.ui.button.ButtonViewModel buttonViewModel = mButtonViewModel;
        // buttonViewModel != null
        boolean buttonViewModelJavaLangObjectNull = false;



        // The field is read once into a local, so the null check and the onTap call use the same
        // reference even if a setter runs in between. When no button view model is set, the click
        // does nothing.
        buttonViewModelJavaLangObjectNull = (buttonViewModel) != (null);
        if (buttonViewModelJavaLangObjectNull) {



            buttonViewModel.onTap();
        }
    }
}
