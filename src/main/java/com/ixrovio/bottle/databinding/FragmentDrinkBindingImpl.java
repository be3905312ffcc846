/*
 * Concrete binding for fragment_drink. mapBindings walks the inflated tree into a 13-slot array:
 * slot 0 holds the FrameLayout root and slots 1 to 12 hold the ids registered in the static block.
 * The private constructor reorders those slots into the base class's alphabetical parameter list.
 * A single dirty bit, set by invalidateAll and cleared by executeBindings, is the only binding
 * state, since the layout declares no variables.
 */
package com.ixrovio.bottle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

import com.ixrovio.bottle.R;
import com.ixrovio.bottle.module.widget.BadgeView;

/**
 * Concrete binding for fragment_drink. It holds no variables or expressions, so it only caches
 * views.
 */
public class FragmentDrinkBindingImpl extends FragmentDrinkBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots follow the order ids are registered here, so tv_search is slot 1 and tv_cart_number is
    // slot 12. Adding an id means raising the count passed to mapBindings.
    sViewsWithIds.put(R.id.tv_search, 1);
    sViewsWithIds.put(R.id.iv_scan, 2);
    sViewsWithIds.put(R.id.banner, 3);
    sViewsWithIds.put(R.id.tv_bottle_number, 4);
    sViewsWithIds.put(R.id.tv_new_user_prize, 5);
    sViewsWithIds.put(R.id.tv_shop, 6);
    sViewsWithIds.put(R.id.tv_bottle_drink, 7);
    sViewsWithIds.put(R.id.tv_merge, 8);
    sViewsWithIds.put(R.id.tab_layout, 9);
    sViewsWithIds.put(R.id.vp_fragments, 10);
    sViewsWithIds.put(R.id.cv_cart, 11);
    sViewsWithIds.put(R.id.tv_cart_number, 12);
  }

  @NonNull
  private final FrameLayout mboundView0;

  // Invalidate flag to keep track of changes in the binding for the batch processing
  private long mDirtyFlags = -1L;

  public FragmentDrinkBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is one root slot plus the twelve registered ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentDrinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the slot set in the static block. banner was registered as slot 3, so
    // it is read from bindings[3] even though it is the first argument.
    super(bindingComponent, root, 0
      , (Banner) bindings[3]
      , (CardView) bindings[11]
      , (ImageView) bindings[2]
      , (TabLayout) bindings[9]
      , (TextView) bindings[7]
      , (TextView) bindings[4]
      , (BadgeView) bindings[12]
      , (TextView) bindings[8]
      , (TextView) bindings[5]
      , (TextView) bindings[1]
      , (TextView) bindings[6]
      , (ViewPager2) bindings[10]
      );
    this.mboundView0 = (FrameLayout) bindings[0];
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
        // Any nonzero value counts as pending, including the initial -1L and the 1 set by
        // invalidateAll.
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
