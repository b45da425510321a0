/*
 * Binds an AlbumFilterViewModel's title label into the album filter layout. The view model has no
 * observed fields, so only setViewModel (bit 0x1) and invalidateAll (bit 0x2) schedule a pass.
 * Each pass reads the title once and hands it to setLabel. The tag recycler is located by its id
 * but gets no binding here.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lorretec.restaurantclub.R;

public class LayoutAlbumLargeFilterBindingImpl extends LayoutAlbumLargeFilterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The recycler has no binding expression, so it is found by its resource id and placed at
        // index 2 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.albumFilterTagsRecycler, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutAlbumLargeFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: 0 the root LinearLayout, 1 the title and 2 the recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutAlbumLargeFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.albumFilterTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls within the 0x3 mask, so this alone is enough to make
                // executeBindings refresh the title.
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
        // Only variable id 56 is handled. Any other id returns false and leaves the model
        // unchanged.
        if (56 == variableId) {
            setViewModel((pl.lorretec.restaurantclub.listing.filtering.filters.LargeFiltersContract.AlbumFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable pl.lorretec.restaurantclub.listing.filtering.filters.LargeFiltersContract.AlbumFilterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 schedules the title to be read again from the new model on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so that a setViewModel during the
            // pass sets fresh bits for a later pass.
            mDirtyFlags = 0;
        }
        pl.lorretec.restaurantclub.listing.filtering.filters.LargeFiltersContract.AlbumFilterViewModel viewModel = mViewModel;
        com.brataro.utils.label.Label viewModelTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The title is read as a plain value with no observer registered. Changes inside
                // the model show up only after setViewModel or invalidateAll.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With no view model, setLabel receives null.
            pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt.setLabel(this.albumFilterTitle, viewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
