/*
 * Concrete binding for activity_bottle_drink, whose root is a LinearLayout. The constructor maps
 * the tree into a three-slot array, passes the list and title bar to the parent, tags the root and
 * marks the binding dirty. With no variables or expressions, the rebind cycle only clears
 * mDirtyFlags, and setVariable reports true without storing anything.
 */
package com.ixrovio.bottle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrovio.bottle.R;
import com.ixrovio.bottle.module.widget.TitleBarLayout;

public class ActivityBottleDrinkBindingImpl extends ActivityBottleDrinkBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, so the title bar takes slot 1 and the list takes slot 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.rv_bottle_drink, 2);
  }

  @NonNull
  private final LinearLayout mboundView0;

  // Invalidate flag to keep track of changes in the binding for the batch processing
  private long mDirtyFlags = -1L;

  public ActivityBottleDrinkBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityBottleDrinkBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's order, list first, which is why slot 2 comes
    // before slot 1 here.
    super(bindingComponent, root, 0
      , (RecyclerView) bindings[2]
      , (TitleBarLayout) bindings[1]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings, and hasPendingBindings stays true until that run
    // sets the flag back to 0.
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
}
