/*
 * Binds an ongoing-festival card. A reservable item supplies the title, subtitle and photo. A
 * progress view model's LiveData drives the progress bar. An action view model's enabled LiveData
 * enables or disables the card and shows an overlay while it is disabled, and its onTap runs when
 * the card is clicked. Setters and LiveData change callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits and updates only the views whose mask
 * matches.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import pl.lorretec.restaurantclub.utils.databinding.DataBindingKt;
import pl.lorretec.restaurantclub.utils.databinding.ImageBinder;
import pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt;

public class ItemOngoingFestivalForRestaurantBindingImpl extends ItemOngoingFestivalForRestaurantBinding implements pl.lorretec.restaurantclub.generated.callback.OnClickListener.Listener {

    /**
     * Both values are null, so the layout has no included layouts and no extra id-only views, and
     * mapBindings finds all six views through their tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardView;
    private final android.view.View.OnClickListener mOnClickCallback;
    /**
     * Bits: 0x1 enabled LiveData changed, 0x2 progress LiveData changed, 0x4 progress view model
     * set, 0x8 item view model set, 0x10 action view model set, 0x20 full refresh. Starting at -1L
     * sets every bit, so the first executeBindings updates everything.
     */
    private long mDirtyFlags = -1L;

    public ItemOngoingFestivalForRestaurantBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemOngoingFestivalForRestaurantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData slots: slot 0 holds the action enabled state
        // and slot 1 holds progress visibility, matching the onFieldChange cases.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.itemOngoingFestivalDateRange.setTag(null);
        this.itemOngoingFestivalImage.setTag(null);
        this.itemOngoingFestivalProgressBar.setTag(null);
        this.itemOngoingFestivalProgressForeground.setTag(null);
        this.itemOngoingFestivalTitle.setTag(null);
        // bindings[0] is the card itself, the root of the six mapped views; its tag is cleared
        // like the others once mapping is done.
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        // listeners
        mOnClickCallback = new pl.lorretec.restaurantclub.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Every mask in executeBindings contains 0x20, so
                // every block runs, including the one-time listener and clipping step.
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
        // Unknown ids return false, so the caller can tell that the variable does not belong to
        // this layout.
        if (45 == variableId) {
            setProgressVisibilityViewModel((pl.lorretec.restaurantclub.restaurant.ongoingfestival.OngoingFestivalsContract.ProgressViewModel) variable);
        }
        else if (56 == variableId) {
            setViewModel((pl.lorretec.restaurantclub.restaurant.ongoingfestival.OngoingFestivalsContract.ReservableViewItem) variable);
        }
        else if (1 == variableId) {
            setActionViewModel((pl.lorretec.restaurantclub.ui.button.ButtonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProgressVisibilityViewModel(@Nullable pl.lorretec.restaurantclub.restaurant.ongoingfestival.OngoingFestivalsContract.ProgressViewModel ProgressVisibilityViewModel) {
        this.mProgressVisibilityViewModel = ProgressVisibilityViewModel;
        synchronized(this) {
            // 0x4 falls only inside mask 0x26, so only the progress bar is refreshed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setViewModel(@Nullable pl.lorretec.restaurantclub.restaurant.ongoingfestival.OngoingFestivalsContract.ReservableViewItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public void setActionViewModel(@Nullable pl.lorretec.restaurantclub.ui.button.ButtonViewModel ActionViewModel) {
        this.mActionViewModel = ActionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Cases 0 and 1 match the slots passed to updateLiveDataRegistration in
                // executeBindings.
                return onChangeActionViewModelIsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeProgressVisibilityViewModelIsProgressIndicatorVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionViewModelIsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ActionViewModelIsEnabled, int fieldId) {
        // Only fieldId 0 marks the flag and returns true; any other id reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressVisibilityViewModelIsProgressIndicatorVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ProgressVisibilityViewModelIsProgressIndicatorVisible, int fieldId) {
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
            // The flags are taken and cleared under the lock, so a setter that runs during binding
            // sets fresh bits that cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean actionViewModelIsEnabledGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> actionViewModelIsEnabled = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> progressVisibilityViewModelIsProgressIndicatorVisible = null;
        boolean actionViewModelIsEnabledInverseGetValue = false;
        com.brataro.utils.label.Label viewModelSubtitle = null;
        com.brataro.utils.label.Label viewModelTitle = null;
        java.lang.Boolean progressVisibilityViewModelIsProgressIndicatorVisibleGetValue = null;
        com.brataro.utils.image.ImageResolver viewModelPhoto = null;
        pl.lorretec.restaurantclub.restaurant.ongoingfestival.OngoingFestivalsContract.ProgressViewModel progressVisibilityViewModel = mProgressVisibilityViewModel;
        pl.lorretec.restaurantclub.restaurant.ongoingfestival.OngoingFestivalsContract.ReservableViewItem viewModel = mViewModel;
        pl.lorretec.restaurantclub.ui.button.ButtonViewModel actionViewModel = mActionViewModel;

        // Mask 0x26 = 0x20 | 0x4 | 0x2, so this block runs on a full refresh, a new progress view
        // model, or a change in its LiveData.
        if ((dirtyFlags & 0x26L) != 0) {

                if (progressVisibilityViewModel != null) {
                    // read progressVisibilityViewModel.isProgressIndicatorVisible()
                    progressVisibilityViewModelIsProgressIndicatorVisible = progressVisibilityViewModel.isProgressIndicatorVisible();
                }
                // This is called even with null. That drops the observer on the previous LiveData
                // in slot 1 when the view model is cleared or replaced.
                updateLiveDataRegistration(1, progressVisibilityViewModelIsProgressIndicatorVisible);


                if (progressVisibilityViewModelIsProgressIndicatorVisible != null) {
                    // read progressVisibilityViewModel.isProgressIndicatorVisible().getValue()
                    progressVisibilityViewModelIsProgressIndicatorVisibleGetValue = progressVisibilityViewModelIsProgressIndicatorVisible.getValue();
                }
        }
        // Mask 0x28 = 0x20 | 0x8; with a null item, all three values stay null and are still
        // pushed to the views.
        if ((dirtyFlags & 0x28L) != 0) {

                if (viewModel != null) {
                    // read viewModel.photo
                    viewModelPhoto = viewModel.getPhoto();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                }
        }
        // Mask 0x31 = 0x20 | 0x10 | 0x1. After setActionViewModel only 0x10 is set; 0x10 & 0x26
        // and 0x10 & 0x28 are 0, so only this block and its view update run.
        if ((dirtyFlags & 0x31L) != 0) {

                if (actionViewModel != null) {
                    // read actionViewModel.isEnabled()
                    actionViewModelIsEnabled = actionViewModel.isEnabled();
                }
                updateLiveDataRegistration(0, actionViewModelIsEnabled);


                if (actionViewModelIsEnabled != null) {
                    // read actionViewModel.isEnabled().getValue()
                    actionViewModelIsEnabledGetValue = actionViewModelIsEnabled.getValue();
                }
                // read (!actionViewModel.isEnabled().getValue())
                actionViewModelIsEnabledInverseGetValue = !androidx.databinding.ViewDataBinding.safeUnbox(actionViewModelIsEnabledGetValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {

                TextViewDataBindingKt.setLabel(this.itemOngoingFestivalDateRange, viewModelSubtitle);
                ImageBinder.setSrcFromItem(this.itemOngoingFestivalImage, viewModelPhoto);
                TextViewDataBindingKt.setLabel(this.itemOngoingFestivalTitle, viewModelTitle);
        }
        // This runs only on a full refresh, because neither setting depends on any variable.
        if ((dirtyFlags & 0x20L) != 0) {

                pl.lorretec.restaurantclub.utils.databinding.DataBindingKt.clipToBackgroundOutline(this.itemOngoingFestivalImage, true);
                this.cardView.setOnClickListener(mOnClickCallback);
        }
        if ((dirtyFlags & 0x26L) != 0) {

                // A null view model or value reaches setVisible as false.
                DataBindingKt.setVisible(this.itemOngoingFestivalProgressBar, androidx.databinding.ViewDataBinding.safeUnbox(progressVisibilityViewModelIsProgressIndicatorVisibleGetValue));
        }
        if ((dirtyFlags & 0x31L) != 0) {

                // The overlay gets the inverse of the card's enabled state. With no enabled value,
                // the overlay gets true and the card gets setEnabled(false).
                DataBindingKt.setVisible(this.itemOngoingFestivalProgressForeground, androidx.databinding.ViewDataBinding.safeUnbox(actionViewModelIsEnabledInverseGetValue));
                this.cardView.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(actionViewModelIsEnabledGetValue));
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The field is read at click time, so the latest action view model receives the tap; when
        // it is null, the click does nothing.
        pl.lorretec.restaurantclub.ui.button.ButtonViewModel actionViewModel = mActionViewModel;
        // actionViewModel != null
        boolean actionViewModelJavaLangObjectNull = false;



        actionViewModelJavaLangObjectNull = (actionViewModel) != (null);
        if (actionViewModelJavaLangObjectNull) {


            actionViewModel.onTap();
        }
    }
}
