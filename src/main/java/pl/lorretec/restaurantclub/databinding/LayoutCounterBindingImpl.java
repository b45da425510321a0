/*
 * Binds a counter row, made of a minus button, a count text and a plus button inside a
 * LinearLayout root, to one CounterViewModel and two CounterButtonViewModels. Each setter stores
 * its model, raises a dirty bit and requests a rebind. LiveData changes arrive through
 * onFieldChange and raise their own bits. executeBindings later takes and clears all bits under
 * the lock and refreshes only the views whose bits are set. Clicks on the two buttons return
 * through _internalCallbackOnClick with source ids 1 and 2, which call decrease or increase on the
 * counter model read at click time.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt;

/**
 * Implements the Listener callback so that the two click listeners built in the constructor route
 * their clicks back into this binding.
 */
public class LayoutCounterBindingImpl extends LayoutCounterBinding implements pl.lorretec.restaurantclub.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    /**
     * Built with source id 2 for the plus button; the id selects the branch in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback37;

    public LayoutCounterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's four bound views into an array by slot: 0 root, 1 minus
        // button, 2 count text, 3 plus button, as the casts below read them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutCounterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData fields (label, plus enabled, minus enabled),
        // matching slots 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.buttonMinus.setTag(null);
        this.buttonPlus.setTag(null);
        this.count.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with its root view.
        setRootTag(root);
        // listeners
        mCallback36 = new pl.lorretec.restaurantclub.generated.callback.OnClickListener(this, 1);
        mCallback37 = new pl.lorretec.restaurantclub.generated.callback.OnClickListener(this, 2);
        // Must come after the callbacks are built, because the first bind (bit 0x40) attaches them
        // to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x40 alone matches every mask in executeBindings
                // (0x49, 0x54, 0x62 and 0x40), so one bit forces every view to refresh.
                mDirtyFlags = 0x40L;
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
        // Dispatches by variable id. An unknown id returns false without changing state, and a
        // known id given the wrong model type fails on the cast.
        if (10 == variableId) {
            setCounterViewModel((pl.lorretec.restaurantclub.ui.form.counter.CounterViewModel) variable);
        }
        else if (34 == variableId) {
            setMinusViewModel((pl.lorretec.restaurantclub.ui.form.counter.button.CounterButtonViewModel) variable);
        }
        else if (43 == variableId) {
            setPlusViewModel((pl.lorretec.restaurantclub.ui.form.counter.button.CounterButtonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCounterViewModel(@Nullable pl.lorretec.restaurantclub.ui.form.counter.CounterViewModel CounterViewModel) {
        // Stores the model before raising bit 0x8, so the rebind that follows reads the new value.
        // A null model is allowed, and the count text then receives a null label.
        this.mCounterViewModel = CounterViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Uses the same id that setVariable accepts for this model.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setMinusViewModel(@Nullable pl.lorretec.restaurantclub.ui.form.counter.button.CounterButtonViewModel MinusViewModel) {
        this.mMinusViewModel = MinusViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setPlusViewModel(@Nullable pl.lorretec.restaurantclub.ui.form.counter.button.CounterButtonViewModel PlusViewModel) {
        this.mPlusViewModel = PlusViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 for
        // the label, 1 for plus enabled, 2 for minus enabled. Returning true asks for a rebind,
        // and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCounterViewModelLabel((androidx.lifecycle.LiveData<com.brataro.utils.label.Label>) object, fieldId);
            case 1 :
                return onChangePlusViewModelEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMinusViewModelEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCounterViewModelLabel(androidx.lifecycle.LiveData<com.brataro.utils.label.Label> CounterViewModelLabel, int fieldId) {
        // Only fieldId 0 counts as a change; any other id raises no bit and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlusViewModelEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> PlusViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMinusViewModelEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> MinusViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the bits in one locked step. A change that arrives during the bind
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.lorretec.restaurantclub.ui.form.counter.CounterViewModel counterViewModel = mCounterViewModel;
        com.brataro.utils.label.Label counterViewModelLabelGetValue = null;
        java.lang.Boolean plusViewModelEnabled = null;
        androidx.lifecycle.LiveData<com.brataro.utils.label.Label> counterViewModelLabel = null;
        boolean minusViewModelEnabledGetValue = false;
        boolean plusViewModelEnabledGetValue = false;
        pl.lorretec.restaurantclub.ui.form.counter.button.CounterButtonViewModel minusViewModel = mMinusViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> plusViewModelEnabled1 = null;
        java.lang.Boolean minusViewModelEnabled = null;
        pl.lorretec.restaurantclub.ui.form.counter.button.CounterButtonViewModel plusViewModel = mPlusViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> minusViewModelEnabled1 = null;

        // 0x49 is 0x40 | 0x8 | 0x1: a full invalidation, a new counter model, or a new label
        // value. The label LiveData is read again and registered in slot 0, so observation follows
        // a replaced model.
        if ((dirtyFlags & 0x49L) != 0) {



                if (counterViewModel != null) {
                    // read counterViewModel.label
                    counterViewModelLabel = counterViewModel.getLabel();
                }
                // Called even when the LiveData is null, so slot 0 always reflects the current
                // model's label.
                updateLiveDataRegistration(0, counterViewModelLabel);


                if (counterViewModelLabel != null) {
                    // read counterViewModel.label.getValue()
                    counterViewModelLabelGetValue = counterViewModelLabel.getValue();
                }
        }
        // 0x54 is 0x40 | 0x10 | 0x4: a full invalidation, a new minus model, or a new minus
        // enabled value, registered in slot 2.
        if ((dirtyFlags & 0x54L) != 0) {



                if (minusViewModel != null) {
                    // read minusViewModel.enabled
                    minusViewModelEnabled1 = minusViewModel.getEnabled();
                }
                updateLiveDataRegistration(2, minusViewModelEnabled1);


                if (minusViewModelEnabled1 != null) {
                    // read minusViewModel.enabled.getValue()
                    minusViewModelEnabled = minusViewModelEnabled1.getValue();
                }


                // read safeUnbox(minusViewModel.enabled.getValue())
                minusViewModelEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(minusViewModelEnabled);
        }
        // 0x62 is 0x40 | 0x20 | 0x2: a full invalidation, a new plus model, or a new plus enabled
        // value, registered in slot 1.
        if ((dirtyFlags & 0x62L) != 0) {



                if (plusViewModel != null) {
                    // read plusViewModel.enabled
                    plusViewModelEnabled1 = plusViewModel.getEnabled();
                }
                updateLiveDataRegistration(1, plusViewModelEnabled1);


                if (plusViewModelEnabled1 != null) {
                    // read plusViewModel.enabled.getValue()
                    plusViewModelEnabled = plusViewModelEnabled1.getValue();
                }


                // read safeUnbox(plusViewModel.enabled.getValue())
                plusViewModelEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(plusViewModelEnabled);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            this.buttonMinus.setEnabled(minusViewModelEnabledGetValue);
        }
        // Listeners are attached only on a full bind. They read mCounterViewModel at click time,
        // so replacing the counter model needs no reattachment.
        if ((dirtyFlags & 0x40L) != 0) {

            this.buttonMinus.setOnClickListener(mCallback36);
            this.buttonPlus.setOnClickListener(mCallback37);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.buttonPlus.setEnabled(plusViewModelEnabledGetValue);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // Receives a null label when the counter model, its LiveData or its value is missing.
            TextViewDataBindingKt.setLabel(this.count, counterViewModelLabelGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor: 1 for minus and 2 for
        // plus. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // counterViewModel != null
                boolean counterViewModelJavaLangObjectNull = false;
                // counterViewModel
                pl.lorretec.restaurantclub.ui.form.counter.CounterViewModel counterViewModel = mCounterViewModel;



                counterViewModelJavaLangObjectNull = (counterViewModel) != (null);
                if (counterViewModelJavaLangObjectNull) {




                    counterViewModel.decrease();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // counterViewModel != null
                boolean counterViewModelJavaLangObjectNull = false;
                // counterViewModel
                pl.lorretec.restaurantclub.ui.form.counter.CounterViewModel counterViewModel = mCounterViewModel;



                counterViewModelJavaLangObjectNull = (counterViewModel) != (null);
                if (counterViewModelJavaLangObjectNull) {




                    counterViewModel.increase();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): counterViewModel.label
        flag 1 (0x2L): plusViewModel.enabled
        flag 2 (0x4L): minusViewModel.enabled
        flag 3 (0x8L): counterViewModel
        flag 4 (0x10L): minusViewModel
        flag 5 (0x20L): plusViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
