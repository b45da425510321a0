/*
 * Binds a TagsCollectionComponent.DiscoveryTagItem to a row holding an image and a title.
 * setViewModel or setVariable stores the item and raises a dirty bit; executeBindings, run after
 * requestRebind, reads the item's title and image and applies them to the views. mDirtyFlags,
 * guarded by this, records the pending work: 0x1 for a new item and 0x2 for a full invalidation.
 * Only a full invalidation also turns on outline clipping for the image.
 */
package pl.lorretec.restaurantclub.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brataro.utils.image.ImageResolver;
import com.brataro.utils.label.Label;

import pl.lorretec.restaurantclub.utils.databinding.DataBindingKt;
import pl.lorretec.restaurantclub.utils.databinding.ImageBinder;
import pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt;

public class ItemTagWithTitleLayoutBindingImpl extends ItemTagWithTitleLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ItemTagWithTitleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 sizes the array mapBindings fills: slot 0 is the root LinearLayout, slot 1 the
        // image and slot 2 the title TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTagWithTitleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Clearing the tags the layout placed on the views frees their tag slots once binding has
        // found them.
        this.filterItemImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones starting flags with 0x2. The first pass therefore
        // binds null title and image and sets up clipping even before any item arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 rather than OR-ing it is enough, since 0x2 alone satisfies both
                // masks in executeBindings.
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
        // Only id 56, the id setViewModel reports through notifyPropertyChanged, is accepted; any
        // other id returns false and changes nothing.
        if (56 == variableId) {
            setViewModel((pl.lorretec.restaurantclub.components.filters.TagsCollectionComponent.DiscoveryTagItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.lorretec.restaurantclub.components.filters.TagsCollectionComponent.DiscoveryTagItem ViewModel) {
        this.mViewModel = ViewModel;
        // Only the dirty bit is updated under the lock. requestRebind below schedules the pass
        // instead of binding at once.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a setViewModel during this pass raises a
        // new bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.lorretec.restaurantclub.components.filters.TagsCollectionComponent.DiscoveryTagItem viewModel = mViewModel;
        Label viewModelTitle = null;
        ImageResolver viewModelImage = null;

        // Either bit passes the 0x3 mask. A null item leaves the title and image null, and both
        // are still applied to the views.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.image
                    viewModelImage = viewModel.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBinder.setSrcFromItem(this.filterItemImage, viewModelImage);
            TextViewDataBindingKt.setLabel(this.mboundView2, viewModelTitle);
        }
        // Only bit 0x2 reaches this block, so clipping is set at construction and after
        // invalidateAll, not on each new item. For example, a setViewModel after the first pass
        // leaves 0x1: it rebinds title and image but skips this.
        if ((dirtyFlags & 0x2L) != 0) {
            DataBindingKt.clipToBackgroundOutline(this.filterItemImage, true);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
