/*
 * Concrete binding for activity_store_order: it finds the layout's views once, passes them to the
 * abstract parent, and keeps only a dirty flag, since the layout binds no variables or
 * expressions. invalidateAll sets the flag and requests a rebind, executeBindings later clears it
 * without touching any view, and hasPendingBindings reports whether it is nonzero.
 */
package com.ixrovio.bottle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrovio.bottle.R;

public class ActivityStoreOrderBindingImpl extends ActivityStoreOrderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to a slot in the array mapBindings fills; slot 0 is taken by the root, so
    // the ids start at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titlebar_store_order, 1);
    sViewsWithIds.put(R.id.ll_tab_host, 2);
    sViewsWithIds.put(R.id.vp_fragments, 3);
  }

  public ActivityStoreOrderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityStoreOrderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: llTabHost gets bindings[2],
    // and the root in bindings[0] becomes orderActivityContainer.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.ixrovio.bottle.module.widget.TitleBarLayout) bindings[1]
        , (androidx.viewpager2.widget.ViewPager2) bindings[3]
        );
    // Clears the tag mapBindings used to find the root; setRootTag then records this binding on
    // the root view.
    this.orderActivityContainer.setTag(null);
    setRootTag(root);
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
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables, so every id is reported as set and the value is ignored.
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
