/*
 * Holds typed references to the views of the activity_user_info layout and offers static factories
 * that either inflate that layout or attach to a view that is already inflated. Each inflate or
 * bind overload without a component argument looks up DataBindingUtil's default component and
 * forwards to the overload that takes one. That overload hands R.layout.activity_user_info to
 * ViewDataBinding, which builds ActivityUserInfoBindingImpl. The constructor is protected, so
 * instances come from those factories, and the subclass must supply every view in the fixed
 * parameter order.
 */
package com.ixrovio.bottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrovio.bottle.R;
import com.ixrovio.bottle.module.widget.RadiusTextView;
import com.ixrovio.bottle.module.widget.TitleBarLayout;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAdd;

  @NonNull
  public final ConstraintLayout clAvatar;

  @NonNull
  public final AppCompatEditText etNickname;

  @NonNull
  public final Group group1;

  /**
   * Despite its name, group2 is a LinearLayoutCompat, not a constraint Group like group1, so it is
   * a real container with children of its own rather than a helper that only toggles visibility.
   */
  @NonNull
  public final LinearLayoutCompat group2;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final AppCompatImageView ivSelectAvatar;

  @NonNull
  public final LinearLayoutCompat llDatePick;

  @NonNull
  public final LinearLayout llFemale;

  @NonNull
  public final LinearLayout llMale;

  @NonNull
  public final TitleBarLayout titlebarUserProfile;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final RadiusTextView tvEntryBottle;

  @NonNull
  public final RadiusTextView tvNext;

  @NonNull
  public final AppCompatTextView tvSetInfo;

  @NonNull
  public final View view1;

  /**
   * Parameter order is a contract with ActivityUserInfoBindingImpl, which passes views cast from
   * its mapped array in exactly this sequence; for example clAdd receives bindings[5], the slot
   * R.id.cl_add maps to. Reordering parameters on one side only would put views into the wrong
   * fields or fail the casts. _localFieldCount tells ViewDataBinding how many observable fields to
   * track.
   */
  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAdd, ConstraintLayout clAvatar, AppCompatEditText etNickname, Group group1,
      LinearLayoutCompat group2, ImageFilterView ivAvatar, AppCompatImageView ivSelectAvatar,
      LinearLayoutCompat llDatePick, LinearLayout llFemale, LinearLayout llMale,
      TitleBarLayout titlebarUserProfile, TextView tvDate, RadiusTextView tvEntryBottle,
      RadiusTextView tvNext, AppCompatTextView tvSetInfo, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAdd = clAdd;
    this.clAvatar = clAvatar;
    this.etNickname = etNickname;
    this.group1 = group1;
    this.group2 = group2;
    this.ivAvatar = ivAvatar;
    this.ivSelectAvatar = ivSelectAvatar;
    this.llDatePick = llDatePick;
    this.llFemale = llFemale;
    this.llMale = llMale;
    this.titlebarUserProfile = titlebarUserProfile;
    this.tvDate = tvDate;
    this.tvEntryBottle = tvEntryBottle;
    this.tvNext = tvNext;
    this.tvSetInfo = tvSetInfo;
    this.view1 = view1;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component makes this overload behave like the deprecated four-argument
    // one when no component is configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding for the new hierarchy.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must place the returned root
    // view itself, for example with setContentView.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  public static ActivityUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike inflate, this reuses an existing hierarchy; the layout id lets the result be cast to
    // this type.
    return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
  }
}
