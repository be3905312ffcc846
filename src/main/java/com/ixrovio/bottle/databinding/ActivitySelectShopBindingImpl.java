/*
 * Creates an ActivitySelectShopBinding by walking the inflated tree once and handing the found
 * views to the parent's fields. A static table gives the ten child ids slots 1 to 10, mapBindings
 * fills the array with the root in slot 0, and the private constructor casts each slot, tags the
 * root and marks the binding dirty. No variables or observed fields exist, so the dirty flag is
 * the only state and a rebind just clears it.
 */
package com.ixrovio.bottle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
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

/**
 * Concrete binding for activity_select_shop. It holds no variables or expressions, so it only caches
 * views.
 */
public class ActivitySelectShopBindingImpl extends ActivitySelectShopBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Fixed id-to-slot table; slot 0 is reserved for the root view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.ll_city, 2);
    sViewsWithIds.put(R.id.tv_city, 3);
    sViewsWithIds.put(R.id.et_search, 4);
    sViewsWithIds.put(R.id.iv_delete, 5);
    sViewsWithIds.put(R.id.tv_search, 6);
    sViewsWithIds.put(R.id.rv_shop, 7);
    sViewsWithIds.put(R.id.rl_empty, 8);
    sViewsWithIds.put(R.id.rl_loading, 9);
    sViewsWithIds.put(R.id.iv_loading, 10);
  }

  @NonNull
  private final LinearLayout mboundView0;

  // Invalidate flag to keep track of changes in the binding for the batch processing
  private long mDirtyFlags = -1L;

  public ActivitySelectShopBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots: the root plus the ten ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivitySelectShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to its alphabetical parameter. For example, ivDelete takes bindings[5] and
    // ivLoading takes bindings[10], while rlEmpty and rlLoading take bindings[8] and bindings[9].
    // A view of another type throws ClassCastException here.
    super(bindingComponent, root, 0
      , (EditText) bindings[4]
      , (ImageView) bindings[5]
      , (ImageView) bindings[10]
      , (LinearLayout) bindings[2]
      , (RelativeLayout) bindings[8]
      , (RelativeLayout) bindings[9]
      , (RecyclerView) bindings[7]
      , (TitleBarLayout) bindings[1]
      , (TextView) bindings[3]
      , (TextView) bindings[6]
      );
    // The root LinearLayout is held in slot 0; its layout tag is removed after matching.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets bit 0 and requests a rebind, so hasPendingBindings stays true until executeBindings
    // runs.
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
    // There are no variables, so the id and value are ignored and the call always returns true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered with a local field count of 0, so nothing ever changes.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The rebind has no views to update and only clears the flag.
      mDirtyFlags = 0;
    }
  }
}
