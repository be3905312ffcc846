/*
 * Builds the confirm-order binding from an inflated tree. mapBindings fills a seventeen-slot array
 * using sViewsWithIds. The private constructor casts each slot to its view type and passes the
 * views up, and the LinearLayout root is kept in mboundView0. Construction ends by recording this
 * binding on the root and scheduling a rebind. The dirty flag is the only mutable state:
 * invalidateAll sets it and executeBindings clears it, both under the instance lock.
 */
package com.ixrovio.bottle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrovio.bottle.R;

/**
 * Concrete binding for activity_store_confirm_order. It holds no variables or expressions, so it only caches
 * views.
 */
public class ActivityStoreConfirmOrderBindingImpl extends ActivityStoreConfirmOrderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, found by its layout tag; the ids below take slots 1 to 16.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titlebar_store_confirm_order, 1);
    sViewsWithIds.put(R.id.cl_address, 2);
    sViewsWithIds.put(R.id.tv_fill_in_address, 3);
    sViewsWithIds.put(R.id.iv_default, 4);
    sViewsWithIds.put(R.id.tv_new_address, 5);
    sViewsWithIds.put(R.id.iv_store_goods_pic, 6);
    sViewsWithIds.put(R.id.tv_store_goods_name, 7);
    sViewsWithIds.put(R.id.tv_store_goods_normal_price, 8);
    sViewsWithIds.put(R.id.tv_store_goods_price, 9);
    sViewsWithIds.put(R.id.tv_store_goods_number, 10);
    sViewsWithIds.put(R.id.tv_use_bottle, 11);
    sViewsWithIds.put(R.id.tv_use_money, 12);
    sViewsWithIds.put(R.id.tv_delivery_price, 13);
    sViewsWithIds.put(R.id.tv_total_price, 14);
    sViewsWithIds.put(R.id.tv_with_deliver_price, 15);
    sViewsWithIds.put(R.id.tv_pay, 16);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // Invalidate flag to keep track of changes in the binding for the batch processing
  private long mDirtyFlags = -1L;

  public ActivityStoreConfirmOrderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 is the highest slot in the table, 16, plus one. A smaller size would leave no room for
    // tv_pay.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  /**
   * Example of the reordering: tvDeliveryPrice, fifth in the base constructor, comes from slot 13,
   * and tvPay, eighth, comes from slot 16. Swapping two TextView slots still compiles, so each
   * index must be checked against the table above.
   */
  private ActivityStoreConfirmOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base class's field-name order, not the slot order.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.ImageView) bindings[6]
      , (com.ixrovio.bottle.module.widget.TitleBarLayout) bindings[1]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[15]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that mapBindings has already used to place the root in slot 0.
    this.mboundView0.setTag(null);
    // Records this binding on the root, so DataBindingUtil.getBinding on that view returns this
    // instance.
    setRootTag(root);
    // Runs after every field is assigned, so the requested rebind sees a fully built binding.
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
    // Reads the flag under the same lock that invalidateAll and executeBindings use to write it.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and stores nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields are registered, given the local field count of 0.
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no expressions to apply; clearing the flags is the only effect.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
