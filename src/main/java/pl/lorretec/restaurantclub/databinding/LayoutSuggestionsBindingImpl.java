/*
 * Feeds the suggestion list of a SuggestionsViewModel into the recycler. Replacing the model, or a
 * change in its suggestions LiveData (observed in slot 0), sets a bit in mDirtyFlags and requests
 * a rebind. The bits are 0x1 for the suggestions value, 0x2 for a replaced model and 0x4 for full
 * invalidation. executeBindings takes and clears the bits under the lock. It then re-reads
 * getSuggestions, re-registers the observer and passes the current value to
 * bindMultiTypeAdapterItems.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutSuggestionsBindingImpl extends LayoutSuggestionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public LayoutSuggestionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One local field slot is used for the suggestions LiveData. The recycler is the root and
        // sits at bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutSuggestionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.suggestionsRecycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask, so the recycler is filled on the first pass.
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
        // Id 56 selects the viewModel variable, matching the id given to notifyPropertyChanged.
        // Other ids return false.
        if (56 == variableId) {
            setViewModel((pl.lorretec.restaurantclub.search.SearchContract.SuggestionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.lorretec.restaurantclub.search.SearchContract.SuggestionsViewModel ViewModel) {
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
                return onChangeViewModelSuggestions((androidx.lifecycle.LiveData<pl.lorretec.restaurantclub.utils.recycler.MultiTypeData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSuggestions(androidx.lifecycle.LiveData<pl.lorretec.restaurantclub.utils.recycler.MultiTypeData> ViewModelSuggestions, int fieldId) {
        // Only the LiveData value (fieldId 0) schedules a rebind; other field ids are ignored.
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
        androidx.lifecycle.LiveData<pl.lorretec.restaurantclub.utils.recycler.MultiTypeData> viewModelSuggestions = null;
        pl.lorretec.restaurantclub.utils.recycler.MultiTypeData viewModelSuggestionsGet = null;
        pl.lorretec.restaurantclub.search.SearchContract.SuggestionsViewModel viewModel = mViewModel;

        // Every bit lies in 0x7, so any pending change re-reads the suggestions. The later test
        // uses the same mask, so reading and applying always happen together.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.suggestions
                    viewModelSuggestions = viewModel.getSuggestions();
                }
                // Runs even when the model or its LiveData is null, so slot 0 follows the current
                // model.
                updateLiveDataRegistration(0, viewModelSuggestions);


                if (viewModelSuggestions != null) {
                    // read viewModel.suggestions.getValue()
                    viewModelSuggestionsGet = viewModelSuggestions.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A missing model or an unset LiveData passes null items to the adapter helper.
            pl.lorretec.restaurantclub.utils.databinding.DataBindingKt.bindMultiTypeAdapterItems(this.suggestionsRecycler, viewModelSuggestionsGet);
        }
    }
}
