/*
 * Concrete binding for activity_bottle_details with no variables or expressions: construction
 * walks the view tree once into a ten-slot array, and after that only a dirty flag is kept.
 * invalidateAll sets the flag and requests a rebind, hasPendingBindings reports whether the flag
 * is set, and executeBindings clears it. setVariable reports success for any id and stores
 * nothing.
 */
package com.ixrovio.bottle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrovio.bottle.R;
import com.ixrovio.bottle.module.widget.RadiusTextView;
import com.ixrovio.bottle.module.widget.TitleBarLayout;

public class ActivityBottleDetailsBindingImpl extends ActivityBottleDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers start at 1 because slot 0 is reserved for the root ConstraintLayout; for
    // example, the title bar is slot 1 and tv_get_more_bottles is slot 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titlebar_bottle_details, 1);
    sViewsWithIds.put(R.id.view_bottle_info, 2);
    sViewsWithIds.put(R.id.iv_bottle_pic, 3);
    sViewsWithIds.put(R.id.tv_bottom_name, 4);
    sViewsWithIds.put(R.id.tv_bottom_story_title, 5);
    sViewsWithIds.put(R.id.tv_bottle_story, 6);
    sViewsWithIds.put(R.id.tv_method_of_obtaining_title, 7);
    sViewsWithIds.put(R.id.tv_method_of_obtaining, 8);
    sViewsWithIds.put(R.id.tv_get_more_bottles, 9);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  // Invalidate flag to keep track of changes in the binding for the batch processing
  private long mDirtyFlags = -1L;

  public ActivityBottleDetailsBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 covers the root plus the nine id-mapped views, so every index used in the private
    // constructor is in range.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityBottleDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (AppCompatImageView) bindings[3]
      , (TitleBarLayout) bindings[1]
      , (AppCompatTextView) bindings[6]
      , (AppCompatTextView) bindings[4]
      , (AppCompatTextView) bindings[5]
      , (RadiusTextView) bindings[9]
      , (AppCompatTextView) bindings[8]
      , (AppCompatTextView) bindings[7]
      , (View) bindings[2]
      );
    // setRootTag stores this binding on the root view so it can be found from that view later.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starting dirty means the first executeBindings still runs once, even though all it does is
    // clear the flag.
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
