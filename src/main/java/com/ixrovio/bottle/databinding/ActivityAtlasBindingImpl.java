/*
 * Concrete binding for activity_atlas that has no layout variables: it collects the views that
 * have ids in one pass and afterwards only tracks a dirty flag. The constructor maps the view tree
 * into a four-slot array, hands the list, title bar and tip text to the abstract parent, marks
 * everything dirty and asks for a rebind. executeBindings later just clears the flag, since there
 * are no expressions to evaluate.
 */
package com.ixrovio.bottle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrovio.bottle.R;
import com.ixrovio.bottle.module.widget.TitleBarLayout;

public class ActivityAtlasBindingImpl extends ActivityAtlasBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array; slot 0 is the root layout, so the ids
    // start at slot 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titlebar_atlas, 1);
    sViewsWithIds.put(R.id.tv_tip, 2);
    sViewsWithIds.put(R.id.rv_atlas, 3);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  // Invalidate flag to keep track of changes in the binding for the batch processing
  private long mDirtyFlags = -1L;

  public ActivityAtlasBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the slot count: the root plus the three id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityAtlasBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are watched, which is why onFieldChange always returns
    // false.
    super(bindingComponent, root, 0
      , (RecyclerView) bindings[3]
      , (TitleBarLayout) bindings[1]
      , (AppCompatTextView) bindings[2]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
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
