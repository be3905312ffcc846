/*
 * Fills the eleven view fields of ActivitySearchBinding from one pass over the inflated tree. A
 * static table gives each child id a slot in the bindings array, mapBindings fills that array, and
 * the private constructor casts each slot to its field type and registers the binding on the root.
 * With no variables or observed fields, the dirty flag is the only state: it is set at
 * construction and cleared by the first rebind.
 */
package com.ixrovio.bottle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrovio.bottle.R;
import com.ixrovio.bottle.module.widget.TitleBarLayout;

/**
 * Concrete binding for activity_search. It holds no variables or expressions, so it only caches
 * views.
 */
public class ActivitySearchBindingImpl extends ActivitySearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
    // take slots 1 to 11.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titlebar_search, 1);
    sViewsWithIds.put(R.id.et_search, 2);
    sViewsWithIds.put(R.id.tv_search, 3);
    sViewsWithIds.put(R.id.cl_recent_search, 4);
    sViewsWithIds.put(R.id.tv_clear_recent_search, 5);
    sViewsWithIds.put(R.id.rv_recent_search, 6);
    sViewsWithIds.put(R.id.cl_hot_search, 7);
    sViewsWithIds.put(R.id.rv_hot_search, 8);
    sViewsWithIds.put(R.id.rv_goods, 9);
    sViewsWithIds.put(R.id.iv_empty, 10);
    sViewsWithIds.put(R.id.tv_empty, 11);
  }

  @NonNull
  private final LinearLayout mboundView0;

  // Invalidate flag to keep track of changes in the binding for the batch processing
  private long mDirtyFlags = -1L;

  public ActivitySearchBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 slots: the root at 0 plus the 11 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to match the parent's alphabetical parameters. For example, clHotSearch
    // takes bindings[7], the slot of R.id.cl_hot_search, and etSearch takes bindings[2]. A view
    // whose type differs from its cast throws ClassCastException here.
    super(bindingComponent, root, 0
      , (ConstraintLayout) bindings[7]
      , (ConstraintLayout) bindings[4]
      , (AppCompatEditText) bindings[2]
      , (ImageView) bindings[10]
      , (RecyclerView) bindings[9]
      , (RecyclerView) bindings[8]
      , (RecyclerView) bindings[6]
      , (TitleBarLayout) bindings[1]
      , (TextView) bindings[5]
      , (TextView) bindings[11]
      , (TextView) bindings[3]
      );
    // The root of this layout is a LinearLayout; its layout tag is cleared once it has been
    // matched.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets bit 0 and requests a rebind, so hasPendingBindings reports true until executeBindings
    // runs.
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
    // No variables exist, so the id and value are ignored and true is returned every time.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 no observable is registered, so there is never a change to
    // handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole rebind; no view is touched.
      mDirtyFlags = 0;
    }
  }
}
