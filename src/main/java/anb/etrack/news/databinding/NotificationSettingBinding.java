/*
 * Exposes eight views of notification_setting as final fields and provides static inflate and bind
 * entry points for that layout. The constructor copies the eight views in its parameter order,
 * which is alphabetical by field name and differs from the layout order the subclass uses for its
 * slots. The overloads without a component resolve DataBindingUtil.getDefaultComponent and
 * delegate to the deprecated ones. These call inflateInternal or bind with
 * R.layout.notification_setting and cast the result. No variables are declared, so the binding
 * holds references only, and nothing here sets listeners on the switch, radio buttons or time
 * views.
 */
package anb.etrack.news.databinding;

import anb.etrack.news.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for notification_setting: the on/off switch, schedule/custom choice, custom from/to
 * times and Save.
 */
public abstract class NotificationSettingBinding extends ViewDataBinding {
    /**
     * A plain view reference; the binding does not track whether this button is checked.
     */
    @NonNull
    public final RadioButton custom;
    @NonNull
    public final LinearLayout customTimeLayout;
    @NonNull
    public final TextView from;
    @NonNull
    public final RadioGroup radiogroup;
    @NonNull
    public final TextView save;
    @NonNull
    public final RadioButton schedule;
    /**
     * The view with this id must be a Switch, or a subclass of it, for the subclass's cast to
     * succeed.
     */
    @NonNull
    public final Switch showNotifySwitch;
    @NonNull
    public final TextView to;
    protected NotificationSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RadioButton custom,
        LinearLayout customTimeLayout,
        TextView from,
        RadioGroup radiogroup,
        TextView save,
        RadioButton schedule,
        Switch showNotifySwitch,
        TextView to) {
        // Arguments map one to one onto the fields, so their order must match the field list:
        // custom first and to last.
        super(_bindingComponent, _root, _localFieldCount);
        this.custom = custom;
        this.customTimeLayout = customTimeLayout;
        this.from = from;
        this.radiogroup = radiogroup;
        this.save = save;
        this.schedule = schedule;
        this.showNotifySwitch = showNotifySwitch;
        this.to = to;
    }
    @NonNull
    public static NotificationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NotificationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root; with false, root only supplies layout
        // params.
        return (NotificationSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.notification_setting, root, attachToRoot, component);
    }
    @NonNull
    public static NotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NotificationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the view is returned detached, so the caller must add it to a hierarchy.
        return (NotificationSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.notification_setting, null, false, component);
    }
    @NonNull
    public static NotificationSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NotificationSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated notification_setting, since the result is cast
        // to this type.
        return (NotificationSettingBinding)bind(component, view, R.layout.notification_setting);
    }
}
