/*
 * Typed view holder for the about_us layout: the static inflate and bind methods return a binding
 * whose appName and version fields point at the layout's views. Each overload without a component
 * argument forwards to its deprecated twin with DataBindingUtil's default component, and that twin
 * calls inflateInternal or bind with R.layout.about_us and casts the result.
 */
package anb.etrack.news.databinding;

import anb.etrack.news.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for about_us: the app name and version.
 */
public abstract class AboutUsBinding extends ViewDataBinding {
    @NonNull
    public final TextView appName;
    @NonNull
    public final TextView version;
    /**
     * _localFieldCount is the number of observable fields the base class tracks;
     * AboutUsBindingImpl passes 0.
     */
    protected AboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView appName,
        TextView version) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appName = appName;
        this.version = version;
    }
    @NonNull
    public static AboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AboutUsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.about_us, root, attachToRoot, component);
    }
    @NonNull
    public static AboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is inflated detached, with no layout
        // parameters from a parent, and the caller must add it.
        return (AboutUsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.about_us, null, false, component);
    }
    @NonNull
    public static AboutUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AboutUsBinding bind(@NonNull View view, @Nullable Object component) {
        return (AboutUsBinding)bind(component, view, R.layout.about_us);
    }
}
