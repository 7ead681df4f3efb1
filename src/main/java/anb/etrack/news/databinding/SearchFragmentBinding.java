/*
 * Exposes the search_fragment views as three final fields: a RecyclerView, an ImageView and an
 * EditText. Static inflate and bind entry points return this type. The overloads without a
 * component fetch DataBindingUtil.getDefaultComponent and delegate to the deprecated ones. These
 * call inflateInternal or bind with R.layout.search_fragment and cast the result. The layout
 * declares no variables, so the binding carries only view references.
 */
package anb.etrack.news.databinding;

import anb.etrack.news.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base type for search_fragment: the keyword field, its search button and the result list.
 */
public abstract class SearchFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Typed as ImageView, so click handling has to be attached by whoever holds the binding.
     */
    @NonNull
    public final ImageView search;
    /**
     * Typed as EditText, so its text is read directly from the view and is not bound to any
     * variable.
     */
    @NonNull
    public final EditText searchEditText;
    protected SearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView,
        ImageView search,
        EditText searchEditText) {
        // Views are stored in parameter order: list, then button, then field.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.search = search;
        this.searchEditText = searchEditText;
    }
    @NonNull
    public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root; with false, root only supplies layout
        // params.
        return (SearchFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.search_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the view is returned detached, so the caller must place it.
        return (SearchFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.search_fragment, null, false, component);
    }
    @NonNull
    public static SearchFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SearchFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated search_fragment, since the result is cast to
        // this type.
        return (SearchFragmentBinding)bind(component, view, R.layout.search_fragment);
    }
}
