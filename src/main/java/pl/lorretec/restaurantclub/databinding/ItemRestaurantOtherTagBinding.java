/*
 * Declares a binding for R.layout.item_restaurant_other_tag that holds one nullable Label variable
 * and exposes no view fields. Static inflate and bind overloads fill in the default binding
 * component when none is passed. They then route through inflateInternal or the base bind with
 * this layout id. setLabel is abstract: the subclass stores mLabel and schedules the rebind, and
 * getLabel only reads the field.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.lorretec.restaurantclub.R;

public abstract class ItemRestaurantOtherTagBinding extends ViewDataBinding {
	// variables
	@Bindable
	protected com.brataro.utils.label.Label mLabel;

	/**
	 * No views are passed in; the only bound view is the root, which the subclass holds.
	 */
	protected ItemRestaurantOtherTagBinding(Object _bindingComponent, View _root, int _localFieldCount
	) {
		super(_bindingComponent, _root, _localFieldCount);
	}

	//getters and setters
	public abstract void setLabel(@Nullable com.brataro.utils.label.Label Label);

	@Nullable
	public com.brataro.utils.label.Label getLabel() {
		return mLabel;
	}

	@NonNull
	public static ItemRestaurantOtherTagBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ItemRestaurantOtherTagBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return androidx.databinding.ViewDataBinding.<ItemRestaurantOtherTagBinding>inflateInternal(inflater, R.layout.item_restaurant_other_tag, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static ItemRestaurantOtherTagBinding inflate(@NonNull android.view.LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ItemRestaurantOtherTagBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
		// Inflates detached, with no parent and attachToRoot false, so the caller adds the view
		// itself.
		return androidx.databinding.ViewDataBinding.<ItemRestaurantOtherTagBinding>inflateInternal(inflater, R.layout.item_restaurant_other_tag, null, false, bindingComponent);
	}

	@NonNull
	public static ItemRestaurantOtherTagBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ItemRestaurantOtherTagBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// Casts the base bind result, which is produced for the item_restaurant_other_tag layout
		// id.
		return (ItemRestaurantOtherTagBinding)bind(bindingComponent, view, R.layout.item_restaurant_other_tag);
	}
}
