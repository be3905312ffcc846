/*
 * Declares the view handles of the fragment_mine layout and the static factories that create them.
 * A caller gets an instance either by inflating the layout through one of the inflate overloads or
 * by wrapping an already inflated view with bind. Both paths end in the data binding runtime,
 * which builds the concrete subclass and passes the looked-up views to the protected constructor.
 * The fields are public and final, so each one is fixed for the life of the binding, and the class
 * declares no variable setters.
 */
package com.ixrovio.bottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrovio.bottle.R;
import com.ixrovio.bottle.module.widget.RadiusTextView;
import com.ixrovio.bottle.module.widget.TitleBarLayout;

/**
 * Abstract, so instances come only from the subclass the runtime creates through inflate or bind.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAtlas;

  @NonNull
  public final ConstraintLayout clCarbonReduction;

  @NonNull
  public final ConstraintLayout clModule1;

  @NonNull
  public final ConstraintLayout clMyPrize;

  @NonNull
  public final ConstraintLayout clSave;

  @NonNull
  public final ConstraintLayout clTaskCenter;

  @NonNull
  public final ConstraintLayout clVip;

  @NonNull
  public final ConstraintLayout clVipInfo;

  @NonNull
  public final ConstraintLayout clWish;

  /**
   * A Flow is a ConstraintLayout helper that positions the views it references rather than holding
   * children of its own.
   */
  @NonNull
  public final Flow flowOrder;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivDonate;

  @NonNull
  public final ImageView ivHomepage1;

  @NonNull
  public final AppCompatImageView ivInviteFriend;

  @NonNull
  public final AppCompatImageView ivOpenBlackCard;

  @NonNull
  public final AppCompatImageView ivOverdue;

  @NonNull
  public final AppCompatImageView ivSkin;

  @NonNull
  public final AppCompatImageView ivTask;

  /**
   * ImageFilterView is the ConstraintLayout image view that adds rounding and colour filters,
   * which sets it apart from the AppCompatImageView fields around it.
   */
  @NonNull
  public final ImageFilterView ivUserAvatar;

  @NonNull
  public final AppCompatImageView ivVipLogo;

  @NonNull
  public final LinearLayoutCompat llAddress;

  @NonNull
  public final LinearLayoutCompat llExchange;

  @NonNull
  public final LinearLayoutCompat llMyBottle;

  @NonNull
  public final LinearLayoutCompat llSetting;

  @NonNull
  public final RelativeLayout rlHomepage2;

  @NonNull
  public final TitleBarLayout titlebarMine;

  @NonNull
  public final AppCompatTextView tvAtlas;

  @NonNull
  public final AppCompatTextView tvBottleOrder;

  @NonNull
  public final AppCompatTextView tvCarbonReduction;

  @NonNull
  public final AppCompatTextView tvGiftOrder;

  @NonNull
  public final AppCompatTextView tvHasSave;

  @NonNull
  public final AppCompatTextView tvMoneySave;

  @NonNull
  public final AppCompatTextView tvMyPrize;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvOnlineOrder;

  @NonNull
  public final AppCompatTextView tvStoreOrder;

  @NonNull
  public final AppCompatTextView tvSymbol;

  @NonNull
  public final AppCompatTextView tvTaskCenter;

  @NonNull
  public final RadiusTextView tvUpdateProfile1;

  @NonNull
  public final AppCompatTextView tvUpdateProfile2;

  @NonNull
  public final AppCompatTextView tvWish;

  /**
   * Declared as a plain View, so only the base View API is reachable without a cast.
   */
  @NonNull
  public final View viewNewMessageTip;

  @NonNull
  public final ConstraintLayout viewOrder;

  @NonNull
  public final View viewRedPoint;

  /**
   * The parameters follow the alphabetical order of the field names, not the order of the views in
   * the layout. The subclass casts each looked-up view into the matching position, so adding or
   * renaming a view changes both this list and the subclass call.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAtlas, ConstraintLayout clCarbonReduction, ConstraintLayout clModule1,
      ConstraintLayout clMyPrize, ConstraintLayout clSave, ConstraintLayout clTaskCenter,
      ConstraintLayout clVip, ConstraintLayout clVipInfo, ConstraintLayout clWish,
      Flow flowOrder, AppCompatImageView ivArrow, AppCompatImageView ivDonate,
      ImageView ivHomepage1, AppCompatImageView ivInviteFriend, AppCompatImageView ivOpenBlackCard,
      AppCompatImageView ivOverdue, AppCompatImageView ivSkin, AppCompatImageView ivTask,
      ImageFilterView ivUserAvatar, AppCompatImageView ivVipLogo,
      LinearLayoutCompat llAddress, LinearLayoutCompat llExchange, LinearLayoutCompat llMyBottle,
      LinearLayoutCompat llSetting, RelativeLayout rlHomepage2, TitleBarLayout titlebarMine,
      AppCompatTextView tvAtlas, AppCompatTextView tvBottleOrder,
      AppCompatTextView tvCarbonReduction, AppCompatTextView tvGiftOrder,
      AppCompatTextView tvHasSave, AppCompatTextView tvMoneySave, AppCompatTextView tvMyPrize,
      AppCompatTextView tvNickname, AppCompatTextView tvOnlineOrder,
      AppCompatTextView tvStoreOrder, AppCompatTextView tvSymbol, AppCompatTextView tvTaskCenter,
      RadiusTextView tvUpdateProfile1, AppCompatTextView tvUpdateProfile2, AppCompatTextView tvWish,
      View viewNewMessageTip, ConstraintLayout viewOrder, View viewRedPoint) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAtlas = clAtlas;
    this.clCarbonReduction = clCarbonReduction;
    this.clModule1 = clModule1;
    this.clMyPrize = clMyPrize;
    this.clSave = clSave;
    this.clTaskCenter = clTaskCenter;
    this.clVip = clVip;
    this.clVipInfo = clVipInfo;
    this.clWish = clWish;
    this.flowOrder = flowOrder;
    this.ivArrow = ivArrow;
    this.ivDonate = ivDonate;
    this.ivHomepage1 = ivHomepage1;
    this.ivInviteFriend = ivInviteFriend;
    this.ivOpenBlackCard = ivOpenBlackCard;
    this.ivOverdue = ivOverdue;
    this.ivSkin = ivSkin;
    this.ivTask = ivTask;
    this.ivUserAvatar = ivUserAvatar;
    this.ivVipLogo = ivVipLogo;
    this.llAddress = llAddress;
    this.llExchange = llExchange;
    this.llMyBottle = llMyBottle;
    this.llSetting = llSetting;
    this.rlHomepage2 = rlHomepage2;
    this.titlebarMine = titlebarMine;
    this.tvAtlas = tvAtlas;
    this.tvBottleOrder = tvBottleOrder;
    this.tvCarbonReduction = tvCarbonReduction;
    this.tvGiftOrder = tvGiftOrder;
    this.tvHasSave = tvHasSave;
    this.tvMoneySave = tvMoneySave;
    this.tvMyPrize = tvMyPrize;
    this.tvNickname = tvNickname;
    this.tvOnlineOrder = tvOnlineOrder;
    this.tvStoreOrder = tvStoreOrder;
    this.tvSymbol = tvSymbol;
    this.tvTaskCenter = tvTaskCenter;
    this.tvUpdateProfile1 = tvUpdateProfile1;
    this.tvUpdateProfile2 = tvUpdateProfile2;
    this.tvWish = tvWish;
    this.viewNewMessageTip = viewNewMessageTip;
    this.viewOrder = viewOrder;
    this.viewRedPoint = viewRedPoint;
  }

  /**
   * Uses the app-wide default component from DataBindingUtil, which is null when none has been
   * set.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_mine under root, attaching it only when attachToRoot is
    // true, and returns the binding for the new tree.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against a container
   * and the view is never attached.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_mine instead of inflating a new one. The
   * layout id lets the runtime pick the matching subclass.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind returns the general ViewDataBinding type, hence the cast to this class.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
