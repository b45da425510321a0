/*
 * Binds the contact screen: a scrolling root whose LinearLayout holds four included item_contact
 * bindings and three plain Views, driven by a view model that exposes phone, Facebook, Instagram
 * and localization items as LiveData. Setting the view model or invalidating sets bits in
 * mDirtyFlags and requests a rebind. LiveData and included-binding changes reach onFieldChange,
 * which sets one bit per local field id. executeBindings later takes and clears those bits and
 * re-reads only the LiveData whose masks match, re-registering their observers. It then hands each
 * value to its included binding, switches the three Views between GONE and VISIBLE, and finally
 * runs the included bindings. Every read or write of mDirtyFlags happens under the instance lock.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lorretec.restaurantclub.R;

public class FragmentContactBindingImpl extends FragmentContactBinding {

    /**
     * Describes the includes: slot 1, the LinearLayout, contains four item_contact layouts whose
     * bindings land in slots 5 to 8 of the array built by mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings collects no views by id; the slots cast in the private constructor come
     * from the layout's bound views and from sIncludes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots, matching the count passed to mapBindings in the public constructor; the two
        // numbers must stay equal or the casts below read the wrong slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"item_contact", "item_contact", "item_contact", "item_contact"},
            new int[] {5, 6, 7, 8},
            new int[] {R.layout.item_contact, R.layout.item_contact, R.layout.item_contact, R.layout.item_contact});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Plain View whose visibility follows whether the phone LiveData holds a value; taken from
     * slot 2.
     */
    @NonNull
    private final android.view.View mboundView2;
    /**
     * Follows the Facebook LiveData value the same way; taken from slot 3.
     */
    @NonNull
    private final android.view.View mboundView3;
    /**
     * Follows the Instagram LiveData value the same way; taken from slot 4.
     */
    @NonNull
    private final android.view.View mboundView4;

    /**
     * mapBindings walks the root once and fills nine slots, using sIncludes for the four includes;
     * the private constructor then casts each slot to its view or included binding.
     */
    public FragmentContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eleven local field ids are reserved, matching cases 0 to 10 in onFieldChange: seven for
        // view model LiveData and four for the included bindings. Slot 0 is the root
        // NestedScrollView.
        super(bindingComponent, root, 11
            , (pl.lorretec.restaurantclub.databinding.ItemContactBinding) bindings[7]
            , (pl.lorretec.restaurantclub.databinding.ItemContactBinding) bindings[8]
            , (pl.lorretec.restaurantclub.databinding.ItemContactBinding) bindings[5]
            , (pl.lorretec.restaurantclub.databinding.ItemContactBinding) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        // setContainedBinding links each include to this binding so a rebind the include requests
        // is routed through this one; all four includes need this call.
        setContainedBinding(this.facebookItem);
        setContainedBinding(this.instagramItem);
        setContainedBinding(this.localizationItem);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Removes the layout's binding tag from the view once mapBindings has used it to locate
        // the view.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        setContainedBinding(this.phoneItem);
        this.scrollView.setTag(null);
        // Stores this binding on the root view so it can be fetched from that view later.
        setRootTag(root);
        // Marks everything dirty so the first pass reads the view model even though none is set
        // yet. With a null view model every LiveData stays null, all three Views become GONE and
        // each include receives a null item.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 12 (0x1000) rather than OR-ing it in; every mask in
     * executeBindings contains 0x1000, so the next pass recomputes all outputs. Each include keeps
     * its own flags, so each is invalidated here before one rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        localizationItem.invalidateAll();
        phoneItem.invalidateAll();
        facebookItem.invalidateAll();
        instagramItem.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding has dirty bits or any include has pending work; the lock covers only
     * this binding's own flag read, and the includes are queried outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (localizationItem.hasPendingBindings()) {
            return true;
        }
        if (phoneItem.hasPendingBindings()) {
            return true;
        }
        if (facebookItem.hasPendingBindings()) {
            return true;
        }
        if (instagramItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 56 is recognised; any other id returns false and changes nothing. A non-null value
     * of another type for id 56 fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 56 is the binding id of the viewModel variable
        if (56 == variableId) {
            setViewModel((pl.lorretec.restaurantclub.restaurant.pages.contact.ContactContract.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Assigns the field before raising bit 11 (0x800), so the pass triggered by the rebind request
     * sees the new model. Bit 11 is in every mask in executeBindings, so all LiveData are re-read
     * and re-registered. notifyPropertyChanged(56) tells listeners on this binding that the
     * viewModel variable changed.
     */
    @Override
    public void setViewModel(@Nullable pl.lorretec.restaurantclub.restaurant.pages.contact.ContactContract.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    /**
     * Passes the owner on to each include, so LiveData they observe follow the same lifecycle as
     * this binding's own registrations.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        localizationItem.setLifecycleOwner(lifecycleOwner);
        phoneItem.setLifecycleOwner(lifecycleOwner);
        facebookItem.setLifecycleOwner(lifecycleOwner);
        instagramItem.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes each local field id to the handler that raises its dirty bit. Ids 0, 3, 4, 6, 7, 8
     * and 9 are the LiveData slots used by updateLiveDataRegistration in executeBindings; ids 1,
     * 2, 5 and 10 belong to the included bindings. Any id outside 0 to 10 is ignored and returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetPhoneItem((androidx.lifecycle.LiveData<pl.lorretec.restaurantclub.restaurant.pages.contact.ContactContract.ContactItem>) object, fieldId);
            case 1 :
                return onChangeLocalizationItem((pl.lorretec.restaurantclub.databinding.ItemContactBinding) object, fieldId);
            case 2 :
                return onChangeFacebookItem((pl.lorretec.restaurantclub.databinding.ItemContactBinding) object, fieldId);
            case 3 :
                return onChangeViewModelFacebookItem((androidx.lifecycle.LiveData<pl.lorretec.restaurantclub.restaurant.pages.contact.ContactContract.ContactItem>) object, fieldId);
            case 4 :
                return onChangeViewModelPhoneItem((androidx.lifecycle.LiveData<pl.lorretec.restaurantclub.restaurant.pages.contact.ContactContract.ContactItem>) object, fieldId);
            case 5 :
                return onChangePhoneItem((pl.lorretec.restaurantclub.databinding.ItemContactBinding) object, fieldId);
            case 6 :
                return onChangeViewModelGetInstagramItem((androidx.lifecycle.LiveData<pl.lorretec.restaurantclub.restaurant.pages.contact.ContactContract.ContactItem>) object, fieldId);
            case 7 :
                return onChangeViewModelInstagramItem((androidx.lifecycle.LiveData<pl.lorretec.restaurantclub.restaurant.pages.contact.ContactContract.ContactItem>) object, fieldId);
            case 8 :
                return onChangeViewModelLocalizationItem((androidx.lifecycle.LiveData<pl.lorretec.restaurantclub.restaurant.pages.contact.ContactContract.ContactItem>) object, fieldId);
            case 9 :
                return onChangeViewModelGetFacebookItem((androidx.lifecycle.LiveData<pl.lorretec.restaurantclub.restaurant.pages.contact.ContactContract.ContactItem>) object, fieldId);
            case 10 :
                return onChangeInstagramItem((pl.lorretec.restaurantclub.databinding.ItemContactBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Phone LiveData is registered under two ids: id 0 drives mboundView2's visibility (bit 0x1),
     * and id 4 drives phoneItem's content (bit 0x10). Any fieldId other than 0 returns false and
     * leaves the flags untouched.
     */
    private boolean onChangeViewModelGetPhoneItem(androidx.lifecycle.LiveData<pl.lorretec.restaurantclub.restaurant.pages.contact.ContactContract.ContactItem> ViewModelPhoneItem, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in none of the masks in executeBindings; the include's changes are bound by the
     * child pass at the end of executeBindings.
     */
    private boolean onChangeLocalizationItem(pl.lorretec.restaurantclub.databinding.ItemContactBinding LocalizationItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 for the Facebook include, handled the same way as the localization include.
     */
    private boolean onChangeFacebookItem(pl.lorretec.restaurantclub.databinding.ItemContactBinding FacebookItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 3 is the Facebook LiveData read for facebookItem's content; its bit 0x8 matches mask
     * 0x1808.
     */
    private boolean onChangeViewModelFacebookItem(androidx.lifecycle.LiveData<pl.lorretec.restaurantclub.restaurant.pages.contact.ContactContract.ContactItem> ViewModelFacebookItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4 is the second phone registration; bit 0x10 matches mask 0x1810, which only updates
     * phoneItem's content.
     */
    private boolean onChangeViewModelPhoneItem(androidx.lifecycle.LiveData<pl.lorretec.restaurantclub.restaurant.pages.contact.ContactContract.ContactItem> ViewModelPhoneItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 for the phone include; like the other include bits, it selects no block in
     * executeBindings.
     */
    private boolean onChangePhoneItem(pl.lorretec.restaurantclub.databinding.ItemContactBinding PhoneItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 6 is the Instagram LiveData that decides mboundView4's visibility; bit 0x40 matches mask
     * 0x1840.
     */
    private boolean onChangeViewModelGetInstagramItem(androidx.lifecycle.LiveData<pl.lorretec.restaurantclub.restaurant.pages.contact.ContactContract.ContactItem> ViewModelInstagramItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 7 is the Instagram LiveData read for instagramItem's content; bit 0x80 matches mask
     * 0x1880.
     */
    private boolean onChangeViewModelInstagramItem(androidx.lifecycle.LiveData<pl.lorretec.restaurantclub.restaurant.pages.contact.ContactContract.ContactItem> ViewModelInstagramItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Localization has a single registration, id 8, so bit 0x100 only refreshes localizationItem's
     * content; no View's visibility depends on it.
     */
    private boolean onChangeViewModelLocalizationItem(androidx.lifecycle.LiveData<pl.lorretec.restaurantclub.restaurant.pages.contact.ContactContract.ContactItem> ViewModelLocalizationItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 9 is the Facebook LiveData that decides mboundView3's visibility; bit 0x200 matches mask
     * 0x1a00.
     */
    private boolean onChangeViewModelGetFacebookItem(androidx.lifecycle.LiveData<pl.lorretec.restaurantclub.restaurant.pages.contact.ContactContract.ContactItem> ViewModelFacebookItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 for the Instagram include.
     */
    private boolean onChangeInstagramItem(pl.lorretec.restaurantclub.databinding.ItemContactBinding InstagramItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs each block only when its bits are dirty; every mask contains 0x1800, so a new view
     * model or invalidateAll runs all of them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing happen in one locked step, so a change that arrives during binding
        // sets fresh bits and schedules another pass instead of being wiped by a later clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every block in this pass works from the same view model even if
        // setViewModel runs meanwhile.
        pl.lorretec.restaurantclub.restaurant.pages.contact.ContactContract.ViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<pl.lorretec.restaurantclub.restaurant.pages.contact.ContactContract.ContactItem> viewModelLocalizationItem = null;
        pl.lorretec.restaurantclub.restaurant.pages.contact.ContactContract.ContactItem viewModelLocalizationItemGetValue = null;
        int viewModelFacebookItemViewVISIBLEViewGONE = 0;
        int viewModelPhoneItemViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<pl.lorretec.restaurantclub.restaurant.pages.contact.ContactContract.ContactItem> viewModelGetPhoneItem = null;
        int viewModelInstagramItemViewVISIBLEViewGONE2 = 0;
        pl.lorretec.restaurantclub.restaurant.pages.contact.ContactContract.ContactItem viewModelGetPhoneItemGetValue = null;
        androidx.lifecycle.LiveData<pl.lorretec.restaurantclub.restaurant.pages.contact.ContactContract.ContactItem> viewModelGetInstagramItem = null;
        androidx.lifecycle.LiveData<pl.lorretec.restaurantclub.restaurant.pages.contact.ContactContract.ContactItem> viewModelGetFacebookItem = null;
        pl.lorretec.restaurantclub.restaurant.pages.contact.ContactContract.ContactItem viewModelGetFacebookItemGetValue = null;
        pl.lorretec.restaurantclub.restaurant.pages.contact.ContactContract.ContactItem viewModelGetInstagramItemGetValue = null;

        // 0x1bd9 is the union of all block masks (bits 0, 3, 4, 6, 7, 8, 9, 11 and 12); a pass
        // dirtied only by include bits (0x2, 0x4, 0x20, 0x400) skips straight to the child passes.
        if ((dirtyFlags & 0x1bd9L) != 0) {


            // Example: dirtyFlags 0x1 matches 0x1801 but not 0x1810, so only mboundView2's
            // visibility is recomputed and phoneItem keeps its current item.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPhoneItem
                        viewModelGetPhoneItem = viewModel.getPhoneItem();
                    }
                    // Registers the current LiveData under id 0 in place of whatever was there;
                    // with a null view model null is passed, which leaves no observer on that id.
                    updateLiveDataRegistration(0, viewModelGetPhoneItem);


                    // A null LiveData and a LiveData with no value both leave the value null,
                    // which hides mboundView2 (GONE); any non-null item shows it (VISIBLE).
                    if (viewModelGetPhoneItem != null) {
                        // read viewModel.getPhoneItem.getValue()
                        viewModelGetPhoneItemGetValue = viewModelGetPhoneItem.getValue();
                    }
                    // read viewModel.getPhoneItem.getValue() == null
                    boolean viewModelPhoneItemViewVISIBLEViewGonePhoneJavaLangObjectNull = (viewModelGetPhoneItemGetValue) == (null);
                    if((dirtyFlags & 0x1801L) != 0) {
                        if(viewModelPhoneItemViewVISIBLEViewGonePhoneJavaLangObjectNull) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                    // read viewModel.getPhoneItem.getValue() == null ? View.GONE : View.VISIBLE
                    viewModelPhoneItemViewVISIBLEViewGONE = (viewModelPhoneItemViewVISIBLEViewGonePhoneJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // Facebook content block: the id-3 LiveData is read only to supply facebookItem's
            // item, not for visibility.
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getFacebookItem
                        viewModelGetFacebookItem = viewModel.getFacebookItem();
                    }
                    updateLiveDataRegistration(3, viewModelGetFacebookItem);


                    if (viewModelGetFacebookItem != null) {
                        // read viewModel.getFacebookItem.getValue()
                        viewModelGetFacebookItemGetValue = viewModelGetFacebookItem.getValue();
                    }
            }
            // Second phone read, used only for phoneItem.setContactItem; when mask 0x1801 also
            // matched, this calls getPhoneItem again and overwrites both phone locals.
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPhoneItem
                        viewModelGetPhoneItem = viewModel.getPhoneItem();
                    }
                    updateLiveDataRegistration(4, viewModelGetPhoneItem);


                    if (viewModelGetPhoneItem != null) {
                        // read viewModel.getPhoneItem.getValue()
                        viewModelGetPhoneItemGetValue = viewModelGetPhoneItem.getValue();
                    }
            }
            // Instagram visibility block for mboundView4, with the same null-to-GONE rule as
            // phone.
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getInstagramItem
                        viewModelGetInstagramItem = viewModel.getInstagramItem();
                    }
                    updateLiveDataRegistration(6, viewModelGetInstagramItem);


                    if (viewModelGetInstagramItem != null) {
                        // read viewModel.getInstagramItem.getValue()
                        viewModelGetInstagramItemGetValue = viewModelGetInstagramItem.getValue();
                    }
                    // read viewModel.getInstagramItem.getValue() == null
                    boolean viewModelInstagramItemViewVISIBLEViewGonePhoneJavaLangObjectNull = (viewModelGetInstagramItemGetValue) == (null);
                    if((dirtyFlags & 0x1840L) != 0) {
                        if(viewModelInstagramItemViewVISIBLEViewGonePhoneJavaLangObjectNull) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }


                    // read viewModel.getInstagramItem.getValue() == null ? View.GONE : View.VISIBLE
                    viewModelInstagramItemViewVISIBLEViewGONE2 = (viewModelInstagramItemViewVISIBLEViewGonePhoneJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // Instagram content block, supplying instagramItem's item through id 7.
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getInstagramItem
                        viewModelGetInstagramItem = viewModel.getInstagramItem();
                    }
                    updateLiveDataRegistration(7, viewModelGetInstagramItem);


                    if (viewModelGetInstagramItem != null) {
                        // read viewModel.getInstagramItem.getValue()
                        viewModelGetInstagramItemGetValue = viewModelGetInstagramItem.getValue();
                    }
            }
            // Localization content block; the value goes only to localizationItem.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLocalizationItem
                        viewModelLocalizationItem = viewModel.getLocalizationItem();
                    }
                    updateLiveDataRegistration(8, viewModelLocalizationItem);


                    if (viewModelLocalizationItem != null) {
                        // read viewModel.getLocalizationItem.getValue()
                        viewModelLocalizationItemGetValue = viewModelLocalizationItem.getValue();
                    }
            }
            // Facebook visibility block for mboundView3; a null value gives GONE.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getFacebookItem
                        viewModelGetFacebookItem = viewModel.getFacebookItem();
                    }
                    updateLiveDataRegistration(9, viewModelGetFacebookItem);


                    if (viewModelGetFacebookItem != null) {
                        // read viewModel.getFacebookItem.getValue()
                        viewModelGetFacebookItemGetValue = viewModelGetFacebookItem.getValue();
                    }
                    // read viewModel.getFacebookItem.getValue() == null
                    boolean viewModelFacebookItemViewVISIBLEViewGonePhoneJavaLangObjectNull = (viewModelGetFacebookItemGetValue) == (null);
                    if((dirtyFlags & 0x1a00L) != 0) {
                        if(viewModelFacebookItemViewVISIBLEViewGonePhoneJavaLangObjectNull) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                    // read viewModel.getFacebookItem.getValue() == null ? View.GONE : View.VISIBLE
                    viewModelFacebookItemViewVISIBLEViewGONE = (viewModelFacebookItemViewVISIBLEViewGonePhoneJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
        }
        // Each setter runs only when its own mask is dirty, so an include's item is replaced only
        // when its LiveData, the view model or invalidate-all changed; a null value is passed on
        // as is.
        if ((dirtyFlags & 0x1808L) != 0) {

            this.facebookItem.setContactItem(viewModelGetFacebookItemGetValue);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            this.instagramItem.setContactItem(viewModelGetInstagramItemGetValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            this.localizationItem.setContactItem(viewModelLocalizationItemGetValue);
        }
        // Visibility updates reuse the masks of the blocks that computed them, so a local still
        // holding its initial 0, which equals View.VISIBLE, is never applied.
        if ((dirtyFlags & 0x1801L) != 0) {

            this.mboundView2.setVisibility(viewModelPhoneItemViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            this.mboundView3.setVisibility(viewModelFacebookItemViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            this.mboundView4.setVisibility(viewModelInstagramItemViewVISIBLEViewGONE2);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            this.phoneItem.setContactItem(viewModelGetPhoneItemGetValue);
        }
        // Child passes run last so the items just set on each include are bound in this same pass.
        executeBindingsOn(localizationItem);
        executeBindingsOn(phoneItem);
        executeBindingsOn(facebookItem);
        executeBindingsOn(instagramItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getPhoneItem
        flag 1 (0x2L): localizationItem
        flag 2 (0x4L): facebookItem
        flag 3 (0x8L): viewModel.facebookItem
        flag 4 (0x10L): viewModel.phoneItem
        flag 5 (0x20L): phoneItem
        flag 6 (0x40L): viewModel.getInstagramItem
        flag 7 (0x80L): viewModel.instagramItem
        flag 8 (0x100L): viewModel.localizationItem
        flag 9 (0x200L): viewModel.getFacebookItem
        flag 10 (0x400L): instagramItem
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): invalidate all
        flag 13 (0x2000L): viewModel.getPhoneItem.getValue() != null
        flag 14 (0x4000L): viewModel.getPhoneItem.getValue() == null
        flag 15 (0x8000L): viewModel.getFacebookItem.getValue() != null
        flag 16 (0x10000L): viewModel.getFacebookItem.getValue() == null
        flag 17 (0x20000L): viewModel.getInstagramItem.getValue() != null
        flag 18 (0x40000L): viewModel.getInstagramItem.getValue() == null
    flag mapping end*/
}
