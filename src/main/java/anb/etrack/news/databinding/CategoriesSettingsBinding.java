/*
 * Gives typed access to the four views of categories_settings. A binding is made by inflating that
 * layout through an inflate overload, or by wrapping an existing view with bind. The short
 * overloads add DataBindingUtil's default component and call their deprecated counterparts, which
 * pass R.layout.categories_settings to ViewDataBinding and cast what comes back.
 */
package anb.etrack.news.databinding;

import anb.etrack.news.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

/**
 * Base type for categories_settings: the preferred-category chips with Save, hidden behind a
 * progress bar until loaded.
 */
public abstract class CategoriesSettingsBinding extends ViewDataBinding {
    @NonNull
    public final ChipGroup chipGroup;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView save;
    /**
     * Views arrive alphabetically by field name; CategoriesSettingsBindingImpl supplies slots 2,
     * 4, 1 and 3 to fit this order.
     */
    protected CategoriesSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ChipGroup chipGroup,
        ProgressBar progressBar,
        LinearLayout rootLayout,
        TextView save) {
        // The Impl passes 0 for _localFieldCount, since the layout observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.chipGroup = chipGroup;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
        this.save = save;
    }
    @NonNull
    public static CategoriesSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CategoriesSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding as a ViewDataBinding, hence
        // the cast.
        return (CategoriesSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.categories_settings, root, attachToRoot, component);
    }
    @NonNull
    public static CategoriesSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CategoriesSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is built detached, with default layout parameters, and
        // the caller attaches it.
        return (CategoriesSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.categories_settings, null, false, component);
    }
    @NonNull
    public static CategoriesSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CategoriesSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated categories_settings view rather than creating a new one.
        return (CategoriesSettingsBinding)bind(component, view, R.layout.categories_settings);
    }
}
