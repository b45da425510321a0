/*
 * Maps a LinearLayout root plus an image and two text views, and writes the view model's image,
 * title and subtitle into them. setViewModel sets dirty bit 0x1 and invalidateAll sets 0x2.
 * executeBindings takes and clears the flags; if either bit is set, it reads all three properties.
 * The image goes to ImageBinder.setSrcFromItem and the two labels go to
 * TextViewDataBindingKt.setLabel. The three setters run together, so showing a change to any one
 * property needs the view model to be set again or the binding to be invalidated.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the image, title and subtitle of the view model.
 */
public class LayoutImageTitleSubtitleBindingImpl extends LayoutImageTitleSubtitleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutImageTitleSubtitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, image 1, title 2, subtitle 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutImageTitleSubtitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order (image, subtitle, title), so
        // subtitle takes slot 3 and title takes slot 2. Swapping them would bind each label to the
        // other view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, which still passes the 0x3 check in executeBindings
                // even when no view model is set.
                mDirtyFlags = 0x2L;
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
        // Only id 56 is accepted, the id that setViewModel notifies.
        if (56 == variableId) {
            setViewModel((pl.lorretec.restaurantclub.common.ImageTitleSubtitleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.lorretec.restaurantclub.common.ImageTitleSubtitleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock means a set made during binding marks a
            // new pass rather than being swallowed.
            mDirtyFlags = 0;
        }
        pl.lorretec.restaurantclub.common.ImageTitleSubtitleViewModel viewModel = mViewModel;
        com.brataro.utils.image.ImageResolver viewModelImage = null;
        com.brataro.utils.label.Label viewModelTitle = null;
        com.brataro.utils.label.Label viewModelSubtitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model all three values stay null, and they are still passed to
                // their setters.
                if (viewModel != null) {
                    // read viewModel.image
                    viewModelImage = viewModel.getImage();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            pl.lorretec.restaurantclub.utils.databinding.ImageBinder.setSrcFromItem(this.image, viewModelImage);
            pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt.setLabel(this.title, viewModelTitle);
            pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt.setLabel(this.subtitle, viewModelSubtitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
