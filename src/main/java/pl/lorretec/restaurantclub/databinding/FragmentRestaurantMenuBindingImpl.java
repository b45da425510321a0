/*
 * Concrete binding for the menu page. It shows the image held in the view model's LiveData and
 * sends taps on that image to the view model. The dirty bits are 0x1 for a new image value, 0x2
 * for a new model and 0x4 for a full invalidate. executeBindings re-reads the LiveData, keeps it
 * observed as local field 0, and hands its value to ImageBinder. One click listener, created once,
 * calls back into _internalCallbackOnClick.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows the menu image from the view model's LiveData; a tap on it asks the view model to expand
 * the menu.
 */
public class FragmentRestaurantMenuBindingImpl extends FragmentRestaurantMenuBinding implements pl.lorretec.restaurantclub.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; the root and the image take slots 0 and 1 of a 2-slot
        // array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public FragmentRestaurantMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentRestaurantMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0 holds the image LiveData, which executeBindings
        // registers.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new pl.lorretec.restaurantclub.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, and it is the one bit that also reattaches the click listener.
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
        if (56 == variableId) {
            setViewModel((pl.lorretec.restaurantclub.restaurant.pages.menu.RestaurantMenuContract.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.lorretec.restaurantclub.restaurant.pages.menu.RestaurantMenuContract.ViewModel ViewModel) {
        // Sets 0x2 so that the next pass reads the new model's image LiveData and moves the
        // observation over to it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the image LiveData; any other id is ignored.
                return onChangeViewModelImage((androidx.lifecycle.LiveData<pl.lorretec.restaurantclub.utils.image.Image>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImage(androidx.lifecycle.LiveData<pl.lorretec.restaurantclub.utils.image.Image> ViewModelImage, int fieldId) {
        // fieldId 0 means the LiveData's value changed. The method marks 0x1 and returns true, so
        // the base class schedules a rebind.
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
            mDirtyFlags = 0;
        }
        pl.lorretec.restaurantclub.restaurant.pages.menu.RestaurantMenuContract.ViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<pl.lorretec.restaurantclub.utils.image.Image> viewModelImage = null;
        pl.lorretec.restaurantclub.utils.image.Image viewModelImageGetValue = null;

        // 0x7 covers all three bits, so a new model, a new image value or a full invalidate each
        // re-read the image.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.image
                    viewModelImage = viewModel.getImage();
                }
                // Runs even when the LiveData is null, which drops any earlier observation. A
                // LiveData from a swapped model replaces the old one in slot 0.
                updateLiveDataRegistration(0, viewModelImage);

                // The value may still be null before the LiveData is first set, and that null goes
                // on to ImageBinder unchanged.
                if (viewModelImage != null) {
                    // read viewModel.image.getValue()
                    viewModelImageGetValue = viewModelImage.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            pl.lorretec.restaurantclub.utils.databinding.ImageBinder.setSrcFromItem(this.mboundView1, viewModelImageGetValue);
        }
        // Tied to the invalidate bit alone, so the listener is attached once. It still works after
        // a model change because the callback reads mViewModel at tap time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback20);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        pl.lorretec.restaurantclub.restaurant.pages.menu.RestaurantMenuContract.ViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // A tap before any view model is set, or after it is set to null, does nothing.
        if (viewModelJavaLangObjectNull) {

            viewModel.expandMenu();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.image
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
