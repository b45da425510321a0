/*
 * Binds one Label to a TextView that is the layout root. setLabel stores the label, sets dirty bit
 * 0x1 and requests a rebind. executeBindings passes the label to the helper setLabel whenever bit
 * 0x1 or the full-refresh bit 0x2 is set. The constructor's invalidateAll guarantees one pass even
 * when no label is ever set, and in that case null is passed.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemRestaurantOtherTagBindingImpl extends ItemRestaurantOtherTagBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds = null;
	// views
	@NonNull
	private final android.widget.TextView mboundView0;

	public ItemRestaurantOtherTagBindingImpl(
		@Nullable androidx.databinding.DataBindingComponent bindingComponent,
		@NonNull View root) {
		// There is one tagged view, the root TextView at index 0.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}

	private ItemRestaurantOtherTagBindingImpl(
		androidx.databinding.DataBindingComponent bindingComponent,
		View root,
		Object[] bindings) {
		super(bindingComponent, root, 0
		);
		this.mboundView0 = (android.widget.TextView) bindings[0];
		this.mboundView0.setTag(null);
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
		// 26 is the single id accepted here; any other id returns false and changes nothing.
		if (26 == variableId) {
			setLabel((com.brataro.utils.label.Label) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setLabel(@Nullable com.brataro.utils.label.Label Label) {
		this.mLabel = Label;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(26);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// The flags are copied and cleared under the lock, so a concurrent setLabel is picked
			// up by the next pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		com.brataro.utils.label.Label label = mLabel;

		if ((dirtyFlags & 0x3L) != 0) {
			pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt.setLabel(this.mboundView0, label);
		}
	}
	// dirty flag
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Nothing observable is bound, since the constructor passes 0 local fields, so a field
		// change never triggers a rebind.
		return false;
	}

	private long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): null
    flag mapping end*/
}
