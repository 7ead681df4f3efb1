/*
 * Exposes the four TextViews of settings_fragment as final fields and offers static inflate and
 * bind entry points for that layout. The overloads without a component look up
 * DataBindingUtil.getDefaultComponent and delegate to the deprecated forms. These call
 * inflateInternal or bind with R.layout.settings_fragment and cast the result. With no variables
 * declared, the binding holds only view references, and any click handling must be attached by
 * code that holds it.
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
 * Base type for settings_fragment: the four settings rows.
 */
public abstract class SettingsFragmentBinding extends ViewDataBinding {
    /**
     * Each of the four rows is a plain TextView reference and is set once in the constructor.
     */
    @NonNull
    public final TextView newsSources;
    @NonNull
    public final TextView notificationSetting;
    @NonNull
    public final TextView preferredCategories;
    @NonNull
    public final TextView resetAll;
    protected SettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView newsSources,
        TextView notificationSetting,
        TextView preferredCategories,
        TextView resetAll) {
        // The four views are stored in parameter order, which here matches the subclass's slot
        // order 1 to 4.
        super(_bindingComponent, _root, _localFieldCount);
        this.newsSources = newsSources;
        this.notificationSetting = notificationSetting;
        this.preferredCategories = preferredCategories;
        this.resetAll = resetAll;
    }
    @NonNull
    public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root; with false, root only supplies layout
        // params.
        return (SettingsFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.settings_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the view comes back detached, so the caller adds it.
        return (SettingsFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.settings_fragment, null, false, component);
    }
    @NonNull
    public static SettingsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SettingsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated settings_fragment, since the result is cast to
        // this type.
        return (SettingsFragmentBinding)bind(component, view, R.layout.settings_fragment);
    }
}
