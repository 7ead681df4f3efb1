/*
 * Typed holder for the views of categories_fragment; callers get an instance from inflate or bind
 * and then reach the five views through its final fields. Overloads that take no component fall
 * back to DataBindingUtil's default component and delegate to the deprecated variants. Those pass
 * R.layout.categories_fragment to the base class and cast the result.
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
 * Base type for categories_fragment: the category chips with Skip and Next, hidden behind a
 * progress bar until loaded.
 */
public abstract class CategoriesFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ChipGroup chipGroup;
    @NonNull
    public final TextView next;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView skip;
    /**
     * Parameters come in alphabetical order, so a subclass passes them out of layout order;
     * CategoriesFragmentBindingImpl hands over slots 2, 4, 5, 1 and 3.
     */
    protected CategoriesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ChipGroup chipGroup,
        TextView next,
        ProgressBar progressBar,
        LinearLayout rootLayout,
        TextView skip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chipGroup = chipGroup;
        this.next = next;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
        this.skip = skip;
    }
    @NonNull
    public static CategoriesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, root only supplies layout parameters, the
        // usual choice in a fragment's onCreateView.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CategoriesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CategoriesFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.categories_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static CategoriesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CategoriesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as passing a null root, so the top view gets no layout parameters from a parent.
        return (CategoriesFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.categories_fragment, null, false, component);
    }
    @NonNull
    public static CategoriesFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CategoriesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // bind wraps a view already inflated from categories_fragment instead of inflating a new
        // one.
        return (CategoriesFragmentBinding)bind(component, view, R.layout.categories_fragment);
    }
}
