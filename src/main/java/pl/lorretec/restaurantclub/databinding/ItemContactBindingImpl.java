/*
 * Copies one ContactItem into the item_contact views. A setter or invalidateAll records a dirty
 * bit under the object's lock and requests a rebind. executeBindings then takes and clears the
 * bits, reads the item's secondary, image and action, and pushes them through the label,
 * visibility and image helpers. Both bits fall under the single 0x3 mask, so any change redraws
 * every view, and a null item hides the whole row.
 */
package pl.lorretec.restaurantclub.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brataro.utils.image.ImageResolver;
import com.brataro.utils.label.Label;

import pl.lorretec.restaurantclub.restaurant.pages.contact.ContactContract;
import pl.lorretec.restaurantclub.utils.databinding.DataBindingKt;
import pl.lorretec.restaurantclub.utils.databinding.ImageBinder;
import pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt;

public class ItemContactBindingImpl extends ItemContactBinding {

    /**
     * Both stay null, so mapBindings fills the bindings array only from the views it finds through
     * their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 is the root, 1 the image, 2 the title text and 3 the description, as
        // the casts below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // The tags are cleared once the views are located; setRootTag then marks the root so this
        // binding can be found from it later.
        this.contactDescription.setTag(null);
        this.contactImage.setTag(null);
        this.contactTitle.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first full bind runs even without an item, so the row starts hidden until
        // setContactItem supplies one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x2 means rebind everything and already
                // covers any pending 0x1 bit.
                mDirtyFlags = 0x2L;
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
        // 9: binding variable id of contactItem
        if (9 == variableId) {
            setContactItem((ContactContract.ContactItem) variable);
        }
        else {
            // False tells the caller that this layout has no variable with that id; a value of the
            // wrong type for id 9 throws ClassCastException on the cast above.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContactItem(@Nullable ContactContract.ContactItem ContactItem) {
        // The field is stored before the dirty bit is set, so any binding pass that sees bit 0x1
        // reads this item.
        this.mContactItem = ContactItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean contactItemNotNull = false;
        Label contactItemDescription = null;
        boolean contactItemDescriptionNotNull = false;
        ImageResolver contactItemIconRes = null;
        Label contactItemTitle = null;
        ContactContract.ContactItem contactItem = mContactItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no item, the description, icon and title stay null and both NotNull flags
                // stay false. Example: an item with an action but a null secondary gives a visible
                // row with a title, while the description is bound from null and hidden.
                if (contactItem != null) {
                    // read contactItem.secondary
                    contactItemDescription = contactItem.getSecondary();
                    // read contactItem.image
                    contactItemIconRes = contactItem.getImage();
                    // read contactItem.action
                    contactItemTitle = contactItem.getAction();
                }


                // read contactItem != null
                contactItemNotNull = contactItem != null;
                // read contactItem.description != null
                contactItemDescriptionNotNull = contactItemDescription != null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewDataBindingKt.setLabel(this.contactDescription, contactItemDescription);
            DataBindingKt.setVisible(this.contactDescription, contactItemDescriptionNotNull);
            ImageBinder.setSrcFromItem(this.contactImage, contactItemIconRes);
            TextViewDataBindingKt.setLabel(this.contactTitle, contactItemTitle);
            // The root's visibility follows whether an item exists, so setting null hides the
            // whole row.
            DataBindingKt.setVisible(this.mboundView0, contactItemNotNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): contactItem
        flag 1 (0x2L): null
    flag mapping end*/
}
