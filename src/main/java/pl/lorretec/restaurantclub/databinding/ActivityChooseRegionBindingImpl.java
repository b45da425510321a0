/*
 * Binds the choose-region screen's proceed button and toolbar to a button view model and a label
 * view model. Setting either view model or a change in one of three observed LiveData values sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings takes and clears those bits under
 * the lock, re-reads only the matching values, and applies progress, enabled state and label to
 * the button and the navigation icon to the toolbar. Button taps come back through mCallback52 and
 * go to the button view model's onTap.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lorretec.restaurantclub.R;

public class ActivityChooseRegionBindingImpl extends ActivityChooseRegionBinding implements pl.lorretec.restaurantclub.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler is located by id at slot 3; it has no bound values here.
        sViewsWithIds.put(R.id.chooseRegionRecycler, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback52;

    /**
     * Bits 0x1, 0x2 and 0x4 are the observed LiveData fields (enabled, button label, progress);
     * 0x8 and 0x10 are the button and label view model setters; 0x20 is a full invalidation.
     */
    private long mDirtyFlags = -1L;
    public ActivityChooseRegionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityChooseRegionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots this binding observes, 0 to 2, matching onFieldChange.
        // The toolbar sits at slot 1 and the button at slot 2.
        super(bindingComponent, root, 3
            , (pl.lorretec.restaurantclub.ui.button.CircularProgressButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        this.chooseRegionProceedButton.setTag(null);
        this.chooseRegionToolbar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new pl.lorretec.restaurantclub.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask below, so it alone makes the next pass refresh all bound
                // views and attach the click listener.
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
        // The two ids are the same ones the setters pass to notifyPropertyChanged. Any other id
        // returns false.
        if (5 == variableId) {
            setButtonViewModel((pl.lorretec.restaurantclub.ui.button.ButtonViewModel) variable);
        }
        else if (56 == variableId) {
            setViewModel((pl.lorretec.restaurantclub.region.selection.ChooseRegionContract.VariantLabelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setButtonViewModel(@Nullable pl.lorretec.restaurantclub.ui.button.ButtonViewModel ButtonViewModel) {
        this.mButtonViewModel = ButtonViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setViewModel(@Nullable pl.lorretec.restaurantclub.region.selection.ChooseRegionContract.VariantLabelViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    /**
     * The slot numbers come from the updateLiveDataRegistration calls in executeBindings. fieldId
     * 0 in each handler means the LiveData value itself changed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeButtonViewModelIsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelButtonLabel((androidx.lifecycle.LiveData<com.brataro.utils.label.Label>) object, fieldId);
            case 2 :
                return onChangeButtonViewModelIsProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeButtonViewModelIsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ButtonViewModelIsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonLabel(androidx.lifecycle.LiveData<com.brataro.utils.label.Label> ViewModelButtonLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonViewModelIsProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ButtonViewModelIsProgress, int fieldId) {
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
        // Copying and zeroing the flags under the lock lets a change that arrives during this pass
        // set a new bit for the following pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> buttonViewModelIsProgress = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> buttonViewModelIsEnabled = null;
        androidx.lifecycle.LiveData<com.brataro.utils.label.Label> viewModelButtonLabel = null;
        pl.lorretec.restaurantclub.ui.button.ButtonViewModel buttonViewModel = mButtonViewModel;
        pl.lorretec.restaurantclub.region.selection.ChooseRegionContract.VariantLabelViewModel viewModel = mViewModel;
        boolean buttonViewModelIsEnabledOne1 = false;
        java.lang.Boolean buttonViewModelIsEnabledOne = null;
        com.brataro.utils.label.Label viewModelButtonLabelOne = null;
        android.graphics.drawable.Drawable viewModelIsNavigationIconVisibleDrawable = null;
        java.lang.Boolean buttonViewModelIsProgressOne = null;
        boolean buttonViewModelIsProgressOne1 = false;

        boolean viewModelIsNavigationIconVisible = false;

        // 0x2d combines the enabled mask 0x29 and the progress mask 0x2c. Both fire on 0x8, so
        // setting a new button view model re-reads and re-observes both of its LiveData values.
        if ((dirtyFlags & 0x2dL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                    // read buttonViewModel != null
                    buttonViewModelIsEnabled = ((buttonViewModel != null) ? buttonViewModel.isEnabled() : null);

                    updateLiveDataRegistration(0, buttonViewModelIsEnabled);


                    // read ButtonViewModel.isEnabled().getValue()
                    buttonViewModelIsEnabledOne = ((buttonViewModelIsEnabled != null) ? buttonViewModelIsEnabled.getValue() : null);


                    // read safeUnbox(ButtonViewModel.isEnabled().getValue())
                    buttonViewModelIsEnabledOne1 = androidx.databinding.ViewDataBinding.safeUnbox(buttonViewModelIsEnabledOne);
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    // read buttonViewModel != null
                    buttonViewModelIsProgress = ((buttonViewModel != null) ? buttonViewModel.isProgress() : null);

                    updateLiveDataRegistration(2, buttonViewModelIsProgress);


                    // read ButtonViewModel.isProgress().getValue()
                    buttonViewModelIsProgressOne = ((buttonViewModelIsProgress != null) ? buttonViewModelIsProgress.getValue() : null);


                    // read safeUnbox(ButtonViewModel.isProgress().getValue())
                    buttonViewModelIsProgressOne1 = androidx.databinding.ViewDataBinding.safeUnbox(buttonViewModelIsProgressOne);
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {


            // isNavigationIconVisible is a plain call, not observed LiveData, so it is only
            // re-read when a new view model is set or everything is invalidated. Example: a null
            // view model gives false, the toolbar gets a null drawable and no back arrow is shown.
            if ((dirtyFlags & 0x30L) != 0) {

                    // read viewModel != null && viewModel.isNavigationIconVisible()
                    if (viewModel != null) {
                        viewModelIsNavigationIconVisible = viewModel.isNavigationIconVisible();
                    }
                if((dirtyFlags & 0x30L) != 0) {
                    if(viewModelIsNavigationIconVisible) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.isNavigationIconVisible() ? @drawable/ic_arrow_back_black : null
                    viewModelIsNavigationIconVisibleDrawable = ((viewModelIsNavigationIconVisible) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.chooseRegionToolbar.getContext(), R.drawable.ic_arrow_back_black)) : (null));
            }

                    // read viewModel != null
                    viewModelButtonLabel = ((viewModel != null) ? viewModel.getButtonLabel() : null);

                    // The button label comes from the label view model, not the button view model,
                    // so only 0x10, 0x2 or 0x20 refresh it.
                    updateLiveDataRegistration(1, viewModelButtonLabel);


                    // read viewModel.getButtonLabel().getValue()
                    viewModelButtonLabelOne = ((viewModelButtonLabel != null) ? viewModelButtonLabel.getValue() : null);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

                    pl.lorretec.restaurantclub.ui.button.CircularProgressButton.setProgressShown(this.chooseRegionProceedButton, buttonViewModelIsProgressOne1);
        }
        if ((dirtyFlags & 0x29L) != 0) {

                    this.chooseRegionProceedButton.setEnabled(buttonViewModelIsEnabledOne1);
        }
        // Attached only on full invalidation. Replacing the button view model needs no new
        // listener because the callback reads the field when clicked.
        if ((dirtyFlags & 0x20L) != 0) {

                    this.chooseRegionProceedButton.setOnClickListener(mCallback52);
        }
        if ((dirtyFlags & 0x32L) != 0) {

                    pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt.setLabel(this.chooseRegionProceedButton, viewModelButtonLabelOne);
        }
        if ((dirtyFlags & 0x30L) != 0) {

                    // The drawable is loaded through AppCompatResources using the toolbar's own
                    // context; null removes the icon.
                    this.chooseRegionToolbar.setNavigationIcon(viewModelIsNavigationIconVisibleDrawable);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // buttonViewModel
        pl.lorretec.restaurantclub.ui.button.ButtonViewModel buttonViewModel = mButtonViewModel;
        // buttonViewModel != null
        boolean buttonViewModelJavaLangObjectNull = false;



        // One read of the field into a local keeps the null check and the call on the same object.
        // With no button view model set, the tap is ignored.
        buttonViewModelJavaLangObjectNull = (buttonViewModel) != (null);
        if (buttonViewModelJavaLangObjectNull) {



            buttonViewModel.onTap();
        }
    }
}
