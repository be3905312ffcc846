/*
 * Turns an inflated activity_merge tree into the binding. The public constructor asks mapBindings
 * for a five-slot array. The private one hands slots 3, 1, 2 and 4 to the parent as the chip list,
 * title bar, count text and more-bottles text, keeping slot 0 as the root. It then tags the root
 * and calls invalidateAll, so a rebind is pending from the start, and executeBindings only clears
 * mDirtyFlags.
 */
package com.ixrovio.bottle.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
 * Concrete binding for activity_merge. It holds no variables or expressions, so it only caches
 * views.
 */
public class ActivityMergeBindingImpl extends ActivityMergeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers start at 1 because mapBindings puts the root at index 0. Each number here must
    // match a cast in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titlebar_bottle_merge, 1);
    sViewsWithIds.put(R.id.tv_chips_number, 2);
    sViewsWithIds.put(R.id.rv_bottle_chips, 3);
    sViewsWithIds.put(R.id.tv_get_more_bottles, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;

  // Invalidate flag to keep track of changes in the binding for the batch processing
  private long mDirtyFlags = -1L;

  public ActivityMergeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus the four ids listed in sViewsWithIds. Adding an id without raising
    // this count would index past the array's end.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityMergeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (RecyclerView) bindings[3]
      , (TitleBarLayout) bindings[1]
      , (TextView) bindings[2]
      , (TextView) bindings[4]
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
