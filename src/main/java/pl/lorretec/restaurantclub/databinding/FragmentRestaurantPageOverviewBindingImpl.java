/*
 * Copies the fields of an overview data object into five text views and sets the visibility of the
 * food restrictions container. Only setViewModel and invalidateAll dirty the binding, and
 * executeBindings reads every getter once per pass. Changes inside the same data object therefore
 * reach the screen only after one of those calls. Both branches of executeBindings test the same
 * mask, so each pass rewrites every bound view together.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lorretec.restaurantclub.R;

/**
 * Binds the overview texts of a restaurant and hides the food restrictions section when the data
 * says so. The recyclers and the read more button are left to the fragment.
 */
public class FragmentRestaurantPageOverviewBindingImpl extends FragmentRestaurantPageOverviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots 8 to 10 in the binding
        // array, after the bound views in slots 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.foodRestrictionsRecycler, 8);
        sViewsWithIds.put(R.id.otherFeaturesRecycler, 9);
        sViewsWithIds.put(R.id.readMoreButton, 10);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public FragmentRestaurantPageOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: eight bound views plus the three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentRestaurantPageOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing observable is registered, so onFieldChange never has
        // work to do.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // The price view is held by the base class but bound here, so its tag is cleared like the
        // others.
        this.restaurantOverviewPriceInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone triggers a full pass, since executeBindings tests 0x3.
                mDirtyFlags = 0x2L;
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
        if (56 == variableId) {
            setViewModel((pl.lorretec.restaurantclub.restaurant.pages.overview.OverviewContract.OverviewData) variable);
        }
        else {
            // Ids other than the view model's are rejected with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.lorretec.restaurantclub.restaurant.pages.overview.OverviewContract.OverviewData ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the id that setVariable matches, then schedules the rebind.
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no local fields there is nothing to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setViewModel during binding leaves a bit set
            // and causes a new pass.
            mDirtyFlags = 0;
        }
        pl.lorretec.restaurantclub.restaurant.pages.overview.OverviewContract.OverviewData viewModel = mViewModel;
        java.lang.String viewModelEstablishmentType = null;
        java.lang.String viewModelCategories = null;
        java.lang.String viewModelCuisinesAndDishes = null;
        java.lang.String viewModelVibe = null;
        java.lang.String viewModelAveragePrice = null;
        // Defaults used when the view model is null: every text is null and the visibility flag is
        // false.
        boolean viewModelAreFoodRestrictionsVisible = false;
        int viewModelAreFoodRestrictionsVisibleViewVISIBLEViewGONE = 0;
        java.lang.String viewModelDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.establishmentType
                    viewModelEstablishmentType = viewModel.getEstablishmentType();
                    // read viewModel.categories
                    viewModelCategories = viewModel.getCategories();
                    // read viewModel.cuisinesAndDishes
                    viewModelCuisinesAndDishes = viewModel.getCuisinesAndDishes();
                    // read viewModel.vibe
                    viewModelVibe = viewModel.getVibe();
                    // read viewModel.averagePrice
                    viewModelAveragePrice = viewModel.getAveragePrice();
                    // read viewModel.areFoodRestrictionsVisible
                    viewModelAreFoodRestrictionsVisible = viewModel.getAreFoodRestrictionsVisible();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
                // read viewModel.areFoodRestrictionsVisible ? View.VISIBLE : View.GONE
                viewModelAreFoodRestrictionsVisibleViewVISIBLEViewGONE = ((viewModelAreFoodRestrictionsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same test as above; when no bit is set, the views are left untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelEstablishmentType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCategories);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCuisinesAndDishes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelVibe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.restaurantOverviewPriceInfo, viewModelAveragePrice);
            // Example: getAreFoodRestrictionsVisible false gives View.GONE, so the restrictions
            // container takes no space; a null view model gives the same result.
            this.mboundView6.setVisibility(viewModelAreFoodRestrictionsVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
