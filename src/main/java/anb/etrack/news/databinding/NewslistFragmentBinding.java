/*
 * Exposes the newslist_fragment views as two final fields, progressBar and recyclerView, and
 * offers static inflate and bind entry points. Each overload without a component looks up
 * DataBindingUtil.getDefaultComponent and delegates to the deprecated form that takes one. That
 * form calls inflateInternal or bind with R.layout.newslist_fragment and casts the result. The
 * layout has no variables, so the type has no setters or getters.
 */
package anb.etrack.news.databinding;

import anb.etrack.news.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base type for newslist_fragment: the news source list and its progress bar.
 */
public abstract class NewslistFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Set once in the constructor; the binding never replaces it.
     */
    @NonNull
    public final RecyclerView recyclerView;
    protected NewslistFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ProgressBar progressBar,
        RecyclerView recyclerView) {
        // Both views are stored as given, and the subclass casts them from its slot array before
        // passing them.
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
    @NonNull
    public static NewslistFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NewslistFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root; with false, root only supplies layout
        // params.
        return (NewslistFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.newslist_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static NewslistFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NewslistFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false attach leave the inflated view detached for the caller to place.
        return (NewslistFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.newslist_fragment, null, false, component);
    }
    @NonNull
    public static NewslistFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NewslistFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated newslist_fragment, since the result is cast to
        // this type.
        return (NewslistFragmentBinding)bind(component, view, R.layout.newslist_fragment);
    }
}
