/*
 * Fills the trending binding. mapBindings finds a RelativeLayout root, a SwipeRefreshLayout and an
 * AnimatedRecyclerView by id and passes them up to TrendingFragmentBinding. listCallback and
 * resource can be set by variable id or by their setters, which only store the value. A rebind
 * pass clears the dirty flags and writes nothing to the views, so nothing here pushes the two
 * variables into the layout.
 */
package anb.etrack.news.databinding;

import anb.etrack.news.BR;
import anb.etrack.news.R;
import anb.etrack.news.util.ListCallback;
import anb.etrack.news.util.Resource;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mlsdev.animatedrv.AnimatedRecyclerView;

public class TrendingFragmentBindingImpl extends TrendingFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 1 holds swipe_refresh and slot 2 holds recyclerView; slot 0 is kept for the root
     * layout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    private final RelativeLayout rootLayout;

    public TrendingFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size, one slot for the root plus one for each of the two id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TrendingFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes recyclerView before swipeRefresh, so slots 2 and 1 are passed
        // in that order; swapping them would make both casts fail.
        super(bindingComponent, root, 0
            , (AnimatedRecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks work pending; hasPendingBindings reports true until
                // executeBindings runs.
                mDirtyFlags = 0x4L;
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
        // Anything but listCallback and resource returns false as unhandled.
        if (BR.listCallback == variableId) {
            // The cast throws ClassCastException if an object of another type arrives under this
            // id.
            setListCallback((ListCallback) variable);
        }
        else if (BR.resource == variableId) {
            setResource((Resource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListCallback(@Nullable ListCallback ListCallback) {
        // Stores only; no rebind is requested, so a change made after the last pass is not
        // reported as pending.
        this.mListCallback = ListCallback;
    }
    @Override
    public void setResource(@Nullable Resource Resource) {
        this.mResource = Resource;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing reads mResource or mListCallback here, so a pass just resets the flags to
            // zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
