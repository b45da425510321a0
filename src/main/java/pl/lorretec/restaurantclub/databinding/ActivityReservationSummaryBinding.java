/*
 * Declares the data-bound view of the reservation summary screen. It holds a container, title,
 * subtitle and motivator text views, a scrollable area with its inner container, and a toolbar. It
 * also keeps two separate nullable models, one for the header and one for the motivator.
 * Subclasses write them through the abstract setters, and the getters return them. Static inflate
 * and bind overloads load or attach the activity_reservation_summary layout, use the default
 * binding component when none is given, and cast the result to this type.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import pl.lorretec.restaurantclub.R;
import pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryContract;

public abstract class ActivityReservationSummaryBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout reservationSummaryContainer;
    @NonNull
    public final TextView reservationSummaryMotivator;
    @NonNull
    public final NestedScrollView reservationSummaryScrollableContent;
    @NonNull
    public final LinearLayout reservationSummaryScrollableContentContainer;
    @NonNull
    public final TextView reservationSummarySubtitle;
    @NonNull
    public final TextView reservationSummaryTitle;
    @NonNull
    public final MaterialToolbar reservationSummaryToolbar;
    /**
     * Stays null until setMotivatorViewModel is called; the two models are set separately, so
     * either can be null while the other is present.
     */
    @Bindable
    protected ReservationSummaryContract.MotivatorViewModel mMotivatorViewModel;
    @Bindable
    protected ReservationSummaryContract.HeaderViewModel mHeaderViewModel;

    protected ActivityReservationSummaryBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            FrameLayout reservationSummaryContainer,
            TextView reservationSummaryMotivator,
            NestedScrollView reservationSummaryScrollableContent,
            LinearLayout reservationSummaryScrollableContentContainer,
            TextView reservationSummarySubtitle,
            TextView reservationSummaryTitle,
            MaterialToolbar reservationSummaryToolbar
    ) {
        // The base class gets the number of observable slots; the view fields below are final and
        // are never reassigned after construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.reservationSummaryContainer = reservationSummaryContainer;
        this.reservationSummaryMotivator = reservationSummaryMotivator;
        this.reservationSummaryScrollableContent = reservationSummaryScrollableContent;
        this.reservationSummaryScrollableContentContainer = reservationSummaryScrollableContentContainer;
        this.reservationSummarySubtitle = reservationSummarySubtitle;
        this.reservationSummaryTitle = reservationSummaryTitle;
        this.reservationSummaryToolbar = reservationSummaryToolbar;
    }

    /**
     * Left abstract so a subclass decides how the new model reaches the views; this class only
     * stores nothing itself and reads the protected field in the getter.
     */
    public abstract void setMotivatorViewModel(
            @Nullable ReservationSummaryContract.MotivatorViewModel motivatorViewModel
    );

    @Nullable
    public ReservationSummaryContract.MotivatorViewModel getMotivatorViewModel() {
        return mMotivatorViewModel;
    }

    /**
     * Same contract as setMotivatorViewModel, applied to the header model.
     */
    public abstract void setHeaderViewModel(
            @Nullable ReservationSummaryContract.HeaderViewModel headerViewModel
    );

    @Nullable
    public ReservationSummaryContract.HeaderViewModel getHeaderViewModel() {
        return mHeaderViewModel;
    }

    @NonNull
    public static ActivityReservationSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and delegates to the four-argument overload, which attaches
        // to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityReservationSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ActivityReservationSummaryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_reservation_summary, root, attachToRoot, component));
    }

    @NonNull
    public static ActivityReservationSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReservationSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Parent is fixed to null and attach to false, so the inflated view comes back detached.
        return ((ActivityReservationSummaryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_reservation_summary, null, false, component));
    }

    @NonNull
    public static ActivityReservationSummaryBinding bind(@NonNull View view) {
        // Adds the default component and delegates to the overload that binds with the summary
        // layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityReservationSummaryBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id passed here lets the base class pick the binding class that matches this
        // layout.
        return (ActivityReservationSummaryBinding)bind(component, view, R.layout.activity_reservation_summary);
    }
}
