/*
 * Fills the single TextView of the album filter item from two values: the Image becomes its start
 * drawable and the Label its text. Setters OR a bit into mDirtyFlags and request a rebind;
 * executeBindings clears the bits and applies only the parts whose mask matches, while
 * invalidateAll forces both.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemAlbumLargeFilterBindingImpl extends ItemAlbumLargeFilterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * mapBindings fills a one-slot array; slot 0 is the root, which is the title TextView itself.
     */
    public ItemAlbumLargeFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemAlbumLargeFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: neither value is watched, so a change made inside the same Label
        // or Image shows only after its setter is called again or the binding is invalidated.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[0]);
        this.itemAlbumFilterTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 is in both masks used below, so a full refresh sets the drawable and the
                // text.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 26 selects the label and 21 the icon; any other id returns false.
        if (26 == variableId) {
            setLabel((com.brataro.utils.label.Label) variable);
        }
        else if (21 == variableId) {
            setIcon((pl.lorretec.restaurantclub.utils.image.Image) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLabel(@Nullable com.brataro.utils.label.Label Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setIcon(@Nullable pl.lorretec.restaurantclub.utils.image.Image Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen together under the lock, so a setter called during this pass
        // schedules a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brataro.utils.label.Label label = mLabel;
        pl.lorretec.restaurantclub.utils.image.Image icon = mIcon;

        // Mask 0x6 means the icon changed or a full refresh is pending. Example: setIcon sets 0x2;
        // 0x2 & 0x6 is nonzero but 0x2 & 0x5 is zero, so only the drawable is updated.
        if ((dirtyFlags & 0x6L) != 0) {

            pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt.setDrawableStart(this.itemAlbumFilterTitle, icon);
        }
        // Mask 0x5 means the label changed or a full refresh is pending; when both run, the
        // drawable is set before the text.
        if ((dirtyFlags & 0x5L) != 0) {

            pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt.setLabel(this.itemAlbumFilterTitle, label);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): icon
        flag 2 (0x4L): null
    flag mapping end*/
}
