/*
 * Keeps the festival logo, price and price caption in step with three LiveData fields of a
 * FestivalPriceWithLogo model. Slots 0, 1 and 2 hold the logo, price and caption observers, and a
 * change in one sets bit 0x1, 0x2 or 0x4 through onFieldChange; setViewModel adds 0x8 and
 * invalidateAll 0x10. executeBindings then tests one mask per view, so a single LiveData change
 * re-reads and rewrites only its own view while a new model or a full invalidation refreshes all
 * three.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lorretec.restaurantclub.R;

/**
 * Binds the festival logo, price and price caption, each from its own LiveData of the view model.
 * The per guest text is static.
 */
public class LayoutFestivalPriceWithLogoBindingImpl extends LayoutFestivalPriceWithLogoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // festivalPerGuest is found by id at array index 4 since nothing is bound to it; the root
        // is index 0.
        sViewsWithIds.put(R.id.festivalPerGuest, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutFestivalPriceWithLogoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutFestivalPriceWithLogoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots for the logo, price and caption LiveData. Array slots are 1 logo, 2
        // caption, 3 price, 4 per guest, reordered to match the super constructor.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Binding tags are cleared on the three bound views and the root; the per-guest view is
        // left as found.
        this.festivalPrice.setTag(null);
        this.festivalPriceLogo.setTag(null);
        this.festivalSpecialPriceLabel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside 0x19, 0x1a and 0x1c, so the first pass registers all three
                // LiveData and writes all three views.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the id that setViewModel reports; a non-null object of another type fails
        // the cast with ClassCastException.
        if (56 == variableId) {
            setViewModel((pl.lorretec.restaurantclub.components.price.FestivalPriceWithLogo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.lorretec.restaurantclub.components.price.FestivalPriceWithLogo ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 belongs to all three masks, so swapping the model moves every observer to the
            // new model's LiveData and refreshes every view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots map to the registrations in executeBindings: 0 logo, 1 price, 2 caption; unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLogo((androidx.lifecycle.LiveData<com.brataro.utils.image.ImageResolver>) object, fieldId);
            case 1 :
                return onChangeViewModelPrice((androidx.lifecycle.LiveData<com.brataro.utils.label.Label>) object, fieldId);
            case 2 :
                return onChangeViewModelPriceLabel((androidx.lifecycle.LiveData<com.brataro.utils.label.Label>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLogo(androidx.lifecycle.LiveData<com.brataro.utils.image.ImageResolver> ViewModelLogo, int fieldId) {
        // Only fieldId 0 marks the logo dirty; returning false for other ids means no rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(androidx.lifecycle.LiveData<com.brataro.utils.label.Label> ViewModelPrice, int fieldId) {
        // Sets 0x2, which only the price mask 0x1a contains.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceLabel(androidx.lifecycle.LiveData<com.brataro.utils.label.Label> ViewModelPriceLabel, int fieldId) {
        // Sets 0x4, contained only in the caption mask 0x1c.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a LiveData change arriving during this pass
        // sets a new bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.lorretec.restaurantclub.components.price.FestivalPriceWithLogo viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.brataro.utils.image.ImageResolver> viewModelLogo = null;
        com.brataro.utils.image.ImageResolver viewModelLogoGetValue = null;
        androidx.lifecycle.LiveData<com.brataro.utils.label.Label> viewModelPrice = null;
        com.brataro.utils.label.Label viewModelPriceGetValue = null;
        androidx.lifecycle.LiveData<com.brataro.utils.label.Label> viewModelPriceLabel = null;
        com.brataro.utils.label.Label viewModelPriceLabelGetValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a logo change alone gives flags 0x1; 0x1 & 0x19 is non-zero while 0x1 &
            // 0x1a and 0x1 & 0x1c are zero, so only the logo is re-read and set.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.logo
                        viewModelLogo = viewModel.getLogo();
                    }
                    // Registration happens even with a null model; passing null removes the
                    // observer on the old logo LiveData.
                    updateLiveDataRegistration(0, viewModelLogo);

                    if (viewModelLogo != null) {
                        // read viewModel.logo.getValue()
                        viewModelLogoGetValue = viewModelLogo.getValue();
                    }
            }
            // 0x1a = price 0x2 + model 0x8 + invalidate 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice = viewModel.getPrice();
                    }
                    updateLiveDataRegistration(1, viewModelPrice);

                    if (viewModelPrice != null) {
                        // read viewModel.price.getValue()
                        viewModelPriceGetValue = viewModelPrice.getValue();
                    }
            }
            // 0x1c = caption 0x4 + model 0x8 + invalidate 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceLabel
                        viewModelPriceLabel = viewModel.getPriceLabel();
                    }
                    updateLiveDataRegistration(2, viewModelPriceLabel);

                    if (viewModelPriceLabel != null) {
                        // read viewModel.priceLabel.getValue()
                        viewModelPriceLabelGetValue = viewModelPriceLabel.getValue();
                    }
            }
        }
        // Each write repeats its read mask, so a view is set only from a value fetched in this
        // pass; a missing model or an empty LiveData sends null to the binder.
        if ((dirtyFlags & 0x19L) != 0) {

            pl.lorretec.restaurantclub.utils.databinding.ImageBinder.setSrcFromItem(this.festivalPriceLogo, viewModelLogoGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt.setLabel(this.festivalPrice, viewModelPriceGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt.setLabel(this.festivalSpecialPriceLabel, viewModelPriceLabelGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.logo
        flag 1 (0x2L): viewModel.price
        flag 2 (0x4L): viewModel.priceLabel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
