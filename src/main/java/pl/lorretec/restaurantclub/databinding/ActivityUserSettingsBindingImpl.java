/*
 * Implements the user settings binding: it maps the inflated tree into six slots, hands each of
 * three LiveData values from the view model to a matching included two-line item binding, and
 * tracks what changed in a bit mask. setViewModel or a LiveData emission sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears the mask, re-reads only the
 * affected LiveData, re-registers their observers and pushes the values into the item bindings
 * before running their own pending bindings. The flag mapping at the end of the class names the
 * source of each bit.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityUserSettingsBindingImpl extends ActivityUserSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root frame, 1 the linear container, 2 to 4 the included items and 5
        // the toolbar found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The includes sit inside the view at slot 1, so mapBindings looks for them under that
        // container.
        sIncludes.setIncludes(1, 
            new String[] {"layout_item_text_two_line", "layout_item_text_two_line", "layout_item_text_two_line"},
            new int[] {2, 3, 4},
            new int[] {pl.lorretec.restaurantclub.R.layout.layout_item_text_two_line,
                pl.lorretec.restaurantclub.R.layout.layout_item_text_two_line,
                pl.lorretec.restaurantclub.R.layout.layout_item_text_two_line});
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar carries no binding expression and is located only through its id.
        sViewsWithIds.put(pl.lorretec.restaurantclub.R.id.userSettingsToolbar, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks the root once and returns the slot array that the private constructor
     * unpacks.
     */
    public ActivityUserSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityUserSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed as the name item, slot 4 as the password item and slot 3 as the phone
        // item, so each field gets the include stored at that slot.
        super(bindingComponent, root, 6
            , (pl.lorretec.restaurantclub.databinding.LayoutItemTextTwoLineBinding) bindings[2]
            , (pl.lorretec.restaurantclub.databinding.LayoutItemTextTwoLineBinding) bindings[4]
            , (pl.lorretec.restaurantclub.databinding.LayoutItemTextTwoLineBinding) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registering the items as contained bindings routes their rebind requests through this
        // binding.
        setContainedBinding(this.userSettingsEditName);
        setContainedBinding(this.userSettingsEditPassword);
        setContainedBinding(this.userSettingsEditPhone);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes all three item view models.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-invalidate bit; every mask tested in executeBindings includes
                // it, so all three items are refreshed.
                mDirtyFlags = 0x80L;
        }
        // The items keep their dirty state in their own bindings, so each is invalidated
        // separately.
        userSettingsEditName.invalidateAll();
        userSettingsEditPhone.invalidateAll();
        userSettingsEditPassword.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the same lock the setters use; then each included item is
        // asked in turn, and the first with work pending ends the check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (userSettingsEditName.hasPendingBindings()) {
            return true;
        }
        if (userSettingsEditPhone.hasPendingBindings()) {
            return true;
        }
        if (userSettingsEditPassword.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 56 is the only variable id this binding accepts; any other id leaves state untouched and
        // returns false.
        if (56 == variableId) {
            setViewModel((pl.lorretec.restaurantclub.user.profile.settings.UserSettingsContract.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable pl.lorretec.restaurantclub.user.profile.settings.UserSettingsContract.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 makes the next executeBindings re-read all three LiveData from the new view
            // model.
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners of property 56 on this binding; the rebind itself is only scheduled,
        // not run here.
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData observation needs a lifecycle owner, so the same owner is passed down to each
        // included item.
        super.setLifecycleOwner(lifecycleOwner);
        userSettingsEditName.setLifecycleOwner(lifecycleOwner);
        userSettingsEditPhone.setLifecycleOwner(lifecycleOwner);
        userSettingsEditPassword.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1, 3 and 5 are the LiveData registered in executeBindings and 0, 2 and 4 the
        // included item bindings; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeUserSettingsEditPassword((pl.lorretec.restaurantclub.databinding.LayoutItemTextTwoLineBinding) object, fieldId);
            case 1 :
                return onChangeViewModelNameViewModel((androidx.lifecycle.LiveData<pl.lorretec.restaurantclub.user.profile.settings.UserSettingsContract.SettingsItemViewModel>) object, fieldId);
            case 2 :
                return onChangeUserSettingsEditPhone((pl.lorretec.restaurantclub.databinding.LayoutItemTextTwoLineBinding) object, fieldId);
            case 3 :
                return onChangeViewModelPasswordViewModel((androidx.lifecycle.LiveData<pl.lorretec.restaurantclub.user.profile.settings.UserSettingsContract.SettingsItemViewModel>) object, fieldId);
            case 4 :
                return onChangeUserSettingsEditName((pl.lorretec.restaurantclub.databinding.LayoutItemTextTwoLineBinding) object, fieldId);
            case 5 :
                return onChangeViewModelPhoneNumberViewModel((androidx.lifecycle.LiveData<pl.lorretec.restaurantclub.user.profile.settings.UserSettingsContract.SettingsItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to field id 0, sets its own bit from the flag mapping and returns
     * true so a rebind follows; other field ids return false and change nothing.
     */
    private boolean onChangeUserSettingsEditPassword(pl.lorretec.restaurantclub.databinding.LayoutItemTextTwoLineBinding UserSettingsEditPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameViewModel(androidx.lifecycle.LiveData<pl.lorretec.restaurantclub.user.profile.settings.UserSettingsContract.SettingsItemViewModel> ViewModelNameViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserSettingsEditPhone(pl.lorretec.restaurantclub.databinding.LayoutItemTextTwoLineBinding UserSettingsEditPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordViewModel(androidx.lifecycle.LiveData<pl.lorretec.restaurantclub.user.profile.settings.UserSettingsContract.SettingsItemViewModel> ViewModelPasswordViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserSettingsEditName(pl.lorretec.restaurantclub.databinding.LayoutItemTextTwoLineBinding UserSettingsEditName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumberViewModel(androidx.lifecycle.LiveData<pl.lorretec.restaurantclub.user.profile.settings.UserSettingsContract.SettingsItemViewModel> ViewModelPhoneNumberViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change that arrives while bindings
        // run sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<pl.lorretec.restaurantclub.user.profile.settings.UserSettingsContract.SettingsItemViewModel> viewModelNameViewModel = null;
        androidx.lifecycle.LiveData<pl.lorretec.restaurantclub.user.profile.settings.UserSettingsContract.SettingsItemViewModel> viewModelPasswordViewModel = null;
        androidx.lifecycle.LiveData<pl.lorretec.restaurantclub.user.profile.settings.UserSettingsContract.SettingsItemViewModel> viewModelPhoneNumberViewModel = null;
        pl.lorretec.restaurantclub.user.profile.settings.UserSettingsContract.ViewModel viewModel = mViewModel;
        pl.lorretec.restaurantclub.user.profile.settings.UserSettingsContract.SettingsItemViewModel viewModelNameViewModelGetValue = null;
        pl.lorretec.restaurantclub.user.profile.settings.UserSettingsContract.SettingsItemViewModel viewModelPasswordViewModelGetValue = null;
        pl.lorretec.restaurantclub.user.profile.settings.UserSettingsContract.SettingsItemViewModel viewModelPhoneNumberViewModelGetValue = null;

        // 0xea is the union of the three masks below (0x80, 0x40, 0x20, 0x08, 0x02); the item-only
        // bits 0x1, 0x4 and 0x10 skip this block and lead only to the child executions at the end.
        if ((dirtyFlags & 0xeaL) != 0) {


            // 0xc2 covers invalidate, view model and name LiveData. Example: a mask of 0x02 after
            // a name emission passes 0xea and 0xc2 but fails 0xc8 and 0xe0, so only the name item
            // is updated.
            if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nameViewModel
                    viewModelNameViewModel = viewModel.getNameViewModel();
                }
                // Registration runs even when the LiveData is null, replacing whatever was
                // observed under local field 1 so an old source stops triggering rebinds.
                updateLiveDataRegistration(1, viewModelNameViewModel);


                // A null view model or a null LiveData leaves the value null, and that null is
                // then passed to the item.
                if (viewModelNameViewModel != null) {
                    // read viewModel.nameViewModel.getValue()
                    viewModelNameViewModelGetValue = viewModelNameViewModel.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.passwordViewModel
                    viewModelPasswordViewModel = viewModel.getPasswordViewModel();
                }
                // The password LiveData is observed as local field 3, whose emissions set bit
                // 0x08.
                updateLiveDataRegistration(3, viewModelPasswordViewModel);


                if (viewModelPasswordViewModel != null) {
                    // read viewModel.passwordViewModel.getValue()
                    viewModelPasswordViewModelGetValue = viewModelPasswordViewModel.getValue();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phoneNumberViewModel
                    viewModelPhoneNumberViewModel = viewModel.getPhoneNumberViewModel();
                }
                // The phone LiveData is observed as local field 5, whose emissions set bit 0x20.
                updateLiveDataRegistration(5, viewModelPhoneNumberViewModel);


                if (viewModelPhoneNumberViewModel != null) {
                    // read viewModel.phoneNumberViewModel.getValue()
                    viewModelPhoneNumberViewModelGetValue = viewModelPhoneNumberViewModel.getValue();
                }
            }
        }
        // Each item is set only when its own mask matched, the same test that guarded the read
        // above.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.userSettingsEditName.setViewModel(viewModelNameViewModelGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.userSettingsEditPassword.setViewModel(viewModelPasswordViewModelGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.userSettingsEditPhone.setViewModel(viewModelPhoneNumberViewModelGetValue);
        }
        // Runs the items' pending bindings in this same pass, so new item view models take effect
        // without waiting for another frame.
        executeBindingsOn(userSettingsEditName);
        executeBindingsOn(userSettingsEditPhone);
        executeBindingsOn(userSettingsEditPassword);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x80 before any
     * binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userSettingsEditPassword
        flag 1 (0x2L): viewModel.nameViewModel
        flag 2 (0x4L): userSettingsEditPhone
        flag 3 (0x8L): viewModel.passwordViewModel
        flag 4 (0x10L): userSettingsEditName
        flag 5 (0x20L): viewModel.phoneNumberViewModel
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
