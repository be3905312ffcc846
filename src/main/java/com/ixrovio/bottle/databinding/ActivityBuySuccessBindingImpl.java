/*
 * Builds the buy-success binding in one pass: mapBindings fills fourteen slots from the inflated
 * tree. Thirteen slots go to the base constructor, and the LinearLayout root at slot 0 is kept
 * here. The constructor then stores this binding on the root and marks it dirty so that a rebind
 * is requested. Each later rebind only resets the dirty flag.
 */
package com.ixrovio.bottle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrovio.bottle.R;
import com.ixrovio.bottle.module.widget.TitleBarLayout;

/**
 * Concrete binding for activity_buy_success. It holds no variables or expressions, so it only caches
 * views.
 */
public class ActivityBuySuccessBindingImpl extends ActivityBuySuccessBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each id maps to its index in the bindings array that mapBindings fills; index 0 is left for
    // the root, which is found by its layout tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titlebar_buy_success, 1);
    sViewsWithIds.put(R.id.iv_wait, 2);
    sViewsWithIds.put(R.id.tv_wait, 3);
    sViewsWithIds.put(R.id.sc_order, 4);
    sViewsWithIds.put(R.id.tv_number_of_buy, 5);
    sViewsWithIds.put(R.id.tv_expired_at, 6);
    sViewsWithIds.put(R.id.rv_buy_success, 7);
    sViewsWithIds.put(R.id.cl_buy_fail, 8);
    sViewsWithIds.put(R.id.rv_buy_fail, 9);
    sViewsWithIds.put(R.id.tv_pay_price, 10);
    sViewsWithIds.put(R.id.tv_refund_price, 11);
    sViewsWithIds.put(R.id.tv_back_to_homepage, 12);
    sViewsWithIds.put(R.id.tv_watch_order, 13);
  }

  @NonNull
  private final LinearLayout mboundView0;

  // Invalidate flag to keep track of changes in the binding for the batch processing
  private long mDirtyFlags = -1L;

  public ActivityBuySuccessBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the slot count: the root plus the 13 ids above. A smaller count would leave no slot
    // for tv_watch_order at index 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityBuySuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's field-name order, so slots are read out of sequence.
    // For example, clBuyFail takes bindings[8] because cl_buy_fail maps to 8, and the title bar
    // from slot 1 comes sixth.
    super(bindingComponent, root, 0
      , (LinearLayout) bindings[8]
      , (ImageView) bindings[2]
      , (RecyclerView) bindings[9]
      , (RecyclerView) bindings[7]
      , (ScrollView) bindings[4]
      , (TitleBarLayout) bindings[1]
      , (TextView) bindings[12]
      , (TextView) bindings[6]
      , (TextView) bindings[5]
      , (TextView) bindings[10]
      , (TextView) bindings[11]
      , (TextView) bindings[3]
      , (TextView) bindings[13]
      );
    // The root sits in slot 0; its layout tag is cleared once the view is held.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root so that a later bind on the same view can find it.
    setRootTag(root);
    // Replaces the initial -1 with 1 and requests a rebind, so hasPendingBindings reports true
    // until the first executeBindings.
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
    // Accepts any variable id, including unknown ones, and reports true without storing anything.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, no observable is ever registered, so no change calls for a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is the whole update, since this binding writes nothing to its views.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
