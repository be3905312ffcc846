/*
 * Builds ActivityReduceCarbonBinding from an inflated tree. A static table maps eight ids to slots
 * 1 to 8, and mapBindings fills a 9-entry array with the LinearLayout root at slot 0. The
 * constructor casts the slots and passes them in the parent's parameter order. A dirty flag is the
 * only mutable state: invalidateAll sets it, executeBindings clears it and hasPendingBindings
 * reads it.
 */
package com.ixrovio.bottle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrovio.bottle.R;

public class ActivityReduceCarbonBindingImpl extends ActivityReduceCarbonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titlebar_reduce_carbon, 1);
    sViewsWithIds.put(R.id.tv_totle_bottle, 2);
    sViewsWithIds.put(R.id.tv_discharge, 3);
    sViewsWithIds.put(R.id.tv_people_number, 4);
    sViewsWithIds.put(R.id.tv_recovery_machine_number, 5);
    sViewsWithIds.put(R.id.tv_settled_number, 6);
    sViewsWithIds.put(R.id.tv_beverage_machine_number, 7);
    // The eight ids fill slots 1 to 8. The constructor's casts refer to these exact numbers, so a
    // renumbered entry also needs its cast changed.
    sViewsWithIds.put(R.id.tv_convenience_store_number, 8);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // Invalidate flag to keep track of changes in the binding for the batch processing
  private long mDirtyFlags = -1L;

  public ActivityReduceCarbonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 entries: slot 0 for the root plus the eight id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityReduceCarbonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent's alphabetical parameters, not slot order. The title bar
    // comes from slot 1, then slots 7, 8, 3, 4, 5 and 6, and tvTotleBottle comes last from slot 2.
    super(bindingComponent, root, 0
      , (com.ixrovio.bottle.module.widget.TitleBarLayout) bindings[1]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[2]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the plain tag that the mapping step read from the root. setRootTag then stores this
    // binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and schedules the first pass, which returns it to 0.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Written under the monitor that executeBindings also holds when it clears the flag.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // A nonzero flag means invalidation happened and its pass has not run yet.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // No variables are declared, so nothing is stored, and the method returns true for any id.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The parent was given 0 observed fields, so no field change can request a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no expressions to run, a pass only clears the flag, and hasPendingBindings then
      // returns false.
      mDirtyFlags = 0;
    }
  }
}
