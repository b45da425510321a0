/*
 * Concrete binding for the facts dialog. It maps the layout's views into a 13-slot array, keeps
 * the views without ids as private fields, and writes FactsDialogData into them in
 * executeBindings. setViewModel or invalidateAll sets a dirty bit and requests a rebind.
 * executeBindings then takes and clears the bits under the lock and reads each getter once. It
 * sets the name, the description and the four fact texts, and turns each of the four LinearLayouts
 * visible or gone according to its fact.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lorretec.restaurantclub.R;

/**
 * Binds the name and description of the facts dialog, and each fact with its label group, which is
 * hidden when the fact is unknown.
 */
public class FragmentRestaurantFactsBindingImpl extends FragmentRestaurantFactsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The views with ids go to slots 11 and 12 of the bindings array, which the constructor
        // casts to NestedScrollView and MaterialToolbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.restaurantFactsScrollableContent, 11);
        sViewsWithIds.put(R.id.restaurantFactsToolbar, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;

    public FragmentRestaurantFactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, covering slots 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentRestaurantFactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields: the dialog watches no LiveData or observable fields, which
        // is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[12]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.restaurantFactsTitle.setTag(null);
        // setRootTag lets this binding be found again from its root view. invalidateAll then
        // schedules the first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2 alone. Because executeBindings acts on any
                // bit in 0x3, this still rebinds every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 56 is accepted, and a value of another type makes the cast throw. Any
        // other id returns false and leaves the binding unchanged.
        if (56 == variableId) {
            setViewModel((pl.lorretec.restaurantclub.restaurant.pages.overview.facts.FactsDialogData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.lorretec.restaurantclub.restaurant.pages.overview.facts.FactsDialogData ViewModel) {
        // The field is written before the bit is set, so the rebind that the bit triggers reads
        // the new model. notifyPropertyChanged informs anything observing this binding.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A setViewModel that arrives during the
        // pass sets fresh bits and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.lorretec.restaurantclub.restaurant.pages.overview.facts.FactsDialogData viewModel = mViewModel;
        java.lang.String viewModelName = null;
        java.lang.String viewModelDescription = null;
        java.lang.String viewModelChef = null;
        java.lang.String viewModelEstablishmentYear = null;
        java.lang.String viewModelInteriorDesigner = null;
        java.lang.String viewModelRestaurateur = null;
        int viewModelChefViewVISIBLEViewGONE = 0;
        int viewModelEstablishmentYearViewVISIBLEViewGONE = 0;
        int viewModelInteriorDesignerViewVISIBLEViewGONE = 0;
        int viewModelRestaurateurViewVISIBLEViewGONE = 0;

        // A new model (0x1) and a full invalidate (0x2) lead to the same full refresh, because
        // every value comes from the view model alone.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model every value stays null, so all texts are cleared and all
                // four fact layouts become GONE.
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                    // read viewModel.chef
                    viewModelChef = viewModel.getChef();
                    // read viewModel.establishmentYear
                    viewModelEstablishmentYear = viewModel.getEstablishmentYear();
                    // read viewModel.interiorDesigner
                    viewModelInteriorDesigner = viewModel.getInteriorDesigner();
                    // read viewModel.restaurateur
                    viewModelRestaurateur = viewModel.getRestaurateur();
                }
                // read viewModel.chef != null ? View.VISIBLE : View.GONE
                viewModelChefViewVISIBLEViewGONE = ((viewModelChef) != (null)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // The same non-null test drives each fact: a year of "1998" makes its layout
                // VISIBLE and null makes it GONE, so it takes no space. An empty string still
                // counts as present and shows the layout.
                viewModelEstablishmentYearViewVISIBLEViewGONE = ((viewModelEstablishmentYear) != (null)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                viewModelInteriorDesignerViewVISIBLEViewGONE = ((viewModelInteriorDesigner) != (null)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                viewModelRestaurateurViewVISIBLEViewGONE = ((viewModelRestaurateur) != (null)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Texts and visibilities are written in one pass. TextViewBindingAdapter.setText skips the
        // update when the text has not changed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.restaurantFactsTitle, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDescription);
            this.mboundView3.setVisibility(viewModelChefViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelChef);
            this.mboundView5.setVisibility(viewModelEstablishmentYearViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelEstablishmentYear);
            this.mboundView7.setVisibility(viewModelInteriorDesignerViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelInteriorDesigner);
            this.mboundView9.setVisibility(viewModelRestaurateurViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelRestaurateur);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
