/*
 * Binds the invoice-info card to an InvoiceViewModel that exposes two LiveData values, a
 * recipient-number Label and an action Image, both shown on the same TextView. Each LiveData has
 * its own observer slot (0 and 1) and its own dirty bit, with 0x4 for a new view model and 0x8 for
 * a full rebind. executeBindings combines these bits into two masks, so a change in one LiveData
 * re-reads and re-applies only its own value: the label through setLabel and the image as an end
 * drawable through setDrawableEndCompat.
 */
package pl.lorretec.restaurantclub.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutInvoiceInfoBindingImpl extends LayoutInvoiceInfoBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both null: the two views are found only through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public LayoutInvoiceInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the views array size: the MaterialCardView root and the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutInvoiceInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here 2 is the number of LiveData observer slots, one per view model LiveData.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.reservationSummaryInvoiceNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit 0x8, which both masks in executeBindings include.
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
        if (56 == variableId) {
            setViewModel((pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryContract.InvoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryContract.InvoiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks, so a new view model re-reads and re-registers both LiveData
            // values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the recipient-number LiveData and slot 1 the action-image LiveData,
                // matching the updateLiveDataRegistration calls in executeBindings.
                return onChangeViewModelInvoiceRecipientNumber((androidx.lifecycle.LiveData<com.brataro.utils.label.Label>) object, fieldId);
            case 1 :
                return onChangeViewModelInvoiceActionImage((androidx.lifecycle.LiveData<pl.lorretec.restaurantclub.utils.image.Image>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInvoiceRecipientNumber(androidx.lifecycle.LiveData<com.brataro.utils.label.Label> ViewModelInvoiceRecipientNumber, int fieldId) {
        // Only field id 0 sets the bit; any other id returns false and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInvoiceActionImage(androidx.lifecycle.LiveData<pl.lorretec.restaurantclub.utils.image.Image> ViewModelInvoiceActionImage, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.brataro.utils.label.Label> viewModelInvoiceRecipientNumber = null;
        pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryContract.InvoiceViewModel viewModel = mViewModel;
        com.brataro.utils.label.Label viewModelInvoiceRecipientNumberGetValue = null;
        androidx.lifecycle.LiveData<pl.lorretec.restaurantclub.utils.image.Image> viewModelInvoiceActionImage = null;
        pl.lorretec.restaurantclub.utils.image.Image viewModelInvoiceActionImageGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8: recipient number changed, new view model, or full rebind. If
            // only the image LiveData fires, flags are 0x2 and 0x2 & 0xd is 0, so the label is
            // neither re-read nor re-set.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.invoiceRecipientNumber
                        viewModelInvoiceRecipientNumber = viewModel.getInvoiceRecipientNumber();
                    }
                    // Moves the slot-0 observer to the current LiveData; when the view model is
                    // null the value is null and the old observer is removed.
                    updateLiveDataRegistration(0, viewModelInvoiceRecipientNumber);


                    if (viewModelInvoiceRecipientNumber != null) {
                        // read viewModel.invoiceRecipientNumber.getValue()
                        viewModelInvoiceRecipientNumberGetValue = viewModelInvoiceRecipientNumber.getValue();
                    }
            }
            // 0xe is 0x2 | 0x4 | 0x8, the image counterpart of 0xd; a flags value of 0x1 skips
            // this block.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.invoiceActionImage
                        viewModelInvoiceActionImage = viewModel.getInvoiceActionImage();
                    }
                    updateLiveDataRegistration(1, viewModelInvoiceActionImage);


                    if (viewModelInvoiceActionImage != null) {
                        // read viewModel.invoiceActionImage.getValue()
                        viewModelInvoiceActionImageGetValue = viewModelInvoiceActionImage.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives null when there is no view model or the LiveData has no value yet.
            pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt.setLabel(this.reservationSummaryInvoiceNumber, viewModelInvoiceRecipientNumberGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Sets the drawable on the same TextView as the label; the two updates touch different
            // properties, which is why each can run alone.
            pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt.setDrawableEndCompat(this.reservationSummaryInvoiceNumber, viewModelInvoiceActionImageGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.invoiceRecipientNumber
        flag 1 (0x2L): viewModel.invoiceActionImage
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
