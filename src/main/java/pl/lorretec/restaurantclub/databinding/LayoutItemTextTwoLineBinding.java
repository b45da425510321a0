/*
 * Declares the binding for a two-line text item. It keeps the bindable ItemTwoLine, leaves
 * setViewModel to the subclass and exposes no view fields. Each inflate and bind overload resolves
 * R.layout.layout_item_text_two_line, and those without a component use DataBindingUtil's default.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.lorretec.restaurantclub.R;
import pl.lorretec.restaurantclub.ui.item.ItemTwoLine;

public abstract class LayoutItemTextTwoLineBinding extends ViewDataBinding {
    /**
     * Set by the subclass's setViewModel and returned by getViewModel.
     */
    @Bindable
    protected ItemTwoLine mViewModel;
    /**
     * Takes no views: the subclass keeps the root and both TextViews as private fields.
     */
    protected LayoutItemTextTwoLineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable ItemTwoLine viewModel);
    @Nullable
    public ItemTwoLine getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static LayoutItemTextTwoLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutItemTextTwoLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutItemTextTwoLineBinding>inflateInternal(inflater, R.layout.layout_item_text_two_line, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutItemTextTwoLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutItemTextTwoLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach; the caller must add the returned root to a view hierarchy.
        return ViewDataBinding.<LayoutItemTextTwoLineBinding>inflateInternal(inflater, R.layout.layout_item_text_two_line, null, false, component);
    }
    public static LayoutItemTextTwoLineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutItemTextTwoLineBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from layout_item_text_two_line.
        return (LayoutItemTextTwoLineBinding)bind(component, view, R.layout.layout_item_text_two_line);
    }
}
