/*
 * Concrete binding for fragment_recycle that only caches views: it has no variables, no
 * expressions and no observed fields. The constructor asks mapBindings to fill 23 slots, with the
 * root in slot 0 and the 22 id'd views in slots 1 to 22 as listed in sViewsWithIds. It then
 * reorders those slots into the base class's alphabetical constructor arguments, clears the root
 * tag, stores the binding on the root and marks itself dirty. A later executeBindings only clears
 * the dirty flag.
 */
package com.ixrovio.bottle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrovio.bottle.R;

public class FragmentRecycleBindingImpl extends FragmentRecycleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings fills; the root is not listed
   * because it is found by its layout tag.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 22 follow the order the ids are put here; each slot is read back by number in the
    // private constructor.
    sViewsWithIds.put(R.id.map, 1);
    sViewsWithIds.put(R.id.rl_detail_card, 2);
    sViewsWithIds.put(R.id.tv_carbon_total, 3);
    sViewsWithIds.put(R.id.tv_carbon_total_by_current, 4);
    sViewsWithIds.put(R.id.tv_user_total_by_current, 5);
    sViewsWithIds.put(R.id.tv_total_by_current, 6);
    sViewsWithIds.put(R.id.tv_machine_total, 7);
    sViewsWithIds.put(R.id.tv_city_total, 8);
    sViewsWithIds.put(R.id.tv_drink_machine_total, 9);
    sViewsWithIds.put(R.id.tv_carbon_more, 10);
    sViewsWithIds.put(R.id.ll_mini_card, 11);
    sViewsWithIds.put(R.id.iv_scan, 12);
    sViewsWithIds.put(R.id.iv_my_position, 13);
    sViewsWithIds.put(R.id.ll_machine_card, 14);
    sViewsWithIds.put(R.id.iv_icon_bottle_machine, 15);
    sViewsWithIds.put(R.id.iv_icon_drink_machine, 16);
    sViewsWithIds.put(R.id.tv_site_name, 17);
    sViewsWithIds.put(R.id.tv_machine_type, 18);
    sViewsWithIds.put(R.id.tv_site_address, 19);
    sViewsWithIds.put(R.id.tv_distance, 20);
    sViewsWithIds.put(R.id.tv_count, 21);
    sViewsWithIds.put(R.id.tv_guide, 22);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  // Invalidate flag to keep track of changes in the binding for the batch processing
  private long mDirtyFlags = -1L;

  public FragmentRecycleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 23 is the 22 listed slots plus the root; it must be at least the highest slot plus one, or
    // reading bindings[22] would fall outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private FragmentRecycleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each argument is picked by slot to fit the base class's alphabetical order: the first,
    // ivIconBottleMachine, comes from slot 15, and map, the seventh, from slot 1.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[15]
      , (android.widget.ImageView) bindings[16]
      , (android.widget.ImageView) bindings[13]
      , (android.widget.ImageView) bindings[12]
      , (android.widget.LinearLayout) bindings[14]
      , (android.widget.LinearLayout) bindings[11]
      , (com.amap.api.maps.MapView) bindings[1]
      , (android.widget.RelativeLayout) bindings[2]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[21]
      , (android.widget.TextView) bindings[20]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[22]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[18]
      , (android.widget.TextView) bindings[19]
      , (android.widget.TextView) bindings[17]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[5]
      );
    // The root is a RelativeLayout held apart from rlDetailCard, which sits in slot 2.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Removes the layout tag mapBindings relied on to locate the root, now that the view is
    // cached.
    this.mboundView0.setTag(null);
    // Records this binding on the root view so the library can look it up from that view later.
    setRootTag(root);
    // Starts dirty so the first pending rebind runs executeBindings once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One flag bit covers the whole binding; the lock keeps flag writes and reads consistent
        // across threads.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true from construction or invalidation until executeBindings zeroes the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared, so nothing is stored and any id is answered with true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change can request a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no expressions, resetting the flags is the only work of a rebind.
      mDirtyFlags = 0;
    }
  }
}
