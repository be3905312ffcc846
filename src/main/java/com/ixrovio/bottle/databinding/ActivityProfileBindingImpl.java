/*
 * Turns an inflated activity_profile tree into an ActivityProfileBinding. A static table maps 35
 * view ids to slots 1 to 35, and mapBindings fills a 36-entry array whose slot 0 is the
 * LinearLayout root. The constructor then casts each slot and passes it to the parent in the
 * parent's alphabetical parameter order. The only mutable state is a dirty flag: invalidateAll
 * sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package com.ixrovio.bottle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrovio.bottle.R;

public class ActivityProfileBindingImpl extends ActivityProfileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each id gets a fixed slot, from title_bar at 1 to rv_achievement at 35. The constructor's
    // casts use these exact numbers, so renumbering an entry here requires changing its cast as
    // well.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.iv_avatar, 2);
    sViewsWithIds.put(R.id.tv_user_name, 3);
    sViewsWithIds.put(R.id.iv_vip, 4);
    sViewsWithIds.put(R.id.ll_has_data, 5);
    sViewsWithIds.put(R.id.iv_gender, 6);
    sViewsWithIds.put(R.id.tv_age, 7);
    sViewsWithIds.put(R.id.iv_constellation, 8);
    sViewsWithIds.put(R.id.tv_constellation, 9);
    sViewsWithIds.put(R.id.tv_register_days, 10);
    sViewsWithIds.put(R.id.iv_voice_sign, 11);
    sViewsWithIds.put(R.id.ll_voice_play, 12);
    sViewsWithIds.put(R.id.iv_control, 13);
    sViewsWithIds.put(R.id.tv_duration, 14);
    sViewsWithIds.put(R.id.ll_update_profile, 15);
    sViewsWithIds.put(R.id.ll_new_message, 16);
    sViewsWithIds.put(R.id.new_message, 17);
    sViewsWithIds.put(R.id.tv_interact, 18);
    // banner_photo at slot 19 is the only Banner. new_message at slot 17 is the only
    // LottieAnimationView.
    sViewsWithIds.put(R.id.banner_photo, 19);
    sViewsWithIds.put(R.id.iv_no_photo, 20);
    sViewsWithIds.put(R.id.tv_drink, 21);
    sViewsWithIds.put(R.id.tv_drink_order1, 22);
    sViewsWithIds.put(R.id.rv_drink, 23);
    sViewsWithIds.put(R.id.rl_no_drink_order, 24);
    sViewsWithIds.put(R.id.tv_drink_order2, 25);
    sViewsWithIds.put(R.id.iv_skin, 26);
    sViewsWithIds.put(R.id.rl_no_skin, 27);
    sViewsWithIds.put(R.id.tv_skin_open2, 28);
    sViewsWithIds.put(R.id.iv_avatar1, 29);
    sViewsWithIds.put(R.id.tv_name1, 30);
    sViewsWithIds.put(R.id.iv_avatar2, 31);
    sViewsWithIds.put(R.id.tv_name2, 32);
    sViewsWithIds.put(R.id.iv_avatar3, 33);
    sViewsWithIds.put(R.id.tv_name3, 34);
    // rv_achievement is the highest slot, 35, which sets the array size of 36 requested in the
    // constructor.
    sViewsWithIds.put(R.id.rv_achievement, 35);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // Invalidate flag to keep track of changes in the binding for the batch processing
  private long mDirtyFlags = -1L;

  public ActivityProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 36 is the root's slot 0 plus the 35 id slots. A smaller count would leave the highest slots
    // out of the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
  }

  private ActivityProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the parent's parameter order, not slot order. For example, bannerPhoto
    // receives bindings[19] first, ivAvatar receives bindings[2], and tvUserName receives
    // bindings[3] last. A cast throws ClassCastException if a slot holds a view of another type.
    super(bindingComponent, root, 0
      , (com.youth.banner.Banner) bindings[19]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.ImageView) bindings[29]
      , (android.widget.ImageView) bindings[31]
      , (android.widget.ImageView) bindings[33]
      , (android.widget.ImageView) bindings[8]
      , (android.widget.ImageView) bindings[13]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.ImageView) bindings[20]
      , (android.widget.ImageView) bindings[26]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.ImageView) bindings[11]
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.LinearLayout) bindings[16]
      , (android.widget.LinearLayout) bindings[15]
      , (android.widget.LinearLayout) bindings[12]
      , (com.airbnb.lottie.LottieAnimationView) bindings[17]
      , (android.widget.RelativeLayout) bindings[24]
      , (android.widget.RelativeLayout) bindings[27]
      , (androidx.recyclerview.widget.RecyclerView) bindings[35]
      , (androidx.recyclerview.widget.RecyclerView) bindings[23]
      , (com.ixrovio.bottle.module.widget.TitleBarLayout) bindings[1]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[21]
      , (android.widget.TextView) bindings[22]
      , (android.widget.TextView) bindings[25]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[18]
      , (android.widget.TextView) bindings[30]
      , (android.widget.TextView) bindings[32]
      , (android.widget.TextView) bindings[34]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[28]
      , (android.widget.TextView) bindings[3]
      );
    // The root LinearLayout lives only in this class. The parent reaches it through the base
    // binding's root.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's plain tag, which the mapping step read. setRootTag then stores this
    // binding on the root for later lookup from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag and schedules one pass, so hasPendingBindings returns true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Written under the monitor that executeBindings also holds when it clears the flag.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The flag is -1 before the constructor finishes and 1 after invalidation. Only a
        // completed pass brings it back to 0.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // No variables are declared, so nothing is stored, and the method returns true for any id.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The parent was given 0 observed fields, so no field change can request a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so a pass only resets the flag to 0.
      mDirtyFlags = 0;
    }
  }
}
