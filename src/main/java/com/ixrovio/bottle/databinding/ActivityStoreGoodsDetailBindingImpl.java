/*
 * Builds the goods detail binding from an inflated root. mapBindings walks the tree once, placing
 * the root at slot 0 and each view listed in sViewsWithIds at its slot, and the private
 * constructor casts those slots into the base class fields. The layout has no variables, so the
 * single dirty bit only records that a rebind was requested, and executeBindings clears it. Every
 * read and write of that bit happens under synchronized(this).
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
 * Concrete binding for activity_store_goods_detail. It holds no variables or expressions, so it only caches
 * views.
 */
public class ActivityStoreGoodsDetailBindingImpl extends ActivityStoreGoodsDetailBinding {

  /**
   * Null because the layout includes no other binding layouts, so mapBindings has no nested
   * bindings to create.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, found by its layout tag; the ids below take slots 1 to 14.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titlebar_store_goods_detail, 1);
    sViewsWithIds.put(R.id.iv_store_goods_pic, 2);
    sViewsWithIds.put(R.id.tv_store_goods_name, 3);
    sViewsWithIds.put(R.id.tv_bottle_price, 4);
    sViewsWithIds.put(R.id.tv_or, 5);
    sViewsWithIds.put(R.id.tv_rmb_price, 6);
    sViewsWithIds.put(R.id.tv_exchanged_number, 7);
    sViewsWithIds.put(R.id.tv_deliver_type, 8);
    sViewsWithIds.put(R.id.cl_indeterminacy, 9);
    sViewsWithIds.put(R.id.cl_validity, 10);
    sViewsWithIds.put(R.id.tv_validity, 11);
    sViewsWithIds.put(R.id.cl_input, 12);
    sViewsWithIds.put(R.id.web_view_goods_desc, 13);
    sViewsWithIds.put(R.id.tv_exchange, 14);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // Invalidate flag to keep track of changes in the binding for the batch processing
  private long mDirtyFlags = -1L;

  public ActivityStoreGoodsDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 15 is the root slot plus the fourteen ids, so every slot in the table, for example
    // tv_exchange at 14, is a valid index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ActivityStoreGoodsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base class's field-name order, not the slot order.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
      , (android.widget.LinearLayout) bindings[12]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
      , (android.widget.ImageView) bindings[2]
      , (com.ixrovio.bottle.module.widget.TitleBarLayout) bindings[1]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[8]
      , (com.ixrovio.bottle.module.widget.RadiusTextView) bindings[14]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[11]
      , (android.webkit.WebView) bindings[13]
      );
    // The root element of the layout must stay a LinearLayout, or this cast throws a
    // ClassCastException during construction.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's layout tag is no longer needed once mapBindings has found it; setRootTag then
    // records this binding on the root so DataBindingUtil.getBinding can find it from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the initial -1 with 1 and schedules a rebind, so hasPendingBindings stays true
    // until the first executeBindings runs.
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
        // Any nonzero value counts as pending, including the -1 set before the constructor calls
        // invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every variable id and stores nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // False because the local field count passed to the base class is 0, so no observed fields
    // exist.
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
