/*
 * Declares the typed handle for the search activity layout: the views it exposes as final fields,
 * the two bindable view models, and static factories that inflate or bind activity_search.
 * Subclasses supply the view-model setters and the expression evaluation; the getters here only
 * return what was last stored. The factories without a component argument forward to the
 * deprecated overloads, passing the default binding component.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.lorretec.restaurantclub.R;
import pl.lorretec.restaurantclub.search.SearchContract;

public abstract class ActivitySearchBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton clearSearchButton;
    @NonNull
    public final FrameLayout emptySearchFrame;
    /**
     * This is nullable because the subclass builds it from the include's view only when that view
     * exists, and passes null otherwise.
     */
    @Nullable
    public final LayoutNoResultsBinding noResultsInfo;
    @NonNull
    public final ProgressBar resultsLoadingProgress;
    @NonNull
    public final RecyclerView resultsRecycler;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final Toolbar searchToolbar;
    @NonNull
    public final TextView tooShortInputView;
    @Bindable
    protected SearchContract.InputViewModel mInputViewModel;
    @Bindable
    protected SearchContract.ResultsViewModel mResultsViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots to allocate for LiveData
     * registration.
     */
    protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton clearSearchButton
        , FrameLayout emptySearchFrame
        , LayoutNoResultsBinding noResultsInfo
        , ProgressBar resultsLoadingProgress
        , RecyclerView resultsRecycler
        , EditText searchInput
        , Toolbar searchToolbar
        , TextView tooShortInputView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearSearchButton = clearSearchButton;
        this.emptySearchFrame = emptySearchFrame;
        this.noResultsInfo = noResultsInfo;
        this.resultsLoadingProgress = resultsLoadingProgress;
        this.resultsRecycler = resultsRecycler;
        this.searchInput = searchInput;
        this.searchToolbar = searchToolbar;
        this.tooShortInputView = tooShortInputView;
    }

    public abstract void setInputViewModel(@Nullable SearchContract.InputViewModel inputViewModel);

    @Nullable
    public SearchContract.InputViewModel getInputViewModel() {
        return mInputViewModel;
    }

    public abstract void setResultsViewModel(@Nullable SearchContract.ResultsViewModel resultsViewModel);

    @Nullable
    public SearchContract.ResultsViewModel getResultsViewModel() {
        return mResultsViewModel;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivitySearchBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_search and returns its binding; when attachToRoot is
        // true, the new view is also added to root.
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivitySearchBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the caller must place the returned root view
        // itself.
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view) {
        return ActivitySearchBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of an activity_search hierarchy.
        return (ActivitySearchBinding) bind(component, view, R.layout.activity_search);
    }
}
