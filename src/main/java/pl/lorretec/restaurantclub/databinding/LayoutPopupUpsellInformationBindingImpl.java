/*
 * Binds the up-sell popup's views from an UpSellContract.Popup.InfoViewModel and hosts an included
 * counter binding. Nine slots are mapped: the root FrameLayout, the card, logo, title,
 * description, price, the counter include, the submit button and a plain view. Only the logo,
 * title, description and price receive values. The counter is observed as local field 0, and each
 * invalidate, pending check, lifecycle owner and binding pass is forwarded to it. Only the
 * view-model and invalidate bits (mask 0x6) rewrite this binding's own views; a counter change
 * alone just lets the counter bind itself.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lorretec.restaurantclub.R;

/**
 * Binds the up-sell popup's logo, name, description and unit price. The included counter is bound
 * by the dialog through upsellCounter.
 */
public class LayoutPopupUpsellInformationBindingImpl extends LayoutPopupUpsellInformationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots overall. Inside slot 1 (the card), the layout_counter include lands in slot
        // 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1,
            new String[] {"layout_counter"},
            new int[] {6},
            new int[] {R.layout.layout_counter});
        // The submit button and the view have ids but no expressions. They are listed here so they
        // get slots 7 and 8 for the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.upSellPopupSubmitButton, 7);
        sViewsWithIds.put(R.id.view, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutPopupUpsellInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutPopupUpsellInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is the counter binding.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.Button) bindings[7]
            , (pl.lorretec.restaurantclub.databinding.LayoutCounterBinding) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.popupCard.setTag(null);
        // Marks the counter as contained in this binding, so the counter's rebind requests go
        // through this binding.
        setContainedBinding(this.upsellCounter);
        this.upsellDescription.setTag(null);
        this.upsellLogo.setTag(null);
        this.upsellPrice.setTag(null);
        this.upsellTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: after construction the flags are 0x4. Since 0x4 & 0x6 = 4, the four
                // view setters run even with no view model, and the counter is invalidated as
                // well.
                mDirtyFlags = 0x4L;
        }
        upsellCounter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A popup with no dirty bits of its own still reports pending work while the counter has
        // unbound changes.
        if (upsellCounter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (56 == variableId) {
            setViewModel((pl.lorretec.restaurantclub.reservation.upsell.UpSellContract.Popup.InfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.lorretec.restaurantclub.reservation.upsell.UpSellContract.Popup.InfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The view-model bit here is 0x2, not 0x1, because 0x1 belongs to the counter field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The counter gets the same owner, so both bindings share one lifecycle owner.
        upsellCounter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUpsellCounter((pl.lorretec.restaurantclub.databinding.LayoutCounterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUpsellCounter(pl.lorretec.restaurantclub.databinding.LayoutCounterBinding UpsellCounter, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; other ids from the counter are ignored.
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
        pl.lorretec.restaurantclub.reservation.upsell.UpSellContract.Popup.InfoViewModel viewModel = mViewModel;
        com.brataro.utils.image.ImageResolver viewModelImage = null;
        java.lang.String viewModelName = null;
        java.lang.String viewModelDescription = null;
        com.brataro.utils.label.Label viewModelUnitPrice = null;

        // Bit 0x1 alone fails this 0x6 test, so a counter change never rewrites the title, logo,
        // description or price.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null view model leaves all four values null, and they are still handed to the
                // setters.
                if (viewModel != null) {
                    // read viewModel.image
                    viewModelImage = viewModel.getImage();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                    // read viewModel.unitPrice
                    viewModelUnitPrice = viewModel.getUnitPrice();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Name and description are plain strings set with the standard TextViewBindingAdapter.
            // The unit price is a Label and goes through setLabel.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.upsellDescription, viewModelDescription);
            pl.lorretec.restaurantclub.utils.databinding.ImageBinder.setSrcFromItem(this.upsellLogo, viewModelImage);
            pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt.setLabel(this.upsellPrice, viewModelUnitPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.upsellTitle, viewModelName);
        }
        // This call sits outside the mask check, so the counter gets its pass on every execution
        // of this binding.
        executeBindingsOn(upsellCounter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): upsellCounter
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
