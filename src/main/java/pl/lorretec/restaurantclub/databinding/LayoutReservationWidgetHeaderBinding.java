/*
 * Declares the typed handle for the reservation widget header layout: text views for the date-time
 * and for the people count with price, an expand image button and a progress-capable reserve
 * button. It also holds two bindable view models: the summary model feeds the text, and the button
 * model drives the reserve button. A concrete subclass supplies both setters and the refresh
 * logic. The static inflate and bind methods resolve through this layout's resource and fall back
 * to the default binding component.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.lorretec.restaurantclub.R;
import pl.lorretec.restaurantclub.restaurant.reservation.ReservationWidgetContract;
import pl.lorretec.restaurantclub.ui.button.ButtonViewModel;
import pl.lorretec.restaurantclub.ui.button.CircularProgressButton;

/**
 * Base type for the reservation widget header: the chosen date and party summary, the reserve
 * button and the button that expands the widget.
 */
public abstract class LayoutReservationWidgetHeaderBinding extends ViewDataBinding {

    /**
     * All four views are final and handed in by the subclass constructor. reservationExpandButton
     * gets no value or listener from the binding, so any behaviour must be set by the code holding
     * it.
     */
    @NonNull
    public final TextView peopleCountWithPrice;
    @NonNull
    public final TextView reservationDateTime;
    @NonNull
    public final ImageButton reservationExpandButton;
    @NonNull
    public final CircularProgressButton reserveButton;
    /**
     * Kept apart from mViewModel: the reserve button's enabled state, progress and taps come from
     * this model, while the text comes from the other.
     */
    @Bindable
    protected ButtonViewModel mButtonViewModel;
    @Bindable
    protected ReservationWidgetContract.SummaryViewModel mViewModel;

    /**
     * _localFieldCount sizes the base class's per-slot observer storage. The two TextView
     * arguments share a type, so passing them in the wrong order would still compile.
     */
    protected LayoutReservationWidgetHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView peopleCountWithPrice, TextView reservationDateTime, ImageButton reservationExpandButton, CircularProgressButton reserveButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.peopleCountWithPrice = peopleCountWithPrice;
        this.reservationDateTime = reservationDateTime;
        this.reservationExpandButton = reservationExpandButton;
        this.reserveButton = reserveButton;
    }

    /**
     * Implemented by the subclass, which marks the button-related views for refresh before
     * requesting a rebind.
     */
    public abstract void setButtonViewModel(@Nullable ButtonViewModel buttonViewModel);

    @Nullable
    public ButtonViewModel getButtonViewModel() {
        return mButtonViewModel;
    }

    /**
     * Implemented by the subclass, which marks only the two text views for refresh.
     */
    public abstract void setViewModel(@Nullable ReservationWidgetContract.SummaryViewModel viewModel);

    @Nullable
    public ReservationWidgetContract.SummaryViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot true adds the inflated header to root. With false, root only supplies the
     * header's layout parameters.
     */
    @NonNull
    public static LayoutReservationWidgetHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutReservationWidgetHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutReservationWidgetHeaderBinding>inflateInternal(inflater, R.layout.layout_reservation_widget_header, root, attachToRoot, component);
    }

    /**
     * No parent is given here, so the caller must attach the returned root view itself.
     */
    @NonNull
    public static LayoutReservationWidgetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutReservationWidgetHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutReservationWidgetHeaderBinding>inflateInternal(inflater, R.layout.layout_reservation_widget_header, null, false, component);
    }

    /**
     * Wraps a header view that is already inflated. The view must be this layout's root.
     */
    @NonNull
    public static LayoutReservationWidgetHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutReservationWidgetHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutReservationWidgetHeaderBinding)bind(component, view, R.layout.layout_reservation_widget_header);
    }
}
