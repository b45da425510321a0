/*
 * Binds the cancel-reservation screen's views to three view models. A button view model drives the
 * cancel button's enabled and progress states and its tap. A visibility view model shows or hides
 * the cancel, edit and info buttons, and the screen view model's LiveData image-title-subtitle
 * model is pushed into the included content layout. Setters and LiveData change callbacks only set
 * bits in mDirtyFlags and request a rebind, and executeBindings later takes those bits under the
 * object lock and updates only the views whose bits are set. The included binding is invalidated,
 * given the lifecycle owner and executed together with this one.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.lorretec.restaurantclub.R;

public class ActivityCancelReservationBindingImpl extends ActivityCancelReservationBinding implements pl.lorretec.restaurantclub.generated.callback.OnClickListener.Listener {

    /**
     * Layout map shared by all instances: 8 binding slots, with the included layout placed in slot
     * 5 inside the view held in slot 1.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The toolbar and the scroll container are found by their ids and stored in slots 7 and 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_image_title_subtitle"},
            new int[] {5},
            new int[] {R.layout.layout_image_title_subtitle});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cancelReservationScrollableContent, 6);
        sViewsWithIds.put(R.id.cancelReservationMaterialToolbar, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Both listeners call back into _internalCallbackOnClick, with source id 1 for the edit button
     * and 2 for the cancel button, as wired in executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    /**
     * mapBindings walks the root view tree once and fills an 8-slot array whose indexes match the
     * slot numbers from the static block.
     */
    public ActivityCancelReservationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCancelReservationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, ids 0 to 3 as handled in onFieldChange.
        super(bindingComponent, root, 4
            , (pl.lorretec.restaurantclub.ui.button.CircularProgressButton) bindings[3]
            , (pl.lorretec.restaurantclub.databinding.LayoutImageTitleSubtitleBinding) bindings[5]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageButton) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            );
        // Tags used to find views in slots are cleared once the views are mapped, and setRootTag
        // ties the root view to this binding.
        this.cancelReservationCancelButton.setTag(null);
        // Links the included binding to this one so it follows this binding's rebind cycle.
        setContainedBinding(this.cancelReservationContent);
        this.cancelReservationEditButton.setTag(null);
        this.cancelReservationInfoButton.setTag(null);
        this.cancelReservationRoot.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new pl.lorretec.restaurantclub.generated.callback.OnClickListener(this, 1);
        mCallback24 = new pl.lorretec.restaurantclub.generated.callback.OnClickListener(this, 2);
        // Starts with everything pending, so the first executeBindings applies every view,
        // including the one-time listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7, which gates the one-time setup in executeBindings; every block
                // mask there (0x95, 0x91, 0x94, 0xa0, 0xc2) contains 0x80, so this forces a full
                // refresh.
                mDirtyFlags = 0x80L;
        }
        // The included binding keeps its own dirty state, so it must be invalidated separately.
        cancelReservationContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has dirty bits or the included binding reports pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cancelReservationContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable ids 6, 57 and 56 map to the three setters; any other id returns false, telling
        // the caller this layout does not use it.
        boolean variableSet = true;
        if (6 == variableId) {
            setCancelButtonViewModel((pl.lorretec.restaurantclub.ui.button.ButtonViewModel) variable);
        }
        else if (57 == variableId) {
            setVisibilityViewModel((pl.lorretec.restaurantclub.reservation.actions.cancel.CancelReservationContract.VisibilityViewModel) variable);
        }
        else if (56 == variableId) {
            setViewModel((pl.lorretec.restaurantclub.reservation.actions.cancel.CancelReservationContract.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCancelButtonViewModel(@Nullable pl.lorretec.restaurantclub.ui.button.ButtonViewModel CancelButtonViewModel) {
        this.mCancelButtonViewModel = CancelButtonViewModel;
        synchronized(this) {
            // 0x10 is in masks 0x91 and 0x94, so a new button view model re-reads and re-registers
            // both isEnabled and isProgress.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setVisibilityViewModel(@Nullable pl.lorretec.restaurantclub.reservation.actions.cancel.CancelReservationContract.VisibilityViewModel VisibilityViewModel) {
        this.mVisibilityViewModel = VisibilityViewModel;
        synchronized(this) {
            // Example: with only 0x20 set, 0x20 & 0x95 and 0x20 & 0xc2 are 0 while 0x20 & 0xa0 is
            // not, so only the three visibility reads and setVisible calls run.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    public void setViewModel(@Nullable pl.lorretec.restaurantclub.reservation.actions.cancel.CancelReservationContract.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in mask 0xc2, so a new view model re-reads its image-title-subtitle LiveData
            // and re-registers its observer.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included binding's LiveData observers also follow this lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        cancelReservationContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, or 3 for the included
        // binding; true means a dirty bit was set and a rebind is needed, and unknown ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeCancelButtonViewModelIsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelImageTitleSubtitleViewModel((androidx.lifecycle.LiveData<pl.lorretec.restaurantclub.common.ImageTitleSubtitleViewModel>) object, fieldId);
            case 2 :
                return onChangeCancelButtonViewModelIsProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeCancelReservationContent((pl.lorretec.restaurantclub.databinding.LayoutImageTitleSubtitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCancelButtonViewModelIsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> CancelButtonViewModelIsEnabled1, int fieldId) {
        // Only fieldId 0, the observable as a whole, sets the bit; any other property id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageTitleSubtitleViewModel(androidx.lifecycle.LiveData<pl.lorretec.restaurantclub.common.ImageTitleSubtitleViewModel> ViewModelImageTitleSubtitleViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCancelButtonViewModelIsProgress(androidx.lifecycle.LiveData<java.lang.Boolean> CancelButtonViewModelIsProgress1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCancelReservationContent(pl.lorretec.restaurantclub.databinding.LayoutImageTitleSubtitleBinding CancelReservationContent1, int fieldId) {
        // As for the LiveData fields, only a whole-object change (fieldId 0) of the included
        // binding marks flag 3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step, so a change arriving during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean cancelButtonViewModelIsProgress1poolBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> cancelButtonViewModelIsEnabled = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> cancelButtonViewModelIsProgress = null;
        pl.lorretec.restaurantclub.ui.button.ButtonViewModel cancelButtonViewModel = this.mCancelButtonViewModel;
        pl.lorretec.restaurantclub.reservation.actions.cancel.CancelReservationContract.VisibilityViewModel visibilityViewModel = this.mVisibilityViewModel;
        boolean cancelButtonViewModelIsEnabled1poolBoolean = false;
        boolean visibilityViewModelEditReservationVisibility = false;
        androidx.lifecycle.LiveData<pl.lorretec.restaurantclub.common.ImageTitleSubtitleViewModel> viewModelImageTitleSubtitleViewModel = null;
        pl.lorretec.restaurantclub.reservation.actions.cancel.CancelReservationContract.ViewModel viewModel = this.mViewModel;
        boolean visibilityViewModelCancelReservationVisibility = false;
        boolean visibilityViewModelInfoButtonVisibility = false;
        pl.lorretec.restaurantclub.common.ImageTitleSubtitleViewModel viewModelImageTitleSubtitleViewModelGetValue = null;

        // 0x95 is the union of the isEnabled mask 0x91 and the isProgress mask 0x94.
        if ((dirtyFlags & 0x95L) != 0) {


            if ((dirtyFlags & 0x91L) != 0) {

                    if (cancelButtonViewModel != null) {
                        // read CancelButtonViewModel.isEnabled
                        cancelButtonViewModelIsEnabled = cancelButtonViewModel.isEnabled();
                    }
                    // Registering even a null LiveData replaces the observer in slot 0 when the
                    // button view model is replaced or cleared; safeUnbox then turns a missing
                    // view model, missing LiveData or null value into false.
                    updateLiveDataRegistration(0, cancelButtonViewModelIsEnabled);


                    // read CancelButtonViewModel.isEnabled.getValue()
                    cancelButtonViewModelIsEnabled1poolBoolean = ViewDataBinding.safeUnbox(cancelButtonViewModelIsEnabled != null ? cancelButtonViewModelIsEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x94L) != 0) {

                    if (cancelButtonViewModel != null) {
                        // read CancelButtonViewModel.isProgress
                        cancelButtonViewModelIsProgress = cancelButtonViewModel.isProgress();
                    }
                    // Same as slot 0: a null view model or null value leaves the progress flag
                    // false.
                    updateLiveDataRegistration(2, cancelButtonViewModelIsProgress);


                    // read CancelButtonViewModel.isProgress.getValue()
                    cancelButtonViewModelIsProgress1poolBoolean = ViewDataBinding.safeUnbox(cancelButtonViewModelIsProgress != null ? cancelButtonViewModelIsProgress.getValue() : null);
            }
        }
        if ((dirtyFlags & 0xa0L) != 0) {



                // With a null visibility view model all three values stay false, and each button
                // receives false in the setVisible calls below.
                if (visibilityViewModel != null) {
                    // read VisibilityViewModel.cancelReservationVisibility
                    visibilityViewModelCancelReservationVisibility = visibilityViewModel.getCancelReservationVisibility();
                    // read VisibilityViewModel.infoButtonVisibility
                    visibilityViewModelInfoButtonVisibility = visibilityViewModel.getInfoButtonVisibility();
                    // read VisibilityViewModel.editReservationVisibility
                    visibilityViewModelEditReservationVisibility = visibilityViewModel.getEditReservationVisibility();
                }
        }
        // 0xc2 covers flag 7, a new view model (flag 6) or a new value from its LiveData (flag 1).
        if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.imageTitleSubtitleViewModel
                    viewModelImageTitleSubtitleViewModel = viewModel.getImageTitleSubtitleViewModel();
                }
                updateLiveDataRegistration(1, viewModelImageTitleSubtitleViewModel);


                // A null LiveData or null value passes null to the included binding.
                if (viewModelImageTitleSubtitleViewModel != null) {
                    // read viewModel.imageTitleSubtitleViewModel.getValue()
                    viewModelImageTitleSubtitleViewModelGetValue = viewModelImageTitleSubtitleViewModel.getValue();
                }
        }
        if ((dirtyFlags & 0x94L) != 0) {

            pl.lorretec.restaurantclub.ui.button.CircularProgressButton.setProgressShown(this.cancelReservationCancelButton, cancelButtonViewModelIsProgress1poolBoolean);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.cancelReservationCancelButton.setEnabled(cancelButtonViewModelIsEnabled1poolBoolean);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            this.cancelReservationCancelButton.setOnClickListener(mCallback24);
            this.cancelReservationEditButton.setOnClickListener(mCallback23);
            // getDimension returns the medium_margin dimension in pixels; this setup runs only
            // when flag 7 is set, not on later data changes.
            pl.lorretec.restaurantclub.utils.databinding.DataBindingKt.setAdditionalTouchArea(this.cancelReservationInfoButton, this.cancelReservationMaterialToolbar, this.cancelReservationInfoButton.getResources().getDimension(R.dimen.medium_margin));
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            pl.lorretec.restaurantclub.utils.databinding.DataBindingKt.setVisible(this.cancelReservationCancelButton, visibilityViewModelCancelReservationVisibility);
            pl.lorretec.restaurantclub.utils.databinding.DataBindingKt.setVisible(this.cancelReservationEditButton, visibilityViewModelEditReservationVisibility);
            pl.lorretec.restaurantclub.utils.databinding.DataBindingKt.setVisible(this.cancelReservationInfoButton, visibilityViewModelInfoButtonVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.cancelReservationContent.setViewModel(viewModelImageTitleSubtitleViewModelGetValue);
        }
        // Runs the included binding's pending work in this same pass, after its view model was set
        // above.
        executeBindingsOn(cancelReservationContent);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read once into a local, so the null check and the call use the same
        // object.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                pl.lorretec.restaurantclub.reservation.actions.cancel.CancelReservationContract.ViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A tap on the edit button with no view model set does nothing.
                if (viewModelJavaLangObjectNull) {



                    viewModel.editReservation();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // cancelButtonViewModel
                pl.lorretec.restaurantclub.ui.button.ButtonViewModel cancelButtonViewModel = this.mCancelButtonViewModel;
                // cancelButtonViewModel != null
                boolean cancelButtonViewModelJavaLangObjectNull = false;



                cancelButtonViewModelJavaLangObjectNull = (cancelButtonViewModel) != (null);
                // A tap on the cancel button with no button view model set does nothing.
                if (cancelButtonViewModelJavaLangObjectNull) {



                    cancelButtonViewModel.onTap();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cancelButtonViewModel.isEnabled
        flag 1 (0x2L): viewModel.imageTitleSubtitleViewModel
        flag 2 (0x4L): cancelButtonViewModel.isProgress
        flag 3 (0x8L): cancelReservationContent
        flag 4 (0x10L): cancelButtonViewModel
        flag 5 (0x20L): visibilityViewModel
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
