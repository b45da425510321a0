/*
 * Implements the festival listing binding. It shows or hides the container from the model's
 * isListingVisible LiveData and writes the model's headerLabel into the header text view.
 * setViewModel stores the model and raises a dirty bit, and LiveData changes reach onFieldChange
 * and raise their own bits. executeBindings clears the bits under the lock and refreshes only the
 * affected views. The banner button is only located by id and receives no binding here.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lorretec.restaurantclub.R;

public class LayoutDiscoveryFestivalListingBindingImpl extends LayoutDiscoveryFestivalListingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the banner button's id to slot 3, because it is found by id rather than by a binding
     * tag; for the same reason its tag is not cleared below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mgmBannerButton, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public LayoutDiscoveryFestivalListingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 container, 2 header text, 3 banner button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutDiscoveryFestivalListingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed LiveData fields: the header label in slot 0 and listing visibility in slot 1.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.container.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone matches every mask in executeBindings (0xf, 0xd and 0xe), so every
                // view refreshes.
                mDirtyFlags = 0x8L;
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
        // Only this id is accepted. Any other id returns false, and a wrong model type fails on
        // the cast.
        if (56 == variableId) {
            setViewModel((pl.lorretec.restaurantclub.discovery.DiscoveryContract.FestivalListingSectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable pl.lorretec.restaurantclub.discovery.DiscoveryContract.FestivalListingSectionViewModel ViewModel) {
        // Stores the model before raising bit 0x4, so the requested rebind reads it. A null model
        // leads to a null label and a false visibility.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateLiveDataRegistration calls: 0 for the header label and 1 for
        // visibility. An unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeaderLabel((androidx.lifecycle.LiveData<com.brataro.utils.label.Label>) object, fieldId);
            case 1 :
                return onChangeViewModelIsListingVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeaderLabel(androidx.lifecycle.LiveData<com.brataro.utils.label.Label> ViewModelHeaderLabel, int fieldId) {
        // Only fieldId 0 counts as a change here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsListingVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsListingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits atomically, so a change during the bind schedules another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsListingVisible = null;
        com.brataro.utils.label.Label viewModelHeaderLabelGetValue = null;
        androidx.lifecycle.LiveData<com.brataro.utils.label.Label> viewModelHeaderLabel = null;
        pl.lorretec.restaurantclub.discovery.DiscoveryContract.FestivalListingSectionViewModel viewModel = mViewModel;
        boolean viewModelIsListingVisibleGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsListingVisible1 = null;

        // 0xf covers every bit, so any pending change enters this block; the inner masks decide
        // which LiveData is read again.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8 | 0x4 | 0x1: a full invalidation, a new model, or a new header label.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerLabel
                        viewModelHeaderLabel = viewModel.getHeaderLabel();
                    }
                    updateLiveDataRegistration(0, viewModelHeaderLabel);


                    if (viewModelHeaderLabel != null) {
                        // read viewModel.headerLabel.getValue()
                        viewModelHeaderLabelGetValue = viewModelHeaderLabel.getValue();
                    }
            }
            // 0xe is 0x8 | 0x4 | 0x2: a full invalidation, a new model, or a new visibility value.
            if ((dirtyFlags & 0xeL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isListingVisible
                        viewModelIsListingVisible1 = viewModel.isListingVisible();
                    }
                    updateLiveDataRegistration(1, viewModelIsListingVisible1);


                    if (viewModelIsListingVisible1 != null) {
                        // read viewModel.isListingVisible.getValue()
                        viewModelIsListingVisible = viewModelIsListingVisible1.getValue();
                    }


                    // read safeUnbox(viewModel.isListingVisible.getValue())
                    viewModelIsListingVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsListingVisible);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Only a visibility change (0xe) reaches the container, so header updates leave it
            // untouched.
            pl.lorretec.restaurantclub.utils.databinding.DataBindingKt.setVisible(this.container, viewModelIsListingVisibleGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives a null label when the model or its value is missing.
            pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt.setLabel(this.mboundView2, viewModelHeaderLabelGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.headerLabel
        flag 1 (0x2L): viewModel.isListingVisible
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
