/*
 * Shows a festival price and its caption, keeping both in step with two LiveData fields of a
 * FestivalPrice view model. Each LiveData occupies an observed slot, 0 for price and 1 for
 * priceLabel, and a change there reaches onFieldChange, which sets that slot's dirty bit.
 * setViewModel sets 0x4 and invalidateAll 0x8, and executeBindings uses masks so each text is
 * re-read, re-registered and rewritten only when its own LiveData, the model or the whole binding
 * changed.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lorretec.restaurantclub.R;

/**
 * Binds the festival price and its caption, each from its own LiveData of the view model. The per
 * guest text is static.
 */
public class LayoutFestivalPriceBindingImpl extends LayoutFestivalPriceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // festivalPerGuest has an id but no binding expression, so it is found by id and kept at
        // array index 3; the root sits at 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.festivalPerGuest, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutFestivalPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutFestivalPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots, matching the registration ids 0 and 1 used in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Only the root and the two bound texts have their binding tags cleared; the per-guest
        // view is not touched.
        this.festivalPrice.setTag(null);
        this.festivalSpecialPriceLabel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks 0xd and 0xe, so the first pass registers and writes both
                // texts.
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
        // Accepts only the id setViewModel reports; any other id returns false and leaves the
        // binding unchanged.
        if (56 == variableId) {
            setViewModel((pl.lorretec.restaurantclub.components.price.FestivalPrice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.lorretec.restaurantclub.components.price.FestivalPrice ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of both 0xd and 0xe: replacing the model re-reads both LiveData, moves
            // both observers to the new model's fields and rewrites both texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the price, 1 the
        // caption; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPrice((androidx.lifecycle.LiveData<com.brataro.utils.label.Label>) object, fieldId);
            case 1 :
                return onChangeViewModelPriceLabel((androidx.lifecycle.LiveData<com.brataro.utils.label.Label>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPrice(androidx.lifecycle.LiveData<com.brataro.utils.label.Label> ViewModelPrice, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceLabel(androidx.lifecycle.LiveData<com.brataro.utils.label.Label> ViewModelPriceLabel, int fieldId) {
        // Same rule as the price, but sets bit 0x2 so only the caption is refreshed.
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
        // Flags are copied and cleared under the lock, so a LiveData change during binding sets a
        // new bit rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.lorretec.restaurantclub.components.price.FestivalPrice viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.brataro.utils.label.Label> viewModelPrice = null;
        com.brataro.utils.label.Label viewModelPriceGetValue = null;
        androidx.lifecycle.LiveData<com.brataro.utils.label.Label> viewModelPriceLabel = null;
        com.brataro.utils.label.Label viewModelPriceLabelGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = price bit 0x1 + model bit 0x4 + invalidate bit 0x8; a caption-only change
            // (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice = viewModel.getPrice();
                    }
                    // Runs even when the model is null: registering null drops the observer on the
                    // previous model's price.
                    updateLiveDataRegistration(0, viewModelPrice);

                    if (viewModelPrice != null) {
                        // read viewModel.price.getValue()
                        viewModelPriceGetValue = viewModelPrice.getValue();
                    }
            }
            // 0xe = caption bit 0x2 + 0x4 + 0x8; a price-only change (0x1) leaves the caption
            // untouched.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceLabel
                        viewModelPriceLabel = viewModel.getPriceLabel();
                    }
                    updateLiveDataRegistration(1, viewModelPriceLabel);

                    if (viewModelPriceLabel != null) {
                        // read viewModel.priceLabel.getValue()
                        viewModelPriceLabelGetValue = viewModelPriceLabel.getValue();
                    }
            }
        }
        // Writes use the same masks as the reads, so a text is set only from a value fetched in
        // this pass; with no model or no value it receives null.
        if ((dirtyFlags & 0xdL) != 0) {

            pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt.setLabel(this.festivalPrice, viewModelPriceGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt.setLabel(this.festivalSpecialPriceLabel, viewModelPriceLabelGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.price
        flag 1 (0x2L): viewModel.priceLabel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
