/*
 * Concrete binding for the up-sell screen. Setters and LiveData change callbacks each set one bit
 * in mDirtyFlags and request a rebind. executeBindings copies and clears the flags, re-reads only
 * the LiveData whose own bit, owning view model bit or the full-refresh bit 0x80 is set, and
 * re-registers observers on them. It then pushes the values into the proceed button, the two
 * festival-drink texts and the recycler. Observer slots 0 to 4 match flag bits 0x1 to 0x10, so a
 * LiveData update routed through onFieldChange dirties just the views that read it. Taps on the
 * button go through mCallback1 to the button model's onTap.
 */
package pl.lorretec.restaurantclub.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.lorretec.restaurantclub.R;

public class ActivityUpSellBindingImpl extends ActivityUpSellBinding implements pl.lorretec.restaurantclub.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layouts are included here. Views with ids but no expressions get slots 5 to 7 of the
        // eight-slot bindings array.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.upSellsScrollVew, 5);
        sViewsWithIds.put(R.id.upSellsTitle, 6);
        sViewsWithIds.put(R.id.upSellsToolbar, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout contentFrame;
    @NonNull
    private final android.widget.TextView festivalDrinkHintView;
    @NonNull
    private final android.widget.TextView festivalDrinkLabelView;
    /**
     * A single listener built in the constructor and reused; it calls back into
     * _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * -1L marks everything dirty until the constructor's invalidateAll narrows the flags to 0x80.
     */
    private long mDirtyFlags = -1L;

    public ActivityUpSellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityUpSellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one observer slot for each LiveData read in executeBindings:
        // up-sells, button enabled, festival flag, festival label and button progress.
        super(bindingComponent, root, 5
            , (pl.lorretec.restaurantclub.ui.button.CircularProgressButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[7]
            );
        // Bound views have their lookup tags cleared once mapBindings has placed them.
        this.chooseMenuProceedButton.setTag(null);
        this.contentFrame = (android.widget.FrameLayout) bindings[0];
        this.contentFrame.setTag(null);
        this.festivalDrinkLabelView = (android.widget.TextView) bindings[1];
        this.festivalDrinkLabelView.setTag(null);
        this.festivalDrinkHintView = (android.widget.TextView) bindings[2];
        this.festivalDrinkHintView.setTag(null);
        this.upSellsRecycler.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new pl.lorretec.restaurantclub.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first pass reads every LiveData and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 appears in every mask below, so a full refresh re-reads all LiveData and
                // re-sets every view.
                mDirtyFlags = 0x80L;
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
        // Maps a numeric variable id to its setter; any other id returns false. A value of the
        // wrong type fails at the cast.
        if (5 == variableId) {
            setButtonViewModel((pl.lorretec.restaurantclub.ui.button.ButtonViewModel) variable);
        }
        else if (56 == variableId) {
            setViewModel((pl.lorretec.restaurantclub.reservation.upsell.UpSellContract.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting 0x20 makes the next pass fetch isEnabled and isProgress from the new model, because
     * the masks 0xa2 and 0xb0 both contain it.
     */
    public void setButtonViewModel(@Nullable pl.lorretec.restaurantclub.ui.button.ButtonViewModel ButtonViewModel) {
        this.mButtonViewModel = ButtonViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * 0x40 is part of 0xc1, 0xc4 and 0xc8, so a new view model refreshes up-sells, the festival
     * flag and the label together.
     */
    public void setViewModel(@Nullable pl.lorretec.restaurantclub.reservation.upsell.UpSellContract.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each handler sets the
        // bit for that slot. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUpSells((androidx.lifecycle.LiveData<pl.lorretec.restaurantclub.utils.recycler.MultiTypeData>) object, fieldId);
            case 1 :
                return onChangeButtonViewModelIsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelFestivalDrinksEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelFestivalDrinkLabel((androidx.lifecycle.LiveData<android.text.SpannedString>) object, fieldId);
            case 4 :
                return onChangeButtonViewModelIsProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUpSells(androidx.lifecycle.LiveData<pl.lorretec.restaurantclub.utils.recycler.MultiTypeData> ViewModelUpSells, int fieldId) {
        // Any fieldId other than 0 is ignored and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonViewModelIsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ButtonViewModelIsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFestivalDrinksEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFestivalDrinksEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFestivalDrinkLabel(androidx.lifecycle.LiveData<android.text.SpannedString> ViewModelFestivalDrinkLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonViewModelIsProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ButtonViewModelIsProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a change that arrives during binding
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local names follow combined expression paths and can mislead:
        // buttonViewModelIsEnabledUpSells, for one, holds viewModel.getUpSells(). Defaults of null
        // and false stay in place when a model is missing.
        pl.lorretec.restaurantclub.utils.recycler.MultiTypeData buttonViewModelIsEnabledUpSellsGetValue = null;
        pl.lorretec.restaurantclub.reservation.upsell.UpSellContract.ViewModel viewModel = mViewModel;
        boolean buttonViewModelIsEnabledViewModelFestivalDrinksEnabledBoolean0 = false;
        pl.lorretec.restaurantclub.ui.button.ButtonViewModel buttonViewModel = mButtonViewModel;
        java.lang.Boolean buttonViewModelIsEnabledGetValue = null;
        android.text.SpannedString viewModelFestivalDrinkLabelGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> buttonViewModelIsEnabledViewModelFestivalDrinksEnabled = null;
        boolean buttonViewModelIsProgressGetValueBoolean0 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> buttonViewModelIsEnabled = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> buttonViewModelIsProgress = null;
        java.lang.Boolean buttonViewModelIsEnabledViewModelFestivalDrinksEnabledGetValue = null;
        androidx.lifecycle.LiveData<android.text.SpannedString> buttonViewModelIsEnabledViewModelFestivalDrinkLabel = null;
        java.lang.Boolean buttonViewModelIsProgressGetValue = null;
        androidx.lifecycle.LiveData<pl.lorretec.restaurantclub.utils.recycler.MultiTypeData> buttonViewModelIsEnabledUpSells = null;
        boolean buttonViewModelIsEnabledGetValueBoolean0 = false;

        // 0xb2 is the union of the button masks 0xa2 (enabled) and 0xb0 (progress); when neither
        // is dirty, all button reads are skipped.
        if ((dirtyFlags & 0xb2L) != 0) {


            // Example: a change to isEnabled sets 0x2. Since 0x2 & 0xa2 is nonzero, enabled is
            // re-read, while 0x2 & 0xb0 is zero, so progress is left alone.
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (buttonViewModel != null) {
                        // read buttonViewModel.isEnabled()
                        buttonViewModelIsEnabled = buttonViewModel.isEnabled();
                    }
                    // Keeps slot 1 observing whatever LiveData the current model returns, so later
                    // changes to it reach onFieldChange.
                    updateLiveDataRegistration(1, buttonViewModelIsEnabled);


                    // A null LiveData leaves the value null.
                    if (buttonViewModelIsEnabled != null) {
                        // read buttonViewModel.isEnabled().getValue()
                        buttonViewModelIsEnabledGetValue = buttonViewModelIsEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(buttonViewModel.isEnabled().getValue())
                    buttonViewModelIsEnabledGetValueBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(buttonViewModelIsEnabledGetValue);
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (buttonViewModel != null) {
                        // read buttonViewModel.isProgress()
                        buttonViewModelIsProgress = buttonViewModel.isProgress();
                    }
                    // Slot 4 tracks progress the same way slot 1 tracks enabled.
                    updateLiveDataRegistration(4, buttonViewModelIsProgress);


                    if (buttonViewModelIsProgress != null) {
                        // read buttonViewModel.isProgress().getValue()
                        buttonViewModelIsProgressGetValue = buttonViewModelIsProgress.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(buttonViewModel.isProgress().getValue())
                    buttonViewModelIsProgressGetValueBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(buttonViewModelIsProgressGetValue);
            }
        }
        // 0xcd is the union of the view-model masks 0xc1, 0xc4 and 0xc8.
        if ((dirtyFlags & 0xcdL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getUpSells()
                        buttonViewModelIsEnabledUpSells = viewModel.getUpSells();
                    }
                    // Slot 0 observes the up-sell list; a change there sets 0x1, which only 0xc1
                    // contains.
                    updateLiveDataRegistration(0, buttonViewModelIsEnabledUpSells);


                    // If the model or its LiveData is null, the items stay null and are passed to
                    // the recycler binding as they are.
                    if (buttonViewModelIsEnabledUpSells != null) {
                        // read viewModel.getUpSells().getValue()
                        buttonViewModelIsEnabledUpSellsGetValue = buttonViewModelIsEnabledUpSells.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getFestivalDrinksEnabled()
                        buttonViewModelIsEnabledViewModelFestivalDrinksEnabled = viewModel.getFestivalDrinksEnabled();
                    }
                    updateLiveDataRegistration(2, buttonViewModelIsEnabledViewModelFestivalDrinksEnabled);


                    if (buttonViewModelIsEnabledViewModelFestivalDrinksEnabled != null) {
                        // read viewModel.getFestivalDrinksEnabled().getValue()
                        buttonViewModelIsEnabledViewModelFestivalDrinksEnabledGetValue = buttonViewModelIsEnabledViewModelFestivalDrinksEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getFestivalDrinksEnabled().getValue())
                    buttonViewModelIsEnabledViewModelFestivalDrinksEnabledBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(buttonViewModelIsEnabledViewModelFestivalDrinksEnabledGetValue);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getFestivalDrinkLabel()
                        buttonViewModelIsEnabledViewModelFestivalDrinkLabel = viewModel.getFestivalDrinkLabel();
                    }
                    updateLiveDataRegistration(3, buttonViewModelIsEnabledViewModelFestivalDrinkLabel);


                    // A missing label stays null and is handed to setText as null.
                    if (buttonViewModelIsEnabledViewModelFestivalDrinkLabel != null) {
                        // read viewModel.getFestivalDrinkLabel().getValue()
                        viewModelFestivalDrinkLabelGetValue = buttonViewModelIsEnabledViewModelFestivalDrinkLabel.getValue();
                    }
            }
        }
        // Each push uses the same mask as the read that produced its value, so a view is only
        // written when its local was actually recomputed in this pass.
        if ((dirtyFlags & 0xb0L) != 0) {

            pl.lorretec.restaurantclub.ui.button.CircularProgressButton.setProgressShown(this.chooseMenuProceedButton, buttonViewModelIsProgressGetValueBoolean0);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            this.chooseMenuProceedButton.setEnabled(buttonViewModelIsEnabledGetValueBoolean0);
        }
        // The listener depends on the full-refresh bit alone, so it is attached on the first pass
        // and after invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {

            this.chooseMenuProceedButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.festivalDrinkLabelView, viewModelFestivalDrinkLabelGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // One flag drives both festival texts, so the label and the hint get the same
            // visibility.
            pl.lorretec.restaurantclub.utils.databinding.DataBindingKt.setVisible(this.festivalDrinkLabelView, buttonViewModelIsEnabledViewModelFestivalDrinksEnabledBoolean0);
            pl.lorretec.restaurantclub.utils.databinding.DataBindingKt.setVisible(this.festivalDrinkHintView, buttonViewModelIsEnabledViewModelFestivalDrinksEnabledBoolean0);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Hands the current list value to the recycler's adapter binding whenever up-sells or
            // the view model changed.
            pl.lorretec.restaurantclub.utils.databinding.DataBindingKt.bindMultiTypeAdapterItems(this.upSellsRecycler, buttonViewModelIsEnabledUpSellsGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the button model at click time, so a model swapped in after binding still receives
        // the tap. sourceId is not checked, because mCallback1 is the only listener here.
        pl.lorretec.restaurantclub.ui.button.ButtonViewModel buttonViewModel = mButtonViewModel;
        // buttonViewModel != null
        boolean buttonViewModelJavaLangObjectNull = false;



        buttonViewModelJavaLangObjectNull = (buttonViewModel) != (null);
        // With no button model set, the tap does nothing.
        if (buttonViewModelJavaLangObjectNull) {



            buttonViewModel.onTap();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.upSells
        flag 1 (0x2L): buttonViewModel.isEnabled
        flag 2 (0x4L): viewModel.festivalDrinksEnabled
        flag 3 (0x8L): viewModel.festivalDrinkLabel
        flag 4 (0x10L): buttonViewModel.isProgress
        flag 5 (0x20L): buttonViewModel
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
