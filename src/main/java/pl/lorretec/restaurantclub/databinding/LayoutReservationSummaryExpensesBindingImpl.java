/*
 * Fills an expenses card from two view models: the summary model supplies a Prices LiveData (total
 * and amount to pay) and an enableVisa LiveData, and the expenses model supplies a LiveData list
 * of expense items. Setters and LiveData observers only set bits in mDirtyFlags and request a
 * rebind. executeBindings snapshots the bits, reads only the inputs whose masks match, and then
 * updates labels and visibility. The observed LiveData slots 0, 1 and 2 used by
 * updateLiveDataRegistration must stay aligned with onFieldChange, with the dirty bits 0x1, 0x2
 * and 0x4, and with the masks that test them.
 */
package pl.lorretec.restaurantclub.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.brataro.utils.label.Label;

import java.util.List;

import pl.lorretec.restaurantclub.R;
import pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryContract;
import pl.lorretec.restaurantclub.utils.databinding.DataBindingKt;
import pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt;

public class LayoutReservationSummaryExpensesBindingImpl extends LayoutReservationSummaryExpensesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four views have ids but no bound expressions; listing them puts them in slots 6 to
        // 9 so the base class gets direct references.
        sViewsWithIds.put(R.id.reservationSummaryExpensesTitle, 6);
        sViewsWithIds.put(R.id.reservationSummaryExpensesRecycler, 7);
        sViewsWithIds.put(R.id.reservationSummaryExpensesDivider, 8);
        sViewsWithIds.put(R.id.reservationSummaryAddDiscountButton, 9);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;

    public LayoutReservationSummaryExpensesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten views are mapped: 0 card root, 1 visa Compose container, 2 and 4 private text views,
        // 3 total price, 5 price to pay, and 6 to 9 the id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutReservationSummaryExpensesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData slots: prices, expense items and enableVisa.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.compose.ui.platform.ComposeView) bindings[1]
            );
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.reservationSummaryExpensesCard.setTag(null);
        this.reservationSummaryPriceToPay.setTag(null);
        this.reservationSummaryTotalPrice.setTag(null);
        this.visaExpandableContainer.setTag(null);
        setRootTag(root);
        // Begins with a full bind, which reads every input and sets every view property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough for a full bind because every input mask contains it: 0x29,
                // 0x2c, 0x2d and 0x32.
                mDirtyFlags = 0x20L;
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
        // Ids 55 and 56 match what each setter notifies; an unknown id returns false so the caller
        // knows nothing was set.
        if (55 == variableId) {
            setSummaryViewModel((pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryContract.ExpensesSummaryViewModel) variable);
        }
        else if (56 == variableId) {
            setViewModel((pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryContract.ExpensesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSummaryViewModel(@Nullable pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryContract.ExpensesSummaryViewModel SummaryViewModel) {
        this.mSummaryViewModel = SummaryViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x29 and 0x2c, so a new summary model re-reads prices and
            // enableVisa and moves both observers to the new LiveData objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryContract.ExpensesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 appears only in mask 0x32, so a new expenses model refreshes only the
            // card's visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match updateLiveDataRegistration: 0 prices, 1 expense items, 2 enableVisa. Each
        // handler accepts only fieldId 0, sets one dirty bit and returns true so the base class
        // schedules a rebind; anything else returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSummaryViewModelPrices((androidx.lifecycle.LiveData<pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryContract.ExpensesSummaryViewModel.Prices>) object, fieldId);
            case 1 :
                return onChangeViewModelExpenseItemsData((androidx.lifecycle.LiveData<java.util.List<pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryContract.ExpenseItem>>) object, fieldId);
            case 2 :
                return onChangeSummaryViewModelEnableVisa((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSummaryViewModelPrices(androidx.lifecycle.LiveData<pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryContract.ExpensesSummaryViewModel.Prices> SummaryViewModelPrices, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelExpenseItemsData(androidx.lifecycle.LiveData<java.util.List<pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryContract.ExpenseItem>> ViewModelExpenseItemsData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A list update sets 0x2, which only mask 0x32 checks, so prices and the
                        // visa container are not re-read.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSummaryViewModelEnableVisa(androidx.lifecycle.LiveData<java.lang.Boolean> SummaryViewModelEnableVisa, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x4 lies in 0x2c but not 0x29, so a visa change does not re-read
                        // prices.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so bits set while this pass runs trigger a
        // later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean summaryViewModelEnableVisaGetValue = null;
        LiveData<java.lang.Boolean> summaryViewModelEnableVisa = null;
        ReservationSummaryContract.ExpensesSummaryViewModel.Prices summaryViewModelPricesGetValue = null;
        LiveData<List<ReservationSummaryContract.ExpenseItem>> viewModelExpenseItemsData = null;
        Label summaryViewModelPricesTotal = null;
        LiveData<ReservationSummaryContract.ExpensesSummaryViewModel.Prices> summaryViewModelPrices = null;
        List<ReservationSummaryContract.ExpenseItem> viewModelExpenseItemsDataGetValue = null;
        ReservationSummaryContract.ExpensesSummaryViewModel summaryViewModel = mSummaryViewModel;
        boolean viewModelExpenseItemsDataJavaLangObjectNull = false;
        Label summaryViewModelPricesToPay = null;
        // The default 0 equals View.VISIBLE, but the value is applied only under mask 0x2c, where
        // it is always recomputed first.
        int summaryViewModelEnableVisaViewVISIBLEViewGONE = 0;
        boolean viewModelExpenseItemsDataGetValueNotEmpty = false;
        boolean summaryViewModelPricesTotalJavaLangObjectNull = false;
        ReservationSummaryContract.ExpensesViewModel viewModel = mViewModel;
        boolean summaryViewModelPricesToPayJavaLangObjectNull = false;
        boolean isEmpty__viewModelExpenseItemsDataGetValue = false;
        boolean expensesCardVisible = false;

        // The outer mask 0x2d gathers every bit touching the summary model: 0x1 prices, 0x4
        // enableVisa, 0x8 new summary model, 0x20 full bind.
        if ((dirtyFlags & 0x2dL) != 0) {


            // Example: a prices update leaves the flags at 0x1; 0x1 & 0x29 is nonzero so prices
            // are read, while 0x1 & 0x2c is 0 so enableVisa is skipped.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (summaryViewModel != null) {
                        // read summaryViewModel.getPrices()
                        summaryViewModelPrices = summaryViewModel.getPrices();
                    }
                    // Registering null when there is no summary model drops the observer from any
                    // earlier Prices LiveData.
                    updateLiveDataRegistration(0, summaryViewModelPrices);


                    if (summaryViewModelPrices != null) {
                        // read summaryViewModel.getPrices().getValue()
                        summaryViewModelPricesGetValue = summaryViewModelPrices.getValue();
                    }


                    // With no model, no LiveData or no current value, both labels stay null and
                    // both non-null checks below come out false.
                    if (summaryViewModelPricesGetValue != null) {
                        // read summaryViewModel.getPrices().getValue().getToPay()
                        summaryViewModelPricesToPay = summaryViewModelPricesGetValue.getToPay();
                        // read summaryViewModel.getPrices().getValue().getTotal()
                        summaryViewModelPricesTotal = summaryViewModelPricesGetValue.getTotal();
                    }


                    // read (summaryViewModel.getPrices().getValue().getToPay()) != (null)
                    summaryViewModelPricesToPayJavaLangObjectNull = (summaryViewModelPricesToPay) != (null);
                    // read (summaryViewModel.getPrices().getValue().getTotal()) != (null)
                    summaryViewModelPricesTotalJavaLangObjectNull = (summaryViewModelPricesTotal) != (null);
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (summaryViewModel != null) {
                        // read summaryViewModel.getEnableVisa()
                        summaryViewModelEnableVisa = summaryViewModel.getEnableVisa();
                    }
                    updateLiveDataRegistration(2, summaryViewModelEnableVisa);


                    // A null value unboxes to false, so with no model or no posted value the
                    // container is GONE.
                    if (summaryViewModelEnableVisa != null) {
                        // read summaryViewModel.getEnableVisa().getValue()
                        summaryViewModelEnableVisaGetValue = summaryViewModelEnableVisa.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(summaryViewModel.getEnableVisa().getValue())
                    boolean summaryViewModelEnableVisaGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(summaryViewModelEnableVisaGetValue);
                // The branch bits 0x80 and 0x40 are set only in the local copy of the flags, never
                // in mDirtyFlags, so they last for this pass alone.
                if((dirtyFlags & 0x2cL) != 0) {
                    if(summaryViewModelEnableVisaGetValueJavaLangBooleanFalse) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read summaryViewModel.getEnableVisa().getValue() ? View.VISIBLE : View.GONE
                    summaryViewModelEnableVisaViewVISIBLEViewGONE = ((summaryViewModelEnableVisaGetValueJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Mask 0x32 is 0x2 list update, 0x10 new expenses model or 0x20 full bind, and it is
        // independent of the summary masks.
        if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getExpenseItemsData()
                        viewModelExpenseItemsData = viewModel.getExpenseItemsData();
                    }
                    updateLiveDataRegistration(1, viewModelExpenseItemsData);


                    if (viewModelExpenseItemsData != null) {
                        // read viewModel.getExpenseItemsData().getValue()
                        viewModelExpenseItemsDataGetValue = viewModelExpenseItemsData.getValue();
                    }


                    // read (viewModel.getExpenseItemsData().getValue()) != (null)
                    viewModelExpenseItemsDataJavaLangObjectNull = (viewModelExpenseItemsDataGetValue) != (null);
                // 0x200 marks a non-null list and 0x100 a null one; only 0x200 is tested below, to
                // decide whether isEmpty may be called.
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelExpenseItemsDataJavaLangObjectNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }

        // Example: a non-null list with zero items sets 0x200, isEmpty is true and NotEmpty is
        // false; a null list skips this block and the ternary below yields false.
        if ((dirtyFlags & 0x200L) != 0) {

                    if (viewModelExpenseItemsDataGetValue != null) {
                        // read viewModel.getExpenseItemsData().getValue().isEmpty()
                        isEmpty__viewModelExpenseItemsDataGetValue = viewModelExpenseItemsDataGetValue.isEmpty();
                    }


                    // read !viewModel.getExpenseItemsData().getValue().isEmpty()
                    viewModelExpenseItemsDataGetValueNotEmpty = !isEmpty__viewModelExpenseItemsDataGetValue;
        }

        // The card is visible only for a non-null, non-empty list.
        if ((dirtyFlags & 0x32L) != 0) {

                    // read viewModel.getExpenseItemsData().getValue() != null ? !viewModel.getExpenseItemsData().getValue().isEmpty() : false
                    expensesCardVisible = viewModelExpenseItemsDataJavaLangObjectNull ? viewModelExpenseItemsDataGetValueNotEmpty : false;
        }
        // Each price text and its companion view (mboundView2 for the total, mboundView4 for the
        // amount to pay) get the same non-null check as their visibility input.
        if ((dirtyFlags & 0x29L) != 0) {

            DataBindingKt.setVisible(this.mboundView2, summaryViewModelPricesTotalJavaLangObjectNull);
            DataBindingKt.setVisible(this.mboundView4, summaryViewModelPricesToPayJavaLangObjectNull);
            TextViewDataBindingKt.setLabel(this.reservationSummaryPriceToPay, summaryViewModelPricesToPay);
            DataBindingKt.setVisible(this.reservationSummaryPriceToPay, summaryViewModelPricesToPayJavaLangObjectNull);
            TextViewDataBindingKt.setLabel(this.reservationSummaryTotalPrice, summaryViewModelPricesTotal);
            DataBindingKt.setVisible(this.reservationSummaryTotalPrice, summaryViewModelPricesTotalJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            DataBindingKt.setVisible(this.reservationSummaryExpensesCard, expensesCardVisible);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            this.visaExpandableContainer.setVisibility(summaryViewModelEnableVisaViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
