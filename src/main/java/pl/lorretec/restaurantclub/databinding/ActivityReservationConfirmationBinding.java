/*
 * Declares the data-bound view of the reservation confirmation screen: two material buttons, a
 * toolbar and a nullable view model that subclasses fill through setViewModel. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with the
 * activity_reservation_confirmation layout id. Each casts the result to this type, and uses the
 * default binding component when none is given.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import pl.lorretec.restaurantclub.R;
import pl.lorretec.restaurantclub.reservation.confirmation.ReservationConfirmationContract;

public abstract class ActivityReservationConfirmationBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton reservationAddToCalendarButton;
    @NonNull
    public final MaterialButton reservationConfirmationShareButton;
    @NonNull
    public final MaterialToolbar toolbar;
    /**
     * Written by the subclass in setViewModel; it stays null until a model is set, and
     * getViewModel returns it as is.
     */
    @Bindable
    protected ReservationConfirmationContract.ViewModel mViewModel;

    protected ActivityReservationConfirmationBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            MaterialButton reservationAddToCalendarButton,
            MaterialButton reservationConfirmationShareButton,
            MaterialToolbar toolbar
    ) {
        // _localFieldCount tells the base class how many observable slots to reserve for change
        // tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.reservationAddToCalendarButton = reservationAddToCalendarButton;
        this.reservationConfirmationShareButton = reservationConfirmationShareButton;
        this.toolbar = toolbar;
    }

    /**
     * ActivityReservationConfirmationBindingImpl stores the model here, marks it dirty and
     * requests a rebind.
     */
    public abstract void setViewModel(@Nullable ReservationConfirmationContract.ViewModel viewModel);

    @Nullable
    public ReservationConfirmationContract.ViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityReservationConfirmationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and delegates to the deprecated overload, which does the
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityReservationConfirmationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ActivityReservationConfirmationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_reservation_confirmation, root, attachToRoot, component));
    }

    @NonNull
    public static ActivityReservationConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is never attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReservationConfirmationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ((ActivityReservationConfirmationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_reservation_confirmation, null, false, component));
    }

    @NonNull
    public static ActivityReservationConfirmationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityReservationConfirmationBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds a view already inflated from this layout; the layout id lets the base class pick
        // the matching binding class.
        return (ActivityReservationConfirmationBinding)bind(component, view, R.layout.activity_reservation_confirmation);
    }
}
