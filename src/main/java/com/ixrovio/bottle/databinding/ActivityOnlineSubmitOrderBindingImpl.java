/*
 * Builds the view cache for activity_online_submit_order. One mapBindings walk fills a 23-slot
 * array: the 22 id'd views go to the parent's fields and slot 0 keeps the root. The constructor
 * then clears the root's tag, records the binding on the root and invalidates, so one rebind is
 * pending. executeBindings resets the dirty flag and nothing else, and setVariable and
 * onFieldChange accept or ignore their input without touching a view.
 */
package com.ixrovio.bottle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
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
 * Concrete binding for activity_online_submit_order. It holds no variables or expressions, so it only caches
 * views.
 */
public class ActivityOnlineSubmitOrderBindingImpl extends ActivityOnlineSubmitOrderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Values run from 1 to 22 without gaps; adding an id means a new slot here, a larger count in
    // mapBindings and a matching argument in the super call.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.iv_shop, 2);
    sViewsWithIds.put(R.id.tv_shop_name, 3);
    sViewsWithIds.put(R.id.tv_shop_address, 4);
    sViewsWithIds.put(R.id.tv_distance, 5);
    sViewsWithIds.put(R.id.ll_change, 6);
    sViewsWithIds.put(R.id.tv_eat_type, 7);
    sViewsWithIds.put(R.id.ll_choose_eat_type, 8);
    sViewsWithIds.put(R.id.ll_eat_in, 9);
    sViewsWithIds.put(R.id.iv_eat_in, 10);
    sViewsWithIds.put(R.id.ll_take_away, 11);
    sViewsWithIds.put(R.id.iv_take_away, 12);
    sViewsWithIds.put(R.id.et_input_phone, 13);
    sViewsWithIds.put(R.id.iv_clear, 14);
    sViewsWithIds.put(R.id.rv_goods, 15);
    sViewsWithIds.put(R.id.tv_goods_total, 16);
    sViewsWithIds.put(R.id.tv_save, 17);
    sViewsWithIds.put(R.id.iv_is_vip, 18);
    sViewsWithIds.put(R.id.tv_price, 19);
    sViewsWithIds.put(R.id.ll_open_vip, 20);
    sViewsWithIds.put(R.id.tv_price2, 21);
    sViewsWithIds.put(R.id.tv_submit_order, 22);
  }

  @NonNull
  private final LinearLayout mboundView0;

  // Invalidate flag to keep track of changes in the binding for the batch processing
  private long mDirtyFlags = -1L;

  public ActivityOnlineSubmitOrderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 23 equals the 22 mapped slots plus slot 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private ActivityOnlineSubmitOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each argument picks its slot through the id map: etInputPhone comes first but reads slot 13
    // because et_input_phone maps to 13, and tvSubmitOrder is last and reads slot 22. A wrong view
    // type under an id throws ClassCastException on its cast.
    super(bindingComponent, root, 0
      , (EditText) bindings[13]
      , (ImageView) bindings[14]
      , (ImageView) bindings[10]
      , (ImageView) bindings[18]
      , (ImageView) bindings[2]
      , (ImageView) bindings[12]
      , (LinearLayout) bindings[6]
      , (LinearLayout) bindings[8]
      , (LinearLayout) bindings[9]
      , (LinearLayout) bindings[20]
      , (LinearLayout) bindings[11]
      , (RecyclerView) bindings[15]
      , (TitleBarLayout) bindings[1]
      , (TextView) bindings[5]
      , (TextView) bindings[7]
      , (TextView) bindings[16]
      , (TextView) bindings[19]
      , (TextView) bindings[21]
      , (TextView) bindings[17]
      , (TextView) bindings[4]
      , (TextView) bindings[3]
      , (TextView) bindings[22]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clearing the tag that identified the root during mapping, then calling setRootTag, lets the
    // root view lead back to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last, after every field is set, so the requested rebind sees a complete binding.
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
      mDirtyFlags = 0;
    }
  }
}
