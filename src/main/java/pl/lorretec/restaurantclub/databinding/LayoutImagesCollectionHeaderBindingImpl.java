/*
 * Binds an images-collection header layout to an ImagesCollectionViewModel. The layout is a root
 * FrameLayout holding a ViewPager2, a PageIndicator and a shadow view. Setting the view model, or
 * a change in its images LiveData, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock, re-reads the LiveData, hands
 * its current list to ImageCollectionAdapter.setImages and, only on a full rebind, links the
 * indicator to the pager. The LiveData observer uses local field slot 0, and its callbacks arrive
 * through onFieldChange.
 */
package pl.lorretec.restaurantclub.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.lorretec.restaurantclub.R;

public class LayoutImagesCollectionHeaderBindingImpl extends LayoutImagesCollectionHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // imageShadow has no binding expression, so it is found by id and placed in slot 3 of the
        // array mapBindings fills; slots 1 and 2 are found through the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageShadow, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutImagesCollectionHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of that views array: root, pager, indicator and shadow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutImagesCollectionHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (com.brataro.utils.indicator.PageIndicator) bindings[2]
            );
        // Clears the tag mapBindings used to locate the view.
        this.imagesPager.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pageIndicator.setTag(null);
        setRootTag(root);
        // Sets the full-rebind flag so the first pass binds everything, including the setViewPager
        // call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 is the full-rebind bit, and every mask in
                // executeBindings includes it.
                mDirtyFlags = 0x4L;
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
        // Only variable id 56 is accepted; any other id returns false and leaves the binding
        // untouched.
        if (56 == variableId) {
            setViewModel((pl.lorretec.restaurantclub.utils.image.ImagesCollectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.lorretec.restaurantclub.utils.image.ImagesCollectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls inside the 0x7 mask, so a new view model re-reads and re-registers images,
            // but it does not pass the 0x4 check that guards setViewPager.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImages((androidx.lifecycle.LiveData<java.util.List<com.brataro.utils.image.ImageResolver>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImages(androidx.lifecycle.LiveData<java.util.List<com.brataro.utils.image.ImageResolver>> ViewModelImages, int fieldId) {
        // A change with field id 0 marks flag 0x1 and returns true, which lets the caller request
        // the rebind; any other id returns false and nothing is marked.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Taking and zeroing the flags under the lock means a change that arrives during this
            // pass sets a fresh bit and is rebound on the next pass rather than lost.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<com.brataro.utils.image.ImageResolver>> viewModelImages = null;
        java.util.List<com.brataro.utils.image.ImageResolver> viewModelImagesGetValue = null;
        pl.lorretec.restaurantclub.utils.image.ImagesCollectionViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.images
                    viewModelImages = viewModel.getImages();
                }
                // Observes the current images LiveData in slot 0, replacing any earlier one; with
                // no view model it is called with null and drops the old observer.
                updateLiveDataRegistration(0, viewModelImages);


                if (viewModelImages != null) {
                    // read viewModel.images.getValue()
                    viewModelImagesGetValue = viewModelImages.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Any of the three bits reaches here, e.g. a new list in the LiveData sets only 0x1,
            // and 0x1 & 0x7 != 0; the list passed is null when there is no view model or the
            // LiveData has no value yet.
            pl.lorretec.restaurantclub.utils.image.ImageCollectionAdapter.setImages(this.imagesPager, viewModelImagesGetValue, null, null);
        }
        // Only the full-rebind bit 0x4 passes this check, so the indicator is linked to the pager
        // once per invalidateAll, not on each view model or images change.
        if ((dirtyFlags & 0x4L) != 0) {

            pl.lorretec.restaurantclub.utils.image.ImageCollectionAdapter.setViewPager(this.pageIndicator, this.imagesPager);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.images
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
