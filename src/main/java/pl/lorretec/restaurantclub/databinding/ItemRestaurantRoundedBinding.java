/*
 * Declares the rounded restaurant card binding: six public view fields for the image, title,
 * features, rating, price range and the pills Flow helper. The nullable RoundedRestaurantItem
 * variable drives them. Static inflate overloads build R.layout.item_restaurant_rounded through
 * inflateInternal, and bind overloads wrap a view that is already inflated. The overloads without
 * a component fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
 * setItem is abstract, so the subclass decides how a new item is stored and when the views
 * refresh.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.lorretec.restaurantclub.R;
import pl.lorretec.restaurantclub.discovery.map.carousel.RoundedRestaurantItem;

public abstract class ItemRestaurantRoundedBinding extends ViewDataBinding {
	// views
	@NonNull
	public final android.widget.TextView restaurantFeatures;
	@NonNull
	public final android.widget.ImageView restaurantImage;
	/**
	 * The Flow helper gets no bound value; the subclass finds it by id rather than by a binding
	 * tag.
	 */
	@NonNull
	public final androidx.constraintlayout.helper.widget.Flow restaurantPillsFlow;
	@NonNull
	public final android.widget.TextView restaurantPriceRange;
	@NonNull
	public final android.widget.TextView restaurantRating;
	@NonNull
	public final android.widget.TextView restaurantTitle;
	// variables
	@Bindable
	protected RoundedRestaurantItem mItem;

	/**
	 * Parameters come in field-name order, not layout order; the subclass picks each one from its
	 * own array index.
	 */
	protected ItemRestaurantRoundedBinding(Object _bindingComponent, View _root, int _localFieldCount
		, android.widget.TextView restaurantFeatures
		, android.widget.ImageView restaurantImage
		, androidx.constraintlayout.helper.widget.Flow restaurantPillsFlow
		, android.widget.TextView restaurantPriceRange
		, android.widget.TextView restaurantRating
		, android.widget.TextView restaurantTitle
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.restaurantFeatures = restaurantFeatures;
		this.restaurantImage = restaurantImage;
		this.restaurantPillsFlow = restaurantPillsFlow;
		this.restaurantPriceRange = restaurantPriceRange;
		this.restaurantRating = restaurantRating;
		this.restaurantTitle = restaurantTitle;
	}

	//getters and setters
	public abstract void setItem(@Nullable RoundedRestaurantItem Item);

	@Nullable
	public RoundedRestaurantItem getItem() {
		return mItem;
	}

	@NonNull
	public static ItemRestaurantRoundedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ItemRestaurantRoundedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return androidx.databinding.ViewDataBinding.<ItemRestaurantRoundedBinding>inflateInternal(inflater, R.layout.item_restaurant_rounded, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static ItemRestaurantRoundedBinding inflate(@NonNull android.view.LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ItemRestaurantRoundedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
		// Inflates detached, with no parent, and leaves attachment to the caller.
		return androidx.databinding.ViewDataBinding.<ItemRestaurantRoundedBinding>inflateInternal(inflater, R.layout.item_restaurant_rounded, null, false, bindingComponent);
	}

	@NonNull
	public static ItemRestaurantRoundedBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ItemRestaurantRoundedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// Casts the base bind result, which is produced for the item_restaurant_rounded layout id.
		return (ItemRestaurantRoundedBinding)bind(bindingComponent, view, R.layout.item_restaurant_rounded);
	}
}
