/*
 * Wires the user profile screen's views to three view models. The MgM view model's mgmEnabled
 * LiveData shows or hides mboundView3 and userProfileInviteButton. The actions view model supplies
 * the version text and receives every click. The header view model is handed to the included
 * header binding. Setters and LiveData changes OR bits into mDirtyFlags under the object lock and
 * request a rebind; executeBindings then takes and clears those bits and updates only the views
 * whose masks match. The ten click listeners share one dispatcher, _internalCallbackOnClick, and
 * the constructor ends with invalidateAll so the first pass sets every view and attaches them.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentUserProfileBindingImpl extends FragmentUserProfileBinding implements pl.lorretec.restaurantclub.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout: inside the view at binding slot 0 (the root), the header
     * layout fills slot 13 of the 14-slot bindings array, and mapBindings uses this to build the
     * nested LayoutUserProfileHeaderBinding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view here is looked up by id alone; every bound view is found through its
     * binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"layout_user_profile_header"}, new int[]{13}, new int[]{pl.lorretec.restaurantclub.R.layout.layout_user_profile_header});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bound view at slot 3 with no public field; it only receives the mgmEnabled visibility, the
     * same value given to userProfileInviteButton.
     */
    @NonNull
    private final android.view.View mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Each mCallbackN wraps this binding with a fixed source id that comes back to
     * _internalCallbackOnClick; this one carries id 6 and is set on userProfilePaymentCell.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * mapBindings walks root and fills a 14-slot array (indexes 0 to 13) with the tagged views and
     * the included header binding, which the private constructor then casts slot by slot.
     */
    public FragmentUserProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentUserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for the mgmEnabled LiveData and
        // slot 1 for the header binding, matching the cases in onFieldChange; each cast index must
        // match the slot that view has in the layout.
        super(bindingComponent, root, 2, (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[5], (pl.lorretec.restaurantclub.databinding.LayoutUserProfileHeaderBinding) bindings[13], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[11], (android.widget.LinearLayout) bindings[6]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker mapBindings used to find the view, so the
        // view's tag is free again.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.textView.setTag(null);
        this.userMyReservationButton.setTag(null);
        this.userProfileFacebookCell.setTag(null);
        // Marks the header binding as contained in this one, so a rebind it requests is handled
        // through this binding.
        setContainedBinding(this.userProfileHeader);
        this.userProfileHelpCell.setTag(null);
        this.userProfileInviteButton.setTag(null);
        this.userProfileLegalInformationCell.setTag(null);
        this.userProfileLogoutCell.setTag(null);
        this.userProfileMyPromotionsButton.setTag(null);
        this.userProfilePaymentCell.setTag(null);
        this.userProfilePrivacyPolicy.setTag(null);
        this.userProfileRateApplicationCell.setTag(null);
        // Links this binding to its root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback17 = new pl.lorretec.restaurantclub.generated.callback.OnClickListener(this, 8);
        // Source ids 1 to 10 match the switch cases in _internalCallbackOnClick; all ten listeners
        // exist before invalidateAll, so the first pass, which attaches them under flag 0x20,
        // never sets a null one.
        mCallback15 = new pl.lorretec.restaurantclub.generated.callback.OnClickListener(this, 6);
        mCallback13 = new pl.lorretec.restaurantclub.generated.callback.OnClickListener(this, 4);
        mCallback11 = new pl.lorretec.restaurantclub.generated.callback.OnClickListener(this, 2);
        mCallback19 = new pl.lorretec.restaurantclub.generated.callback.OnClickListener(this, 10);
        mCallback16 = new pl.lorretec.restaurantclub.generated.callback.OnClickListener(this, 7);
        mCallback14 = new pl.lorretec.restaurantclub.generated.callback.OnClickListener(this, 5);
        mCallback12 = new pl.lorretec.restaurantclub.generated.callback.OnClickListener(this, 3);
        mCallback10 = new pl.lorretec.restaurantclub.generated.callback.OnClickListener(this, 1);
        mCallback18 = new pl.lorretec.restaurantclub.generated.callback.OnClickListener(this, 9);
        // Sets flag 0x20, which is part of every mask tested in executeBindings, so the first pass
        // reads all three view models, registers the LiveData, sets the version text, attaches the
        // listeners and pushes the header view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assignment, not OR: pending bits are replaced by 0x20, which loses nothing
                // because every mask in executeBindings includes 0x20.
                mDirtyFlags = 0x20L;
        }
        // The header is invalidated as well, so a full refresh also redraws the included layout.
        userProfileHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work counts in either this binding or the included header; the flags are read
        // under the same lock the setters use.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (userProfileHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its setter: 33 to the MgM view model, 2 to the actions view
        // model, 20 to the header view model; any other id returns false so the caller knows this
        // layout has no such variable.
        boolean variableSet = true;
        if (33 == variableId) {
            // A value of the wrong type fails this cast with ClassCastException; null passes and
            // clears the view model.
            setMgmViewModel((pl.lorretec.restaurantclub.user.profile.UserProfileContract.MgMViewModel) variable);
        }
        else if (2 == variableId) {
            setActionsViewModel((pl.lorretec.restaurantclub.user.profile.UserProfileContract.ActionsViewModel) variable);
        }
        else if (20 == variableId) {
            setHeaderViewModel((pl.lorretec.restaurantclub.user.profile.UserProfileContract.HeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the field, ORs flag 0x4 under the lock, notifies id 33 and requests a rebind. The old
     * value is not compared, so setting the same view model still rebinds. Example: 0x4 & 0x25 =
     * 0x4, so the next pass re-reads mgmEnabled and moves the LiveData registration.
     */
    public void setMgmViewModel(@Nullable pl.lorretec.restaurantclub.user.profile.UserProfileContract.MgMViewModel mgmViewModel) {
        this.mMgmViewModel = mgmViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    /**
     * Flag 0x8 falls only within mask 0x28, so this refreshes just the version text; the listeners
     * need no update because they read mActionsViewModel at click time.
     */
    public void setActionsViewModel(@Nullable pl.lorretec.restaurantclub.user.profile.UserProfileContract.ActionsViewModel actionsViewModel) {
        this.mActionsViewModel = actionsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Flag 0x10 falls only within mask 0x30, which passes the new view model to the included
     * header binding.
     */
    public void setHeaderViewModel(@Nullable pl.lorretec.restaurantclub.user.profile.UserProfileContract.HeaderViewModel headerViewModel) {
        this.mHeaderViewModel = headerViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header binding gets the same owner, so LiveData in its own expressions follows the
        // same lifecycle.
        userProfileHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the value was registered under; returning true makes the base
        // class schedule a rebind, and false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeMgmViewModelMgmEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeUserProfileHeader((pl.lorretec.restaurantclub.databinding.LayoutUserProfileHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMgmViewModelMgmEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> MgmViewModelMgmEnabled, int fieldId) {
        // Only field id 0 marks flag 0x1, and any other id is ignored; 0x1 & 0x25 is nonzero, so
        // the visibility is recomputed from the LiveData's current value.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserProfileHeader(pl.lorretec.restaurantclub.databinding.LayoutUserProfileHeaderBinding UserProfileHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a setter running during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> mgmViewModelMgmEnabled = null;
        java.lang.Boolean mgmViewModelMgmEnabledGetValue = null;
        // Each view model is read once into a local, so a setter on another thread cannot swap it
        // part-way through this pass.
        pl.lorretec.restaurantclub.user.profile.UserProfileContract.MgMViewModel mgmViewModel = mMgmViewModel;
        pl.lorretec.restaurantclub.user.profile.UserProfileContract.ActionsViewModel actionsViewModel = mActionsViewModel;
        java.lang.String actionsViewModelAppVersionName = null;
        pl.lorretec.restaurantclub.user.profile.UserProfileContract.HeaderViewModel headerViewModel = mHeaderViewModel;
        boolean mgmViewModelMgmEnabledBoolean = false;

        // Mask 0x25 means mgmEnabled changed (0x1), the MgM view model was replaced (0x4) or a
        // full refresh is pending (0x20).
        if ((dirtyFlags & 0x25L) != 0) {



                if (mgmViewModel != null) {
                    // read mgmViewModel.mgmEnabled
                    mgmViewModelMgmEnabled = mgmViewModel.getMgmEnabled();
                }
                // Moves the slot-0 observer to the current LiveData and drops the old one; with a
                // null view model or a null LiveData nothing is observed.
                updateLiveDataRegistration(0, mgmViewModelMgmEnabled);


                // safeUnbox turns a null Boolean into false, so a missing view model, a missing
                // LiveData or an unset value all give false for the visibility below.
                if (mgmViewModelMgmEnabled != null) {
                    // read mgmViewModel.mgmEnabled.getValue()
                    mgmViewModelMgmEnabledGetValue = mgmViewModelMgmEnabled.getValue();
                }


                // read safeUnbox(mgmViewModel.mgmEnabled.getValue())
                mgmViewModelMgmEnabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(mgmViewModelMgmEnabledGetValue);
        }
        // Mask 0x28 means the actions view model was replaced (0x8) or a full refresh is pending;
        // with a null view model the text is set from null.
        if ((dirtyFlags & 0x28L) != 0) {



                if (actionsViewModel != null) {
                    // read actionsViewModel.appVersionName
                    actionsViewModelAppVersionName = actionsViewModel.getAppVersionName();
                }
        }
        // Views are written only after all reads, using the same masks as the read blocks above.
        if ((dirtyFlags & 0x25L) != 0) {

            // Both views get the same boolean, so they are always shown or hidden together.
            pl.lorretec.restaurantclub.utils.databinding.DataBindingKt.setVisible(this.mboundView3, mgmViewModelMgmEnabledBoolean);
            pl.lorretec.restaurantclub.utils.databinding.DataBindingKt.setVisible(this.userProfileInviteButton, mgmViewModelMgmEnabledBoolean);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, actionsViewModelAppVersionName);
        }
        // Listeners are attached only on a full refresh (0x20), since each one always calls back
        // into this binding and never has to change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.userMyReservationButton.setOnClickListener(mCallback10);
            this.userProfileFacebookCell.setOnClickListener(mCallback13);
            this.userProfileHelpCell.setOnClickListener(mCallback16);
            this.userProfileInviteButton.setOnClickListener(mCallback11);
            this.userProfileLegalInformationCell.setOnClickListener(mCallback17);
            this.userProfileLogoutCell.setOnClickListener(mCallback19);
            this.userProfileMyPromotionsButton.setOnClickListener(mCallback12);
            this.userProfilePaymentCell.setOnClickListener(mCallback15);
            this.userProfilePrivacyPolicy.setOnClickListener(mCallback18);
            this.userProfileRateApplicationCell.setOnClickListener(mCallback14);
        }
        // Mask 0x30 means the header view model was replaced (0x10) or a full refresh is pending.
        if ((dirtyFlags & 0x30L) != 0) {

            this.userProfileHeader.setViewModel(headerViewModel);
        }
        // Runs the header's own pending bindings at the end of every pass, after its view model
        // was set above, so the header updates in the same pass.
        executeBindingsOn(userProfileHeader);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each source id from 1 to 10 runs the same steps: read mActionsViewModel now, and if it
        // and the clicked view are non-null, pass the view's resource id (not the source id) to
        // onClick. The view model therefore tells the buttons apart by view id, and a click made
        // while no actions view model is set does nothing; an unknown source id matches no case.
        // Example: a tap on userProfileLogoutCell arrives through mCallback19 as source id 10, and
        // onClick receives that cell's id.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // actionsViewModel
                pl.lorretec.restaurantclub.user.profile.UserProfileContract.ActionsViewModel actionsViewModel = mActionsViewModel;
                // actionsViewModel != null
                boolean actionsViewModelJavaLangObjectNull = false;
                // actionId
                int actionId = 0;
                // callbackArg_0 != null
                boolean callbackArg0JavaLangObjectNull = false;
                // callbackArg_0.getId()
                int callbackArg0GetId = 0;



                // With a null view model the click is dropped, not queued.
                actionsViewModelJavaLangObjectNull = (actionsViewModel) != (null);
                if (actionsViewModelJavaLangObjectNull) {


                    callbackArg0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg0JavaLangObjectNull) {

                        // A view with no id set returns View.NO_ID, which would be passed on
                        // unchanged.
                        callbackArg0GetId = callbackArg_0.getId();

                        actionId = callbackArg0GetId;
                        // actionsViewModel.onClick(actionId)
                        actionsViewModel.onClick(actionId);
                    }
                }
                break;
            }
            // Listed out of numeric order, but it runs the same steps as case 1.
            case 10: {
                // localize variables for thread safety
                // actionsViewModel
                pl.lorretec.restaurantclub.user.profile.UserProfileContract.ActionsViewModel actionsViewModel = mActionsViewModel;
                // actionsViewModel != null
                boolean actionsViewModelJavaLangObjectNull = false;
                // actionId
                int actionId = 0;
                // callbackArg_0 != null
                boolean callbackArg0JavaLangObjectNull = false;
                // callbackArg_0.getId()
                int callbackArg0GetId = 0;



                actionsViewModelJavaLangObjectNull = (actionsViewModel) != (null);
                if (actionsViewModelJavaLangObjectNull) {


                    callbackArg0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg0JavaLangObjectNull) {

                        callbackArg0GetId = callbackArg_0.getId();

                        actionId = callbackArg0GetId;
                        // actionsViewModel.onClick(actionId)
                        actionsViewModel.onClick(actionId);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // actionsViewModel
                pl.lorretec.restaurantclub.user.profile.UserProfileContract.ActionsViewModel actionsViewModel = mActionsViewModel;
                // actionsViewModel != null
                boolean actionsViewModelJavaLangObjectNull = false;
                // actionId
                int actionId = 0;
                // callbackArg_0 != null
                boolean callbackArg0JavaLangObjectNull = false;
                // callbackArg_0.getId()
                int callbackArg0GetId = 0;



                actionsViewModelJavaLangObjectNull = (actionsViewModel) != (null);
                if (actionsViewModelJavaLangObjectNull) {


                    callbackArg0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg0JavaLangObjectNull) {

                        callbackArg0GetId = callbackArg_0.getId();

                        actionId = callbackArg0GetId;
                        // actionsViewModel.onClick(actionId)
                        actionsViewModel.onClick(actionId);
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // actionsViewModel
                pl.lorretec.restaurantclub.user.profile.UserProfileContract.ActionsViewModel actionsViewModel = mActionsViewModel;
                // actionsViewModel != null
                boolean actionsViewModelJavaLangObjectNull = false;
                // actionId
                int actionId = 0;
                // callbackArg_0 != null
                boolean callbackArg0JavaLangObjectNull = false;
                // callbackArg_0.getId()
                int callbackArg0GetId = 0;



                actionsViewModelJavaLangObjectNull = (actionsViewModel) != (null);
                if (actionsViewModelJavaLangObjectNull) {


                    callbackArg0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg0JavaLangObjectNull) {

                        callbackArg0GetId = callbackArg_0.getId();

                        actionId = callbackArg0GetId;
                        // actionsViewModel.onClick(actionId)
                        actionsViewModel.onClick(actionId);
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // actionsViewModel
                pl.lorretec.restaurantclub.user.profile.UserProfileContract.ActionsViewModel actionsViewModel = mActionsViewModel;
                // actionsViewModel != null
                boolean actionsViewModelJavaLangObjectNull = false;
                // actionId
                int actionId = 0;
                // callbackArg_0 != null
                boolean callbackArg0JavaLangObjectNull = false;
                // callbackArg_0.getId()
                int callbackArg0GetId = 0;



                actionsViewModelJavaLangObjectNull = (actionsViewModel) != (null);
                if (actionsViewModelJavaLangObjectNull) {


                    callbackArg0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg0JavaLangObjectNull) {

                        callbackArg0GetId = callbackArg_0.getId();

                        actionId = callbackArg0GetId;
                        // actionsViewModel.onClick(actionId)
                        actionsViewModel.onClick(actionId);
                    }
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // actionsViewModel
                pl.lorretec.restaurantclub.user.profile.UserProfileContract.ActionsViewModel actionsViewModel = mActionsViewModel;
                // actionsViewModel != null
                boolean actionsViewModelJavaLangObjectNull = false;
                // actionId
                int actionId = 0;
                // callbackArg_0 != null
                boolean callbackArg0JavaLangObjectNull = false;
                // callbackArg_0.getId()
                int callbackArg0GetId = 0;



                actionsViewModelJavaLangObjectNull = (actionsViewModel) != (null);
                if (actionsViewModelJavaLangObjectNull) {


                    callbackArg0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg0JavaLangObjectNull) {

                        callbackArg0GetId = callbackArg_0.getId();

                        actionId = callbackArg0GetId;
                        // actionsViewModel.onClick(actionId)
                        actionsViewModel.onClick(actionId);
                    }
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // actionsViewModel
                pl.lorretec.restaurantclub.user.profile.UserProfileContract.ActionsViewModel actionsViewModel = mActionsViewModel;
                // actionsViewModel != null
                boolean actionsViewModelJavaLangObjectNull = false;
                // actionId
                int actionId = 0;
                // callbackArg_0 != null
                boolean callbackArg0JavaLangObjectNull = false;
                // callbackArg_0.getId()
                int callbackArg0GetId = 0;



                actionsViewModelJavaLangObjectNull = (actionsViewModel) != (null);
                if (actionsViewModelJavaLangObjectNull) {


                    callbackArg0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg0JavaLangObjectNull) {

                        callbackArg0GetId = callbackArg_0.getId();

                        actionId = callbackArg0GetId;
                        // actionsViewModel.onClick(actionId)
                        actionsViewModel.onClick(actionId);
                    }
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // actionsViewModel
                pl.lorretec.restaurantclub.user.profile.UserProfileContract.ActionsViewModel actionsViewModel = mActionsViewModel;
                // actionsViewModel != null
                boolean actionsViewModelJavaLangObjectNull = false;
                // actionId
                int actionId = 0;
                // callbackArg_0 != null
                boolean callbackArg0JavaLangObjectNull = false;
                // callbackArg_0.getId()
                int callbackArg0GetId = 0;



                actionsViewModelJavaLangObjectNull = (actionsViewModel) != (null);
                if (actionsViewModelJavaLangObjectNull) {


                    callbackArg0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg0JavaLangObjectNull) {

                        callbackArg0GetId = callbackArg_0.getId();

                        actionId = callbackArg0GetId;
                        // actionsViewModel.onClick(actionId)
                        actionsViewModel.onClick(actionId);
                    }
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // actionsViewModel
                pl.lorretec.restaurantclub.user.profile.UserProfileContract.ActionsViewModel actionsViewModel = mActionsViewModel;
                // actionsViewModel != null
                boolean actionsViewModelJavaLangObjectNull = false;
                // actionId
                int actionId = 0;
                // callbackArg_0 != null
                boolean callbackArg0JavaLangObjectNull = false;
                // callbackArg_0.getId()
                int callbackArg0GetId = 0;



                actionsViewModelJavaLangObjectNull = (actionsViewModel) != (null);
                if (actionsViewModelJavaLangObjectNull) {


                    callbackArg0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg0JavaLangObjectNull) {

                        callbackArg0GetId = callbackArg_0.getId();

                        actionId = callbackArg0GetId;
                        // actionsViewModel.onClick(actionId)
                        actionsViewModel.onClick(actionId);
                    }
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // actionsViewModel
                pl.lorretec.restaurantclub.user.profile.UserProfileContract.ActionsViewModel actionsViewModel = mActionsViewModel;
                // actionsViewModel != null
                boolean actionsViewModelJavaLangObjectNull = false;
                // actionId
                int actionId = 0;
                // callbackArg_0 != null
                boolean callbackArg0JavaLangObjectNull = false;
                // callbackArg_0.getId()
                int callbackArg0GetId = 0;



                actionsViewModelJavaLangObjectNull = (actionsViewModel) != (null);
                if (actionsViewModelJavaLangObjectNull) {


                    callbackArg0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg0JavaLangObjectNull) {

                        callbackArg0GetId = callbackArg_0.getId();

                        actionId = callbackArg0GetId;
                        // actionsViewModel.onClick(actionId)
                        actionsViewModel.onClick(actionId);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mgmViewModel.mgmEnabled
        flag 1 (0x2L): userProfileHeader
        flag 2 (0x4L): mgmViewModel
        flag 3 (0x8L): actionsViewModel
        flag 4 (0x10L): headerViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
