/*
 * Concrete binding for the partners-with-label row: a LinearLayout root holds a TextView for the
 * title and an ImageView for the image, both filled from SponsorsSection.SponsorViewModel.
 * setViewModel, reached directly or through setVariable with id 56, stores the model, ORs in dirty
 * bit 0x1, notifies property listeners and requests a rebind; invalidateAll sets 0x2. In
 * executeBindings the flags are copied and reset under the object lock. If either bit is set, the
 * title goes to setLabel and the image goes to setSrcFromItem.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutFestivalPartnersWithLabelBindingImpl extends LayoutFestivalPartnersWithLabelBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    /**
     * All bits are set at creation, so hasPendingBindings reports true until the first pass clears
     * them.
     */
    private long mDirtyFlags = -1L;

    public LayoutFestivalPartnersWithLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutFestivalPartnersWithLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings already found the view by its tag, so the tag is reset to null.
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
            // This is a plain assignment of 0x2, which still passes the 0x3 test in
            // executeBindings, so both views refresh.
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
        // Only id 56 is accepted; any other id returns false and leaves mViewModel unchanged.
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
        // Property listeners for id 56 are told now; the views update only when the requested
        // rebind runs.
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen together, so a model set during the pass marks the binding
            // dirty again for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.lorretec.restaurantclub.components.sponsors.SponsorsSection.SponsorViewModel viewModel = mViewModel;
        com.brataro.utils.label.Label viewModelTitle = null;
        com.brataro.utils.image.ImageResolver viewModelImage = null;

        // Example: invalidateAll gives 0x2, and 0x2 & 0x3 = 2, so the getters are read again even
        // with no model change.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves both locals null, and those nulls still reach the adapters.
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
