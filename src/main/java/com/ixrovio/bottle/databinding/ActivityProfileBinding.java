/*
 * Exposes 35 views of activity_profile as typed final fields, including a photo banner, a Lottie
 * animation view, two RecyclerViews and a title bar. Static factories either inflate the layout or
 * wrap an inflated root. A subclass passes the views in as constructor arguments, and each is
 * stored once. Overloads without a component pass DataBindingUtil.getDefaultComponent(). Every
 * factory ends in ViewDataBinding, which chooses the subclass for R.layout.activity_profile.
 */
package com.ixrovio.bottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ixrovio.bottle.R;
import com.ixrovio.bottle.module.widget.TitleBarLayout;
import com.youth.banner.Banner;

public abstract class ActivityProfileBinding extends ViewDataBinding {
  /**
   * A Banner from the com.youth.banner library. ActivityProfileBindingImpl fills it from mapped
   * slot 19.
   */
  @NonNull
  public final Banner bannerPhoto;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * ivAvatar1 to ivAvatar3 pair with tvName1 to tvName3. In the mapping, each avatar's slot comes
   * right before its name's slot: 29/30, 31/32 and 33/34.
   */
  @NonNull
  public final ImageView ivAvatar1;

  @NonNull
  public final ImageView ivAvatar2;

  @NonNull
  public final ImageView ivAvatar3;

  @NonNull
  public final ImageView ivConstellation;

  @NonNull
  public final ImageView ivControl;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivNoPhoto;

  @NonNull
  public final ImageView ivSkin;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivVoiceSign;

  @NonNull
  public final LinearLayout llHasData;

  @NonNull
  public final LinearLayout llNewMessage;

  @NonNull
  public final LinearLayout llUpdateProfile;

  @NonNull
  public final LinearLayout llVoicePlay;

  /**
   * A LottieAnimationView that is separate from the llNewMessage layout. In the mapping it takes
   * slot 17, right after llNewMessage at 16.
   */
  @NonNull
  public final LottieAnimationView newMessage;

  @NonNull
  public final RelativeLayout rlNoDrinkOrder;

  @NonNull
  public final RelativeLayout rlNoSkin;

  /**
   * rvAchievement and rvDrink are both RecyclerViews. They come from slots 35 and 23, so their
   * alphabetical order here is the reverse of their slot order.
   */
  @NonNull
  public final RecyclerView rvAchievement;

  @NonNull
  public final RecyclerView rvDrink;

  /**
   * A TitleBarLayout from the app's widget package, mapped from the title_bar id in slot 1.
   */
  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final TextView tvDrink;

  @NonNull
  public final TextView tvDrinkOrder1;

  @NonNull
  public final TextView tvDrinkOrder2;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvInteract;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvRegisterDays;

  @NonNull
  public final TextView tvSkinOpen2;

  @NonNull
  public final TextView tvUserName;

  /**
   * Takes 35 views after the three base arguments, in alphabetical order by field name. There are
   * 13 TextViews and 12 ImageViews, so a misordered argument between views of the same type still
   * compiles. The argument order alone ties each field to its view.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bannerPhoto,
      ImageView ivAvatar,
      ImageView ivAvatar1,
      ImageView ivAvatar2,
      ImageView ivAvatar3,
      ImageView ivConstellation,
      ImageView ivControl,
      ImageView ivGender,
      ImageView ivNoPhoto,
      ImageView ivSkin,
      ImageView ivVip,
      ImageView ivVoiceSign,
      LinearLayout llHasData,
      LinearLayout llNewMessage,
      LinearLayout llUpdateProfile,
      LinearLayout llVoicePlay,
      LottieAnimationView newMessage,
      RelativeLayout rlNoDrinkOrder,
      RelativeLayout rlNoSkin,
      RecyclerView rvAchievement,
      RecyclerView rvDrink,
      TitleBarLayout titleBar,
      TextView tvAge,
      TextView tvConstellation,
      TextView tvDrink,
      TextView tvDrinkOrder1,
      TextView tvDrinkOrder2,
      TextView tvDuration,
      TextView tvInteract,
      TextView tvName1,
      TextView tvName2,
      TextView tvName3,
      TextView tvRegisterDays,
      TextView tvSkinOpen2,
      TextView tvUserName) {
    // The base constructor runs first, so the binding's root and component are in place before any
    // field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerPhoto = bannerPhoto;
    this.ivAvatar = ivAvatar;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.ivConstellation = ivConstellation;
    this.ivControl = ivControl;
    this.ivGender = ivGender;
    this.ivNoPhoto = ivNoPhoto;
    this.ivSkin = ivSkin;
    this.ivVip = ivVip;
    this.ivVoiceSign = ivVoiceSign;
    this.llHasData = llHasData;
    this.llNewMessage = llNewMessage;
    this.llUpdateProfile = llUpdateProfile;
    this.llVoicePlay = llVoicePlay;
    this.newMessage = newMessage;
    this.rlNoDrinkOrder = rlNoDrinkOrder;
    this.rlNoSkin = rlNoSkin;
    this.rvAchievement = rvAchievement;
    this.rvDrink = rvDrink;
    this.titleBar = titleBar;
    this.tvAge = tvAge;
    this.tvConstellation = tvConstellation;
    this.tvDrink = tvDrink;
    this.tvDrinkOrder1 = tvDrinkOrder1;
    this.tvDrinkOrder2 = tvDrinkOrder2;
    this.tvDuration = tvDuration;
    this.tvInteract = tvInteract;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvRegisterDays = tvRegisterDays;
    this.tvSkinOpen2 = tvSkinOpen2;
    // Every final field is assigned exactly once here. Neither this class nor
    // ActivityProfileBindingImpl reassigns any of them.
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which stays null unless
    // DataBindingUtil.setDefaultComponent set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters. The inflated tree joins root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned root view has no parent until a caller adds it to a ViewGroup.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  public static ActivityProfileBinding bind(@NonNull View view) {
    // Wraps an already inflated activity_profile root using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on R.layout.activity_profile resolving to this binding's subclass.
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
