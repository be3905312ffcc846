/*
 * Builds the activity_my_bottle binding from an inflated tree. The public constructor has
 * mapBindings gather a seven-slot array, with the root in slot 0 and six id-mapped views in slots
 * 1 to 6. The private constructor casts each slot to its type for the parent. It then clears the
 * root's tag, records this binding on the root and calls invalidateAll, so one rebind is pending.
 * With no variables, executeBindings just resets mDirtyFlags.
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
import com.ixrovio.bottle.module.widget.RadiusTextView;
import com.ixrovio.bottle.module.widget.TitleBarLayout;

/**
 * Concrete binding for activity_my_bottle. It holds no variables or expressions, so it only caches
 * views.
 */
public class ActivityMyBottleBindingImpl extends ActivityMyBottleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers run from 1 to 6 and must agree with the indexes cast in the private
    // constructor; for example, iv_arrow at 4 becomes ivArrow.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titlebar_my_bottle, 1);
    sViewsWithIds.put(R.id.tv_bottle_number, 2);
    sViewsWithIds.put(R.id.ll_bottle_payment_detail, 3);
    sViewsWithIds.put(R.id.iv_arrow, 4);
    sViewsWithIds.put(R.id.rv_bottles, 5);
    sViewsWithIds.put(R.id.tv_get_more_bottles, 6);
  }

  @NonNull
  private final LinearLayout mboundView0;

  // Invalidate flag to keep track of changes in the binding for the batch processing
  private long mDirtyFlags = -1L;

  public ActivityMyBottleBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityMyBottleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (ImageView) bindings[4]
      , (LinearLayout) bindings[3]
      , (RecyclerView) bindings[5]
      , (TitleBarLayout) bindings[1]
      , (TextView) bindings[2]
      , (RadiusTextView) bindings[6]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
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

  /**
   * Reports true from construction until the first executeBindings. mDirtyFlags starts at -1 and
   * invalidateAll sets it to 1; only executeBindings sets it to 0.
   */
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
