/*
 * Concrete binding for the two-action dialog header. It fills the two buttons and the title from
 * HeaderViewModel and sends button clicks back to it. setViewModel, or a change in the model's
 * negativeButtonVisibility or title LiveData, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings snapshots and clears those bits, re-reads only the properties whose bits are
 * set, re-registers the LiveData observers and updates just the affected views. Clicks pass
 * through two listener objects to _internalCallbackOnClick with source ids 1 and 2, and the
 * current model is looked up at click time.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lorretec.restaurantclub.utils.databinding.DataBindingKt;
import pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt;

public class LayoutTwoActionDialogHeaderBindingImpl extends LayoutTwoActionDialogHeaderBinding implements pl.lorretec.restaurantclub.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-mapped views; the four views are reached by their binding
        // slots alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback50;
    private final android.view.View.OnClickListener mCallback51;

    public LayoutTwoActionDialogHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root FrameLayout, 1 the negative button, 2 the title TextView and 3
        // the positive button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutTwoActionDialogHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for negativeButtonVisibility and 1 for title, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[3]
            );
        this.buttonNegative.setTag(null);
        this.buttonPositive.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback50 = new pl.lorretec.restaurantclub.generated.callback.OnClickListener(this, 1);
        // The second argument is the source id passed back to _internalCallbackOnClick: 1 for the
        // negative listener and 2 for this positive one. Both are created before invalidateAll so
        // the first pass can attach them.
        mCallback51 = new pl.lorretec.restaurantclub.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 3, and 0x8 falls inside every mask in executeBindings (0xf, 0xc,
                // 0xd, 0xe), so the next pass rebinds all views and attaches the click listeners.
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
        // Accepts only the id that setViewModel reports through notifyPropertyChanged; other ids
        // return false.
        if (56 == variableId) {
            setViewModel((pl.lorretec.restaurantclub.listing.filtering.tables.TwoActionBottomDialogContract.HeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable pl.lorretec.restaurantclub.listing.filtering.tables.TwoActionBottomDialogContract.HeaderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 lies inside 0xc, 0xd and 0xe, so a new model causes its labels, visibility
            // and title to be read again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNegativeButtonVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<com.brataro.utils.label.Label>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNegativeButtonVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNegativeButtonVisibility, int fieldId) {
        // Only fieldId 0 (the whole value changed) marks the view dirty; the return value tells
        // the base class whether to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<com.brataro.utils.label.Label> ViewModelTitle, int fieldId) {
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
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNegativeButtonVisibility = null;
        com.brataro.utils.label.Label viewModelTitleGetValue = null;
        boolean viewModelNegativeButtonVisibilityJavaLangBooleanFalse = false;
        pl.lorretec.restaurantclub.listing.filtering.tables.TwoActionBottomDialogContract.HeaderViewModel viewModel = mViewModel;
        com.brataro.utils.label.Label viewModelPositiveButtonLabel = null;
        androidx.lifecycle.LiveData<com.brataro.utils.label.Label> viewModelTitle = null;
        java.lang.Boolean viewModelNegativeButtonVisibilityGetValue = null;
        com.brataro.utils.label.Label viewModelNegativeButtonLabel = null;

        // 0xf is true for any set flag; the inner masks choose which properties to read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc means the model was replaced or everything was invalidated. The labels are plain
            // getters with no LiveData, so only a new model refreshes them.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.positiveButtonLabel
                        viewModelPositiveButtonLabel = viewModel.getPositiveButtonLabel();
                        // read viewModel.negativeButtonLabel
                        viewModelNegativeButtonLabel = viewModel.getNegativeButtonLabel();
                    }
            }
            // 0xd adds flag 0. Example: a visibility LiveData change sets 0x1, and 0x1 & 0xd =
            // 0x1, so this block runs; 0x1 & 0xc = 0, so the labels are skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.negativeButtonVisibility
                        viewModelNegativeButtonVisibility = viewModel.getNegativeButtonVisibility();
                    }
                    // Registered even when null, so the observer on a replaced model's LiveData is
                    // dropped.
                    updateLiveDataRegistration(0, viewModelNegativeButtonVisibility);


                    if (viewModelNegativeButtonVisibility != null) {
                        // read viewModel.negativeButtonVisibility.getValue()
                        viewModelNegativeButtonVisibilityGetValue = viewModelNegativeButtonVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.negativeButtonVisibility.getValue())
                    viewModelNegativeButtonVisibilityJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNegativeButtonVisibilityGetValue);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Slot 1 matches onFieldChange case 1, so a later title change sets 0x2 and
                    // reaches only this block and the title view.
                    updateLiveDataRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only when flag 3 is set: on the first pass or after invalidateAll. A new
            // model needs no reattach because the listeners read mViewModel when clicked.
            this.buttonNegative.setOnClickListener(mCallback50);
            this.buttonPositive.setOnClickListener(mCallback51);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null model passes null labels to setLabel.
            TextViewDataBindingKt.setLabel(this.buttonNegative, viewModelNegativeButtonLabel);
            TextViewDataBindingKt.setLabel(this.buttonPositive, viewModelPositiveButtonLabel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // safeUnbox above turns a null model, null LiveData or null value into false, and that
            // false is what setVisible receives.
            DataBindingKt.setVisible(this.buttonNegative, viewModelNegativeButtonVisibilityJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewDataBindingKt.setLabel(this.mboundView2, viewModelTitleGetValue);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        pl.lorretec.restaurantclub.listing.filtering.tables.TwoActionBottomDialogContract.HeaderViewModel viewModel = mViewModel;



        // mViewModel is read when the click happens, so a model set after binding is used; with no
        // model the click does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onNegativeButtonClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onPositiveButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.negativeButtonVisibility
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
