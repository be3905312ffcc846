/*
 * Builds the VIP purchase binding from an inflated root: mapBindings fills a 28-slot array with
 * the root and the views listed in sViewsWithIds, and the private constructor casts the slots into
 * the base class fields in field-name order. The layout has no variables, so the single dirty bit
 * only tracks a pending rebind request that executeBindings clears without updating any view. All
 * reads and writes of that bit happen under the object's lock.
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
 * Concrete binding for activity_vip_buy. It holds no variables or expressions, so it only caches
 * views.
 */
public class ActivityVipBuyBindingImpl extends ActivityVipBuyBinding {

  /**
   * Null since the layout includes no other binding layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, found by its layout tag; the ids below take slots 1 to 27.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titlebar_vip, 1);
    sViewsWithIds.put(R.id.iv_user_avatar, 2);
    sViewsWithIds.put(R.id.tv_nickname, 3);
    sViewsWithIds.put(R.id.iv_vip_logo, 4);
    sViewsWithIds.put(R.id.tv_tip, 5);
    sViewsWithIds.put(R.id.group_user_info, 6);
    sViewsWithIds.put(R.id.cl_month_card, 7);
    sViewsWithIds.put(R.id.tv_month_card_name, 8);
    sViewsWithIds.put(R.id.tv_month_symbol, 9);
    sViewsWithIds.put(R.id.tv_month_price, 10);
    sViewsWithIds.put(R.id.tv_month_bottle_required, 11);
    sViewsWithIds.put(R.id.cl_quarter_card, 12);
    sViewsWithIds.put(R.id.tv_quarter_card_name, 13);
    sViewsWithIds.put(R.id.tv_quarter_symbol, 14);
    sViewsWithIds.put(R.id.tv_quarter_price, 15);
    sViewsWithIds.put(R.id.tv_quarter_bottle_required, 16);
    sViewsWithIds.put(R.id.cl_year_card, 17);
    sViewsWithIds.put(R.id.tv_year_card_name, 18);
    sViewsWithIds.put(R.id.tv_year_symbol, 19);
    sViewsWithIds.put(R.id.tv_year_price, 20);
    sViewsWithIds.put(R.id.tv_year_bottle_required, 21);
    sViewsWithIds.put(R.id.group_gift_tip, 22);
    sViewsWithIds.put(R.id.cl_vip_agreement, 23);
    sViewsWithIds.put(R.id.checkbox, 24);
    sViewsWithIds.put(R.id.tv_vip_agreement, 25);
    sViewsWithIds.put(R.id.tv_open_now, 26);
    sViewsWithIds.put(R.id.tv_use_bottle, 27);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // Invalidate flag to keep track of changes in the binding for the batch processing
  private long mDirtyFlags = -1L;

  public ActivityVipBuyBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 28 is the root slot plus twenty-seven ids, so the highest slot, tv_use_bottle at 27, still
    // fits the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }
  private ActivityVipBuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base class's field-name order, not the slot order.
    super(bindingComponent, root, 0
      , (android.widget.CheckBox) bindings[24]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
      , (androidx.constraintlayout.widget.Group) bindings[22]
      , (androidx.constraintlayout.widget.Group) bindings[6]
      , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2]
      , (android.widget.ImageView) bindings[4]
      , (com.ixrovio.bottle.module.widget.TitleBarLayout) bindings[1]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[26]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[27]
      , (android.widget.TextView) bindings[25]
      , (android.widget.TextView) bindings[21]
      , (android.widget.TextView) bindings[18]
      , (android.widget.TextView) bindings[20]
      , (android.widget.TextView) bindings[19]
      );
    // Unlike the other screens in this package, this layout's root is a ConstraintLayout, and the
    // cast fails if the root element changes type.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the layout tag mapBindings used to find the root, leaving setRootTag to record this
    // binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Swaps the initial -1 for 1 and requests a rebind, so hasPendingBindings stays true until
    // executeBindings resets the bit.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // There is one bit to track, so it is assigned rather than combined with the old value.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit, including the -1 before construction finishes, reports pending
        // bindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts every variable id and keeps nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so there is never an observed field change to act on.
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
