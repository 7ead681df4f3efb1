/*
 * Exposes the four views of description_frag as final fields for code that fills in one news item.
 * Binding instances come from inflate, which builds a fresh view tree, or from bind, which maps a
 * tree already inflated. Overloads without a component argument reuse DataBindingUtil's default
 * and forward to the deprecated forms that name R.layout.description_frag.
 */
package anb.etrack.news.databinding;

import anb.etrack.news.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for description_frag: one news item's image, title, source name and date.
 */
public abstract class DescriptionFragBinding extends ViewDataBinding {
    @NonNull
    public final TextView date;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView newsName;
    @NonNull
    public final TextView title;
    /**
     * Fields arrive in alphabetical order (date, image, newsName, title); a subclass must keep to
     * this order when passing views.
     */
    protected DescriptionFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView date,
        ImageView image,
        TextView newsName,
        TextView title) {
        // _localFieldCount sets how many observable fields the base class can track.
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.image = image;
        this.newsName = newsName;
        this.title = title;
    }
    @NonNull
    public static DescriptionFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DescriptionFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns a ViewDataBinding; the cast narrows it to this type.
        return (DescriptionFragBinding)ViewDataBinding.inflateInternal(inflater, R.layout.description_frag, root, attachToRoot, component);
    }
    @NonNull
    public static DescriptionFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DescriptionFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view gets no inherited layout parameters and stays detached until it
        // is added.
        return (DescriptionFragBinding)ViewDataBinding.inflateInternal(inflater, R.layout.description_frag, null, false, component);
    }
    @NonNull
    public static DescriptionFragBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DescriptionFragBinding bind(@NonNull View view, @Nullable Object component) {
        return (DescriptionFragBinding)bind(component, view, R.layout.description_frag);
    }
}
