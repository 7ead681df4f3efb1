/*
 * Declares the trending screen's binding: final references to a swipe-refresh container and an
 * AnimatedRecyclerView, plus two bindable slots, a Resource and a ListCallback, that a subclass
 * fills through the abstract setters. Every static inflate and bind method ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.trending_fragment, and the result is
 * cast to this type. Overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package anb.etrack.news.databinding;

import anb.etrack.news.R;
import anb.etrack.news.util.ListCallback;
import anb.etrack.news.util.Resource;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mlsdev.animatedrv.AnimatedRecyclerView;

public abstract class TrendingFragmentBinding extends ViewDataBinding {
    @NonNull
    public final AnimatedRecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * Returned by getResource; written by the subclass's setResource.
     */
    @Nullable
    @Bindable
    protected Resource mResource;
    @Nullable
    @Bindable
    protected ListCallback mListCallback;
    /**
     * Receives views the subclass has already located; _localFieldCount tells the base how many
     * observable fields to track.
     */
    protected TrendingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
         AnimatedRecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
    public abstract void setResource(@Nullable Resource Resource);
    @Nullable
    public Resource getResource() {
        return mResource;
    }
    public abstract void setListCallback(@Nullable ListCallback ListCallback);
    @Nullable
    public ListCallback getListCallback() {
        return mListCallback;
    }
    @NonNull
    public static TrendingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TrendingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TrendingFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.trending_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static TrendingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TrendingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (TrendingFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.trending_fragment, null, false, component);
    }
    @NonNull
    public static TrendingFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TrendingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (TrendingFragmentBinding)bind(component, view, R.layout.trending_fragment);
    }
}
