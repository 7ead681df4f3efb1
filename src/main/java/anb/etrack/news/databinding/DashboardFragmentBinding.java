/*
 * Holds the views of dashboard_fragment so fragment code can reach the tabs, the pager and the two
 * icons without lookups. Every route in, from inflate with or without a parent to bind on an
 * existing view, ends in a deprecated method that takes an explicit component. The other overloads
 * supply DataBindingUtil's default component.
 */
package anb.etrack.news.databinding;

import anb.etrack.news.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Base type for dashboard_fragment: the tab strip, the grid/list switch icons and the pager.
 */
public abstract class DashboardFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView grid;
    @NonNull
    public final ImageView list;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Parameters follow alphabetical field order (grid, list, tabLayout, viewPager), which the
     * Impl meets with slots 2, 3, 1 and 4.
     */
    protected DashboardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView grid,
        ImageView list,
        TabLayout tabLayout,
        ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.grid = grid;
        this.list = list;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    @NonNull
    public static DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a ViewGroup with attachToRoot false lets it size the layout's top view without
        // adding it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DashboardFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dashboard_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated with no parent, so a caller must add binding.getRoot() to a
        // container itself.
        return (DashboardFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dashboard_fragment, null, false, component);
    }
    @NonNull
    public static DashboardFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DashboardFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // bind maps an existing view tree instead of inflating, so the fields point at views that
        // are already on screen.
        return (DashboardFragmentBinding)bind(component, view, R.layout.dashboard_fragment);
    }
}
