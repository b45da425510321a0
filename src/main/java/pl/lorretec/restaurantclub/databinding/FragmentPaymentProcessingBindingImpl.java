/*
 * Fills the payment processing views from a plain DialogViewModel. setViewModel stores the model,
 * marks it dirty and requests a rebind; executeBindings then pushes the title, error message,
 * subtitle and button visibility, and the flipper's displayed child, into the views. It registers
 * no LiveData or observable fields, and onFieldChange always returns false. So the views change
 * only when setViewModel or invalidateAll starts a new pass.
 */
package pl.lorretec.restaurantclub.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brataro.utils.label.Label;
import com.google.android.material.button.MaterialButton;

import pl.lorretec.restaurantclub.R;
import pl.lorretec.restaurantclub.reservation.summary.payment.PaymentProcessingContract;
import pl.lorretec.restaurantclub.utils.databinding.DataBindingKt;
import pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt;
import pl.lorretec.restaurantclub.utils.view.SmartViewFlipper;

public class FragmentPaymentProcessingBindingImpl extends FragmentPaymentProcessingBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The success image and the progress bar have no expressions. They take fixed slots 6 and
        // 7 of the eight-slot bindings array only so the constructor can expose them as fields.
        sViewsWithIds.put(R.id.paymentProcessingSuccessView, 6);
        sViewsWithIds.put(R.id.paymentProcessingProgress, 7);
    }

    /**
     * Bit 1 means a new view model and bit 2 a full refresh. executeBindings acts on either
     * through mask 3.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentPaymentProcessingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentPaymentProcessingBindingImpl(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // The 0 local field count matches onFieldChange, which has no slots to handle.
        super(bindingComponent, root, 0, (MaterialButton) bindings[5], (TextView) bindings[4], (ProgressBar) bindings[7], (TextView) bindings[2], (ImageView) bindings[6], (TextView) bindings[1], (SmartViewFlipper) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.paymentProcessingButton.setTag(null);
        this.paymentProcessingFailView.setTag(null);
        this.paymentProcessingSubtitle.setTag(null);
        this.paymentProcessingTitle.setTag(null);
        this.paymentProcessingViewSwitcher.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the views get their defaults even if no model is ever set:
        // hidden button and subtitle, null labels and child value 0.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Accepts only id 56, the same id that setViewModel passes to notifyPropertyChanged. Any other
     * id returns false and the variable is ignored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (56 == variableId) {
            setViewModel((PaymentProcessingContract.DialogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable PaymentProcessingContract.DialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    /**
     * Nothing is registered for observation, so no field change can ever need a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        Label errorMessage;
        Label title;
        boolean showSubtitle;
        boolean isCancelable;
        int displayedChildId;
        // Taking and clearing the bits under the lock means a setViewModel that races with this
        // pass queues another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PaymentProcessingContract.DialogViewModel viewModel = this.mViewModel;
        // The getters are read once per pass. A later change inside the model shows only after the
        // next setViewModel or invalidateAll.
        if ((dirtyFlags & 3) != 0) {
            if (viewModel != null) {
                showSubtitle = viewModel.getShowSubtitle();
                title = viewModel.getTitle();
                isCancelable = viewModel.isCancelable();
                errorMessage = viewModel.getErrorMessage();
                displayedChildId = viewModel.getDisplayedChildId();
            } else {
                // A null model falls back to defaults: null labels, hidden subtitle and cancel
                // button, and displayed child 0.
                errorMessage = null;
                title = null;
                showSubtitle = false;
                isCancelable = false;
                displayedChildId = 0;
            }
        } else {
            errorMessage = null;
            title = null;
            showSubtitle = false;
            isCancelable = false;
            displayedChildId = 0;
        }
        if ((dirtyFlags & 3) != 0) {
            // All five views are updated together whenever either bit is set. A null Label goes
            // straight to setLabel.
            DataBindingKt.setVisible(this.paymentProcessingButton, isCancelable);
            TextViewDataBindingKt.setLabel(this.paymentProcessingFailView, errorMessage);
            DataBindingKt.setVisible(this.paymentProcessingSubtitle, showSubtitle);
            TextViewDataBindingKt.setLabel(this.paymentProcessingTitle, title);
            // Passes the model's displayed-child value to the flipper unchanged, or 0 when there
            // is no model.
            SmartViewFlipper.setDisplayedChild(this.paymentProcessingViewSwitcher, displayedChildId);
        }
    }
}
