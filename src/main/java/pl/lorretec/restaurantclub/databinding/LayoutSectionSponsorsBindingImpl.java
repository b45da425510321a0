/*
 * Ties a SponsorsSection to the section's views. isVisible drives the root LinearLayout and
 * isSecondarySponsorsVisible drives the secondary recycler; each view is shown only when its
 * LiveData holds true. setViewModel and the two LiveData observers set bits in mDirtyFlags. A
 * rebind then runs executeBindings, which takes and clears the bits under the lock and rereads
 * only the parts whose bits are set. Both LiveData are registered again on each reread, so a new
 * view model's LiveData take the place of the old ones.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lorretec.restaurantclub.R;

/**
 * Shows the sponsors section only when the festival has sponsors, and its secondary sections only
 * when there are any. The recyclers are filled by the component.
 */
public class LayoutSectionSponsorsBindingImpl extends LayoutSectionSponsorsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the main recycler is found by id, at slot 2. The root and the secondary recycler
        // take slots 0 and 1.
        sViewsWithIds.put(R.id.mainSponsorsRecycler, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutSectionSponsorsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutSectionSponsorsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields: slot 0 is isSecondarySponsorsVisible and slot 1 is
        // isVisible. These are the slots onFieldChange and updateLiveDataRegistration use.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondarySponsorsRecycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x8 is inside both masks executeBindings uses, 0xd and 0xe, so a full
                // invalidation rereads and reapplies both visibilities.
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
        if (56 == variableId) {
            setViewModel((pl.lorretec.restaurantclub.components.sponsors.SponsorsSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.lorretec.restaurantclub.components.sponsors.SponsorsSection ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new view model makes both LiveData reads run again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked casts hold because executeBindings registers slots 0 and 1 only
                // with these LiveData.
                return onChangeViewModelIsSecondarySponsorsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSecondarySponsorsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSecondarySponsorsVisible, int fieldId) {
        // Only field id 0 sets the flag. Returning true makes the base class request a rebind;
        // returning false leaves the binding as it is.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsVisible, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so both branches use the same view model.
        pl.lorretec.restaurantclub.components.sponsors.SponsorsSection viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSecondarySponsorsVisible = null;
        java.lang.Boolean viewModelIsSecondarySponsorsVisibleGetValue = null;
        int viewModelIsSecondarySponsorsVisibleViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsVisible = null;
        java.lang.Boolean viewModelIsVisibleGetValue = null;
        int viewModelIsVisibleViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is made of flags 0x8, 0x4 and 0x1. For example, if only isVisible changed,
            // dirtyFlags is 0x2. Then 0x2 & 0xd is 0, so this branch and the secondary recycler's
            // update are skipped, while 0x2 & 0xe is 0x2 and the root's visibility is read again.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSecondarySponsorsVisible
                        viewModelIsSecondarySponsorsVisible = viewModel.isSecondarySponsorsVisible();
                    }
                    // Runs even when viewModel is null, so passing null drops the observation
                    // registered for the previous view model.
                    updateLiveDataRegistration(0, viewModelIsSecondarySponsorsVisible);

                    // safeUnbox turns a null LiveData or a null value into false, so the secondary
                    // recycler stays GONE until the value is true.
                    if (viewModelIsSecondarySponsorsVisible != null) {
                        // read viewModel.isSecondarySponsorsVisible.getValue()
                        viewModelIsSecondarySponsorsVisibleGetValue = viewModelIsSecondarySponsorsVisible.getValue();
                    }
                    // read viewModel.isSecondarySponsorsVisible.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsSecondarySponsorsVisibleViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSecondarySponsorsVisibleGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVisible
                        viewModelIsVisible = viewModel.isVisible();
                    }
                    updateLiveDataRegistration(1, viewModelIsVisible);

                    // Null is handled the same way here: no view model, no LiveData or no value
                    // hides the whole section.
                    if (viewModelIsVisible != null) {
                        // read viewModel.isVisible.getValue()
                        viewModelIsVisibleGetValue = viewModelIsVisible.getValue();
                    }
                    // read viewModel.isVisible.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsVisibleViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVisibleGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Uses the same mask as the read above. This way the local default of 0 (View.VISIBLE) is
        // never applied when that read was skipped.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView0.setVisibility(viewModelIsVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.secondarySponsorsRecycler.setVisibility(viewModelIsSecondarySponsorsVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSecondarySponsorsVisible
        flag 1 (0x2L): viewModel.isVisible
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
