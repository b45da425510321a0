/*
 * Concrete binding for the main-sponsor card: it keeps the card root, a TextView and an ImageView,
 * and copies the view model's title and image into them. Setting the model through setViewModel or
 * setVariable raises dirty bit 0x1 and requests a rebind, while invalidateAll raises bit 0x2.
 * executeBindings takes and clears the flags under the object lock. When either bit is set, it
 * reads getTitle and getImage and passes them to the setLabel and setSrcFromItem adapters.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutFestivalMainSponsorBindingImpl extends LayoutFestivalMainSponsorBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    /**
     * Bit 0x1 means the view model changed and bit 0x2 means a full refresh; the starting value of
     * -1 keeps the binding pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public LayoutFestivalMainSponsorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutFestivalMainSponsorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // mapBindings has already found this view through its tag, so the tag is reset to null
        // here; the same is done for each bound view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so any earlier model bit is dropped; the 0x3 mask
            // in executeBindings still catches 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 56 is the same variable id that setViewModel reports through notifyPropertyChanged; any
        // other id leaves the model untouched and returns false.
        if (56 == variableId) {
            setViewModel((pl.lorretec.restaurantclub.components.sponsors.SponsorsSection.SponsorViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.lorretec.restaurantclub.components.sponsors.SponsorsSection.SponsorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed under one lock, so a setViewModel that arrives after
            // this point sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.lorretec.restaurantclub.components.sponsors.SponsorsSection.SponsorViewModel viewModel = mViewModel;
        com.brataro.utils.label.Label viewModelTitle = null;
        com.brataro.utils.image.ImageResolver viewModelImage = null;

        // Example: after construction invalidateAll leaves 0x2, and a following setViewModel makes
        // it 0x3; 0x3 & 0x3 = 3, so the model is read.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model, title and image both stay null, and null is handed to both
            // adapters below.
            if (viewModel != null) {
                // read viewModel.getTitle()
                viewModelTitle = viewModel.getTitle();
                // read viewModel.getImage()
                viewModelImage = viewModel.getImage();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt.setLabel(this.mboundView1, viewModelTitle);
            pl.lorretec.restaurantclub.utils.databinding.ImageBinder.setSrcFromItem(this.mboundView2, viewModelImage);
        }
    }

}
