/*
 * Exposes the twenty-seven id-bearing views of the VIP purchase layout as public final fields, and
 * provides static factories to inflate R.layout.activity_vip_buy or bind a view already inflated
 * from it. The month, quarter and year entries each come as a card container plus name, symbol,
 * price and bottle-required text views, so code handling one plan finds the same five fields for
 * the others. A subclass supplies the views through the protected constructor, and the factories
 * end in ViewDataBinding's inflateInternal or bind with this layout id.
 */
package com.ixrovio.bottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrovio.bottle.R;
import com.ixrovio.bottle.module.widget.TitleBarLayout;

/**
 * Typed holder for the views of R.layout.activity_vip_buy. Each field is assigned once in the
 * constructor and is marked non-null.
 */
public abstract class ActivityVipBuyBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ConstraintLayout clMonthCard;

  @NonNull
  public final ConstraintLayout clQuarterCard;

  @NonNull
  public final ConstraintLayout clVipAgreement;

  @NonNull
  public final ConstraintLayout clYearCard;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references, so changing
   * groupGiftTip's visibility changes all of them together.
   */
  @NonNull
  public final Group groupGiftTip;

  /**
   * Like groupGiftTip, this Group controls the visibility of the views it references rather than
   * showing content of its own.
   */
  @NonNull
  public final Group groupUserInfo;

  /**
   * ImageFilterView extends ImageView, so the usual ImageView calls work on the avatar.
   */
  @NonNull
  public final ImageFilterView ivUserAvatar;

  @NonNull
  public final ImageView ivVipLogo;

  @NonNull
  public final TitleBarLayout titlebarVip;

  @NonNull
  public final TextView tvMonthBottleRequired;

  @NonNull
  public final TextView tvMonthCardName;

  @NonNull
  public final TextView tvMonthPrice;

  @NonNull
  public final TextView tvMonthSymbol;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOpenNow;

  @NonNull
  public final TextView tvQuarterBottleRequired;

  @NonNull
  public final TextView tvQuarterCardName;

  @NonNull
  public final TextView tvQuarterPrice;

  @NonNull
  public final TextView tvQuarterSymbol;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUseBottle;

  @NonNull
  public final TextView tvVipAgreement;

  @NonNull
  public final TextView tvYearBottleRequired;

  @NonNull
  public final TextView tvYearCardName;

  @NonNull
  public final TextView tvYearPrice;

  @NonNull
  public final TextView tvYearSymbol;

  /**
   * After the local field count, the view arguments follow field-name order, not their slot in the
   * layout.
   */
  protected ActivityVipBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox,
      ConstraintLayout clMonthCard,
      ConstraintLayout clQuarterCard,
      ConstraintLayout clVipAgreement,
      ConstraintLayout clYearCard,
      Group groupGiftTip,
      Group groupUserInfo,
      ImageFilterView ivUserAvatar,
      ImageView ivVipLogo,
      TitleBarLayout titlebarVip,
      TextView tvMonthBottleRequired,
      TextView tvMonthCardName,
      TextView tvMonthPrice,
      TextView tvMonthSymbol,
      TextView tvNickname,
      TextView tvOpenNow,
      TextView tvQuarterBottleRequired,
      TextView tvQuarterCardName,
      TextView tvQuarterPrice,
      TextView tvQuarterSymbol,
      TextView tvTip,
      TextView tvUseBottle,
      TextView tvVipAgreement,
      TextView tvYearBottleRequired,
      TextView tvYearCardName,
      TextView tvYearPrice,
      TextView tvYearSymbol) {
    // Twenty of the parameters share the TextView type, so a call that misorders them still
    // compiles but wires text views to the wrong fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.clMonthCard = clMonthCard;
    this.clQuarterCard = clQuarterCard;
    this.clVipAgreement = clVipAgreement;
    this.clYearCard = clYearCard;
    this.groupGiftTip = groupGiftTip;
    this.groupUserInfo = groupUserInfo;
    this.ivUserAvatar = ivUserAvatar;
    this.ivVipLogo = ivVipLogo;
    this.titlebarVip = titlebarVip;
    this.tvMonthBottleRequired = tvMonthBottleRequired;
    this.tvMonthCardName = tvMonthCardName;
    this.tvMonthPrice = tvMonthPrice;
    this.tvMonthSymbol = tvMonthSymbol;
    this.tvNickname = tvNickname;
    this.tvOpenNow = tvOpenNow;
    this.tvQuarterBottleRequired = tvQuarterBottleRequired;
    this.tvQuarterCardName = tvQuarterCardName;
    this.tvQuarterPrice = tvQuarterPrice;
    this.tvQuarterSymbol = tvQuarterSymbol;
    this.tvTip = tvTip;
    this.tvUseBottle = tvUseBottle;
    this.tvVipAgreement = tvVipAgreement;
    this.tvYearBottleRequired = tvYearBottleRequired;
    this.tvYearCardName = tvYearCardName;
    this.tvYearPrice = tvYearPrice;
    this.tvYearSymbol = tvYearSymbol;
  }

  @NonNull
  public static ActivityVipBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component; a non-null root gives the inflated root its
    // layout params, and attachToRoot decides whether it is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths that take a parent end here, with the layout id choosing both the layout
    // and the binding to build.
    return ViewDataBinding.<ActivityVipBuyBinding>inflateInternal(inflater, R.layout.activity_vip_buy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to attach getRoot(), for example through
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the root gets no container layout params and is not attached.
    return ViewDataBinding.<ActivityVipBuyBinding>inflateInternal(inflater, R.layout.activity_vip_buy, null, false, component);
  }

  public static ActivityVipBuyBinding bind(@NonNull View view) {
    // Wraps an existing tree from this layout using the default component; no views are inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on activity_vip_buy mapping to this class's subclass when the binding is
    // created.
    return (ActivityVipBuyBinding)bind(component, view, R.layout.activity_vip_buy);
  }
}
