/*
 * Declares the view and variable shape of the network_state_item layout and the static ways to
 * obtain it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.network_state_item, and both bind overloads wrap an existing view of that layout. The
 * overloads without a component first fetch DataBindingUtil.getDefaultComponent and then delegate.
 * A subclass supplies setState, which writes the protected mState that getState returns.
 */
package anb.etrack.news.databinding;

import anb.etrack.news.R;
import anb.etrack.news.util.NetworkState;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for network_state_item: a progress bar row and the state variable.
 */
public abstract class NetworkStateItemBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @Nullable
    @Bindable
    protected NetworkState mState;
    protected NetworkStateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ProgressBar progressBar) {
        // The count is how many observable fields the base class tracks, and the subclass passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
    }
    /**
     * Left abstract so the layout-specific subclass decides how a new state is recorded.
     */
    public abstract void setState(@Nullable NetworkState State);
    @Nullable
    public NetworkState getState() {
        return mState;
    }
    @NonNull
    public static NetworkStateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NetworkStateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout params, as in LayoutInflater.
        return (NetworkStateItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.network_state_item, root, attachToRoot, component);
    }
    @NonNull
    public static NetworkStateItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NetworkStateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means no parent layout params are applied and nothing is attached, so the
        // caller adds the view itself.
        return (NetworkStateItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.network_state_item, null, false, component);
    }
    @NonNull
    public static NetworkStateItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NetworkStateItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated network_state_item, since the result is cast to
        // this type.
        return (NetworkStateItemBinding)bind(component, view, R.layout.network_state_item);
    }
}
