/*
 * Declares the typed handle for the reservation actions footer layout: the add-to-calendar, cancel
 * and edit buttons, plus the bindable view model that drives them. A concrete subclass supplies
 * setViewModel and the refresh logic. Every static inflate and bind method resolves through this
 * layout's resource, and the versions without a component argument pass the default binding
 * component.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.lorretec.restaurantclub.R;
import pl.lorretec.restaurantclub.reservation.summary.review.ActionsFooterContract;

/**
 * Base type for the reservation actions footer. The view model tells the actions apart by the id
 * of the clicked button.
 */
public abstract class LayoutReservationActionsFooterBinding extends ViewDataBinding {

    /**
     * The three button fields are final and set once by the constructor from views the subclass
     * pulls out of the inflated layout, so callers can use them as soon as the binding exists.
     */
    @NonNull
    public final Button reservationActionsAddToCalendar;
    @NonNull
    public final Button reservationActionsCancel;
    @NonNull
    public final Button reservationActionsEdit;
    /**
     * getViewModel returns this field. It is written only by the subclass's setViewModel, which
     * also schedules a rebind.
     */
    @Bindable
    protected ActionsFooterContract.ViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observed slots to keep listeners for. The
     * button arguments must arrive in this exact order, because all three share one type and a
     * swap would still compile.
     */
    protected LayoutReservationActionsFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, Button reservationActionsAddToCalendar, Button reservationActionsCancel, Button reservationActionsEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reservationActionsAddToCalendar = reservationActionsAddToCalendar;
        this.reservationActionsCancel = reservationActionsCancel;
        this.reservationActionsEdit = reservationActionsEdit;
    }

    /**
     * The subclass implements this so it can record which views depend on the view model before
     * requesting a rebind.
     */
    public abstract void setViewModel(@Nullable ActionsFooterContract.ViewModel viewModel);

    @Nullable
    public ActionsFooterContract.ViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * When attachToRoot is true the inflated footer is added to root. When it is false, root only
     * supplies layout parameters for the footer.
     */
    @NonNull
    public static LayoutReservationActionsFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutReservationActionsFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutReservationActionsFooterBinding>inflateInternal(inflater, R.layout.layout_reservation_actions_footer, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must add the returned root view to a container
     * itself.
     */
    @NonNull
    public static LayoutReservationActionsFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutReservationActionsFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutReservationActionsFooterBinding>inflateInternal(inflater, R.layout.layout_reservation_actions_footer, null, false, component);
    }

    /**
     * Wraps a footer view that already exists, such as one included in another layout. The view
     * must be this layout's root.
     */
    @NonNull
    public static LayoutReservationActionsFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutReservationActionsFooterBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutReservationActionsFooterBinding)bind(component, view, R.layout.layout_reservation_actions_footer);
    }
}
