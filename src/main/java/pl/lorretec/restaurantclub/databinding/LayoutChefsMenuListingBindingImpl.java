package pl.lorretec.restaurantclub.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Nothing in this layout is bound to data, so passes only clear the dirty flag.
 */
public class LayoutChefsMenuListingBindingImpl extends LayoutChefsMenuListingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // dirty flag
    private long mDirtyFlags = -1L;

    public LayoutChefsMenuListingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One view is mapped, so bindings[0] is the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private LayoutChefsMenuListingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange never has an id to handle.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[0]
            );
        // initialize components
        this.chefsMenuListingRecycler.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    /**
     * Invalidates any flags that are currently set. This allows re-binding
     * to a new object graph referenced by the main data object.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit marks a pending pass.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Checks if any bindings have been invalidated. This allows the bindings
     * to perform a delayed invalidation pass from {@link #executeBindings()}.
     * @return True if bindings have been invalidated and {@link #executeBindings()}
     *         should be called immediately, false if invalidation will occur
     *         asynchronously.
     */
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
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate. Clearing the flag makes hasPendingBindings
            // return false.
            mDirtyFlags = 0;
        }
    }
}
