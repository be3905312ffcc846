/*
 * Concrete binding for the confirm-order layout; it has no variables or expressions, so its work
 * is done at construction. The constructor walks the view tree once into a twenty-slot array and
 * passes nineteen of those views to the abstract parent in its parameter order. It also keeps the
 * root ConstraintLayout itself, stores this binding on the root and marks it dirty. After that,
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear one flag, while
 * setVariable and onFieldChange report fixed results.
 */
package com.ixrovio.bottle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrovio.bottle.R;
import com.ixrovio.bottle.module.widget.TitleBarLayout;

public class ActivityBottleDrinkConfirmOrderBindingImpl extends ActivityBottleDrinkConfirmOrderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each id is mapped to a slot from 1 to 19, with each number used once; slot 0 belongs to the
    // root, which is not looked up by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.cl_address, 2);
    sViewsWithIds.put(R.id.iv_location, 3);
    sViewsWithIds.put(R.id.tv_fill_in_address, 4);
    sViewsWithIds.put(R.id.iv_default, 5);
    sViewsWithIds.put(R.id.tv_new_address, 6);
    sViewsWithIds.put(R.id.iv_add, 7);
    sViewsWithIds.put(R.id.cl_goods, 8);
    sViewsWithIds.put(R.id.iv_store_goods_pic, 9);
    sViewsWithIds.put(R.id.tv_store_goods_name, 10);
    sViewsWithIds.put(R.id.tv_store_goods_number, 11);
    sViewsWithIds.put(R.id.tv_store_goods_price, 12);
    sViewsWithIds.put(R.id.cl_delivery_info, 13);
    sViewsWithIds.put(R.id.tv1, 14);
    sViewsWithIds.put(R.id.tv_deliver, 15);
    sViewsWithIds.put(R.id.view2, 16);
    sViewsWithIds.put(R.id.tv_money, 17);
    sViewsWithIds.put(R.id.tv_total_price, 18);
    sViewsWithIds.put(R.id.tv_pay, 19);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  // Invalidate flag to keep track of changes in the binding for the batch processing
  private long mDirtyFlags = -1L;

  public ActivityBottleDrinkConfirmOrderBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 20 is the slot count: the 19 id-mapped views plus the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private ActivityBottleDrinkConfirmOrderBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slots are picked to match the parent's alphabetical parameters, for example clAddress from
    // slot 2 and clDeliveryInfo from slot 13, so the indices jump around.
    super(bindingComponent, root, 0
      , (ConstraintLayout) bindings[2]
      , (ConstraintLayout) bindings[13]
      , (ConstraintLayout) bindings[8]
      , (AppCompatImageView) bindings[7]
      , (AppCompatImageView) bindings[5]
      , (AppCompatImageView) bindings[3]
      , (AppCompatImageView) bindings[9]
      , (TitleBarLayout) bindings[1]
      , (AppCompatTextView) bindings[14]
      , (AppCompatTextView) bindings[15]
      , (AppCompatTextView) bindings[4]
      , (AppCompatTextView) bindings[17]
      , (AppCompatTextView) bindings[6]
      , (AppCompatTextView) bindings[19]
      , (AppCompatTextView) bindings[10]
      , (AppCompatTextView) bindings[11]
      , (AppCompatTextView) bindings[12]
      , (AppCompatTextView) bindings[18]
      , (View) bindings[16]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the single flag bit this binding uses, and any nonzero value counts as a pending
        // binding.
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
    // Returns true for every id and ignores the value, storing nothing.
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
