/*
 * Binds the reservation confirmation screen. It maps the root LinearLayout, a NestedScrollView
 * that holds an included image/title/subtitle layout, a toolbar and two buttons. It then feeds the
 * included layout the current value of the view model's image-title-subtitle LiveData.
 * setViewModel and LiveData emissions set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits, re-registers the observer and pushes the value down,
 * and the included binding is then executed in the same pass.
 */
package pl.lorretec.restaurantclub.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import pl.lorretec.restaurantclub.R;
import pl.lorretec.restaurantclub.common.ImageTitleSubtitleViewModel;
import pl.lorretec.restaurantclub.reservation.confirmation.ReservationConfirmationContract;

public class ActivityReservationConfirmationBindingImpl extends ActivityReservationConfirmationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: the include sits in the NestedScrollView at slot 1 and its binding lands in
        // slot 2. This count must equal the 6 given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1,
                new String[]{"layout_image_title_subtitle"},
                new int[]{2},
                new int[]{R.layout.layout_image_title_subtitle});
        // Toolbar, share button and calendar button take slots 3, 4 and 5. The constructor reads
        // them as 5, 4, 3 because the base constructor expects calendar button, share button,
        // toolbar in that order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.reservationConfirmationShareButton, 4);
        sViewsWithIds.put(R.id.reservationAddToCalendarButton, 5);
    }

    private final LinearLayout mboundView0;
    /**
     * Kept only so its mapping tag can be cleared; nothing binds to it afterwards.
     */
    private final NestedScrollView mboundView1;
    private final LayoutImageTitleSubtitleBinding mboundView11;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityReservationConfirmationBindingImpl(
            DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent,
                root,
                mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityReservationConfirmationBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindingObjects) {
        // One observable slot, for the LiveData registered under id 0 in executeBindings.
        super(bindingComponent, root, 1,
                (MaterialButton) bindingObjects[5],
                (MaterialButton) bindingObjects[4],
                (MaterialToolbar) bindingObjects[3]);
        mboundView11 = (LayoutImageTitleSubtitleBinding) bindingObjects[2];
        // Ties the included binding's rebinding to this one.
        setContainedBinding(mboundView11);
        mboundView0 = (LinearLayout) bindingObjects[0];
        mboundView0.setTag(null);
        mboundView1 = (NestedScrollView) bindingObjects[1];
        // Both containers drop their mapping tags, and setRootTag then tags the root with this
        // binding.
        mboundView1.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the included layout is bound even with no view model yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x4 alone is enough, since any bit inside 0x7 makes executeBindings redo
            // every read.
            mDirtyFlags = 0x4L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, even when this binding's own flags are
        // clear.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 56 is the only one accepted; any other id returns false and is left unset.
        if (56 == variableId) {
            setViewModel((ReservationConfirmationContract.ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ReservationConfirmationContract.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass fetch the LiveData from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding observes its LiveData with the same owner.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the registered LiveData, and its changes are routed to the
                // handler below.
                return onChangeViewModelImageTitleSubtitle((LiveData<ImageTitleSubtitleViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelImageTitleSubtitle(LiveData<ImageTitleSubtitleViewModel> ViewModelImageTitleSubtitle, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true, so the base class schedules a rebind;
            // other ids are ignored.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing under the lock keeps a change that arrives mid-pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<ImageTitleSubtitleViewModel> viewModelImageTitleSubtitle = null;
        ReservationConfirmationContract.ViewModel viewModel = mViewModel;
        ImageTitleSubtitleViewModel viewModelImageTitleSubtitleGetValue = null;

        // After an emission only 0x1 is set; 0x1 & 0x7 = 1, so the model is read again and the new
        // value reaches the included layout.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.imageTitleSubtitle
                    viewModelImageTitleSubtitle = viewModel.getImageTitleSubtitle();
                }
                // Moves the slot-0 observer to the current LiveData; with a null view model it
                // receives null, so nothing stays observed.
                updateLiveDataRegistration(0, viewModelImageTitleSubtitle);


                if (viewModelImageTitleSubtitle != null) {
                    // read viewModel.imageTitleSubtitle.getValue()
                    viewModelImageTitleSubtitleGetValue = viewModelImageTitleSubtitle.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes the LiveData's current value, or null when the model, the LiveData or its
            // value is null.
            this.mboundView11.setViewModel(viewModelImageTitleSubtitleGetValue);
        }
        // Executes the child's pending bindings within this same pass.
        executeBindingsOn(mboundView11);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.imageTitleSubtitle
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
