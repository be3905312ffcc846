/*
 * Concrete binding for activity_store_order_detail. The static table maps 36 view ids to slots 1
 * to 36 of the 37-slot array that mapBindings fills from the inflated tree, slot 0 being the root;
 * the private constructor then casts each slot to its widget type and passes them to the parent.
 * Since the layout binds no variables, the rebind cycle only flips a dirty flag: invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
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

public class ActivityStoreOrderDetailBindingImpl extends ActivityStoreOrderDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots run in the order the ids are listed, from titlebar_store_order_detail at 1 to
    // tv_look_logistics at 36.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titlebar_store_order_detail, 1);
    sViewsWithIds.put(R.id.iv_bg_store_logistics_status, 2);
    sViewsWithIds.put(R.id.iv_order_status, 3);
    sViewsWithIds.put(R.id.tv_logistics_status, 4);
    sViewsWithIds.put(R.id.cl_goods_info, 5);
    sViewsWithIds.put(R.id.tv_refund, 6);
    sViewsWithIds.put(R.id.iv_location, 7);
    sViewsWithIds.put(R.id.tv_customer_name, 8);
    sViewsWithIds.put(R.id.tv_customer_phone, 9);
    sViewsWithIds.put(R.id.tv_address, 10);
    sViewsWithIds.put(R.id.group_address, 11);
    sViewsWithIds.put(R.id.iv_store_goods_pic, 12);
    sViewsWithIds.put(R.id.tv_sore_goods_name, 13);
    sViewsWithIds.put(R.id.tv_store_goods_price, 14);
    sViewsWithIds.put(R.id.tv_sore_goods_number, 15);
    sViewsWithIds.put(R.id.cl_store_order_info, 16);
    sViewsWithIds.put(R.id.tv_store_order_number, 17);
    sViewsWithIds.put(R.id.tv_copy, 18);
    sViewsWithIds.put(R.id.tv_store_order_time, 19);
    sViewsWithIds.put(R.id.cl_entity, 20);
    sViewsWithIds.put(R.id.tv_delivery, 21);
    sViewsWithIds.put(R.id.tv_delivery_price, 22);
    sViewsWithIds.put(R.id.tv_use_bottle, 23);
    sViewsWithIds.put(R.id.tv_bottle_number, 24);
    sViewsWithIds.put(R.id.tv_use_money_except_bottle, 25);
    sViewsWithIds.put(R.id.tv_money_except_bottle, 26);
    sViewsWithIds.put(R.id.tv_use_money, 27);
    sViewsWithIds.put(R.id.tv_money, 28);
    sViewsWithIds.put(R.id.cl_recharge, 29);
    sViewsWithIds.put(R.id.tv_recharge_account, 30);
    sViewsWithIds.put(R.id.tv_account, 31);
    sViewsWithIds.put(R.id.tv_use_bottle2, 32);
    sViewsWithIds.put(R.id.tv_bottle_number2, 33);
    sViewsWithIds.put(R.id.cl_bt, 34);
    sViewsWithIds.put(R.id.tv_confirm_receive, 35);
    sViewsWithIds.put(R.id.tv_look_logistics, 36);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityStoreOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 37 is the array length: the root in slot 0 plus the 36 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
  }
  private ActivityStoreOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's alphabetical parameter order, not slot order: clBt comes first
    // with bindings[34], titlebarStoreOrderDetail takes bindings[1], and tvUseMoneyExceptBottle
    // ends the list with bindings[25]. Each cast throws ClassCastException if the layout places a
    // different widget type at that id.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (androidx.constraintlayout.widget.Group) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (com.ixrovio.bottle.module.widget.TitleBarLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
        , (com.ixrovio.bottle.module.widget.RadiusTextView) bindings[35]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (com.ixrovio.bottle.module.widget.RadiusTextView) bindings[36]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
        );
    // The root sits in slot 0 and is kept privately, since the parent has no field for it; callers
    // reach it through getRoot().
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag mapBindings used to identify the root, before setRootTag records this binding
    // on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts with the flag set so that a first executeBindings pass is scheduled even though it
    // has nothing to write.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones initial value with a single bit; any nonzero value counts as
        // pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock that invalidateAll and executeBindings write under, so a caller on
    // another thread sees a consistent flag.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // With no variables declared, every id is reported as set and the value is dropped.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change notification triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole bind step; after it hasPendingBindings returns false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
