/*
 * Concrete binding for the logidtic list layout: it maps the tree into a four-slot array, passes
 * the three id views to the base constructor, and keeps the LinearLayoutCompat root privately.
 * There are no variables or observed fields, so the only state is a dirty flag. The constructor
 * sets that flag through invalidateAll, and executeBindings clears it without changing any view.
 */
package com.ixrovio.bottle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrovio.bottle.R;

public class ActivityBottleDrinkLogidticListBindingImpl extends ActivityBottleDrinkLogidticListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 3, and slot 0 is the root; for example, tv_logistic_number fills
        // bindings[2], which becomes tvLogisticNumber.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_logistic_number, 2);
        sViewsWithIds.put(R.id.rv_bottle_drink_logistic, 3);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityBottleDrinkLogidticListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBottleDrinkLogidticListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.ixrovio.bottle.module.widget.TitleBarLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Root from slot 0, typed as LinearLayoutCompat, unlike the ConstraintLayout roots of the
        // other layouts.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's tag once mapping has read it.
        this.mboundView0.setTag(null);
        // Ties this binding to the root view for later lookups.
        setRootTag(root);
        // Leaves the flag at 0x1 and schedules a rebind, so bindings are pending right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings runs, then false until invalidateAll is
        // called again.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so there are no observed fields to report changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; there is nothing to write to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
