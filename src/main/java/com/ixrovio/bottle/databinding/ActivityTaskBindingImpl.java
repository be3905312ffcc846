/*
 * Concrete binding for activity_task: mapBindings walks the inflated tree into a 13-slot array,
 * the constructor casts slots to their widget types for the parent, and two ConstraintLayouts with
 * no public field are kept privately. The layout binds no variables, so invalidateAll,
 * executeBindings and hasPendingBindings only set, clear and read a dirty flag.
 */
package com.ixrovio.bottle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrovio.bottle.R;

public class ActivityTaskBindingImpl extends ActivityTaskBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Ids start at slot 2 because slot 0 is the root and slot 1 is another ConstraintLayout with
    // no entry here, which mapBindings places by its binding tag instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_sign, 2);
    sViewsWithIds.put(R.id.titlebar_task_center, 3);
    sViewsWithIds.put(R.id.view_bg, 4);
    sViewsWithIds.put(R.id.cl_sign_days, 5);
    sViewsWithIds.put(R.id.tv_sign_days, 6);
    sViewsWithIds.put(R.id.tv_sign, 7);
    sViewsWithIds.put(R.id.tv_complete_task, 8);
    sViewsWithIds.put(R.id.tv_complete_number, 9);
    sViewsWithIds.put(R.id.tv_task_count, 10);
    sViewsWithIds.put(R.id.v_split, 11);
    sViewsWithIds.put(R.id.rv_task, 12);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final ConstraintLayout mboundView1;

  public ActivityTaskBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 slots: 0 and 1 for the two private containers plus the 11 mapped ids at 2 to 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityTaskBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order follows the parent's fields, not slots: clSignDays takes bindings[5],
    // layoutSign bindings[2], and viewBg, last, bindings[4].
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.view.View) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (com.ixrovio.bottle.module.widget.TitleBarLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Slot 1 gets the same tag clearing as the root, since mapBindings found it by that tag, but
    // setRootTag marks only the root.
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Single dirty bit; the all-ones field initializer is overwritten here during
        // construction.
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
    // Every id is reported as set and the value discarded, as the layout declares no variables.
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
      // Nothing is written to any view; clearing the flag is all a rebind does here.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
