/*
 * Binds a credit card view model to a layout with a FrameLayout root and one TextView: the card
 * number becomes the text's label and the card icon becomes its start drawable. The view model's
 * two LiveData properties are watched in local field slots 0 and 1. A change in either property, a
 * new view model or a full invalidation sets bits in mDirtyFlags. executeBindings later reads and
 * clears those bits to choose which of the two TextView setters to run. The flag mapping at the
 * end of the class lists what each bit means.
 */
package pl.lorretec.restaurantclub.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.brataro.utils.label.Label;

import pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryContract;
import pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt;
import pl.lorretec.restaurantclub.utils.image.Image;

/**
 * The mViewModel field read and written here is inherited rather than declared in this class.
 */
public class LayoutChangeCreditCardBindingImpl extends LayoutChangeCreditCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Maps the two views (count 2) out of root with no included layouts and no extra view ids,
     * then hands the resulting array to the private constructor.
     */
    public LayoutChangeCreditCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private LayoutChangeCreditCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 gives one observer slot to each LiveData the bindings watch:
        // slot 0 for the card number and slot 1 for the card icon.
        super(bindingComponent, root, 2);
        // initialize components
        this.mboundView0 = (FrameLayout) bindings[0];
        // Each view's tag is reset to null once the view has been taken from the bindings array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Links this binding to its root view so the binding can later be looked up from that
        // view.
        setRootTag(root);

        // mDirtyFlags starts with every bit set. invalidateAll narrows it to 0x8, which both masks
        // in executeBindings (0xd and 0xe) include, so the first pass fills the label and the
        // drawable even before a view model is set.
        invalidateAll();
    }

    /**
     * Invalidates any flags that are currently set. This allows re-binding
     * to a new object graph referenced by the main data object.
     */
    @Override
    public void invalidateAll() {
        // This is an assignment, not an OR: any pending bits are replaced by 0x8, which alone
        // triggers every binding.
        synchronized(this) {
                mDirtyFlags = 8;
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
            // Any non-zero flag means a rebind is still owed. The check uses the same lock as
            // every writer of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the view model's returns false, which tells the caller this layout has
        // no such variable.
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
                // Bit 0x4 lies in both masks, so a new view model, including null, makes both
                // LiveData properties be re-read and re-registered.
                mDirtyFlags |= 0x4L;
        }
        // Announces the viewModel property change to this binding's observers, and then schedules
        // executeBindings.
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the card number
        // LiveData and 1 is the card icon. Any other slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCardNumber((LiveData<Label>) object, fieldId);
            case 1 :
                return onChangeViewModelCardIcon((LiveData<Image>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCardNumber(LiveData<Label> ViewModelCardNumber, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks the number dirty. It returns
        // true so that a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardIcon(LiveData<Image> ViewModelCardIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 appears only in the 0xe mask, so an icon change refreshes the
                    // drawable and leaves the label alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A change that arrives during this pass
        // sets fresh bits and schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReservationSummaryContract.CreditCardViewModel viewModel = mViewModel;
        Label viewModelCardNumberAsLabel = null;
        Image viewModelCardIconAsImage = null;
        LiveData<Image> viewModelCardIcon = null;
        LiveData<Label> viewModelCardNumber = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1|0x4|0x8. For example, a card number change (0x1) gives 0x1 & 0xd = 1 and
            // enters this block, while an icon change (0x2) gives 0 and skips it.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.cardNumber
                    viewModelCardNumber = viewModel.getCardNumber();
                }
                // Registration runs even when the LiveData is null, so slot 0 always follows the
                // current view model, including after that model becomes null.
                updateLiveDataRegistration(0, viewModelCardNumber);

                // A null LiveData or a null value leaves the label null, and it is passed to
                // setLabel as is.
                if (viewModelCardNumber != null) {
                    // read viewModel.cardNumber.getValue()
                    viewModelCardNumberAsLabel = viewModelCardNumber.getValue();
                }
            }

            // 0xe is 0x2|0x4|0x8: an icon change, a new view model, or a full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.cardIcon
                    viewModelCardIcon = viewModel.getCardIcon();
                }
                // Slot 1 is updated the same way as slot 0, tracking the card icon LiveData of the
                // current model or null.
                updateLiveDataRegistration(1, viewModelCardIcon);

                if (viewModelCardIcon != null) {
                    // read viewModel.cardIcon.getValue()
                    viewModelCardIconAsImage = viewModelCardIcon.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null image is passed through unchanged to setDrawableStart.
            TextViewDataBindingKt.setDrawableStart(this.mboundView1, viewModelCardIconAsImage);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewDataBindingKt.setLabel(this.mboundView1, viewModelCardNumberAsLabel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.cardNumber
        flag 1 (0x2L): viewModel.cardIcon
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
