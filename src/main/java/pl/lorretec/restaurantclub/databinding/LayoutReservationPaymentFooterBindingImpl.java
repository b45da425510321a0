/*
 * Binds a reservation payment footer to six view models. The footer holds a card whose visibility
 * follows the payment method type, a view flipper that shows one of two included payment layouts,
 * a regulations checkbox with two-way binding, a label with links, and a progress button. Setters
 * and LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits under the lock, re-registers LiveData observers, updates only the views
 * whose inputs changed, then binds the two included layouts. Taps on the card and the button come
 * back through _internalCallbackOnClick by source id and go to the matching view model's onTap.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.brataro.utils.label.Label;

import pl.lorretec.restaurantclub.payment.method.PaymentMethodType;
import pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryContract;
import pl.lorretec.restaurantclub.reservation.summary.confirm.PaymentSummaryViewModel;
import pl.lorretec.restaurantclub.reservation.summary.payment.LabelViewModel;
import pl.lorretec.restaurantclub.ui.button.ButtonViewModel;
import pl.lorretec.restaurantclub.ui.button.CircularProgressButton;
import pl.lorretec.restaurantclub.ui.input.CheckBoxViewModel;
import pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt;
import pl.lorretec.restaurantclub.utils.view.SmartViewFlipper;

/**
 * Implementing the generated OnClickListener.Listener lets each click listener created in the
 * constructor call back into _internalCallbackOnClick with the source id it was built with.
 */
public class LayoutReservationPaymentFooterBindingImpl extends LayoutReservationPaymentFooterBinding implements pl.lorretec.restaurantclub.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view tree maps into 12 binding slots, the same count passed to mapBindings in the
        // public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // Both included layouts sit inside the view in slot 2, which is the flipper, and their
        // binding objects go into slots 9 and 10.
        sIncludes.setIncludes(2, 
            new String[] {"layout_change_credit_card", "layout_choose_payment_payu"},
            new int[] {9, 10},
            new int[] {pl.lorretec.restaurantclub.R.layout.layout_change_credit_card,
                pl.lorretec.restaurantclub.R.layout.layout_choose_payment_payu});
        // These views are found by resource id instead of binding tags; slots 6, 7 and 8 are
        // wrapped with their own bind() in the constructor, and slot 11 is passed to the base
        // class as it is.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pl.lorretec.restaurantclub.R.id.reservationSummaryChoosePayment, 6);
        sViewsWithIds.put(pl.lorretec.restaurantclub.R.id.reservationSummaryPaymentBlik, 7);
        sViewsWithIds.put(pl.lorretec.restaurantclub.R.id.reservationSummaryPaymentVisaMobile, 8);
        sViewsWithIds.put(pl.lorretec.restaurantclub.R.id.reservationSummaryRegulationsCard, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView1;
    @NonNull
    private final pl.lorretec.restaurantclub.utils.view.SmartViewFlipper mboundView2;
    /**
     * Built with source id 2 and set on the reserve-and-pay button, so a tap reaches the sender
     * view model.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    /**
     * Built with source id 1 and set on the outer card (slot 1), so a tap reaches the credit card
     * view model.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    /**
     * Inverse half of the checkbox's two-way binding: when the checkbox changes, its new state is
     * written into the checkbox view model's isChecked LiveData. If the view model or its LiveData
     * is null, the change is dropped and the view model keeps its old value. The write comes back
     * as a change on observed slot 6, which sets bit 0x40 and sets the checkbox to the value it
     * already shows.
     */
    private InverseBindingListener reservationSummaryRegulationsandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of festivalRegulationsCheckboxViewModel.isChecked()
            boolean callbackArg_0 = reservationSummaryRegulations.isChecked();
            // localize variables for thread safety
            // festivalRegulationsCheckboxViewModel.isChecked()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> festivalRegulationsCheckboxViewModelIsChecked = null;
            // festivalRegulationsCheckboxViewModel != null
            boolean festivalRegulationsCheckboxViewModelJavaLangObjectNull = false;
            // festivalRegulationsCheckboxViewModel
            pl.lorretec.restaurantclub.ui.input.CheckBoxViewModel festivalRegulationsCheckboxViewModel = mFestivalRegulationsCheckboxViewModel;

            festivalRegulationsCheckboxViewModelJavaLangObjectNull = (festivalRegulationsCheckboxViewModel) != (null);
            if (festivalRegulationsCheckboxViewModelJavaLangObjectNull) {
                festivalRegulationsCheckboxViewModelIsChecked = festivalRegulationsCheckboxViewModel.isChecked();
                if (festivalRegulationsCheckboxViewModelIsChecked != null) {
                    festivalRegulationsCheckboxViewModelIsChecked.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    // DIRTY BITS
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills the 12 slots, using sIncludes for the included
     * layouts and sViewsWithIds for views found by id.
     */
    public LayoutReservationPaymentFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutReservationPaymentFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class is told there are 9 observable slots, numbered 0 to 8 as handled in
        // onFieldChange. Slots 6 to 8 are plain views, so each is wrapped in its own binding when
        // present and left null when absent. Slots 9 and 10 already hold the included bindings.
        super(bindingComponent, root, 9
            , (pl.lorretec.restaurantclub.databinding.LayoutChangeCreditCardBinding) bindings[9]
            , (bindings[6] != null) ? pl.lorretec.restaurantclub.databinding.LayoutChoosePaymentBinding.bind((android.view.View) bindings[6]) : null
            , (bindings[7] != null) ? pl.lorretec.restaurantclub.databinding.LayoutChoosePaymentBlikBinding.bind((android.view.View) bindings[7]) : null
            , (pl.lorretec.restaurantclub.databinding.LayoutChoosePaymentPayuBinding) bindings[10]
            , (bindings[8] != null) ? pl.lorretec.restaurantclub.databinding.LayoutChoosePaymentVisaMobileBinding.bind((android.view.View) bindings[8]) : null
            , (android.widget.CheckBox) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (pl.lorretec.restaurantclub.ui.button.CircularProgressButton) bindings[5]
            );
        // Clearing each bound view's tag removes the marker the layout used to locate the view
        // during mapping.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (pl.lorretec.restaurantclub.utils.view.SmartViewFlipper) bindings[2];
        this.mboundView2.setTag(null);
        // Registers both included bindings as children of this one.
        setContainedBinding(this.reservationSummaryChangeCreditCard);
        setContainedBinding(this.reservationSummaryPaymentPayU);
        this.reservationSummaryRegulations.setTag(null);
        this.reservationSummaryRegulationsLabel.setTag(null);
        this.reservationSummaryReserveAndPayButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new pl.lorretec.restaurantclub.generated.callback.OnClickListener(this, 2);
        mCallback34 = new pl.lorretec.restaurantclub.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings to set every view and to attach the listeners, which
        // are attached only on a full rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x8000 is part of every mask in executeBindings, so this one
        // bit makes each branch run.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // The included bindings are invalidated too, so a full rebind also refreshes their
        // content.
        reservationSummaryChangeCreditCard.invalidateAll();
        reservationSummaryPaymentPayU.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding has any dirty bit, or if either included binding still has work
     * pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (reservationSummaryChangeCreditCard.hasPendingBindings()) {
            return true;
        }
        if (reservationSummaryPaymentPayU.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps a variable id to its typed setter; an unknown id changes nothing and returns false,
        // so the caller can tell the variable does not belong to this layout. For example, id 40
        // goes to setPaymentViewModel and id 99 returns false.
        boolean variableSet = true;
        if (11 == variableId) {
            setCreditCardViewModel((pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryContract.CreditCardViewModel) variable);
        }
        else if (40 == variableId) {
            setPaymentViewModel((pl.lorretec.restaurantclub.reservation.summary.confirm.PaymentSummaryViewModel) variable);
        }
        else if (4 == variableId) {
            setButtonLabelViewModel((pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryContract.ButtonViewModel) variable);
        }
        else if (17 == variableId) {
            setFestivalRegulationsLabelViewModel((pl.lorretec.restaurantclub.reservation.summary.payment.LabelViewModel) variable);
        }
        else if (16 == variableId) {
            setFestivalRegulationsCheckboxViewModel((pl.lorretec.restaurantclub.ui.input.CheckBoxViewModel) variable);
        }
        else if (50 == variableId) {
            setSenderViewModel((pl.lorretec.restaurantclub.ui.button.ButtonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows one pattern: store the reference, mark its own dirty bit under the lock,
     * tell property observers of this binding, then schedule a rebind. Bit 0x200 drives the
     * flipper's displayed child and the view model given to both included layouts. The card's
     * click handler reads the field at tap time.
     */
    @Override
    public void setCreditCardViewModel(@Nullable pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryContract.CreditCardViewModel CreditCardViewModel) {
        this.mCreditCardViewModel = CreditCardViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Bit 0x400 drives only the card's visibility, through the payment method type.
     */
    @Override
    public void setPaymentViewModel(@Nullable pl.lorretec.restaurantclub.reservation.summary.confirm.PaymentSummaryViewModel PaymentViewModel) {
        this.mPaymentViewModel = PaymentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    /**
     * Bit 0x800 drives the label on the reserve-and-pay button.
     */
    @Override
    public void setButtonLabelViewModel(@Nullable pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryContract.ButtonViewModel ButtonLabelViewModel) {
        this.mButtonLabelViewModel = ButtonLabelViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 drives the text of the regulations label.
     */
    @Override
    public void setFestivalRegulationsLabelViewModel(@Nullable pl.lorretec.restaurantclub.reservation.summary.payment.LabelViewModel FestivalRegulationsLabelViewModel) {
        this.mFestivalRegulationsLabelViewModel = FestivalRegulationsLabelViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 drives the checkbox state. The inverse listener also reads this field when the
     * user toggles the box.
     */
    @Override
    public void setFestivalRegulationsCheckboxViewModel(@Nullable pl.lorretec.restaurantclub.ui.input.CheckBoxViewModel FestivalRegulationsCheckboxViewModel) {
        this.mFestivalRegulationsCheckboxViewModel = FestivalRegulationsCheckboxViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Bit 0x4000 drives the button's enabled and progress state. The button's click handler reads
     * this field at tap time.
     */
    @Override
    public void setSenderViewModel(@Nullable pl.lorretec.restaurantclub.ui.button.ButtonViewModel SenderViewModel) {
        this.mSenderViewModel = SenderViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both included bindings get the same owner, so their LiveData observers follow the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        reservationSummaryChangeCreditCard.setLifecycleOwner(lifecycleOwner);
        reservationSummaryPaymentPayU.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used with updateLiveDataRegistration, or the observable
        // slot of an included binding. Each handler sets bit 1 << slot; for example, slot 5
        // (payment method type) sets 0x20. An unknown slot returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeFestivalRegulationsLabelViewModelLabel((androidx.lifecycle.LiveData<Label>) object, fieldId);
            case 1 :
                return onChangeReservationSummaryPaymentPayU((pl.lorretec.restaurantclub.databinding.LayoutChoosePaymentPayuBinding) object, fieldId);
            case 2 :
                return onChangeSenderViewModelIsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeReservationSummaryChangeCreditCard((pl.lorretec.restaurantclub.databinding.LayoutChangeCreditCardBinding) object, fieldId);
            case 4 :
                return onChangeCreditCardViewModelContentDisplayedChild((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangePaymentViewModelPaymentMethodType((androidx.lifecycle.MutableLiveData<pl.lorretec.restaurantclub.payment.method.PaymentMethodType>) object, fieldId);
            case 6 :
                return onChangeFestivalRegulationsCheckboxViewModelIsChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeSenderViewModelIsProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeButtonLabelViewModelButtonLabel((androidx.lifecycle.LiveData<Label>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFestivalRegulationsLabelViewModelLabel(androidx.lifecycle.LiveData<Label> FestivalRegulationsLabelViewModelLabel, int fieldId) {
        // Only fieldId 0 (the whole object changed) marks the binding dirty and returns true; any
        // other field id is ignored. The other handlers below use the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2 when the included PayU binding reports a whole-object change. No mask in
     * executeBindings reads this bit, but hasPendingBindings does.
     */
    private boolean onChangeReservationSummaryPaymentPayU(pl.lorretec.restaurantclub.databinding.LayoutChoosePaymentPayuBinding ReservationSummaryPaymentPayU, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSenderViewModelIsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> SenderViewModelIsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8 for the included credit card binding, with the same effect as the PayU handler.
     */
    private boolean onChangeReservationSummaryChangeCreditCard(pl.lorretec.restaurantclub.databinding.LayoutChangeCreditCardBinding ReservationSummaryChangeCreditCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreditCardViewModelContentDisplayedChild(androidx.lifecycle.LiveData<java.lang.Integer> CreditCardViewModelContentDisplayedChild, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentViewModelPaymentMethodType(androidx.lifecycle.MutableLiveData<pl.lorretec.restaurantclub.payment.method.PaymentMethodType> PaymentViewModelPaymentMethodType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFestivalRegulationsCheckboxViewModelIsChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FestivalRegulationsCheckboxViewModelIsChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSenderViewModelIsProgress(androidx.lifecycle.LiveData<java.lang.Boolean> SenderViewModelIsProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonLabelViewModelButtonLabel(androidx.lifecycle.LiveData<Label> ButtonLabelViewModelButtonLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives while views are being
        // bound sets new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so every branch in this pass works with the same view
        // models even if a setter runs at the same time.
        ReservationSummaryContract.CreditCardViewModel creditCardViewModel = mCreditCardViewModel;
        PaymentSummaryViewModel paymentViewModel = mPaymentViewModel;
        ReservationSummaryContract.ButtonViewModel buttonLabelViewModel = mButtonLabelViewModel;
        LabelViewModel festivalRegulationsLabelViewModel = mFestivalRegulationsLabelViewModel;
        CheckBoxViewModel festivalRegulationsCheckboxViewModel = mFestivalRegulationsCheckboxViewModel;
        ButtonViewModel senderViewModel = mSenderViewModel;
        // creditCardViewModel.contentDisplayedChild.getValue(), unboxed
        int creditCardViewModelContentDisplayedChildGetValue = 0;
        // isPaymentViewModelPaymentMethodTypeFullDiscount ? View.GONE : View.VISIBLE
        int paymentViewModelPaymentMethodTypeFullDiscountViewGONEViewVISIBLE = 0;
        // buttonLabelViewModel.buttonLabel.getValue()
        Label buttonLabelViewModelButtonLabelGetValue = null;
        // festivalRegulationsLabelViewModel.label.getValue()
        Label festivalRegulationsLabelViewModelLabelGetValue = null;
        // festivalRegulationsCheckboxViewModel.isChecked().getValue(), unboxed
        boolean festivalRegulationsCheckboxViewModelIsCheckedGetValue = false;
        // senderViewModel.isEnabled().getValue(), unboxed
        boolean senderViewModelIsEnabledGetValue = false;
        // senderViewModel.isProgress().getValue(), unboxed
        boolean senderViewModelIsProgressGetValue = false;

        // 0x8210 combines full rebind, a new credit card view model (0x200) and a change in its
        // displayed-child LiveData (0x10).
        if ((dirtyFlags & 0x8210L) != 0) {
            LiveData<Integer> creditCardViewModelContentDisplayedChild = null;
            if (creditCardViewModel != null) {
                // read creditCardViewModel.contentDisplayedChild
                creditCardViewModelContentDisplayedChild = creditCardViewModel.getContentDisplayedChild();
            }
            // Observes the current LiveData in slot 4 and replaces any earlier registration there.
            // A null argument leaves slot 4 with nothing to observe.
            updateLiveDataRegistration(4, creditCardViewModelContentDisplayedChild);

            // safeUnbox turns a missing view model, a missing LiveData or a null value into 0, so
            // the flipper then shows its first child.
            creditCardViewModelContentDisplayedChildGetValue = ViewDataBinding.safeUnbox(creditCardViewModelContentDisplayedChild != null ? creditCardViewModelContentDisplayedChild.getValue() : null);
        }
        // 0x8420 combines full rebind, a new payment view model (0x400) and a change in the
        // payment method type (0x20).
        if ((dirtyFlags & 0x8420L) != 0) {
            MutableLiveData<PaymentMethodType> paymentViewModelPaymentMethodType = null;
            PaymentMethodType paymentViewModelPaymentMethodTypeGetValue = null;
            if (paymentViewModel != null) {
                // read paymentViewModel.paymentMethodType
                paymentViewModelPaymentMethodType = paymentViewModel.getPaymentMethodType();
            }
            updateLiveDataRegistration(5, paymentViewModelPaymentMethodType);

            if (paymentViewModelPaymentMethodType != null) {
                // read paymentViewModel.paymentMethodType.getValue()
                paymentViewModelPaymentMethodTypeGetValue = paymentViewModelPaymentMethodType.getValue();
            }

            // read paymentViewModel.paymentMethodType.getValue() instanceof PaymentMethodType.FullDiscount
            boolean paymentViewModelPaymentMethodTypeFullDiscount = (paymentViewModelPaymentMethodTypeGetValue) instanceof PaymentMethodType.FullDiscount;
            if((dirtyFlags & 0x8420L) != 0) {
                if(paymentViewModelPaymentMethodTypeFullDiscount) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

            paymentViewModelPaymentMethodTypeFullDiscountViewGONEViewVISIBLE = ((paymentViewModelPaymentMethodTypeFullDiscount) ? (View.GONE) : (View.VISIBLE));
        }
        // 0x8900 combines full rebind, a new button label view model (0x800) and a change in its
        // label LiveData (0x100).
        if ((dirtyFlags & 0x8900L) != 0) {
            LiveData<Label> buttonLabelViewModelButtonLabel = null;
            if (buttonLabelViewModel != null) {
                // read buttonLabelViewModel.buttonLabel
                buttonLabelViewModelButtonLabel = buttonLabelViewModel.getButtonLabel();
            }
            updateLiveDataRegistration(8, buttonLabelViewModelButtonLabel);

            if (buttonLabelViewModelButtonLabel != null) {
                // read buttonLabelViewModel.buttonLabel.getValue()
                buttonLabelViewModelButtonLabelGetValue = buttonLabelViewModelButtonLabel.getValue();
            }
        }
        // 0x9001 combines full rebind, a new regulations label view model (0x1000) and a change in
        // its label LiveData (0x1).
        if ((dirtyFlags & 0x9001L) != 0) {
            LiveData<Label> festivalRegulationsLabelViewModelLabel = null;
            if (festivalRegulationsLabelViewModel != null) {
                // read festivalRegulationsLabelViewModel.label
                festivalRegulationsLabelViewModelLabel = festivalRegulationsLabelViewModel.getLabel();
            }
            updateLiveDataRegistration(0, festivalRegulationsLabelViewModelLabel);

            if (festivalRegulationsLabelViewModelLabel != null) {
                // read festivalRegulationsLabelViewModel.label.getValue()
                festivalRegulationsLabelViewModelLabelGetValue = festivalRegulationsLabelViewModelLabel.getValue();
            }
        }
        // 0xa040 combines full rebind, a new checkbox view model (0x2000) and a change in
        // isChecked (0x40). A null anywhere unboxes to false, which leaves the box unchecked.
        if ((dirtyFlags & 0xa040L) != 0) {
            MutableLiveData<Boolean> festivalRegulationsCheckboxViewModelIsChecked = null;
            if (festivalRegulationsCheckboxViewModel != null) {
                // read festivalRegulationsCheckboxViewModel.isChecked()
                festivalRegulationsCheckboxViewModelIsChecked = festivalRegulationsCheckboxViewModel.isChecked();
            }
            updateLiveDataRegistration(6, festivalRegulationsCheckboxViewModelIsChecked);

            festivalRegulationsCheckboxViewModelIsCheckedGetValue = ViewDataBinding.safeUnbox(festivalRegulationsCheckboxViewModelIsChecked != null ? festivalRegulationsCheckboxViewModelIsChecked.getValue() : null);
        }
        // 0xc084 is the union of the two sub-masks below. A new sender view model (0x4000) or a
        // full rebind re-reads both values, while a single LiveData change re-reads only its own.
        // For example, with only 0x80 set, only isProgress is read again.
        if ((dirtyFlags & 0xc084L) != 0) {
            if ((dirtyFlags & 0xc004L) != 0) {
                LiveData<Boolean> senderViewModelIsEnabled = null;
                if (senderViewModel != null) {
                    // read senderViewModel.isEnabled()
                    senderViewModelIsEnabled = senderViewModel.isEnabled();
                }
                updateLiveDataRegistration(2, senderViewModelIsEnabled);

                // A missing sender view model or a null value yields false, so the button is
                // disabled.
                senderViewModelIsEnabledGetValue = ViewDataBinding.safeUnbox(senderViewModelIsEnabled != null ? senderViewModelIsEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                LiveData<Boolean> senderViewModelIsProgress = null;
                if (senderViewModel != null) {
                    // read senderViewModel.isProgress()
                    senderViewModelIsProgress = senderViewModel.isProgress();
                }
                updateLiveDataRegistration(7, senderViewModelIsProgress);

                // A missing sender view model or a null value yields false, so no progress is
                // shown.
                senderViewModelIsProgressGetValue = ViewDataBinding.safeUnbox(senderViewModelIsProgress != null ? senderViewModelIsProgress.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x8420L) != 0) {
            // Visibility is set on the card that holds the flipper, so a FullDiscount hides both
            // included payment layouts along with it.
            this.mboundView1.setVisibility(paymentViewModelPaymentMethodTypeFullDiscountViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x8210L) != 0) {
                pl.lorretec.restaurantclub.utils.view.SmartViewFlipper.setDisplayedChild(this.mboundView2, creditCardViewModelContentDisplayedChildGetValue);
        }
        // These run only on a full rebind, because the listeners and the link handling do not
        // depend on any view model. They are attached once after construction and after each
        // invalidateAll.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.mboundView1.setOnClickListener(mCallback34);
            // No plain change listener is passed, only the inverse listener, so user toggles reach
            // the view model through reservationSummaryRegulationsandroidCheckedAttrChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.reservationSummaryRegulations, (android.widget.CompoundButton.OnCheckedChangeListener)null, reservationSummaryRegulationsandroidCheckedAttrChanged);
            pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt.setTextWithLinks(this.reservationSummaryRegulationsLabel, true);
            this.reservationSummaryReserveAndPayButton.setOnClickListener(mCallback35);
        }
        // The same credit card view model is given to both included layouts; their bindings then
        // apply it in executeBindingsOn below.
        if ((dirtyFlags & 0x8200L) != 0) {
            this.reservationSummaryChangeCreditCard.setViewModel(creditCardViewModel);
            this.reservationSummaryPaymentPayU.setViewModel(creditCardViewModel);
        }
        if ((dirtyFlags & 0xa040L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.reservationSummaryRegulations, festivalRegulationsCheckboxViewModelIsCheckedGetValue);
        }
        if ((dirtyFlags & 0x9001L) != 0) {
            pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt.setLabel(this.reservationSummaryRegulationsLabel, festivalRegulationsLabelViewModelLabelGetValue);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            pl.lorretec.restaurantclub.ui.button.CircularProgressButton.setProgressShown(this.reservationSummaryReserveAndPayButton, senderViewModelIsProgressGetValue);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            this.reservationSummaryReserveAndPayButton.setEnabled(senderViewModelIsEnabledGetValue);
        }
        if ((dirtyFlags & 0x8900L) != 0) {
            pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt.setLabel(this.reservationSummaryReserveAndPayButton, buttonLabelViewModelButtonLabelGetValue);
        }
        // Included bindings are executed last, after this pass has handed them their view models.
        executeBindingsOn(reservationSummaryChangeCreditCard);
        executeBindingsOn(reservationSummaryPaymentPayU);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was built with: 2 for the reserve-and-pay button and 1
        // for the card. The view model field is read at tap time, so a tap uses the latest setter
        // value. A tap with no view model set does nothing.
        switch(sourceId) {
            case 2: {
                // senderViewModel
                pl.lorretec.restaurantclub.ui.button.ButtonViewModel senderViewModel = mSenderViewModel;
                // senderViewModel != null
                boolean senderViewModelJavaLangObjectNull = false;

                senderViewModelJavaLangObjectNull = (senderViewModel) != (null);
                if (senderViewModelJavaLangObjectNull) {
                    senderViewModel.onTap();
                }
                break;
            }
            case 1: {
                // creditCardViewModel
                pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryContract.CreditCardViewModel creditCardViewModel = mCreditCardViewModel;
                // creditCardViewModel != null
                boolean creditCardViewModelJavaLangObjectNull = false;

                creditCardViewModelJavaLangObjectNull = (creditCardViewModel) != (null);
                if (creditCardViewModelJavaLangObjectNull) {
                    creditCardViewModel.onTap();
                }
                break;
            }
        }
    }
}
