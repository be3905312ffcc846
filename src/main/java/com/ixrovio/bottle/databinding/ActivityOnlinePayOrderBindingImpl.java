/*
 * Collects the title bar, price, logo, shop name, address, distance and pay views of
 * activity_online_pay_order with a single mapBindings walk and hands them to its parent's typed
 * fields. After construction one rebind is pending, and executeBindings only resets the dirty flag
 * because no view depends on data.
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

import com.ixrovio.bottle.R;
import com.ixrovio.bottle.module.widget.TitleBarLayout;

/**
 * Concrete binding for activity_online_pay_order. It holds no variables or expressions, so it only caches
 * views.
 */
public class ActivityOnlinePayOrderBindingImpl extends ActivityOnlinePayOrderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Seven ids take slots 1 to 7; slot 0 holds the root LinearLayout, which gives the array size
    // of 8 used below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.tv_price, 2);
    sViewsWithIds.put(R.id.iv_brand_logo, 3);
    sViewsWithIds.put(R.id.tv_shop_name, 4);
    sViewsWithIds.put(R.id.tv_shop_address, 5);
    sViewsWithIds.put(R.id.tv_distance, 6);
    sViewsWithIds.put(R.id.tv_pay, 7);
  }

  @NonNull
  private final LinearLayout mboundView0;

  // Invalidate flag to keep track of changes in the binding for the batch processing
  private long mDirtyFlags = -1L;

  public ActivityOnlinePayOrderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityOnlinePayOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order is by parent parameter, not slot: the first view is slot 3 (iv_brand_logo) and the
    // last is slot 4 (tv_shop_name). Each cast throws ClassCastException if the layout puts
    // another view type under that id.
    super(bindingComponent, root, 0
      , (ImageView) bindings[3]
      , (TitleBarLayout) bindings[1]
      , (TextView) bindings[6]
      , (TextView) bindings[7]
      , (TextView) bindings[2]
      , (TextView) bindings[5]
      , (TextView) bindings[4]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the layout tag on the root before setRootTag records this binding there, so the view
    // can lead back to its binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
        // True from construction until the scheduled executeBindings has run.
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
