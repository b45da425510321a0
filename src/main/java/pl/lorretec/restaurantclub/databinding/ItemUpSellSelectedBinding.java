/*
 * Declares the views of a selected up-sell row and the item they show, and offers the ways to
 * create it: inflate from R.layout.item_up_sell_selected, with or without a parent, or bind to a
 * view already inflated from that layout. Each entry point without a component argument forwards
 * to its deprecated counterpart with DataBindingUtil's default component, and setItem is left
 * abstract.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.lorretec.restaurantclub.R;
import pl.lorretec.restaurantclub.reservation.upsell.UpSellContract;

/**
 * Base type for a selected up-sell row: logo, name, quantity and total price of one item.
 */
public abstract class ItemUpSellSelectedBinding extends ViewDataBinding {

    @NonNull
    public final ImageView upSellItemLogo;
    @NonNull
    public final TextView upSellItemPrice;
    @NonNull
    public final TextView upSellItemQuantity;
    @NonNull
    public final TextView upSellItemText1;
    /**
     * Read by the implementation's executeBindings; setting it through setItem is what raises the
     * dirty flag and the change notice.
     */
    @Bindable
    protected UpSellContract.SelectedUpSellItem mItem;

    /**
     * Receives views already located in the inflated layout; _localFieldCount is the number of
     * observed slots the implementation tracks.
     */
    protected ItemUpSellSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView upSellItemLogo, TextView upSellItemPrice, TextView upSellItemQuantity, TextView upSellItemText1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.upSellItemLogo = upSellItemLogo;
        this.upSellItemPrice = upSellItemPrice;
        this.upSellItemQuantity = upSellItemQuantity;
        this.upSellItemText1 = upSellItemText1;
    }

    /**
     * The implementation stores the item, marks it dirty and schedules a rebind, so the views
     * change on the next pass rather than at once.
     */
    public abstract void setItem(@Nullable UpSellContract.SelectedUpSellItem item);

    @Nullable
    public UpSellContract.SelectedUpSellItem getItem() {
        return mItem;
    }

    @NonNull
    public static ItemUpSellSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUpSellSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemUpSellSelectedBinding>inflateInternal(inflater, R.layout.item_up_sell_selected, root, attachToRoot, component);
    }

    @NonNull
    public static ItemUpSellSelectedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUpSellSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root gets no parent layout parameters and is not attached.
        return ViewDataBinding.<ItemUpSellSelectedBinding>inflateInternal(inflater, R.layout.item_up_sell_selected, null, false, component);
    }

    @NonNull
    public static ItemUpSellSelectedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUpSellSelectedBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view instead of inflating; the cast assumes the view was inflated from
        // item_up_sell_selected.
        return (ItemUpSellSelectedBinding)bind(component, view, R.layout.item_up_sell_selected);
    }
}
