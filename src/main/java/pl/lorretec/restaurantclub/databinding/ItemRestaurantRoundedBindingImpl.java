/*
 * Binds a RoundedRestaurantItem to a MaterialCardView card. setItem stores the item, sets dirty
 * bit 0x1 and schedules a rebind; executeBindings then copies the image, name, features, pricing
 * and rating into the card's views. Pricing and rating also each drive the visibility of their
 * TextView through a null check. The full-refresh bit 0x2, which invalidateAll sets in the
 * constructor, additionally enables setClipToDrawable on the image; a plain setItem does not
 * repeat that call.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.lorretec.restaurantclub.R;

public class ItemRestaurantRoundedBindingImpl extends ItemRestaurantRoundedBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * The Flow has no binding expression and so no tag; this map lets mapBindings place it at
	 * index 6 by R.id.restaurantPillsFlow.
	 */
	private static final android.util.SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.restaurantPillsFlow, 6);
	}

	// views
	@NonNull
	private final com.google.android.material.card.MaterialCardView mboundView0;

	public ItemRestaurantRoundedBindingImpl(
		@Nullable androidx.databinding.DataBindingComponent bindingComponent,
		@NonNull View root) {
		// Seven slots: index 0 is the card root, indices 1 to 5 are the tagged views, and index 6
		// is the Flow found by id.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}

	private ItemRestaurantRoundedBindingImpl(
		androidx.databinding.DataBindingComponent bindingComponent,
		View root,
		Object[] bindings) {
		// Indices follow tag numbers, not argument order: features is 3, image 1, Flow 6, price
		// range 5, rating 4 and title 2.
		super(bindingComponent, root, 0
			, (android.widget.TextView) bindings[3]
			, (android.widget.ImageView) bindings[1]
			, (androidx.constraintlayout.helper.widget.Flow) bindings[6]
			, (android.widget.TextView) bindings[5]
			, (android.widget.TextView) bindings[4]
			, (android.widget.TextView) bindings[2]
		);
		this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
		this.mboundView0.setTag(null);
		this.restaurantFeatures.setTag(null);
		this.restaurantImage.setTag(null);
		this.restaurantPriceRange.setTag(null);
		this.restaurantRating.setTag(null);
		// The Flow is missing from this list because it was found by id and has no binding tag to
		// clear.
		this.restaurantTitle.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// 25 is the single id routed to setItem; any other id returns false.
		if (25 == variableId) {
			setItem((pl.lorretec.restaurantclub.discovery.map.carousel.RoundedRestaurantItem) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setItem(@Nullable pl.lorretec.restaurantclub.discovery.map.carousel.RoundedRestaurantItem Item) {
		this.mItem = Item;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(25);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String itemFeatures = null;
		java.lang.String itemName = null;
		boolean itemRatingNotNull = false;
		com.brataro.utils.image.ImageResolver itemImage = null;
		com.brataro.utils.label.Label itemPricing = null;
		com.brataro.utils.label.Label itemRating = null;
		boolean itemPricingNotNull = false;
		pl.lorretec.restaurantclub.discovery.map.carousel.RoundedRestaurantItem item = mItem;

		if ((dirtyFlags & 0x3L) != 0) {


			// A null item leaves every value null and both NotNull flags false, so null reaches
			// each setter and the price and rating views get false.
			if (item != null) {
				// read item.image
				itemImage = item.getImage();
				// read item.name
				itemName = item.getName();
				// read item.pricing
				itemPricing = item.getPricing();
				// read item.features
				itemFeatures = item.getFeatures();
				// read item.rating
				itemRating = item.getRating();
			}


			// read item.pricing != null
			itemPricingNotNull = itemPricing != null;
			// read item.rating != null
			itemRatingNotNull = itemRating != null;
		}
		// 3L is the same mask as 0x3, so an item change or a full refresh rewrites all the
		// item-driven views.
		if ((dirtyFlags & 3L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.restaurantFeatures, itemFeatures);
			pl.lorretec.restaurantclub.utils.databinding.ImageBinder.setSrcFromItem(this.restaurantImage, itemImage);
			pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt.setLabel(this.restaurantPriceRange, itemPricing);
			pl.lorretec.restaurantclub.utils.databinding.DataBindingKt.setVisible(this.restaurantPriceRange, itemPricingNotNull);
			pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt.setLabel(this.restaurantRating, itemRating);
			pl.lorretec.restaurantclub.utils.databinding.DataBindingKt.setVisible(this.restaurantRating, itemRatingNotNull);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.restaurantTitle, itemName);
		}
		// This runs only when 0x2 is set, on the pass after construction or after an explicit
		// invalidateAll; a setItem on its own sets just 0x1.
		if ((dirtyFlags & 0x2L) != 0) {
			pl.lorretec.restaurantclub.utils.databinding.ImageBinder.setClipToDrawable(this.restaurantImage, true);
		}
	}
	// dirty flag
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Nothing observable is bound, since the constructor passes 0 local fields, so no field
		// change is ever handled.
		return false;
	}

	private long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
