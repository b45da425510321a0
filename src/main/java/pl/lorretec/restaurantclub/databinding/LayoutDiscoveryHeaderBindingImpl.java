/*
 * Binds the discovery header: it shows a region label taken from an observable in the region view
 * model and forwards clicks on the header and search views to the two view models. Setters and
 * LiveData change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock and touches only the views whose masks match.
 * Click listeners are created once in the constructor and attached on the first full pass, and
 * each click looks up the current model at that moment, so swapping models needs no relistening.
 */
package pl.lorretec.restaurantclub.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.brataro.utils.label.Label;
import com.google.android.material.button.MaterialButton;

import pl.lorretec.restaurantclub.R;
import pl.lorretec.restaurantclub.discovery.DiscoveryContract;
import pl.lorretec.restaurantclub.generated.callback.OnClickListener;
import pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt;

public class LayoutDiscoveryHeaderBindingImpl extends LayoutDiscoveryHeaderBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Gives the button, which has no binding expression, fixed slot 3 in the array mapBindings
        // fills, matching the bindings[3] cast in the private constructor.
        sViewsWithIds.put(R.id.showAllRestaurantsButton, 3);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallbackRegion;
    @Nullable
    private final View.OnClickListener mCallbackSearch;

    /**
     * Bit meanings: 0x1 region label LiveData changed, 0x2 search model replaced, 0x4 region model
     * replaced, 0x8 full refresh; starting at all ones reports pending bindings until the
     * constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public LayoutDiscoveryHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutDiscoveryHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // One local field: slot 0 holds the region label LiveData observed in executeBindings and
        // reported back through onFieldChange.
        super(bindingComponent, root, 1
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (MaterialButton) bindings[3]
        );
        // Tags are cleared once mapBindings has located the bound views through them.
        this.header.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackRegion = new OnClickListener(this, 1);
        mCallbackSearch = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 falls inside every mask in executeBindings, so a full invalidation both rebinds
            // the label and attaches the listeners.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id so the caller knows this layout does not declare that
        // variable.
        if (49 == variableId) {
            setSearchButtonViewModel((DiscoveryContract.SearchButtonViewModel) variable);
        }
        else if (46 == variableId) {
            setRegionViewModel((DiscoveryContract.RegionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSearchButtonViewModel(@Nullable DiscoveryContract.SearchButtonViewModel SearchButtonViewModel) {
        this.mSearchButtonViewModel = SearchButtonViewModel;
        synchronized(this) {
            // No mask in executeBindings includes 0x2, so replacing the search model changes no
            // view; the new model is only reached by the next search click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    public void setRegionViewModel(@Nullable DiscoveryContract.RegionViewModel RegionViewModel) {
        this.mRegionViewModel = RegionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRegionViewModelRegionLabel((LiveData<Label>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the LiveData value itself, marks the label dirty; other ids return false and
     * schedule no rebind.
     */
    private boolean onChangeRegionViewModelRegionLabel(LiveData<Label> RegionViewModelRegionLabel, int fieldId) {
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
        DiscoveryContract.SearchButtonViewModel searchButtonViewModel = mSearchButtonViewModel;
        DiscoveryContract.RegionViewModel regionViewModel = mRegionViewModel;
        Label regionViewModelRegionLabel = null;
        LiveData<Label> regionViewModelRegionLabel1 = null;

        // 0xd combines 0x1, 0x4 and 0x8: the label is recomputed when its LiveData fires, when the
        // region model changes, or on a full refresh.
        if ((dirtyFlags & 0xdL) != 0) {

                if (regionViewModel != null) {
                    // read regionViewModel.regionLabel
                    regionViewModelRegionLabel1 = regionViewModel.getRegionLabel();
                }
                // Registering under slot 0 replaces any previous observation, so with a null model
                // the old LiveData no longer drives updates.
                updateLiveDataRegistration(0, regionViewModelRegionLabel1);

                if (regionViewModelRegionLabel1 != null) {
                    // read regionViewModel.regionLabel.getValue()
                    regionViewModelRegionLabel = regionViewModelRegionLabel1.getValue();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.header.setOnClickListener(mCallbackRegion);
            this.searchButton.setOnClickListener(mCallbackSearch);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With no model, no LiveData or no value, the label argument is null, and setLabel
            // decides what the header shows then.
            TextViewDataBindingKt.setLabel(this.header, regionViewModelRegionLabel);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Models are read at click time rather than captured when the listener was made, and a
        // null model makes the click a no-op.
        DiscoveryContract.SearchButtonViewModel searchButtonViewModel = mSearchButtonViewModel;
        DiscoveryContract.RegionViewModel regionViewModel = mRegionViewModel;
        // regionViewModel != null
        boolean regionViewModelJavaLangObjectNull = false;
        // searchButtonViewModel != null
        boolean searchButtonViewModelJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                // regionViewModel.onClick();
                regionViewModelJavaLangObjectNull = (regionViewModel) != (null);
                if (regionViewModelJavaLangObjectNull) {
                    regionViewModel.onClick();
                }
                break;
            }
            case 2: {
                // searchButtonViewModel.onClick();
                searchButtonViewModelJavaLangObjectNull = (searchButtonViewModel) != (null);
                if (searchButtonViewModelJavaLangObjectNull) {
                    searchButtonViewModel.onClick();
                }
                break;
            }
        }
    }
}
