/*
 * Binds the mail confirmation screen. It maps a root LinearLayout, a toolbar, an open-mail button
 * and an included image/title/subtitle layout, then feeds that included layout the current value
 * of the view model's image-title-subtitle LiveData. Setting the view model, or an emission from
 * that LiveData, sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits, re-reads the LiveData, re-registers its observer and pushes the value into
 * the included binding. Every write to mDirtyFlags happens under the instance lock.
 */
package pl.lorretec.restaurantclub.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import pl.lorretec.restaurantclub.R;
import pl.lorretec.restaurantclub.common.ImageTitleSubtitleViewModel;
import pl.lorretec.restaurantclub.user.mail.UserConfirmationContract;

public class ActivityMailConfirmationBindingImpl extends ActivityMailConfirmationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four binding slots in all: the include hangs off slot 0, the root, and its binding lands
        // in slot 1. This count must match the 4 passed to mapBindings and the indices the private
        // constructor reads.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"layout_image_title_subtitle"},
                new int[]{1},
                new int[]{R.layout.layout_image_title_subtitle});
        // Views found by id go to slots 2 and 3, which the constructor casts to Toolbar and
        // Button, so a slot changed here must also change there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.openMailButton, 3);
    }

    private final LinearLayout mboundView0;
    /**
     * Binding of the included layout; invalidation, pending checks, the lifecycle owner and each
     * execute pass are all forwarded to it.
     */
    private final LayoutImageTitleSubtitleBinding mboundView01;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityMailConfirmationBindingImpl(
            DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings walks the inflated tree and returns the views and child bindings, indexed by
        // slot as described by sIncludes and sViewsWithIds.
        this(bindingComponent,
                root,
                mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityMailConfirmationBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindingObjects) {
        // The 1 reserves one observable slot, used for the LiveData registered under id 0 in
        // executeBindings.
        super(bindingComponent, root, 1,
                (Button) bindingObjects[3],
                (Toolbar) bindingObjects[2]);
        mboundView01 = (LayoutImageTitleSubtitleBinding) bindingObjects[1];
        // Registering the child ties its rebinding to this binding.
        setContainedBinding(mboundView01);
        mboundView0 = (LinearLayout) bindingObjects[0];
        // Clears the tag the layout put on the root for mapping; setRootTag then tags the root
        // with this binding.
        mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first pass pushes values even before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because one bit is enough: executeBindings tests dirtyFlags
            // & 0x7, and 0x4 & 0x7 = 4 is nonzero, which triggers the full read.
            mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 56 is accepted, and it is routed to setViewModel; a false return tells the
        // caller this layout has no variable with that id.
        if (56 == variableId) {
            setViewModel((UserConfirmationContract.ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UserConfirmationContract.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass fetch the LiveData from the new model, even if that
            // LiveData never emits.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to the included binding as well, so its own LiveData observers
        // follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed slot; any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelImageTitleSubtitle((LiveData<ImageTitleSubtitleViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelImageTitleSubtitle(LiveData<ImageTitleSubtitleViewModel> ViewModelImageTitleSubtitle, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true, which asks the base class to rebind; other
        // field ids are ignored.
        switch (fieldId) {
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
            // Taking and clearing the flags under the lock means a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<ImageTitleSubtitleViewModel> viewModelImageTitleSubtitle = null;
        UserConfirmationContract.ViewModel viewModel = mViewModel;
        ImageTitleSubtitleViewModel viewModelImageTitleSubtitleGetValue = null;

        // Every flag lies inside 0x7, so any dirty state redoes the whole read; for example, after
        // setViewModel only 0x2 is set, and 0x2 & 0x7 = 2.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.imageTitleSubtitle
                    viewModelImageTitleSubtitle = viewModel.getImageTitleSubtitle();
                }
                // Moves the slot-0 observer to the current LiveData; when the view model is null
                // this is called with null, so no LiveData stays observed.
                updateLiveDataRegistration(0, viewModelImageTitleSubtitle);


                if (viewModelImageTitleSubtitle != null) {
                    // read viewModel.imageTitleSubtitle.getValue()
                    viewModelImageTitleSubtitleGetValue = viewModelImageTitleSubtitle.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The included layout gets the current value, or null when the view model, the
            // LiveData or its value is null.
            this.mboundView01.setViewModel(viewModelImageTitleSubtitleGetValue);
        }
        // Runs the child's pending bindings now, so both layouts update in the same pass.
        executeBindingsOn(mboundView01);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.imageTitleSubtitle
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
