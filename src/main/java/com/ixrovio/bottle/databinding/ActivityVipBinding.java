/*
 * Holds typed references to the 35 id'd views of the activity_vip layout and offers static
 * factories that inflate that layout or attach to a view already inflated. Each overload without a
 * component looks up DataBindingUtil's default component and forwards to the deprecated overload
 * that takes one. That overload passes R.layout.activity_vip to ViewDataBinding, which builds
 * ActivityVipBindingImpl. The protected constructor receives every view in a fixed order from that
 * subclass and stores each in a final field, so callers read views directly from the fields after
 * creation.
 */
package com.ixrovio.bottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrovio.bottle.R;
import com.ixrovio.bottle.module.widget.BadgeView;
import com.ixrovio.bottle.module.widget.RadiusTextView;
import com.ixrovio.bottle.module.widget.TitleBarLayout;

public abstract class ActivityVipBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGift;

  @NonNull
  public final ConstraintLayout clMightBuy;

  @NonNull
  public final ConstraintLayout clSave;

  @NonNull
  public final CardView cvCart;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivOverdue;

  @NonNull
  public final AppCompatImageView ivShoppingCart;

  @NonNull
  public final AppCompatImageView ivSkin;

  /**
   * ivUserAvatar1 and ivUserAvatar2 are separate views, as are the numbered nickname and
   * buy-record text views, so a value meant for both must be set on each.
   */
  @NonNull
  public final ImageFilterView ivUserAvatar1;

  @NonNull
  public final ImageFilterView ivUserAvatar2;

  @NonNull
  public final AppCompatImageView ivVipBubble;

  @NonNull
  public final AppCompatImageView ivVipGift;

  @NonNull
  public final AppCompatImageView ivVipLogo;

  @NonNull
  public final LinearLayoutCompat llNotVip;

  @NonNull
  public final LinearLayoutCompat llRenew;

  @NonNull
  public final LinearLayoutCompat llVip;

  @NonNull
  public final LinearLayoutCompat llVipBg;

  /**
   * Nothing here gives rvRecommendGoods an adapter or layout manager; RecyclerView shows no items
   * until the caller sets both.
   */
  @NonNull
  public final RecyclerView rvRecommendGoods;

  @NonNull
  public final TitleBarLayout titlebarVip;

  @NonNull
  public final AppCompatTextView tvBuyRecord1;

  @NonNull
  public final AppCompatTextView tvBuyRecord2;

  /**
   * Despite its tv prefix, tvCartNumber is a BadgeView rather than an AppCompatTextView, so its
   * API is whatever BadgeView provides.
   */
  @NonNull
  public final BadgeView tvCartNumber;

  @NonNull
  public final AppCompatTextView tvExpiredAt;

  @NonNull
  public final RadiusTextView tvGiftNow;

  @NonNull
  public final AppCompatTextView tvHasSave;

  @NonNull
  public final AppCompatTextView tvMightBuy;

  @NonNull
  public final AppCompatTextView tvNickname1;

  @NonNull
  public final AppCompatTextView tvNickname2;

  @NonNull
  public final AppCompatTextView tvNotVip;

  @NonNull
  public final AppCompatTextView tvOpenNow;

  @NonNull
  public final AppCompatTextView tvSaveMoney;

  @NonNull
  public final AppCompatTextView tvSymbol;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvUpdateProfile;

  /**
   * A plain View, so it offers only the base View API such as visibility and background.
   */
  @NonNull
  public final View view;

  /**
   * Parameter order must match the casts in ActivityVipBindingImpl; for example clGift comes first
   * and receives bindings[27], the slot R.id.cl_gift maps to. Swapping two same-typed parameters,
   * such as the many AppCompatTextView ones, compiles yet silently puts views into the wrong
   * fields.
   */
  protected ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGift, ConstraintLayout clMightBuy, ConstraintLayout clSave,
      CardView cvCart, AppCompatImageView ivArrow, AppCompatImageView ivOverdue,
      AppCompatImageView ivShoppingCart, AppCompatImageView ivSkin, ImageFilterView ivUserAvatar1,
      ImageFilterView ivUserAvatar2, AppCompatImageView ivVipBubble, AppCompatImageView ivVipGift,
      AppCompatImageView ivVipLogo, LinearLayoutCompat llNotVip, LinearLayoutCompat llRenew,
      LinearLayoutCompat llVip, LinearLayoutCompat llVipBg, RecyclerView rvRecommendGoods,
      TitleBarLayout titlebarVip, AppCompatTextView tvBuyRecord1, AppCompatTextView tvBuyRecord2,
      BadgeView tvCartNumber, AppCompatTextView tvExpiredAt, RadiusTextView tvGiftNow,
      AppCompatTextView tvHasSave, AppCompatTextView tvMightBuy, AppCompatTextView tvNickname1,
      AppCompatTextView tvNickname2, AppCompatTextView tvNotVip, AppCompatTextView tvOpenNow,
      AppCompatTextView tvSaveMoney, AppCompatTextView tvSymbol, AppCompatTextView tvTip,
      AppCompatTextView tvUpdateProfile, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGift = clGift;
    this.clMightBuy = clMightBuy;
    this.clSave = clSave;
    this.cvCart = cvCart;
    this.ivArrow = ivArrow;
    this.ivOverdue = ivOverdue;
    this.ivShoppingCart = ivShoppingCart;
    this.ivSkin = ivSkin;
    this.ivUserAvatar1 = ivUserAvatar1;
    this.ivUserAvatar2 = ivUserAvatar2;
    this.ivVipBubble = ivVipBubble;
    this.ivVipGift = ivVipGift;
    this.ivVipLogo = ivVipLogo;
    this.llNotVip = llNotVip;
    this.llRenew = llRenew;
    this.llVip = llVip;
    this.llVipBg = llVipBg;
    this.rvRecommendGoods = rvRecommendGoods;
    this.titlebarVip = titlebarVip;
    this.tvBuyRecord1 = tvBuyRecord1;
    this.tvBuyRecord2 = tvBuyRecord2;
    this.tvCartNumber = tvCartNumber;
    this.tvExpiredAt = tvExpiredAt;
    this.tvGiftNow = tvGiftNow;
    this.tvHasSave = tvHasSave;
    this.tvMightBuy = tvMightBuy;
    this.tvNickname1 = tvNickname1;
    this.tvNickname2 = tvNickname2;
    this.tvNotVip = tvNotVip;
    this.tvOpenNow = tvOpenNow;
    this.tvSaveMoney = tvSaveMoney;
    this.tvSymbol = tvSymbol;
    this.tvTip = tvTip;
    this.tvUpdateProfile = tvUpdateProfile;
    this.view = view;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so this overload behaves like the four-argument one when none
    // is configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching only when attachToRoot is true,
    // and returns the new binding.
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false; the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, null, false, component);
  }

  public static ActivityVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing hierarchy instead of inflating; the layout id lets the result be cast to
    // this type.
    return (ActivityVipBinding)bind(component, view, R.layout.activity_vip);
  }
}
