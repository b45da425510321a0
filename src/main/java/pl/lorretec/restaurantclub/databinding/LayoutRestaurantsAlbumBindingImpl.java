/*
 * Binds an album view model to a layout with a title, a recycler and a show-more text view. It
 * sets the title label and sets the show-more visibility from an observed LiveData of Boolean. It
 * also attaches a click listener that calls the view model's onShowMoreButtonClick. mDirtyFlags
 * records what changed: the LiveData (0x1), the view model (0x2) or a full invalidate (0x4).
 * executeBindings takes and clears these bits and updates only the parts they select. The class is
 * its own click listener target: the listener built with this and id 1 calls back into
 * _internalCallbackOnClick.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lorretec.restaurantclub.R;

public class LayoutRestaurantsAlbumBindingImpl extends LayoutRestaurantsAlbumBinding implements pl.lorretec.restaurantclub.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the recycler needs an id entry, giving it slot 3; nothing in this class binds it.
        sViewsWithIds.put(R.id.restaurantsAlbumRecycler, 3);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback48;

    public LayoutRestaurantsAlbumBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root in 0, the title in 1, the show-more text in 2 and the recycler in
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutRestaurantsAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the show-more visibility LiveData in slot 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.restaurantsAlbumShowMore.setTag(null);
        this.restaurantsAlbumTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback48 = new pl.lorretec.restaurantclub.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in masks 0x7, 0x6 and 0x4, so the first bind sets visibility, title and
                // the click listener.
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
            setViewModel((pl.lorretec.restaurantclub.components.restaurants.RestaurantsAlbumContract.RestaurantsAlbumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable pl.lorretec.restaurantclub.components.restaurants.RestaurantsAlbumContract.RestaurantsAlbumViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 matches 0x6 and 0x7, so title and visibility are re-read, but the listener
            // is not attached again because 0x4 is unset.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; other slots report no change.
                return onChangeViewModelShowMoreButtonVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowMoreButtonVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowMoreButtonVisibility, int fieldId) {
        // Only fieldId 0 counts; the 0x1 bit it sets matches mask 0x7 but not 0x6, so a visibility
        // change leaves the title alone.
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
        pl.lorretec.restaurantclub.components.restaurants.RestaurantsAlbumContract.RestaurantsAlbumViewModel viewModel = mViewModel;
        com.brataro.utils.label.Label viewModelTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowMoreButtonVisibility = null;
        java.lang.Boolean viewModelShowMoreButtonVisibilityGetValue = null;
        boolean viewModelShowMoreButtonVisibilityGetValueUnboxed = false;

        if ((dirtyFlags & 0x7L) != 0) {



            // The title is a plain value that is not observed, so it refreshes only on a new view
            // model or invalidateAll.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
            }
            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showMoreButtonVisibility
                        viewModelShowMoreButtonVisibility = viewModel.getShowMoreButtonVisibility();
                    }
                    // Re-registering slot 0 on each pass keeps observation on whichever LiveData
                    // the current view model returns.
                    updateLiveDataRegistration(0, viewModelShowMoreButtonVisibility);


                    if (viewModelShowMoreButtonVisibility != null) {
                        // read viewModel.showMoreButtonVisibility.getValue()
                        viewModelShowMoreButtonVisibilityGetValue = viewModelShowMoreButtonVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showMoreButtonVisibility.getValue())
                    viewModelShowMoreButtonVisibilityGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowMoreButtonVisibilityGetValue);
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the invalidate bit attaches the listener.
            this.restaurantsAlbumShowMore.setOnClickListener(mCallback48);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            pl.lorretec.restaurantclub.utils.databinding.DataBindingKt.setVisible(this.restaurantsAlbumShowMore, viewModelShowMoreButtonVisibilityGetValueUnboxed);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt.setLabel(this.restaurantsAlbumTitle, viewModelTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        pl.lorretec.restaurantclub.components.restaurants.RestaurantsAlbumContract.RestaurantsAlbumViewModel viewModel = mViewModel;



        // mViewModel is read at click time, so a click with no view model does nothing and a
        // replaced model receives the call; sourceId is not checked.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onShowMoreButtonClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.showMoreButtonVisibility
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
