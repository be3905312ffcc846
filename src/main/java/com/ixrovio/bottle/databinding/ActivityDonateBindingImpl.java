package com.ixrovio.bottle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrovio.bottle.R;

/**
 * Concrete binding for activity_donate. It holds no variables or expressions, so it only caches
 * views.
 */
public class ActivityDonateBindingImpl extends ActivityDonateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, found by its layout tag; the ids below take slots 1 to 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titlebar_donate, 1);
    sViewsWithIds.put(R.id.ll_tab_host, 2);
    sViewsWithIds.put(R.id.vp_fragments, 3);
  }

  // Invalidate flag to keep track of changes in the binding for the batch processing
  private long mDirtyFlags = -1L;

  public ActivityDonateBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityDonateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base class's field-name order, not the slot order.
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[2]
      , (com.ixrovio.bottle.module.widget.TitleBarLayout) bindings[1]
      , (android.widget.FrameLayout) bindings[0]
      , (androidx.viewpager2.widget.ViewPager2) bindings[3]
      );
    this.vipRecordsActivityContainer.setTag(null);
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
    // There are no expressions to apply; clearing the flags is the only effect.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
