/*
 * Declares the splash_fragment binding: one ImageView field and a bindable Resource variable. A
 * subclass implements setSplashResource, which writes the protected mSplashResource that
 * getSplashResource returns. The inflate and bind entry points without a component fetch
 * DataBindingUtil.getDefaultComponent and delegate to the deprecated forms. These call
 * inflateInternal or bind with R.layout.splash_fragment and cast the result to this type.
 */
package anb.etrack.news.databinding;

import anb.etrack.news.R;
import anb.etrack.news.util.Resource;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for splash_fragment: the full-screen bg image and the splashResource variable.
 */
public abstract class SplashFragmentBinding extends ViewDataBinding {
    /**
     * Set once in the constructor and never replaced.
     */
    @NonNull
    public final ImageView bg;
    @Nullable
    @Bindable
    protected Resource mSplashResource;
    protected SplashFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView bg) {
        // The local field count tells the base class how many observable fields the subclass
        // watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
    }
    /**
     * Left abstract so the layout-specific subclass controls how a new value is recorded.
     */
    public abstract void setSplashResource(@Nullable Resource SplashResource);
    @Nullable
    public Resource getSplashResource() {
        return mSplashResource;
    }
    @NonNull
    public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root; with false, root only supplies layout
        // params.
        return (SplashFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.splash_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent returns a detached view for the caller to place.
        return (SplashFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.splash_fragment, null, false, component);
    }
    @NonNull
    public static SplashFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SplashFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated splash_fragment, since the result is cast to
        // this type.
        return (SplashFragmentBinding)bind(component, view, R.layout.splash_fragment);
    }
}
