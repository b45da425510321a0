/*
 * Declares the binding for the invoice-info layout. It holds the one TextView that shows the
 * invoice recipient number and the bindable InvoiceViewModel, and leaves setViewModel to the
 * subclass that does the binding. Each static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_invoice_info, and the overloads
 * without a component pass DataBindingUtil's default one.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.lorretec.restaurantclub.R;
import pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryContract;

public abstract class LayoutInvoiceInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView reservationSummaryInvoiceNumber;
    /**
     * Written by the subclass's setViewModel and returned unchanged by getViewModel.
     */
    @Bindable
    protected ReservationSummaryContract.InvoiceViewModel mViewModel;
    /**
     * _localFieldCount is the number of observer slots the subclass needs, and the TextView is
     * taken from the subclass's views array.
     */
    protected LayoutInvoiceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView reservationSummaryInvoiceNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reservationSummaryInvoiceNumber = reservationSummaryInvoiceNumber;
    }
    public abstract void setViewModel(@Nullable ReservationSummaryContract.InvoiceViewModel viewModel);
    @Nullable
    public ReservationSummaryContract.InvoiceViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static LayoutInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutInvoiceInfoBinding>inflateInternal(inflater, R.layout.layout_invoice_info, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<LayoutInvoiceInfoBinding>inflateInternal(inflater, R.layout.layout_invoice_info, null, false, component);
    }
    public static LayoutInvoiceInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutInvoiceInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view was inflated from layout_invoice_info.
        return (LayoutInvoiceInfoBinding)bind(component, view, R.layout.layout_invoice_info);
    }
}
