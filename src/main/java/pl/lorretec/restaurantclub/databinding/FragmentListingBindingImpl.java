/*
 * Binds the listing header to two view models: a header model, whose overline, title and
 * filters-visible LiveData feed two text views and the filters recycler, and a pill model, whose
 * label LiveData drives a tappable pill. Setters and LiveData change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * re-registers observers for the LiveData it reads, and updates only the views whose bits are set.
 * A pill tap comes back through the click callback and is passed on to whichever pill model is
 * current.
 */
package pl.lorretec.restaurantclub.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.brataro.utils.label.Label;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import pl.lorretec.restaurantclub.R;
import pl.lorretec.restaurantclub.generated.callback.OnClickListener;
import pl.lorretec.restaurantclub.listing.ListingContract;
import pl.lorretec.restaurantclub.utils.databinding.DataBindingKt;
import pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt;

public class FragmentListingBindingImpl extends FragmentListingBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Gives the collapsing toolbar, the toolbar and the blocks recycler fixed slots 5, 6 and 7
        // in the array that mapBindings builds, which the public constructor sizes at 8. The
        // constructor then casts those slots for the superclass fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listingCollapsingToolbar, 5);
        sViewsWithIds.put(R.id.listingToolbar, 6);
        sViewsWithIds.put(R.id.blocksRecycler, 7);
    }

    @Nullable
    private final View.OnClickListener mCallback53;
    /**
     * Bits of pending work: 1 overline, 2 pill label, 4 title and 8 filters visibility (LiveData
     * values), then 16 new pill model, 32 new header model and 64 full refresh. Every mask tested
     * in executeBindings includes 64, so a full refresh rebinds every view.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final TextView mboundView1;

    public FragmentListingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentListingBindingImpl(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // The 4 is the number of LiveData slots, 0 to 3, which updateLiveDataRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 4, (RecyclerView) bindings[7], (RecyclerView) bindings[4], (CollapsingToolbarLayout) bindings[5], (TextView) bindings[3], (CoordinatorLayout) bindings[0], (TextView) bindings[2], (MaterialToolbar) bindings[6]);
        this.festivalRestaurantListingFiltersRecycler.setTag(null);
        this.listingHeaderPill.setTag(null);
        this.listingRoot.setTag(null);
        this.listingTitle.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Source id 1 is handed back as sourceId on each click, but _internalCallbackOnClick does
        // not read it because this layout has a single callback.
        this.mCallback53 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 alone gives a full pass. It is also the only bit that attaches the pill's
            // click listener.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns true only for id 42 (the pill model) and id 20 (the header model), the same ids
     * those setters pass to notifyPropertyChanged. Any other id returns false and changes nothing,
     * and an object of the wrong type fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (42 == variableId) {
            setPillViewModel((ListingContract.HeaderPillViewModel) variable);
        } else if (20 != variableId) {
            return false;
        } else {
            setHeaderViewModel((ListingContract.HeaderViewModel) variable);
        }
        return true;
    }

    public void setPillViewModel(@Nullable ListingContract.HeaderPillViewModel PillViewModel) {
        this.mPillViewModel = PillViewModel;
        synchronized (this) {
            // Bit 16 makes the next pass read the new model's label LiveData and register it in
            // slot 1 in place of whatever that slot held.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    public void setHeaderViewModel(@Nullable ListingContract.HeaderViewModel HeaderViewModel) {
        this.mHeaderViewModel = HeaderViewModel;
        synchronized (this) {
            // Bit 32 is in the overline, title and filters masks, so a new header model refreshes
            // all three and re-registers slots 0, 2 and 3.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number that executeBindings gave to updateLiveDataRegistration: 0
     * overline, 1 pill label, 2 title, 3 filters visibility. Returning true asks for a rebind, and
     * unknown slots return false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeaderViewModelOverline((LiveData) object, fieldId);
            case 1:
                return onChangePillViewModelLabel((LiveData) object, fieldId);
            case 2:
                return onChangeHeaderViewModelTitle((LiveData) object, fieldId);
            case 3:
                return onChangeHeaderViewModelIsFiltersVisible((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Each of these four handlers reacts only to field id 0 and sets its single LiveData bit.
     * Other field ids return false and leave the flags as they are.
     */
    private boolean onChangeHeaderViewModelOverline(LiveData<Label> localData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangePillViewModelLabel(LiveData<Label> localData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeHeaderViewModelTitle(LiveData<Label> localData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeHeaderViewModelIsFiltersVisible(LiveData<Boolean> localData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Reads only what the taken bits call for. For example, when only the title LiveData fires,
     * dirtyFlags is 4. Then 4 & 109 enters the header branch, 4 & 97 and 4 & 104 are zero so the
     * overline and filters are skipped, 4 & 100 re-reads the title, and only listingTitle is
     * updated.
     */
    protected void executeBindings() {
        Label pillLabel;
        LiveData<Label> title;
        Label titleLabel;
        LiveData<Boolean> isFiltersVisible;
        boolean pillVisible;
        int filtersVisibility;
        Label overlineLabel;
        long dirtyFlags;
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets fresh bits and queues another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ListingContract.HeaderPillViewModel pillViewModel = this.mPillViewModel;
        ListingContract.HeaderViewModel headerViewModel = this.mHeaderViewModel;
        // 82 is 64 + 16 + 2: a full refresh, a new pill model or a pill label change.
        if ((82 & dirtyFlags) != 0) {
            LiveData<Label> label = pillViewModel != null ? pillViewModel.getLabel() : null;
            updateLiveDataRegistration(1, label);
            pillLabel = label != null ? label.getValue() : null;
            // The pill shows only while its LiveData holds a non-null label. A null model or a
            // null LiveData also hides it.
            pillVisible = pillLabel != null;
        } else {
            pillVisible = false;
            pillLabel = null;
        }
        // 109 is 64 + 32 + 8 + 4 + 1, meaning any header-related bit. The inner masks 97, 100 and
        // 104 each add one LiveData bit to 64 + 32.
        if ((dirtyFlags & 109) != 0) {
            if ((dirtyFlags & 97) != 0) {
                LiveData<Label> overline = headerViewModel != null ? headerViewModel.getOverline() : null;
                updateLiveDataRegistration(0, overline);
                overlineLabel = overline != null ? overline.getValue() : null;
            } else {
                overlineLabel = null;
            }
            if ((dirtyFlags & 100) != 0) {
                if (headerViewModel != null) {
                    title = headerViewModel.getTitle();
                } else {
                    title = null;
                }
                updateLiveDataRegistration(2, title);
                titleLabel = title != null ? title.getValue() : null;
            } else {
                titleLabel = null;
            }
            if ((dirtyFlags & 104) != 0) {
                if (headerViewModel != null) {
                    isFiltersVisible = headerViewModel.isFiltersVisible();
                } else {
                    isFiltersVisible = null;
                }
                updateLiveDataRegistration(3, isFiltersVisible);
                // safeUnbox turns a null value into false, so a missing model, LiveData or value
                // hides the filters.
                boolean filtersVisibleBool = ViewDataBinding.safeUnbox(isFiltersVisible != null ? isFiltersVisible.getValue() : null);
                if ((dirtyFlags & 104) != 0) {
                    dirtyFlags |= filtersVisibleBool ? 256 : 128;
                }
                // 0 and 8 are View.VISIBLE and View.GONE, so hidden filters take up no space.
                filtersVisibility = filtersVisibleBool ? 0 : 8;
            } else {
                filtersVisibility = 0;
            }
        } else {
            filtersVisibility = 0;
            titleLabel = null;
            overlineLabel = null;
        }
        if ((dirtyFlags & 104) != 0) {
            this.festivalRestaurantListingFiltersRecycler.setVisibility(filtersVisibility);
        }
        if ((64 & dirtyFlags) != 0) {
            // The listener reads mPillViewModel at click time, so swapping the pill model later
            // needs no new listener.
            this.listingHeaderPill.setOnClickListener(this.mCallback53);
        }
        if ((82 & dirtyFlags) != 0) {
            // Label and visibility are always set together, so clearing the label also hides the
            // pill.
            TextViewDataBindingKt.setLabel(this.listingHeaderPill, pillLabel);
            DataBindingKt.setVisible(this.listingHeaderPill, pillVisible);
        }
        if ((100 & dirtyFlags) != 0) {
            TextViewDataBindingKt.setLabel(this.listingTitle, titleLabel);
        }
        if ((dirtyFlags & 97) != 0) {
            TextViewDataBindingKt.setLabel(this.mboundView1, overlineLabel);
        }
    }

    /**
     * A tap before any pill model is set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ListingContract.HeaderPillViewModel pillViewModel = this.mPillViewModel;
        if (pillViewModel != null) {
            pillViewModel.onTap();
        }
    }
}
