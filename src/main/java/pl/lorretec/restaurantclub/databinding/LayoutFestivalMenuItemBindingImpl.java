/*
 * Concrete menu-row binding that writes a Menu's title and content into two TextViews under a
 * LinearLayout root. setMenu, or setVariable with id 30, stores the model, raises dirty bit 0x1,
 * announces the change and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings
 * snapshots and clears the flags under the object lock. When either bit is set, it reads getTitle
 * and getContent and sends each one through the setLabel adapter.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutFestivalMenuItemBindingImpl extends LayoutFestivalMenuItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * The value -1 marks every bit dirty, so hasPendingBindings returns true before the first
     * pass.
     */
    private long mDirtyFlags = -1L;

    public LayoutFestivalMenuItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutFestivalMenuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once mapBindings has located that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites the flags rather than ORing into them; bit 0x2 alone is enough for
            // the 0x3 check to rebind both labels.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 30 is mapped to setMenu; any other id returns false and leaves mMenu as it was.
        if (30 == variableId) {
            setMenu((pl.lorretec.restaurantclub.restaurant.menu.Menu) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMenu(@Nullable pl.lorretec.restaurantclub.restaurant.menu.Menu Menu) {
        this.mMenu = Menu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Registered property listeners learn that id 30 changed; the views themselves update only
        // in the scheduled executeBindings.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags in one lock keeps a concurrent setMenu from being
            // wiped out, because its bit lands after this reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.lorretec.restaurantclub.restaurant.menu.Menu menu = mMenu;
        com.brataro.utils.label.Label menuTitle = null;
        com.brataro.utils.label.Label menuContent = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // Example: setMenu(null) gives flags 0x1, and 0x1 & 0x3 = 1, so both labels are
            // rebound with null.
            if (menu != null) {
                // read menu.getTitle()
                menuTitle = menu.getTitle();
                // read menu.getContent()
                menuContent = menu.getContent();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt.setLabel(this.mboundView1, menuTitle);
            pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt.setLabel(this.mboundView2, menuContent);
        }
    }

}
