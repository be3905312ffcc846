package com.ixrovio.bottle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrovio.bottle.R;

/**
 * Concrete binding for activity_add_address. It holds no variables or expressions, so it only caches
 * views.
 */
public class ActivityAddAddressBindingImpl extends ActivityAddAddressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, found by its layout tag; the ids below take slots 1 to 11.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titlebar_add_address, 1);
    sViewsWithIds.put(R.id.et_receiver_name, 2);
    sViewsWithIds.put(R.id.iv_delete_receiver, 3);
    sViewsWithIds.put(R.id.et_receiver_phone_number, 4);
    sViewsWithIds.put(R.id.iv_delete_receiver_phone, 5);
    sViewsWithIds.put(R.id.tv_area, 6);
    sViewsWithIds.put(R.id.iv_choose_address, 7);
    sViewsWithIds.put(R.id.et_address, 8);
    sViewsWithIds.put(R.id.iv_delete_address, 9);
    sViewsWithIds.put(R.id.switch_set_default, 10);
    sViewsWithIds.put(R.id.tv_add_address, 11);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // Invalidate flag to keep track of changes in the binding for the batch processing
  private long mDirtyFlags = -1L;

  public ActivityAddAddressBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityAddAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base class's field-name order, not the slot order.
    super(bindingComponent, root, 0
      , (android.widget.EditText) bindings[8]
      , (android.widget.EditText) bindings[2]
      , (android.widget.EditText) bindings[4]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.ImageView) bindings[9]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[5]
      , (androidx.appcompat.widget.SwitchCompat) bindings[10]
      , (com.ixrovio.bottle.module.widget.TitleBarLayout) bindings[1]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[6]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
    // There are no expressions to apply; clearing the flags is the only effect.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
