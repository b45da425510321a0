/*
 * Shows the PayU payment method held by a CreditCardViewModel: its brand image goes into an
 * ImageView and its name into a TextView, both inside a LinearLayout root. One LiveData, the view
 * model's payUMethod, is observed in local slot 0. A method change, a new view model or a full
 * invalidation each sets a bit in mDirtyFlags. Every such bit falls in the 0x7 mask, so
 * executeBindings re-reads the method and rewrites both views after any of them.
 */
package pl.lorretec.restaurantclub.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import pl.lorretec.restaurantclub.payment.payu.PayUPaymentMethod;
import pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryContract;
import pl.lorretec.restaurantclub.utils.databinding.DataBindingKt;

public class LayoutChoosePaymentPayuBindingImpl extends LayoutChoosePaymentPayuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    // dirty flag
    private long mDirtyFlags = -1L;

    public LayoutChoosePaymentPayuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the three views (root, image, text) out of root before delegating to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private LayoutChoosePaymentPayuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observer slot, used for the payUMethod LiveData.
        super(bindingComponent, root, 1);
        // initialize components
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);

        // mDirtyFlags starts with all bits set. invalidateAll replaces them with 0x4, which is
        // enough to run the first full bind.
        invalidateAll();
    }

    /**
     * Invalidates any flags that are currently set. This allows re-binding
     * to a new object graph referenced by the main data object.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies within 0x7, so both views are bound even with no view model; they then
                // get a null url and a null name.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Checks if any bindings have been invalidated. This allows the bindings
     * to perform a delayed invalidation pass from {@link #executeBindings()}.
     * @return True if bindings have been invalidated and {@link #executeBindings()}
     *         should be called immediately, false if invalidation will occur
     *         asynchronously.
     */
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
        // Ids other than the view model's return false, signalling that this layout has no such
        // variable.
        boolean variableSet = true;
        // 56: id of the viewModel variable
        if (56 == variableId) {
            setViewModel((ReservationSummaryContract.CreditCardViewModel) variable);
            return true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ReservationSummaryContract.CreditCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
                // 0x2 falls in the 0x7 mask, so a new or null model re-reads payUMethod and
                // re-registers slot 0.
                mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the viewModel property, and then schedules executeBindings.
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so every other localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPayUMethod((LiveData<PayUPaymentMethod>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPayUMethod(LiveData<PayUPaymentMethod> ViewModelPayUMethod, int fieldId) {
        // Only a whole-value change (fieldId 0) sets bit 0x1; returning true leads to a rebind.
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
            // Snapshot and reset under the lock; changes that arrive during the pass set new bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelPayUMethodImageUrl = null;
        String viewModelPayUMethodName = null;
        ReservationSummaryContract.CreditCardViewModel viewModel = mViewModel;
        PayUPaymentMethod viewModelPayUMethodAsPayUPaymentMethod = null;
        LiveData<PayUPaymentMethod> viewModelPayUMethod = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model the LiveData stays null, and the registration below still
                // runs with that null.
                if (viewModel != null) {
                    // read viewModel.payUMethod
                    viewModelPayUMethod = viewModel.getPayUMethod();
                }
                // Slot 0 always tracks the LiveData of the current model, or null.
                updateLiveDataRegistration(0, viewModelPayUMethod);


                if (viewModelPayUMethod != null) {
                    // read viewModel.payUMethod.getValue()
                    viewModelPayUMethodAsPayUPaymentMethod = viewModelPayUMethod.getValue();
                }


                // When the LiveData value is null, url and name stay null and both views still
                // receive those nulls below.
                if (viewModelPayUMethodAsPayUPaymentMethod != null) {
                    // read viewModel.payUMethod.getValue().brandImageUrl
                    viewModelPayUMethodImageUrl = viewModelPayUMethodAsPayUPaymentMethod.getBrandImageUrl();
                    // read viewModel.payUMethod.getValue().name
                    viewModelPayUMethodName = viewModelPayUMethodAsPayUPaymentMethod.getName();
                }
        }
        // This is the same mask as the reads above, so the views are written exactly when the
        // reads ran. For example, a method change sets 0x1, 0x1 & 0x7 = 1, and both views refresh.
        if ((dirtyFlags & 0x7L) != 0) {
            // The image is loaded first and the text is set second, each from the values read in
            // this pass.
            DataBindingKt.loadImage(this.mboundView1, viewModelPayUMethodImageUrl);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelPayUMethodName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.payUMethod
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
