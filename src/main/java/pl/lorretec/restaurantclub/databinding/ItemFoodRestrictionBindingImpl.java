/*
 * Binds a Label and an Image onto a single TextView: the label becomes its text and the image its
 * start drawable. Each setter sets its own dirty bit (0x1 for the label, 0x2 for the icon), while
 * invalidateAll uses 0x4. executeBindings then updates only what changed: the text under mask 0x5
 * and the drawable under 0x6. Setting only the icon therefore leaves the text untouched.
 */
package pl.lorretec.restaurantclub.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brataro.utils.label.Label;

import pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt;
import pl.lorretec.restaurantclub.utils.image.Image;

public class ItemFoodRestrictionBindingImpl extends ItemFoodRestrictionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * The TextView is both the root and the only view, so it carries the text and the icon
     * together.
     */
    @NonNull
    private final TextView mboundView0;

    public ItemFoodRestrictionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemFoodRestrictionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the one bit shared by both masks, so a single full invalidation refreshes
                // both the text and the drawable.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26: binding variable id of label, 21: of icon
        if (26 == variableId) {
            setLabel((Label) variable);
        }
        else if (21 == variableId) {
            setIcon((Image) variable);
        }
        else {
            // Ids other than label and icon are reported as not set; a value of the wrong type for
            // either id throws ClassCastException above.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(@Nullable Label Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable Image Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock; a setter called during the
            // pass sets new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Label label = mLabel;
        Image icon = mIcon;

        // Example: after setIcon alone the flags are 0x2. Since 0x2 & 0x5 is 0, the text is
        // skipped; since 0x2 & 0x6 is 0x2, the drawable is updated.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewDataBindingKt.setLabel(this.mboundView0, label);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewDataBindingKt.setDrawableStart(this.mboundView0, icon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): icon
        flag 2 (0x4L): null
    flag mapping end*/
}
