/*
 * Connects the network_state_item layout to its single progress bar and accepts one variable.
 * mapBindings fills a two-entry array from the root, with slot 1 holding the progress bar, and the
 * constructor hands that entry to the base class. setVariable routes the BR.state id to setState
 * and rejects every other id. executeBindings only clears the dirty flags that invalidateAll sets
 * and hasPendingBindings reads.
 */
package anb.etrack.news.databinding;

import anb.etrack.news.BR;
import anb.etrack.news.R;
import anb.etrack.news.util.NetworkState;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NetworkStateItemBindingImpl extends NetworkStateItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root FrameLayout, the views with ids follow in layout order.
        sViewsWithIds.put(R.id.progressBar, 1);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public NetworkStateItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root FrameLayout and 1 for the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NetworkStateItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's tag, then setRootTag ties this binding to the root view so it can be
        // looked up from it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets a dirty bit and requests a rebind straight after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The reset value here is 0x2L, not 0x1L, but a single bit is set either way, so
                // hasPendingBindings stays true until executeBindings runs.
                mDirtyFlags = 0x2L;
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
        // For example, setVariable(BR.state, s) calls setState(s) and returns true, while any
        // other id leaves mState unchanged and returns false.
        if (BR.state == variableId) {
            // The cast throws ClassCastException if a non-null value of another type is passed.
            setState((NetworkState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable NetworkState State) {
        // Only stores the value that getState returns, and no dirty bit is set here.
        this.mState = State;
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
