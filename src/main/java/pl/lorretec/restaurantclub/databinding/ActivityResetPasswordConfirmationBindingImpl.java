/*
 * Binds the reset-password confirmation screen's view model to its views. The constructor maps the
 * inflated hierarchy into a bindings array, wraps the included image/title/subtitle layout as a
 * child binding, and schedules a first rebind. Setting the view model, or a change in its
 * imageTitleSubtitle LiveData, sets bits in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under the lock, re-reads and re-registers the LiveData, and
 * hands its current value to the child binding before flushing the child.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lorretec.restaurantclub.R;

public class ActivityResetPasswordConfirmationBindingImpl extends ActivityResetPasswordConfirmationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is sized 4, the same count passed to mapBindings. Slot 0, the root
        // LinearLayout, owns the include that lands in bindings[1] with layout
        // layout_image_title_subtitle.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_image_title_subtitle"},
            new int[] {1},
            new int[] {R.layout.layout_image_title_subtitle});
        // Views that have ids but no expressions get fixed slots 2 and 3, so the constructor can
        // pass the toolbar and button to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.resetPasswordConfirmationToolbar, 2);
        sViewsWithIds.put(R.id.resetPasswordConfirmationButton, 3);
    }
    @NonNull
    private final pl.lorretec.restaurantclub.databinding.LayoutImageTitleSubtitleBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityResetPasswordConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityResetPasswordConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observation slot, index 0, which executeBindings
        // uses for the imageTitleSubtitle LiveData.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        this.mboundView0 = (pl.lorretec.restaurantclub.databinding.LayoutImageTitleSubtitleBinding) bindings[1];
        // Registering the include as contained lets the base class treat it as a child of this
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag drops the marker that mapBindings used to locate this view.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass evaluates every expression once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of 0x4, the "null" flag, replaces any earlier bits; 0x4 lies
                // inside the 0x7 mask checked in executeBindings, so a full pass follows.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so its own expressions re-run even when it receives the
        // same view model.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings count as pending while either this binding or the included child still has
        // unflushed work.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id other than 56 leaves this false, so callers can tell the variable does
        // not belong to this layout.
        boolean variableSet = true;
        // 56: viewModel
        if (56 == variableId) {
            setViewModel((pl.lorretec.restaurantclub.user.password.ResetPasswordConfirmationContract.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.lorretec.restaurantclub.user.password.ResetPasswordConfirmationContract.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps bits already pending; 0x2 records that the view model reference itself
            // changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded so the child's LiveData observation follows the same
        // lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the imageTitleSubtitle LiveData, is registered; any other id returns
        // false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageTitleSubtitle((androidx.lifecycle.LiveData<pl.lorretec.restaurantclub.common.ImageTitleSubtitleViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImageTitleSubtitle(androidx.lifecycle.LiveData<pl.lorretec.restaurantclub.common.ImageTitleSubtitleViewModel> ViewModelImageTitleSubtitle, int fieldId) {
        // fieldId 0 means the LiveData value changed; returning true tells the base class to
        // schedule a rebind.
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
        // Flags are copied and zeroed under the lock, so changes that arrive during this pass set
        // fresh bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.lorretec.restaurantclub.common.ImageTitleSubtitleViewModel viewModelImageTitleSubtitleViewModel = null;
        pl.lorretec.restaurantclub.user.password.ResetPasswordConfirmationContract.ViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<pl.lorretec.restaurantclub.common.ImageTitleSubtitleViewModel> viewModelImageTitleSubtitle = null;

        // Mask 0x7 covers all three flags, so any change re-reads the chain. With a null view
        // model, both the LiveData and its value stay null and the child receives null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.imageTitleSubtitle
                    viewModelImageTitleSubtitle = viewModel.getImageTitleSubtitle();
                }
                // This runs even when the LiveData is null, so observation of a previous LiveData
                // is replaced; swapping view models moves the observer to the new LiveData.
                updateLiveDataRegistration(0, viewModelImageTitleSubtitle);


                if (viewModelImageTitleSubtitle != null) {
                    // read viewModel.imageTitleSubtitle.getValue()
                    viewModelImageTitleSubtitleViewModel = viewModelImageTitleSubtitle.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView0.setViewModel(viewModelImageTitleSubtitleViewModel);
        }
        // The child's pending bindings run in the same pass, so the included layout updates
        // together with this one.
        executeBindingsOn(mboundView0);
    }
    /**
     * The all-ones start value is replaced with 0x4 by the invalidateAll call in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imageTitleSubtitle
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
