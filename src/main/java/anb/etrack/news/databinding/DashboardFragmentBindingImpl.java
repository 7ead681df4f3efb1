/*
 * Concrete dashboard_fragment binding whose constructor turns the mapped five-slot array into the
 * base class's four view fields plus a private root LinearLayout. It declares no variables or
 * observed fields, so its binding cycle is bookkeeping only. invalidateAll marks it dirty and
 * requests a rebind, and executeBindings clears the mark.
 */
package anb.etrack.news.databinding;

import anb.etrack.news.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class DashboardFragmentBindingImpl extends DashboardFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root LinearLayout, the views with ids follow in layout order.
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.grid, 2);
        sViewsWithIds.put(R.id.list, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public DashboardFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 5 covers index 0 for the root and 1 to 4 for the ids; adding a view with
        // an id needs a new entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DashboardFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields as 2 to grid, 3 to list, 1 to tabLayout and 4 to viewPager, in the
        // base constructor's parameter order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (TabLayout) bindings[1]
            , (ViewPager) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; 0x1L is enough to keep hasPendingBindings true until
                // executeBindings runs.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
