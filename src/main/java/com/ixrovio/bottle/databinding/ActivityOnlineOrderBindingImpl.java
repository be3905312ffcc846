/*
 * Builds the online ordering binding by walking the inflated tree once with mapBindings. That walk
 * places the root LinearLayout in slot 0 and each id-bearing view in the slot that sViewsWithIds
 * gives it; the constructor then casts the slots into the parent's 24 parameters. No expressions
 * are evaluated. The rebind cycle (invalidateAll sets the flag and schedules a pass,
 * executeBindings clears it) only records whether a pass is pending.
 */
package com.ixrovio.bottle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrovio.bottle.R;
import com.ixrovio.bottle.module.widget.TitleBarLayout;

public class ActivityOnlineOrderBindingImpl extends ActivityOnlineOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 24 are numbered in the order listed here. Slot 0 is kept for the root, so no
        // id is given 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.ll_address, 2);
        sViewsWithIds.put(R.id.iv_position, 3);
        sViewsWithIds.put(R.id.tv_address, 4);
        sViewsWithIds.put(R.id.tv_distance, 5);
        sViewsWithIds.put(R.id.tv_take_away, 6);
        sViewsWithIds.put(R.id.rl_position_fail, 7);
        sViewsWithIds.put(R.id.tv_open_position, 8);
        sViewsWithIds.put(R.id.tv_select_city2, 9);
        sViewsWithIds.put(R.id.rl_loading, 10);
        sViewsWithIds.put(R.id.iv_loading, 11);
        sViewsWithIds.put(R.id.rl_no_data, 12);
        sViewsWithIds.put(R.id.tv_select_city, 13);
        sViewsWithIds.put(R.id.ll_menu, 14);
        sViewsWithIds.put(R.id.ll_main, 15);
        sViewsWithIds.put(R.id.rv_left, 16);
        sViewsWithIds.put(R.id.rv_right, 17);
        sViewsWithIds.put(R.id.rl_checkout, 18);
        sViewsWithIds.put(R.id.tv_cart_count, 19);
        sViewsWithIds.put(R.id.iv_price_type, 20);
        sViewsWithIds.put(R.id.tv_total_price, 21);
        sViewsWithIds.put(R.id.tv_old_price, 22);
        sViewsWithIds.put(R.id.tv_saved_price, 23);
        // The highest slot is 24, which is why the array below is sized 25.
        sViewsWithIds.put(R.id.tv_checkout, 24);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityOnlineOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 25 covers the root slot plus 24 id slots. If an id is not found in the tree, its
        // slot is left null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityOnlineOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's alphabetical parameter order, not slot order: slot 11
        // goes to ivLoading, slot 3 to ivPosition and slot 20 to ivPriceType. The same-typed
        // TextView run would still compile if reordered, so this list and the parent's parameters
        // must change together.
        super(bindingComponent, root, 0
            , (ImageView) bindings[11]
            , (ImageView) bindings[3]
            , (ImageView) bindings[20]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[14]
            , (RelativeLayout) bindings[18]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[7]
            , (RecyclerView) bindings[16]
            , (RecyclerView) bindings[17]
            , (TitleBarLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[19]
            , (TextView) bindings[24]
            , (TextView) bindings[5]
            , (TextView) bindings[22]
            , (TextView) bindings[8]
            , (TextView) bindings[23]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[21]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag once mapping has used it; setRootTag next links the root to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag set here, and it marks a pending full pass until
                // executeBindings resets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use when they write
            // the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id without keeping the value, because no variable field exists in this
        // class.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered (the local field count passed is 0), so this always
        // returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The whole pass consists of clearing the flag, so hasPendingBindings reports false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
