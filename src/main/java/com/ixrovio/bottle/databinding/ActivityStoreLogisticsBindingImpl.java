/*
 * Builds the logistics binding from an inflated root: mapBindings fills an eight-slot array with
 * the root and the views listed in sViewsWithIds, and the private constructor casts those slots
 * into the base class fields. With no variables in the layout, the dirty bit only marks a pending
 * rebind, which executeBindings clears under the object's lock.
 */
package com.ixrovio.bottle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrovio.bottle.R;
import com.ixrovio.bottle.module.widget.TitleBarLayout;

/**
 * Concrete binding for activity_store_logistics. It holds no variables or expressions, so it only caches
 * views.
 */
public class ActivityStoreLogisticsBindingImpl extends ActivityStoreLogisticsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is kept for the root; these seven ids take slots 1 to 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titlebar_logistics, 1);
    sViewsWithIds.put(R.id.iv_store_goods_pic, 2);
    sViewsWithIds.put(R.id.tv_logistics_status, 3);
    sViewsWithIds.put(R.id.tv_logistics_number, 4);
    sViewsWithIds.put(R.id.tv_copy, 5);
    sViewsWithIds.put(R.id.rv_logistics, 6);
    sViewsWithIds.put(R.id.ll_no_data, 7);
  }

  @NonNull
  private final LinearLayout mboundView0;

  // Invalidate flag to keep track of changes in the binding for the batch processing
  private long mDirtyFlags = -1L;

  public ActivityStoreLogisticsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the root plus seven ids, so ll_no_data at slot 7 is the last valid index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityStoreLogisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the base constructor's field-name order, so bindings[2] comes first and
    // bindings[1] fourth.
    super(bindingComponent, root, 0
      , (ImageView) bindings[2]
      , (LinearLayout) bindings[7]
      , (RecyclerView) bindings[6]
      , (TitleBarLayout) bindings[1]
      , (TextView) bindings[5]
      , (TextView) bindings[4]
      , (TextView) bindings[3]
      );
    // The layout's root must be a LinearLayout for this cast to succeed.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty bit to 1 and requests a rebind, so the binding reports pending work until
    // executeBindings runs.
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
      // No expressions exist, so resetting the bit to 0 is all a rebind does.
      mDirtyFlags = 0;
    }
  }
}
