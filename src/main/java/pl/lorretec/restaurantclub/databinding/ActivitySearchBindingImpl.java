/*
 * Drives the search screen from two view models. The input model supplies a clear-button
 * visibility LiveData and a newSearch callback fed from the text field. The results model supplies
 * a state LiveData whose child id selects the page a SmartViewFlipper shows. Setters and LiveData
 * changes OR bits into mDirtyFlags and request a rebind; executeBindings takes the bits, re-reads
 * only the branches whose masks match, and applies each view update under its own mask. The
 * clear-button click wiring runs only on a full invalidation.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lorretec.restaurantclub.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include takes part in expression binding; noResultsInfo is found through its id slot
        // and wrapped separately in the constructor.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 9 hold the id-only views. Slots 0 to 3 are the views with expressions: the
        // root, the search input, the clear button and the flipper.
        sViewsWithIds.put(R.id.noResultsInfo, 4);
        sViewsWithIds.put(R.id.searchToolbar, 5);
        sViewsWithIds.put(R.id.emptySearchFrame, 6);
        sViewsWithIds.put(R.id.tooShortInputView, 7);
        sViewsWithIds.put(R.id.resultsRecycler, 8);
        sViewsWithIds.put(R.id.resultsLoadingProgress, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final pl.lorretec.restaurantclub.utils.view.SmartViewFlipper mboundView3;
    /**
     * The listener is cached across rebinds so one text-watcher object is reused; only its target
     * view model is swapped through setValue.
     */
    @Nullable
    private pl.lorretec.restaurantclub.databinding.ActivitySearchBindingImpl.AfterTextChangedImpl mInputViewModelNewSearchAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are used: 0 for isClearSearchVisible and 1 for the results state.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (bindings[4] != null) ? pl.lorretec.restaurantclub.databinding.LayoutNoResultsBinding.bind((View) bindings[4]) : null
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.EditText) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.clearSearchButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (pl.lorretec.restaurantclub.utils.view.SmartViewFlipper) bindings[3];
        this.mboundView3.setTag(null);
        this.searchInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the "null" flag. It lies in the 0x1f, 0x16, 0x19 and 0x18 masks, so
                // every branch runs and clearOnClick is applied.
                mDirtyFlags = 0x10L;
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
        // There is no contained child binding, so only this binding's own flags count.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than 47 and 24 leave this false.
        boolean variableSet = true;
        // 47: resultsViewModel, 24: inputViewModel
        if (47 == variableId) {
            setResultsViewModel((pl.lorretec.restaurantclub.search.SearchContract.ResultsViewModel) variable);
        }
        else if (24 == variableId) {
            setInputViewModel((pl.lorretec.restaurantclub.search.SearchContract.InputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResultsViewModel(@Nullable pl.lorretec.restaurantclub.search.SearchContract.ResultsViewModel ResultsViewModel) {
        this.mResultsViewModel = ResultsViewModel;
        synchronized(this) {
            // 0x4 lies only in mask 0x16, so a new results model re-reads the state and the
            // flipper's child.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setInputViewModel(@Nullable pl.lorretec.restaurantclub.search.SearchContract.InputViewModel InputViewModel) {
        this.mInputViewModel = InputViewModel;
        synchronized(this) {
            // 0x8 lies in masks 0x19 and 0x18, so a new input model re-reads visibility and
            // rebuilds the text listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInputViewModelIsClearSearchVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeResultsViewModelState((androidx.lifecycle.LiveData<pl.lorretec.restaurantclub.search.SearchState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInputViewModelIsClearSearchVisible(androidx.lifecycle.LiveData<java.lang.Boolean> InputViewModelIsClearSearchVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 matches 0x19 but not 0x18, so a visibility change updates the button
                    // without touching the text watcher.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultsViewModelState(androidx.lifecycle.LiveData<pl.lorretec.restaurantclub.search.SearchState> ResultsViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 matches only 0x16, so a state change updates the flipper alone.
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
        // These are the defaults when any link in a chain is null: child id 0 and visibility
        // false.
        int paramResultsViewModelStateGetValueChildId = 0;
        boolean paramInputViewModelIsClearSearchVisibleGetValueViewDataBindingSafeUnboxParamInputViewModelIsClearSearchVisibleGetValue = false;
        pl.lorretec.restaurantclub.databinding.ActivitySearchBindingImpl.AfterTextChangedImpl inputViewModelNewSearchAfterTextChanged = null;
        pl.lorretec.restaurantclub.search.SearchContract.ResultsViewModel resultsViewModel = mResultsViewModel;
        pl.lorretec.restaurantclub.search.SearchContract.InputViewModel inputViewModel = mInputViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> InputViewModelIsClearSearchVisible = null;
        androidx.lifecycle.LiveData<pl.lorretec.restaurantclub.search.SearchState> ResultsViewModelState = null;
        java.lang.Boolean InputViewModelIsClearSearchVisibleGetValue = null;
        pl.lorretec.restaurantclub.search.SearchState ResultsViewModelStateGetValue = null;

        // 0x1f covers all five flags.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x16 combines the state, the results model and full invalidation. For example, a
            // state-only change (0x2) enters here and skips the input branch, because 0x2 & 0x19
            // is 0.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (resultsViewModel != null) {
                        // read resultsViewModel.state
                        ResultsViewModelState = resultsViewModel.getState();
                    }
                    // Registration runs even with a null LiveData, so an observer on an earlier
                    // state LiveData is replaced.
                    updateLiveDataRegistration(1, ResultsViewModelState);


                    if (ResultsViewModelState != null) {
                        // read resultsViewModel.state.getValue()
                        ResultsViewModelStateGetValue = ResultsViewModelState.getValue();
                    }


                    if (ResultsViewModelStateGetValue != null) {
                        // read resultsViewModel.state.getValue().getChildId()
                        paramResultsViewModelStateGetValueChildId = ResultsViewModelStateGetValue.getChildId();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (inputViewModel != null) {
                        // read inputViewModel.isClearSearchVisible
                        InputViewModelIsClearSearchVisible = inputViewModel.isClearSearchVisible();
                    }
                    updateLiveDataRegistration(0, InputViewModelIsClearSearchVisible);


                    // A null LiveData or a null value ends up as false after safeUnbox below,
                    // which hides the clear button.
                    if (InputViewModelIsClearSearchVisible != null) {
                        // read inputViewModel.isClearSearchVisible.getValue()
                        InputViewModelIsClearSearchVisibleGetValue = InputViewModelIsClearSearchVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(inputViewModel.isClearSearchVisible.getValue())
                    paramInputViewModelIsClearSearchVisibleGetValueViewDataBindingSafeUnboxParamInputViewModelIsClearSearchVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(InputViewModelIsClearSearchVisibleGetValue);

                    // The listener is rebuilt only for an input-model change or full invalidation
                    // (0x18) with a non-null model. If the model is null, the listener stays null
                    // and setTextWatcher receives null.
                    if ((dirtyFlags & 0x18L) != 0 && inputViewModel != null) {
                        // read inputViewModel::newSearch, reusing the cached listener
                        if (this.mInputViewModelNewSearchAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) {
                            this.mInputViewModelNewSearchAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new pl.lorretec.restaurantclub.databinding.ActivitySearchBindingImpl.AfterTextChangedImpl();
                        }
                        // setValue returns the cached instance, or null when it is given null.
                        inputViewModelNewSearchAfterTextChanged = this.mInputViewModelNewSearchAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.setValue(inputViewModel);
                    }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // This depends on no variable, so it runs only when the 0x10 flag from invalidateAll
            // is set.
            pl.lorretec.restaurantclub.utils.databinding.DataBindingKt.clearOnClick(this.clearSearchButton, this.searchInput);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            pl.lorretec.restaurantclub.utils.databinding.DataBindingKt.setVisible(this.clearSearchButton, paramInputViewModelIsClearSearchVisibleGetValueViewDataBindingSafeUnboxParamInputViewModelIsClearSearchVisibleGetValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The static adapter chooses the flipper's displayed page from the state's child id.
            pl.lorretec.restaurantclub.utils.view.SmartViewFlipper.setDisplayedChild(this.mboundView3, paramResultsViewModelStateGetValueChildId);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Only the afterTextChanged slot is filled; the beforeTextChanged, onTextChanged and
            // inverse-binding listener arguments are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, inputViewModelNewSearchAfterTextChanged, null);
        }
    }
    /**
     * Forwards afterTextChanged to whichever input view model was last set; one instance is kept
     * and reused across rebinds.
     */
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private pl.lorretec.restaurantclub.search.SearchContract.InputViewModel value;
        public AfterTextChangedImpl setValue(pl.lorretec.restaurantclub.search.SearchContract.InputViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) { 
            // Receives the edited text after each change and passes the Editable to newSearch on
            // the held model.
            this.value.newSearch(arg0);
        }
    }
    /**
     * The all-ones start value is replaced with 0x10 by the invalidateAll call in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inputViewModel.isClearSearchVisible
        flag 1 (0x2L): resultsViewModel.state
        flag 2 (0x4L): resultsViewModel
        flag 3 (0x8L): inputViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
