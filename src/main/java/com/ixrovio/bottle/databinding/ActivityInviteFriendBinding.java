/*
 * Gives typed access to the 44 identified views of the activity_invite_friend layout, including a
 * title bar, task cards, progress views, an invite-record list, empty-state views and guidelines.
 * An instance is built either by inflating the layout or by binding an existing view. Both paths
 * go through ViewDataBinding with R.layout.activity_invite_friend, and the concrete subclass
 * passes each located view into the single long constructor. Code that drives the screen reads the
 * public fields and changes visibility, text or images directly.
 */
package com.ixrovio.bottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrovio.bottle.R;
import com.ixrovio.bottle.module.widget.TitleBarLayout;

/**
 * Each field is final and set once in the constructor; declared types decide which methods are
 * callable without a cast.
 */
public abstract class ActivityInviteFriendBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group: changing its visibility changes every view it references at the same
   * time.
   */
  @NonNull
  public final Group gNoInviteRecord;

  /**
   * Guidelines are layout anchors with no drawing of their own.
   */
  @NonNull
  public final Guideline gl1;

  @NonNull
  public final Guideline gl2;

  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivBgCoffee;

  @NonNull
  public final AppCompatImageView ivCoffee;

  @NonNull
  public final AppCompatImageView ivCoffeeReceived;

  @NonNull
  public final AppCompatImageView ivInviteVip;

  @NonNull
  public final AppCompatImageView ivNoInvitationRecord;

  /**
   * Typed as a text view despite the iv prefix, so text methods apply to it, not image methods.
   */
  @NonNull
  public final AppCompatTextView ivShareToFriend;

  @NonNull
  public final AppCompatImageView ivTaskMyInvite;

  @NonNull
  public final AppCompatImageView ivTaskNewUserOrder;

  @NonNull
  public final AppCompatImageView ivTaskNewUserRegister;

  @NonNull
  public final AppCompatImageView ivTrumpet;

  @NonNull
  public final AppCompatImageView ivVipReceived;

  /**
   * Typed only as View, unlike layoutOrder3, which is a ConstraintLayout, so only plain View
   * methods are available on it.
   */
  @NonNull
  public final View layoutOrder1;

  @NonNull
  public final View layoutOrder2;

  @NonNull
  public final ConstraintLayout layoutOrder3;

  /**
   * Typed as View like layoutRegister2 to layoutRegister4, while layoutRegister5 is a
   * ConstraintLayout.
   */
  @NonNull
  public final View layoutRegister1;

  @NonNull
  public final View layoutRegister2;

  @NonNull
  public final View layoutRegister3;

  @NonNull
  public final View layoutRegister4;

  @NonNull
  public final ConstraintLayout layoutRegister5;

  @NonNull
  public final View lv1;

  @NonNull
  public final View lv2;

  @NonNull
  public final View lv3;

  @NonNull
  public final View lv4;

  @NonNull
  public final View lv5;

  @NonNull
  public final View lv6;

  @NonNull
  public final AppCompatTextView orderTaskStatus;

  @NonNull
  public final AppCompatTextView registetTaskStatus;

  /**
   * The invite-record list; the caller must give it an adapter before any rows appear.
   */
  @NonNull
  public final RecyclerView rvInviteRecord;

  @NonNull
  public final TitleBarLayout titlebarInvite;

  @NonNull
  public final AppCompatTextView tvFriendsInvited;

  @NonNull
  public final AppCompatTextView tvInvite;

  @NonNull
  public final AppCompatTextView tvNoInvitationRecord;

  @NonNull
  public final AppCompatTextView tvOrderRate;

  @NonNull
  public final AppCompatTextView tvRegisterRate;

  @NonNull
  public final View v1;

  @NonNull
  public final View vNotUnlocked;

  /**
   * A CardView; its content and state views are separate fields, not children reached through it.
   */
  @NonNull
  public final CardView viewInviteFiveUser;

  @NonNull
  public final CardView viewInviteUserToOrder;

  /**
   * The parameter order is the contract with the subclass, which casts its bindings array to match
   * it. Reordering parameters here without matching the casts there swaps fields or fails a cast.
   */
  protected ActivityInviteFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group gNoInviteRecord, Guideline gl1, Guideline gl2, AppCompatImageView iv1,
      AppCompatImageView ivBg, AppCompatImageView ivBgCoffee, AppCompatImageView ivCoffee,
      AppCompatImageView ivCoffeeReceived, AppCompatImageView ivInviteVip,
      AppCompatImageView ivNoInvitationRecord, AppCompatTextView ivShareToFriend,
      AppCompatImageView ivTaskMyInvite, AppCompatImageView ivTaskNewUserOrder,
      AppCompatImageView ivTaskNewUserRegister, AppCompatImageView ivTrumpet,
      AppCompatImageView ivVipReceived, View layoutOrder1, View layoutOrder2,
      ConstraintLayout layoutOrder3, View layoutRegister1, View layoutRegister2,
      View layoutRegister3, View layoutRegister4, ConstraintLayout layoutRegister5, View lv1,
      View lv2, View lv3, View lv4, View lv5, View lv6, AppCompatTextView orderTaskStatus,
      AppCompatTextView registetTaskStatus, RecyclerView rvInviteRecord,
      TitleBarLayout titlebarInvite, AppCompatTextView tvFriendsInvited, AppCompatTextView tvInvite,
      AppCompatTextView tvNoInvitationRecord, AppCompatTextView tvOrderRate,
      AppCompatTextView tvRegisterRate, View v1, View vNotUnlocked, CardView viewInviteFiveUser,
      CardView viewInviteUserToOrder) {
    // Stores component and root in the base class before the 44 view references are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.gNoInviteRecord = gNoInviteRecord;
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.iv1 = iv1;
    this.ivBg = ivBg;
    this.ivBgCoffee = ivBgCoffee;
    this.ivCoffee = ivCoffee;
    this.ivCoffeeReceived = ivCoffeeReceived;
    this.ivInviteVip = ivInviteVip;
    this.ivNoInvitationRecord = ivNoInvitationRecord;
    this.ivShareToFriend = ivShareToFriend;
    this.ivTaskMyInvite = ivTaskMyInvite;
    this.ivTaskNewUserOrder = ivTaskNewUserOrder;
    this.ivTaskNewUserRegister = ivTaskNewUserRegister;
    this.ivTrumpet = ivTrumpet;
    this.ivVipReceived = ivVipReceived;
    this.layoutOrder1 = layoutOrder1;
    this.layoutOrder2 = layoutOrder2;
    this.layoutOrder3 = layoutOrder3;
    this.layoutRegister1 = layoutRegister1;
    this.layoutRegister2 = layoutRegister2;
    this.layoutRegister3 = layoutRegister3;
    this.layoutRegister4 = layoutRegister4;
    this.layoutRegister5 = layoutRegister5;
    this.lv1 = lv1;
    this.lv2 = lv2;
    this.lv3 = lv3;
    this.lv4 = lv4;
    this.lv5 = lv5;
    this.lv6 = lv6;
    this.orderTaskStatus = orderTaskStatus;
    this.registetTaskStatus = registetTaskStatus;
    this.rvInviteRecord = rvInviteRecord;
    this.titlebarInvite = titlebarInvite;
    this.tvFriendsInvited = tvFriendsInvited;
    this.tvInvite = tvInvite;
    this.tvNoInvitationRecord = tvNoInvitationRecord;
    this.tvOrderRate = tvOrderRate;
    this.tvRegisterRate = tvRegisterRate;
    this.v1 = v1;
    this.vNotUnlocked = vNotUnlocked;
    this.viewInviteFiveUser = viewInviteFiveUser;
    this.viewInviteUserToOrder = viewInviteUserToOrder;
  }

  @NonNull
  public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless the app installs
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; the tree joins root only when root is non-null and attachToRoot is true.
    return ViewDataBinding.<ActivityInviteFriendBinding>inflateInternal(inflater, R.layout.activity_invite_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached; the caller must add getRoot() to a window or parent.
    return ViewDataBinding.<ActivityInviteFriendBinding>inflateInternal(inflater, R.layout.activity_invite_friend, null, false, component);
  }

  public static ActivityInviteFriendBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from activity_invite_friend, or the cast fails.
    return (ActivityInviteFriendBinding)bind(component, view, R.layout.activity_invite_friend);
  }
}
