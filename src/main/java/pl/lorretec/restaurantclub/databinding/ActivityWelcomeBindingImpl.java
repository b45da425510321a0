/*
 * Keeps the welcome screen's views in step with three view models. A WelcomeViewModel drives the
 * title, the skip button and the toolbar icon. Two ButtonViewModel instances supply LiveData flags
 * that set the progress and enabled state of the Google and Facebook login buttons. Setters and
 * LiveData callbacks only OR bits into mDirtyFlags and request a rebind; executeBindings later
 * takes and clears those bits and updates just the views whose masks match. Bit meanings are
 * listed in the flag mapping at the end, and every read and write of mDirtyFlags happens under the
 * instance lock.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lorretec.restaurantclub.R;
import pl.lorretec.restaurantclub.ui.button.ButtonViewModel;
import pl.lorretec.restaurantclub.welcome.WelcomeViewModel;

public class ActivityWelcomeBindingImpl extends ActivityWelcomeBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that carry no binding expression to slots 6–10 of the bindings array; the
        // constructor reads the remaining slots 0–5 by index for the root and the expression-bound
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logo, 6);
        sViewsWithIds.put(R.id.registerButton, 7);
        sViewsWithIds.put(R.id.alreadySignedUpView, 8);
        sViewsWithIds.put(R.id.logInButton, 9);
        sViewsWithIds.put(R.id.guideline, 10);
    }

    public ActivityWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 11 covers indices 0–10, the highest index used in the constructor and in
        // sViewsWithIds, so every index read there lies inside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local field slots, one per LiveData registered in
        // executeBindings (slots 0–3); each cast must match the view type in the layout or a
        // ClassCastException follows.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.Button) bindings[9]
            , (pl.lorretec.restaurantclub.ui.button.CircularProgressButton) bindings[5]
            , (pl.lorretec.restaurantclub.ui.button.CircularProgressButton) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        // Clears the tags that identified these bound views while the bindings array was being
        // mapped.
        this.loginWithFacebookButton.setTag(null);
        this.loginWithGoogleButton.setTag(null);
        this.skipButton.setTag(null);
        this.textView3.setTag(null);
        this.welcomeActivityRoot.setTag(null);
        this.welcomeActivityToolbar.setTag(null);
        // The root tag is set before invalidateAll, whose flag makes the first executeBindings
        // refresh every bound view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x80 is part of every mask tested in executeBindings (0x91, 0x94, 0xa2, 0xa8, 0xc0), so
        // one pass rewrites all bound views; it also replaces the all-ones starting value of
        // mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending; bits are cleared only when executeBindings takes its
        // snapshot.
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
        if (19 == variableId) {
            setGoogleButtonViewModel((ButtonViewModel) variable);
        }
        else if (15 == variableId) {
            setFacebookButtonViewModel((ButtonViewModel) variable);
        }
        else if (56 == variableId) {
            setViewModel((WelcomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 matches masks 0x91 and 0x94 but not 0xaa, so only the Google button is rebound;
     * with null, no LiveData is registered for slots 0 and 2 and false goes to both setEnabled and
     * setProgressShown.
     */
    public void setGoogleButtonViewModel(@Nullable ButtonViewModel GoogleButtonViewModel) {
        this.mGoogleButtonViewModel = GoogleButtonViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setFacebookButtonViewModel(@Nullable ButtonViewModel FacebookButtonViewModel) {
        this.mFacebookButtonViewModel = FacebookButtonViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Bit 0x40 matches only mask 0xc0, so a new WelcomeViewModel refreshes the skip button, title
     * and toolbar icon without re-reading either button model.
     */
    public void setViewModel(@Nullable WelcomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGoogleButtonViewModelIsProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeFacebookButtonViewModelIsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeGoogleButtonViewModelIsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeFacebookButtonViewModelIsProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGoogleButtonViewModelIsProgress(androidx.lifecycle.LiveData<java.lang.Boolean> GoogleButtonViewModelIsProgress, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, sets the flag; any other id is
        // ignored and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFacebookButtonViewModelIsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> FacebookButtonViewModelIsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoogleButtonViewModelIsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> GoogleButtonViewModelIsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFacebookButtonViewModelIsProgress(androidx.lifecycle.LiveData<java.lang.Boolean> FacebookButtonViewModelIsProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset in one locked step, so a change that arrives while views are
        // updating sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> GoogleButtonViewModelIsProgress = null;
        boolean GoogleButtonViewModelIsProgressGetValue = false;
        int viewModelScreenTitle = 0;
        boolean FacebookButtonViewModelIsEnabledGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> GoogleButtonViewModelIsEnabled = null;
        ButtonViewModel googleButtonViewModel = mGoogleButtonViewModel;
        android.graphics.drawable.Drawable welcomeActivityToolbarAndroidNavigationIconWelcomeActivityToolbarContextMDrawableIcClose = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> FacebookButtonViewModelIsProgress = null;
        boolean FacebookButtonViewModelIsProgressGetValue = false;
        ButtonViewModel facebookButtonViewModel = mFacebookButtonViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> FacebookButtonViewModelIsEnabled = null;
        boolean viewModelIsSkipButtonVisible = false;
        WelcomeViewModel viewModel = mViewModel;
        boolean GoogleButtonViewModelIsEnabledGetValue = false;


        // 0x95 combines the Google model bit 0x10, its LiveData bits 0x1 and 0x4, and the
        // catch-all 0x80; the inner masks 0x91 and 0x94 narrow it to progress and enabled
        // respectively.
        if ((dirtyFlags & 0x95L) != 0) {
                if ((dirtyFlags & 0x91L) != 0) {

                        if (googleButtonViewModel != null) {
                            // read googleButtonViewModel.isProgress
                            GoogleButtonViewModelIsProgress = googleButtonViewModel.isProgress();
                        }
                        // Registering again on each matching pass moves observation to the
                        // LiveData of the current model; with a null model the slot gets null and
                        // the value stays false.
                        updateLiveDataRegistration(0, GoogleButtonViewModelIsProgress);


                        // safeUnbox turns a null Boolean into false, so a LiveData that holds no
                        // value yet reads as not in progress.
                        if (GoogleButtonViewModelIsProgress != null) {
                            // read googleButtonViewModel.isProgress.getValue()
                            GoogleButtonViewModelIsProgressGetValue = safeUnbox(GoogleButtonViewModelIsProgress.getValue());
                        }
                }
                if ((dirtyFlags & 0x94L) != 0) {

                        if (googleButtonViewModel != null) {
                            // read googleButtonViewModel.isEnabled
                            GoogleButtonViewModelIsEnabled = googleButtonViewModel.isEnabled();
                        }
                        updateLiveDataRegistration(2, GoogleButtonViewModelIsEnabled);


                        if (GoogleButtonViewModelIsEnabled != null) {
                            // read googleButtonViewModel.isEnabled.getValue()
                            GoogleButtonViewModelIsEnabledGetValue = safeUnbox(GoogleButtonViewModelIsEnabled.getValue());
                        }
                }
        }
        // Mirrors the Google block for the Facebook model: 0xaa is 0x20 plus LiveData bits 0x2 and
        // 0x8 and the catch-all 0x80.
        if ((dirtyFlags & 0xaaL) != 0) {
                if ((dirtyFlags & 0xa2L) != 0) {

                        if (facebookButtonViewModel != null) {
                            // read facebookButtonViewModel.isEnabled
                            FacebookButtonViewModelIsEnabled = facebookButtonViewModel.isEnabled();
                        }
                        updateLiveDataRegistration(1, FacebookButtonViewModelIsEnabled);


                        if (FacebookButtonViewModelIsEnabled != null) {
                            // read facebookButtonViewModel.isEnabled.getValue()
                            FacebookButtonViewModelIsEnabledGetValue = safeUnbox(FacebookButtonViewModelIsEnabled.getValue());
                        }
                }
                if ((dirtyFlags & 0xa8L) != 0) {

                        if (facebookButtonViewModel != null) {
                            // read facebookButtonViewModel.isProgress
                            FacebookButtonViewModelIsProgress = facebookButtonViewModel.isProgress();
                        }
                        updateLiveDataRegistration(3, FacebookButtonViewModelIsProgress);


                        if (FacebookButtonViewModelIsProgress != null) {
                            // read facebookButtonViewModel.isProgress.getValue()
                            FacebookButtonViewModelIsProgressGetValue = safeUnbox(FacebookButtonViewModelIsProgress.getValue());
                        }
                }
        }
        // 0xc0 is the viewModel bit 0x40 plus 0x80; with a null viewModel the skip button counts
        // as hidden, so the close icon is loaded.
        if ((dirtyFlags & 0xc0L) != 0) {



                if (viewModel != null) {
                    // read viewModel.screenTitle
                    viewModelScreenTitle = viewModel.getScreenTitle();
                    // read viewModel.isSkipButtonVisible
                    viewModelIsSkipButtonVisible = viewModel.isSkipButtonVisible();
                }
            if((dirtyFlags & 0xc0L) != 0) {
                if(viewModelIsSkipButtonVisible) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // the close icon is shown only when the skip button is hidden
                if (!viewModelIsSkipButtonVisible) {
                    welcomeActivityToolbarAndroidNavigationIconWelcomeActivityToolbarContextMDrawableIcClose = androidx.appcompat.content.res.AppCompatResources.getDrawable(welcomeActivityToolbar.getContext(), R.drawable.ic_close);
                }
        }
        // Each view update below is guarded by the same mask that read its value, so a view is
        // written only when its source or the catch-all bit changed.
        if ((dirtyFlags & 0xa8L) != 0) {

            pl.lorretec.restaurantclub.ui.button.CircularProgressButton.setProgressShown(this.loginWithFacebookButton, FacebookButtonViewModelIsProgressGetValue);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            this.loginWithFacebookButton.setEnabled(FacebookButtonViewModelIsEnabledGetValue);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            pl.lorretec.restaurantclub.ui.button.CircularProgressButton.setProgressShown(this.loginWithGoogleButton, GoogleButtonViewModelIsProgressGetValue);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            this.loginWithGoogleButton.setEnabled(GoogleButtonViewModelIsEnabledGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            pl.lorretec.restaurantclub.utils.databinding.DataBindingKt.setVisible(this.skipButton, viewModelIsSkipButtonVisible);
            this.textView3.setText(viewModelScreenTitle);
            // When the skip button is visible the drawable stays null, so the navigation icon is
            // cleared rather than kept from an earlier pass.
            this.welcomeActivityToolbar.setNavigationIcon(welcomeActivityToolbarAndroidNavigationIconWelcomeActivityToolbarContextMDrawableIcClose);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): googleButtonViewModel.isProgress
        flag 1 (0x2L): facebookButtonViewModel.isEnabled
        flag 2 (0x4L): googleButtonViewModel.isEnabled
        flag 3 (0x8L): facebookButtonViewModel.isProgress
        flag 4 (0x10L): googleButtonViewModel
        flag 5 (0x20L): facebookButtonViewModel
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): !viewModel.isSkipButtonVisible
        flag 9 (0x200L): viewModel.isSkipButtonVisible
    flag mapping end*/
}
