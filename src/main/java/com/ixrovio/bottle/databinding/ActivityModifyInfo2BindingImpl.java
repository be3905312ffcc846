/*
 * Resolves the activity_modify_info2 layout into its binding. mapBindings walks the root into an
 * eleven-slot array indexed through sViewsWithIds. The private constructor casts slots 1 through
 * 10 into the parent's fields and keeps slot 0 as the root LinearLayout. After tagging the root it
 * calls invalidateAll, leaving one rebind pending. The class has no variables, so executeBindings
 * just clears mDirtyFlags.
 */
package com.ixrovio.bottle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrovio.bottle.R;

public class ActivityModifyInfo2BindingImpl extends ActivityModifyInfo2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ids are numbered in the order listed, from title_bar at 1 to rv_photo at 10. Each row
    // container and its value text get adjacent slots, for example ll_nickname at 3 and
    // tv_nickname at 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.iv_user_avatar, 2);
    sViewsWithIds.put(R.id.ll_nickname, 3);
    sViewsWithIds.put(R.id.tv_nickname, 4);
    sViewsWithIds.put(R.id.ll_gender, 5);
    sViewsWithIds.put(R.id.tv_gender, 6);
    sViewsWithIds.put(R.id.ll_birthday, 7);
    sViewsWithIds.put(R.id.tv_birthday, 8);
    sViewsWithIds.put(R.id.tv_photo_count, 9);
    sViewsWithIds.put(R.id.rv_photo, 10);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // Invalidate flag to keep track of changes in the binding for the batch processing
  private long mDirtyFlags = -1L;

  public ActivityModifyInfo2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityModifyInfo2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's field order, so the slots are read out of sequence.
    // bindings[2] is the avatar, then come the birthday, gender and nickname rows at 7, 5 and 3,
    // the photo list at 10 and the title bar at 1.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[2]
      , (android.widget.LinearLayout) bindings[7]
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.LinearLayout) bindings[3]
      , (androidx.recyclerview.widget.RecyclerView) bindings[10]
      , (com.ixrovio.bottle.module.widget.TitleBarLayout) bindings[1]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[9]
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
