/*
 * Declares the binding for a menu card, with public fields for the card, its title and content
 * TextViews, a divider and the included counter layout's own binding, plus the bindable Menu.
 * setMenu is left to the subclass. The static inflate and bind overloads all use
 * R.layout.layout_menu_card and fall back to DataBindingUtil's default component when none is
 * given.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.lorretec.restaurantclub.R;
import pl.lorretec.restaurantclub.restaurant.menu.Menu;

public abstract class LayoutMenuCardBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final com.google.android.material.card.MaterialCardView menuCard;
    @NonNull
    public final android.widget.TextView menuCardMenuContent;
    /**
     * A nested binding for the included counter layout rather than a view; the subclass forwards
     * invalidation, rebinding and the lifecycle owner to it.
     */
    @NonNull
    public final LayoutCounterBinding menuCounter;
    @NonNull
    public final TextView menuTitle;
    /**
     * Written by setMenu in the subclass and returned by getMenu.
     */
    @Bindable
    protected Menu mMenu;
    /**
     * The parameter order must match the casts in the subclass constructor, which takes each view
     * from a fixed slot of its views array.
     */
    protected LayoutMenuCardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View divider, com.google.android.material.card.MaterialCardView menuCard, android.widget.TextView menuCardMenuContent, LayoutCounterBinding menuCounter, TextView menuTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.menuCard = menuCard;
        this.menuCardMenuContent = menuCardMenuContent;
        this.menuCounter = menuCounter;
        this.menuTitle = menuTitle;
    }
    public abstract void setMenu(@Nullable Menu menu);
    @Nullable
    public Menu getMenu() {
        return mMenu;
    }
    @NonNull
    public static LayoutMenuCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMenuCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutMenuCardBinding>inflateInternal(inflater, R.layout.layout_menu_card, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutMenuCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMenuCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<LayoutMenuCardBinding>inflateInternal(inflater, R.layout.layout_menu_card, null, false, component);
    }
    public static LayoutMenuCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutMenuCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view came from layout_menu_card.
        return (LayoutMenuCardBinding)bind(component, view, R.layout.layout_menu_card);
    }
}
