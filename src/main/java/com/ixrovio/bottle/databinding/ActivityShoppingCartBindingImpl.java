/*
 * Turns an inflated shopping cart layout into its binding. mapBindings walks the tree into a
 * nineteen-slot array, with the root at slot 0 and the eighteen ids from sViewsWithIds at slots 1
 * to 18. The private constructor hands those slots to the base class in field-name order. The
 * LinearLayout root has its tag cleared and this binding recorded on it. With no variables or
 * observed fields, the dirty flag only records that a rebind was requested, and executeBindings
 * just resets it.
 */
package com.ixrovio.bottle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.ixrovio.bottle.R;
import com.ixrovio.bottle.module.widget.TitleBarLayout;

/**
 * Concrete binding for activity_shopping_cart. It holds no variables or expressions, so it only caches
 * views.
 */
public class ActivityShoppingCartBindingImpl extends ActivityShoppingCartBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots run from 1 to 18 in this table, so mapBindings needs a size of 19 to hold them plus
    // the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titlebar_shopping_cart, 1);
    sViewsWithIds.put(R.id.iv_go_open_blackcard, 2);
    sViewsWithIds.put(R.id.tv_empty_tip, 3);
    sViewsWithIds.put(R.id.iv_go_shopping, 4);
    sViewsWithIds.put(R.id.ll_shopping_cart, 5);
    sViewsWithIds.put(R.id.tv_shopping_cart, 6);
    sViewsWithIds.put(R.id.rv_effective, 7);
    sViewsWithIds.put(R.id.cl_invalidation_goods, 8);
    sViewsWithIds.put(R.id.tv_invalid_goods, 9);
    sViewsWithIds.put(R.id.tv_clear_invalid_goods, 10);
    sViewsWithIds.put(R.id.rv_invalid, 11);
    sViewsWithIds.put(R.id.cl_might_buy, 12);
    sViewsWithIds.put(R.id.rv_recommend_goods, 13);
    sViewsWithIds.put(R.id.cl_settlement, 14);
    sViewsWithIds.put(R.id.iv_select_all, 15);
    sViewsWithIds.put(R.id.tv_clear_carts, 16);
    sViewsWithIds.put(R.id.tv_amount, 17);
    sViewsWithIds.put(R.id.tv_settle_accounts, 18);
  }

  @NonNull
  private final LinearLayout mboundView0;

  // Invalidate flag to keep track of changes in the binding for the batch processing
  private long mDirtyFlags = -1L;

  public ActivityShoppingCartBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private ActivityShoppingCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Example of the reordering: the first parameter, clInvalidationGoods, takes slot 8, while
    // titlebarShoppingCart, eleventh in field order, takes slot 1. A wrong index still compiles
    // when both views share a type, as the TextViews at slots 3, 6, 9, 10, 16, 17 and 18 do.
    super(bindingComponent, root, 0
      , (ConstraintLayout) bindings[8]
      , (ConstraintLayout) bindings[12]
      , (ConstraintLayout) bindings[14]
      , (ImageView) bindings[2]
      , (ImageView) bindings[4]
      , (AppCompatCheckBox) bindings[15]
      , (LinearLayout) bindings[5]
      , (SwipeRecyclerView) bindings[7]
      , (RecyclerView) bindings[11]
      , (RecyclerView) bindings[13]
      , (TitleBarLayout) bindings[1]
      , (TextView) bindings[17]
      , (TextView) bindings[16]
      , (TextView) bindings[10]
      , (TextView) bindings[3]
      , (TextView) bindings[9]
      , (TextView) bindings[18]
      , (TextView) bindings[6]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag that mapBindings has already used to place the root in slot 0.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after every field is assigned. It marks the binding pending and requests a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets a single bit. Any nonzero value makes hasPendingBindings report true.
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
    // Returns true for any id and keeps nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false tells the base class nothing changed, which is consistent with the 0 local
    // fields passed to super.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the dirty flag. No view is written, so the views keep whatever state callers set
    // on them.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
