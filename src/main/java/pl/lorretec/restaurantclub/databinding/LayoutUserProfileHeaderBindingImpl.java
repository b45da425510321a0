/*
 * Binds a user profile header, a LinearLayout with two TextViews and an edit button, to a
 * HeaderViewModel whose userInitials and userName are LiveData strings. setViewModel or
 * setVariable stores the model and sets a dirty bit, and LiveData changes arrive through
 * onFieldChange and set their own bits. executeBindings later takes and clears all bits under the
 * lock, moves the observers to the current LiveData, and writes the values into the two TextViews.
 * mDirtyFlags, guarded by synchronized(this), is the state these paths share; the meaning of each
 * bit is listed in the mapping at the end of the class.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lorretec.restaurantclub.R;

public class LayoutUserProfileHeaderBindingImpl extends LayoutUserProfileHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The edit button is found through this id map and lands in slot 3 of the bindings array;
        // slots 0 to 2 are tagged views, as their setTag(null) calls below show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.userProfileEditButton, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public LayoutUserProfileHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout at 0, the two text views at 1 and 2, and the edit button at
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutUserProfileHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, one per watched LiveData: slot 0 for userInitials
        // and slot 1 for userName, the same ids that onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag by which mapBindings found this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty, so the first pass fills both text views even if no view model is
        // ever set; with no model they get null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 3 alone is enough, because every mask tested in
                // executeBindings (0xd, 0xe, 0xf) contains 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, a lone invalidate-all bit included, means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 56 is recognised and goes to setViewModel; any other id returns false,
        // and a value of another type fails the cast.
        if (56 == variableId) {
            setViewModel((pl.lorretec.restaurantclub.user.profile.UserProfileContract.HeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable pl.lorretec.restaurantclub.user.profile.UserProfileContract.HeaderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 reruns both text bindings, because masks 0xd and 0xe both contain 0x4; the
            // next pass also moves the observers to the new model's streams.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of this binding that variable 56 changed, before the rebind is
        // requested.
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, 0 for initials and 1 for
        // the user name; any other slot is reported as no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserInitials((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserInitials(androidx.lifecycle.LiveData<java.lang.String> ViewModelUserInitials, int fieldId) {
        // Only field id 0, the id a LiveData change arrives with, counts; it sets bit 0 so the
        // next pass rereads the initials.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.lifecycle.LiveData<java.lang.String> ViewModelUserName, int fieldId) {
        // Same rule for the user name, setting bit 1.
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
        // Taking and clearing the bits in one locked step means a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one model even if setViewModel runs meanwhile.
        pl.lorretec.restaurantclub.user.profile.UserProfileContract.HeaderViewModel viewModel = mViewModel;
        java.lang.String viewModelUserName = null;
        java.lang.String viewModelUserInitials = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUserName1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUserInitials1 = null;

        // 0xf is the union of all four bits, so nothing is read unless at least one is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = initials (0x1) + view model (0x4) + invalidate all (0x8); for example, a
            // user-name-only change (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.userInitials
                    viewModelUserInitials1 = viewModel.getUserInitials();
                }
                // Moves observer slot 0 to the current LiveData, or drops it when the model or
                // stream is null, so a replaced model's old stream stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelUserInitials1);


                // A missing model or stream leaves the value null, and the view then gets null
                // text.
                if (viewModelUserInitials1 != null) {
                    // read viewModel.userInitials.getValue()
                    viewModelUserInitials = viewModelUserInitials1.getValue();
                }
            }
            // 0xe = user name (0x2) + view model (0x4) + invalidate all (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName1 = viewModel.getUserName();
                }
                // Same registration step for slot 1.
                updateLiveDataRegistration(1, viewModelUserName1);


                if (viewModelUserName1 != null) {
                    // read viewModel.userName.getValue()
                    viewModelUserName = viewModelUserName1.getValue();
                }
            }
        }
        // Uses the same mask as the read above, so the view is only touched when its value was
        // just recomputed.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelUserInitials);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userInitials
        flag 1 (0x2L): viewModel.userName
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
