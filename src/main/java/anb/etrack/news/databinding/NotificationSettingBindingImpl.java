/*
 * Maps the notification_setting layout onto the eight typed fields of its base class. The static
 * table numbers the views in layout order, from showNotifySwitch at slot 1 to save at slot 8.
 * mapBindings fills a nine-entry array from the root, and the private constructor reorders those
 * entries into the base constructor's parameters. No layout variables exist, so setVariable
 * rejects every id and executeBindings only clears the dirty flags.
 */
package anb.etrack.news.databinding;

import anb.etrack.news.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NotificationSettingBindingImpl extends NotificationSettingBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root LinearLayout, the views with ids follow in layout order.
        sViewsWithIds.put(R.id.showNotifySwitch, 1);
        sViewsWithIds.put(R.id.radiogroup, 2);
        sViewsWithIds.put(R.id.schedule, 3);
        sViewsWithIds.put(R.id.custom, 4);
        sViewsWithIds.put(R.id.customTimeLayout, 5);
        sViewsWithIds.put(R.id.from, 6);
        sViewsWithIds.put(R.id.to, 7);
        sViewsWithIds.put(R.id.save, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public NotificationSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root LinearLayout plus the eight ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NotificationSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the base parameters: custom is slot 4 but first, and
        // showNotifySwitch is slot 1 but seventh. A wrong index here causes a ClassCastException
        // or a view in the wrong field.
        super(bindingComponent, root, 0
            , (RadioButton) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            , (RadioGroup) bindings[2]
            , (TextView) bindings[8]
            , (RadioButton) bindings[3]
            , (Switch) bindings[1]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root tag, then setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The same lock guards hasPendingBindings and executeBindings, so flag writes and
                // clears never interleave.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The result is false for any variableId, and the value is dropped.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is the whole rebind, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
