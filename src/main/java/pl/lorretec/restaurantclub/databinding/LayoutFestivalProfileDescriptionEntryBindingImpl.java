/*
 * Maps the entry layout's three views, a LinearLayout root and two TextViews, and writes the
 * entry's title and content into the text views as labels. setViewModel or setVariable stores the
 * entry and sets dirty bit 0x1, and invalidateAll sets bit 0x2. Either bit makes executeBindings
 * read both labels and pass them to TextViewDataBindingKt.setLabel. No fields are observed, so
 * this binding never reacts to changes inside an entry on its own. It rebinds only after another
 * setViewModel or invalidateAll.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the title and content of one festival description entry.
 */
public class LayoutFestivalProfileDescriptionEntryBindingImpl extends LayoutFestivalProfileDescriptionEntryBinding {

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
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public LayoutFestivalProfileDescriptionEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, one per view in the layout; with no includes or id-only views, both static
        // tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutFestivalProfileDescriptionEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on each mapped view once it has been placed in the bindings array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: a fresh binding gets 0x2 here. executeBindings then tests 0x2 & 0x3 =
                // 2, which is nonzero, so the labels are written even while the view model is
                // null.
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
        // Only id 56 is accepted, the same id setViewModel reports through notifyPropertyChanged;
        // any other id returns false.
        if (56 == variableId) {
            setViewModel((pl.lorretec.restaurantclub.components.description.FestivalDescription.Entry) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.lorretec.restaurantclub.components.description.FestivalDescription.Entry ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is ORed in under the lock, so a pending invalidate bit is kept.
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
            // The flags are copied and zeroed under the lock. A setViewModel that arrives during
            // the pass therefore sets a fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        pl.lorretec.restaurantclub.components.description.FestivalDescription.Entry viewModel = mViewModel;
        com.brataro.utils.label.Label viewModelTitle = null;
        com.brataro.utils.label.Label viewModelContent = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null entry leaves both labels null, and they are still passed on to setLabel.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.content
                    viewModelContent = viewModel.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt.setLabel(this.mboundView1, viewModelTitle);
            pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt.setLabel(this.mboundView2, viewModelContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
