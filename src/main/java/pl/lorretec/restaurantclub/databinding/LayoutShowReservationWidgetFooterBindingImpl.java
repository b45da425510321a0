/*
 * Keeps the footer button in step with a ButtonViewModel: its enabled state and progress indicator
 * follow two LiveData values of the model, and a tap is forwarded to the model's onTap. Each
 * change sets a bit in mDirtyFlags and requests a rebind. The bits are 0x1 for the enabled value,
 * 0x2 for the progress value, 0x4 for a replaced model and 0x8 for full invalidation.
 * executeBindings takes and clears the bits under the lock and updates only the views whose bits
 * are set. LiveData slot 0 observes isEnabled and slot 1 observes isProgress, and onFieldChange
 * maps each slot back to its bit.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutShowReservationWidgetFooterBindingImpl extends LayoutShowReservationWidgetFooterBinding implements pl.lorretec.restaurantclub.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    /**
     * Starts with all bits set, but the constructor's invalidateAll immediately replaces the value
     * with 0x8.
     */
    private long mDirtyFlags = -1L;

    public LayoutShowReservationWidgetFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two local field slots match the two observed LiveData values.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutShowReservationWidgetFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is the button and bindings[0] is the root FrameLayout.
        super(bindingComponent, root, 2
            , (pl.lorretec.restaurantclub.ui.button.CircularProgressButton) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.showReservationWidgetButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback46 = new pl.lorretec.restaurantclub.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because every mask tested in executeBindings (0xd, 0xe,
                // 0x8) contains it, so all three view updates run.
                mDirtyFlags = 0x8L;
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
        // Id 5 selects the buttonViewModel variable and is the same id passed to
        // notifyPropertyChanged. Any other id is rejected with false.
        if (5 == variableId) {
            setButtonViewModel((pl.lorretec.restaurantclub.ui.button.ButtonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButtonViewModel(@Nullable pl.lorretec.restaurantclub.ui.button.ButtonViewModel ButtonViewModel) {
        this.mButtonViewModel = ButtonViewModel;
        synchronized(this) {
            // 0x4 is part of both 0xd and 0xe, so a new model re-reads and re-registers both
            // LiveData values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeButtonViewModelIsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeButtonViewModelIsProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeButtonViewModelIsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ButtonViewModelIsEnabled, int fieldId) {
        // Only fieldId 0, the LiveData value itself, marks the binding dirty; anything else
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonViewModelIsProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ButtonViewModelIsProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        pl.lorretec.restaurantclub.ui.button.ButtonViewModel buttonViewModel = mButtonViewModel;
        boolean buttonViewModelIsEnabledGet = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> buttonViewModelIsEnabled = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> buttonViewModelIsProgress = null;
        boolean buttonViewModelIsProgressGet = false;

        if ((dirtyFlags & 0xfL) != 0) {
                // 0xd is 0x1, 0x4 and 0x8 combined: the enabled value changed, the model was
                // replaced, or everything was invalidated.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (buttonViewModel != null) {
                        // read buttonViewModel.isEnabled
                        buttonViewModelIsEnabled = buttonViewModel.isEnabled();
                    }
                    // Runs even when the model is absent, so slot 0 follows whatever model is
                    // current.
                    updateLiveDataRegistration(0, buttonViewModelIsEnabled);

                    // read safeUnbox(buttonViewModel.isEnabled.getValue)
                    buttonViewModelIsEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(buttonViewModelIsEnabled != null ? buttonViewModelIsEnabled.getValue() : null);
                }

                // 0xe is 0x2, 0x4 and 0x8 combined, so a progress change alone does not touch the
                // enabled state.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (buttonViewModel != null) {
                        // read buttonViewModel.isProgress
                        buttonViewModelIsProgress = buttonViewModel.isProgress();
                    }
                    updateLiveDataRegistration(1, buttonViewModelIsProgress);

                    // read safeUnbox(buttonViewModel.isProgress.getValue)
                    buttonViewModelIsProgressGet = androidx.databinding.ViewDataBinding.safeUnbox(buttonViewModelIsProgress != null ? buttonViewModelIsProgress.getValue() : null);
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A missing model or a null value unboxes to false, so the progress indicator is
            // hidden.
            pl.lorretec.restaurantclub.ui.button.CircularProgressButton.setProgressShown(this.showReservationWidgetButton, buttonViewModelIsProgressGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.showReservationWidgetButton.setEnabled(buttonViewModelIsEnabledGet);
        }
        // mCallback46 never changes, so the listener is attached only on full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.showReservationWidgetButton.setOnClickListener(mCallback46);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // buttonViewModel != null
        boolean buttonViewModelJavaLangObjectNull = false;
        // buttonViewModel
        pl.lorretec.restaurantclub.ui.button.ButtonViewModel buttonViewModel = mButtonViewModel;


        // With no model bound, the tap is ignored.
        buttonViewModelJavaLangObjectNull = (buttonViewModel) != (null);
        if (buttonViewModelJavaLangObjectNull) {


            // buttonViewModel.onTap()
            buttonViewModel.onTap();
        }
    }
}
