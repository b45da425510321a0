/*
 * Binds a menu card to a Menu and drives an included counter layout as a child binding. The Menu's
 * title and content Labels are read by plain getters and set on two TextViews through setLabel.
 * Nothing in the Menu is observed, so new values show only after setMenu or invalidateAll. The
 * counter binding is kept in step: invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to it, and onFieldChange treats slot 0 as the counter and sets flag
 * 0x1 for it.
 */
package pl.lorretec.restaurantclub.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.lorretec.restaurantclub.R;

public class LayoutMenuCardBindingImpl extends LayoutMenuCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 6 views in total; the include sits inside view 1, the ConstraintLayout, and its binding
        // is placed in slot 4 of the views array.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1
            , new String[] {"layout_counter"}
            , new int[] {4}
            , new int[] {R.layout.layout_counter});
        sViewsWithIds = new SparseIntArray();
        // The divider has no binding expression and is found by id into slot 5.
        sViewsWithIds.put(R.id.divider, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView1;

    public LayoutMenuCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutMenuCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, which onFieldChange treats as the counter binding.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (pl.lorretec.restaurantclub.databinding.LayoutCounterBinding) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.menuCard.setTag(null);
        this.menuCardMenuContent.setTag(null);
        // Makes the counter a child of this binding, so its rebind requests go through this one.
        setContainedBinding(this.menuCounter);
        this.menuTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the child, so a full rebind of the card rebinds the counter too.
        menuCounter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The card counts as pending while the counter still has work, even when its own flags are
        // 0.
        if (menuCounter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 30 is accepted, for the Menu; other ids return false.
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the counter, so any LiveData it observes follows the card's
        // lifecycle.
        menuCounter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMenuCounter((pl.lorretec.restaurantclub.databinding.LayoutCounterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMenuCounter(pl.lorretec.restaurantclub.databinding.LayoutCounterBinding MenuCounter, int fieldId) {
        // Flag 0x1 is outside the 0x6 mask below, so a counter change does not re-set the title or
        // content.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brataro.utils.label.Label menuContent = null;
        com.brataro.utils.label.Label menuTitle = null;
        pl.lorretec.restaurantclub.restaurant.menu.Menu menu = mMenu;

        // 0x6 is 0x2 | 0x4: a new Menu or a full rebind. E.g. flags 0x1 from the counter give 0x1
        // & 0x6 = 0, so both labels are skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                if (menu != null) {
                    // read menu.content
                    menuContent = menu.getContent();
                    // read menu.title
                    menuTitle = menu.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt.setLabel(this.menuCardMenuContent, menuContent);
            pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt.setLabel(this.menuTitle, menuTitle);
        }
        // Runs the counter's own pending bindings after the card's, on every pass regardless of
        // the card's flags.
        executeBindingsOn(menuCounter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menuCounter
        flag 1 (0x2L): menu
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
