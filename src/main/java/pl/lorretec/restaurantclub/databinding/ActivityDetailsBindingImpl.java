/*
 * Connects a DetailsContract.ViewModel to the details screen. The view model's address, rating and
 * name LiveData drive the address text, the rating section's visibility and content, the name
 * label and the toolbar title. The view model itself is also handed to the included images header.
 * Changes are recorded as bits in mDirtyFlags, set by setViewModel, invalidateAll or the LiveData
 * callbacks routed through onFieldChange. executeBindings takes and clears those bits under the
 * object lock and updates only the views whose bits are set. The two included bindings, the header
 * and the rating layout, are invalidated, given the lifecycle owner and rebound together with this
 * one.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.lorretec.restaurantclub.R;

public class ActivityDetailsBindingImpl extends ActivityDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots are used: slot 1, the collapsing toolbar, contains the header
        // layout in slot 6, and slot 2, a RelativeLayout, contains the rating layout in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"layout_images_collection_header"},
            new int[] {6},
            new int[] {R.layout.layout_images_collection_header});
        sIncludes.setIncludes(2, 
            new String[] {"layout_restaurant_rating"},
            new int[] {7},
            new int[] {R.layout.layout_restaurant_rating});
        // Views located by their ids go to slots 8 to 11; executeBindings never writes to any of
        // them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.detailsAppBar, 8);
        sViewsWithIds.put(R.id.detailsExtraHeadersContainer, 9);
        sViewsWithIds.put(R.id.restaurantDetailsTabs, 10);
        sViewsWithIds.put(R.id.restaurantDetailsViewPager, 11);
    }
    // views
    private final pl.lorretec.restaurantclub.databinding.LayoutImagesCollectionHeaderBinding mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public ActivityDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array from the inflated tree, using the include and id
        // tables built above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed fields, matching local ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (pl.lorretec.restaurantclub.databinding.LayoutRestaurantRatingBinding) bindings[7]
            , (pl.lorretec.restaurantclub.utils.view.SwitchableToolbar) bindings[5]
            );
        // Tags on the expression-bound views are reset to null once the views have been captured
        // in the slot array.
        this.imagesCollapsingToolbarLayout.setTag(null);
        this.mboundView1 = (pl.lorretec.restaurantclub.databinding.LayoutImagesCollectionHeaderBinding) bindings[6];
        // Registering the included bindings makes them children of this one, so they follow its
        // lifecycle and rebinds.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.restaurantAddress.setTag(null);
        this.restaurantDetailsRoot.setTag(null);
        this.restaurantName.setTag(null);
        setContainedBinding(this.restaurantRatingLayout);
        this.restaurantSwitchableToolbar.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with the 0x20 bit, so the first executeBindings
        // refreshes every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The children are invalidated as well, because their views are refreshed by
        // executeBindingsOn at the end of this binding's pass.
        mboundView1.invalidateAll();
        restaurantRatingLayout.invalidateAll();
        requestRebind();
    }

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
        if (restaurantRatingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than viewModel, which tells the caller that the variable
        // does not belong to this layout.
        boolean variableSet = true;
        // 56 is the binding id of the viewModel variable
        if (56 == variableId) {
            setViewModel((pl.lorretec.restaurantclub.restaurant.DetailsContract.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable pl.lorretec.restaurantclub.restaurant.DetailsContract.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 marks a replaced view model; every mask in executeBindings includes it, so
            // all three LiveData are read and registered again and the header receives the new
            // model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed down so the included bindings observe their own LiveData under the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        restaurantRatingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateLiveDataRegistration calls (1 address, 2 rating, 3 name), and
        // 0 is the rating layout; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRestaurantRatingLayout((pl.lorretec.restaurantclub.databinding.LayoutRestaurantRatingBinding) object, fieldId);
            case 1 :
                return onChangeViewModelAddress((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRating((androidx.lifecycle.LiveData<pl.lorretec.restaurantclub.restaurant.DetailsContract.RatingViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelName((androidx.lifecycle.LiveData<com.brataro.utils.label.Label>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRestaurantRatingLayout(pl.lorretec.restaurantclub.databinding.LayoutRestaurantRatingBinding RestaurantRatingLayout, int fieldId) {
        // Only fieldId 0, a change of the value as a whole, sets a dirty bit; any other field id
        // is ignored and returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelAddress(androidx.lifecycle.LiveData<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // 0x2 is included only in the 0x3e and 0x32 masks, so the next pass touches only
            // restaurantAddress.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelRating(androidx.lifecycle.LiveData<pl.lorretec.restaurantclub.restaurant.DetailsContract.RatingViewModel> ViewModelRating, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // 0x4 selects only the rating block: the rating layout's visibility and its view
            // model.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.LiveData<com.brataro.utils.label.Label> ViewModelName, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // 0x8 selects only the name block: the name label and the toolbar title.
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed together under the lock, so a change arriving during
        // this pass sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAddressGetValue = null;
        pl.lorretec.restaurantclub.restaurant.DetailsContract.ViewModel viewModel = mViewModel;
        pl.lorretec.restaurantclub.restaurant.DetailsContract.RatingViewModel viewModelRatingGetValue = null;
        com.brataro.utils.label.Label viewModelNameGetValue = null;
        int viewModelRatingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<pl.lorretec.restaurantclub.restaurant.DetailsContract.RatingViewModel> viewModelRating = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAddress = null;
        androidx.lifecycle.LiveData<com.brataro.utils.label.Label> viewModelName = null;
        boolean viewModelRatingViewModelIsNull = false;

        // 0x3e is 0x2|0x4|0x8|0x10|0x20, meaning any LiveData change, a new view model or
        // invalidateAll. For example, flags 0x10 after setViewModel enter all three blocks below,
        // while flags 0x2 enter only the address block.
        if ((dirtyFlags & 0x3eL) != 0) {


            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.getAddress();
                    }
                    // Called even when the LiveData is null, so the subscription under id 1 always
                    // follows the current view model.
                    updateLiveDataRegistration(1, viewModelAddress);


                    // The value stays null when the view model or its LiveData is null, and null
                    // is then what the address view receives.
                    if (viewModelAddress != null) {
                        // read viewModel.address.getValue()
                        viewModelAddressGetValue = viewModelAddress.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rating
                        viewModelRating = viewModel.getRating();
                    }
                    updateLiveDataRegistration(2, viewModelRating);


                    if (viewModelRating != null) {
                        // read viewModel.rating.getValue()
                        viewModelRatingGetValue = viewModelRating.getValue();
                    }


                    // read viewModel.rating.getValue() == null
                    viewModelRatingViewModelIsNull = (viewModelRatingGetValue) == (null);
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelRatingViewModelIsNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.rating.getValue() == null ? View.GONE : View.VISIBLE
                    viewModelRatingViewVISIBLEViewGONE = ((viewModelRatingViewModelIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateLiveDataRegistration(3, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        viewModelNameGetValue = viewModelName.getValue();
                    }
            }
        }
        // 0x30 is 0x10|0x20: the header is handed a model only when the view model is replaced or
        // everything is invalidated, not on LiveData changes.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView1.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.restaurantAddress, viewModelAddressGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The label and the toolbar title are set from one value, so after a pass they always
            // show the same name.
            pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt.setLabel(this.restaurantName, viewModelNameGetValue);
            pl.lorretec.restaurantclub.utils.view.SwitchableToolbar.setToolbarTitle(this.restaurantSwitchableToolbar, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Example: a rating LiveData holding null sets the layout to GONE and passes null into
            // it; any non-null value makes it VISIBLE and binds that value.
            this.restaurantRatingLayout.getRoot().setVisibility(viewModelRatingViewVISIBLEViewGONE);
            this.restaurantRatingLayout.setViewModel(viewModelRatingGetValue);
        }
        // Children run their pending bindings after this pass has pushed new values into them, so
        // those values appear in the same pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(restaurantRatingLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
