/*
 * Binds an AdditionalInfoViewModel to a card layout with a title, a description, an image and the
 * card's own visibility. Each of the four LiveData sources has its own dirty bit, the view model
 * reference has another, and invalidateAll uses a sixth. setViewModel and the LiveData change
 * callbacks only set bits and request a rebind. executeBindings then reads and clears the bits
 * under the object lock and updates only the views whose bits were set. Observers are registered
 * by slot number 0–3, so the slots used in executeBindings and onFieldChange must stay in step.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lorretec.restaurantclub.utils.databinding.DataBindingKt;
import pl.lorretec.restaurantclub.utils.databinding.ImageBinder;
import pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt;

public class LayoutAdditionalInfoBindingImpl extends LayoutAdditionalInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public LayoutAdditionalInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the number of views pulled from the root: index 0 is the card, 1 the
        // image, 2 the title and 3 the description. The two null tables mean there are no included
        // layouts and no views located by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutAdditionalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 4 is the local field count, one per observed LiveData slot 0–3, and is separate
        // from the view count above.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Each view's tag is cleared once mapBindings has located it in the bindings array.
        this.additionalInfoDescription.setTag(null);
        this.additionalInfoImage.setTag(null);
        this.additionalInfoTitle.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first full pass so that every view is filled before any value changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone is enough, because every mask tested in executeBindings (0x31,
                // 0x32, 0x34, 0x38, 0x3f) contains it. Plain assignment also replaces any bits
                // already pending.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 56 is handled. Any other id changes nothing and returns false, so the
        // caller can tell the variable does not belong to this layout.
        if (56 == variableId) {
            setViewModel((pl.lorretec.restaurantclub.reservation.summary.review.AdditionalInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable pl.lorretec.restaurantclub.reservation.summary.review.AdditionalInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of all four masks, so a new view model causes every LiveData to be
            // re-read and its observer re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is visibility, 1 title,
        // 2 description and 3 image. An unknown slot returns false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSectionVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<com.brataro.utils.label.Label>) object, fieldId);
            case 2 :
                return onChangeViewModelDescription((androidx.lifecycle.LiveData<com.brataro.utils.label.Label>) object, fieldId);
            case 3 :
                return onChangeViewModelImage((androidx.lifecycle.LiveData<pl.lorretec.restaurantclub.utils.image.Image>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSectionVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSectionVisibility, int fieldId) {
        // fieldId 0 is the only case that sets the bit and returns true, which is what leads to a
        // rebind. The three handlers below follow the same pattern with bits 0x2, 0x4 and 0x8.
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
    private boolean onChangeViewModelDescription(androidx.lifecycle.LiveData<com.brataro.utils.label.Label> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImage(androidx.lifecycle.LiveData<pl.lorretec.restaurantclub.utils.image.Image> ViewModelImage, int fieldId) {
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
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. A change that arrives during the
            // pass therefore sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelSectionVisibilityGetValue = null;
        pl.lorretec.restaurantclub.reservation.summary.review.AdditionalInfoViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.brataro.utils.label.Label> viewModelTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSectionVisibility = null;
        androidx.lifecycle.LiveData<pl.lorretec.restaurantclub.utils.image.Image> viewModelImage = null;
        com.brataro.utils.label.Label viewModelTitleGetValue = null;
        com.brataro.utils.label.Label viewModelDescriptionGetValue = null;
        androidx.lifecycle.LiveData<com.brataro.utils.label.Label> viewModelDescription = null;
        pl.lorretec.restaurantclub.utils.image.Image viewModelImageGetValue = null;

        // 0x3f covers all six bits. If none of them is set, nothing is read and no view is
        // touched.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the visibility bit 0x1 plus the view model bit 0x10 plus the invalidate bit
            // 0x20. For example, if only the title LiveData fired, dirtyFlags is 0x2, so only the
            // 0x32 block below runs.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sectionVisibility
                        viewModelSectionVisibility = viewModel.getSectionVisibility();
                    }
                    // This runs even when the LiveData is null. With no view model, the slot is
                    // therefore registered with null rather than keeping an older source.
                    updateLiveDataRegistration(0, viewModelSectionVisibility);


                    if (viewModelSectionVisibility != null) {
                        // read viewModel.sectionVisibility.getValue()
                        viewModelSectionVisibilityGetValue = viewModelSectionVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                    updateLiveDataRegistration(2, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.description.getValue()
                        viewModelDescriptionGetValue = viewModelDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.image
                        viewModelImage = viewModel.getImage();
                    }
                    updateLiveDataRegistration(3, viewModelImage);


                    if (viewModelImage != null) {
                        // read viewModel.image.getValue()
                        viewModelImageGetValue = viewModelImage.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The label is passed as is, so it is null when either the view model or the LiveData
            // value is missing.
            TextViewDataBindingKt.setLabel(this.additionalInfoDescription, viewModelDescriptionGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            ImageBinder.setSrcFromItem(this.additionalInfoImage, viewModelImageGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewDataBindingKt.setLabel(this.additionalInfoTitle, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // safeUnbox turns a null Boolean into false. A missing view model or an unset value
            // therefore passes false to setVisible.
            DataBindingKt.setVisible(this.mboundView0, androidx.databinding.ViewDataBinding.safeUnbox(viewModelSectionVisibilityGetValue));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sectionVisibility
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.description
        flag 3 (0x8L): viewModel.image
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
