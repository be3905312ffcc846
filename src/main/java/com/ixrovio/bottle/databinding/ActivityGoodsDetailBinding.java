/*
 * Holds typed references to the 37 views of the activity_goods_detail layout: images, text views,
 * dividers, a title bar, a badge and several RadiusTextView buttons. It also offers the same
 * static inflate and bind factories as the app's other bindings. Every factory delegates to
 * ViewDataBinding, which builds the concrete subclass and fills the fields through the protected
 * constructor. Each field is assigned once there and never changes, so callers can cache any of
 * these view references for the binding's lifetime.
 */
package com.ixrovio.bottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrovio.bottle.R;
import com.ixrovio.bottle.module.widget.BadgeView;
import com.ixrovio.bottle.module.widget.RadiusTextView;
import com.ixrovio.bottle.module.widget.TitleBarLayout;

public abstract class ActivityGoodsDetailBinding extends ViewDataBinding {
  /**
   * divider1, divider2 and divider3 are declared as plain View, so only View methods are available
   * on them without a cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final AppCompatImageView ivBlackcard;

  @NonNull
  public final AppCompatImageView ivBottlePriceCheck;

  @NonNull
  public final AppCompatImageView ivBuyForMe;

  @NonNull
  public final AppCompatImageView ivGoodsPicture;

  @NonNull
  public final AppCompatImageView ivInviteHimToDrink;

  @NonNull
  public final AppCompatImageView ivNotSupport;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatImageView ivShoppingCart;

  @NonNull
  public final AppCompatImageView ivVipPrizeCheck;

  /**
   * Held as a plain View, not as a nested binding, so the views inside it must be reached through
   * this view, for example with findViewById.
   */
  @NonNull
  public final View layoutNumberChange;

  /**
   * The title bar, the badge and the RadiusTextView fields use the app's own widget classes; the
   * remaining fields are appcompat or framework views.
   */
  @NonNull
  public final TitleBarLayout titlebarGoodsBuy;

  @NonNull
  public final RadiusTextView tvAddToCart;

  @NonNull
  public final AppCompatTextView tvAmountsPayable;

  @NonNull
  public final RadiusTextView tvBottle;

  @NonNull
  public final AppCompatTextView tvBottlePrice;

  @NonNull
  public final AppCompatTextView tvBottlePriceSymbol;

  @NonNull
  public final RadiusTextView tvBuyNow;

  @NonNull
  public final AppCompatTextView tvBuyNumber;

  @NonNull
  public final BadgeView tvCartNumber;

  @NonNull
  public final AppCompatTextView tvConsumptionNotice;

  @NonNull
  public final AppCompatTextView tvCost;

  @NonNull
  public final AppCompatTextView tvCostSymbol;

  @NonNull
  public final RadiusTextView tvGoodsDiscount;

  @NonNull
  public final AppCompatTextView tvGoodsName;

  @NonNull
  public final AppCompatTextView tvNoStock;

  @NonNull
  public final AppCompatTextView tvNotSupport;

  @NonNull
  public final RadiusTextView tvOpen;

  @NonNull
  public final AppCompatTextView tvOriginalPrize;

  @NonNull
  public final AppCompatTextView tvShoppingCart;

  @NonNull
  public final AppCompatTextView tvTermsAndConditions;

  @NonNull
  public final AppCompatTextView tvVipPrice;

  @NonNull
  public final AppCompatTextView tvVipPriceSymbol;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewLine;

  /**
   * The 37 view parameters come in alphabetical order of field name, from divider1 to viewLine,
   * not in layout order. The subclass passes them by position, so a field that is added, renamed
   * or moved must be matched by the same change in the subclass's argument list. Otherwise a value
   * could reach a field of the wrong type or the wrong view.
   */
  protected ActivityGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider1, View divider2, View divider3, AppCompatImageView ivBlackcard,
      AppCompatImageView ivBottlePriceCheck, AppCompatImageView ivBuyForMe,
      AppCompatImageView ivGoodsPicture, AppCompatImageView ivInviteHimToDrink,
      AppCompatImageView ivNotSupport, AppCompatImageView ivShare,
      AppCompatImageView ivShoppingCart, AppCompatImageView ivVipPrizeCheck,
      View layoutNumberChange, TitleBarLayout titlebarGoodsBuy, RadiusTextView tvAddToCart,
      AppCompatTextView tvAmountsPayable, RadiusTextView tvBottle, AppCompatTextView tvBottlePrice,
      AppCompatTextView tvBottlePriceSymbol, RadiusTextView tvBuyNow, AppCompatTextView tvBuyNumber,
      BadgeView tvCartNumber, AppCompatTextView tvConsumptionNotice, AppCompatTextView tvCost,
      AppCompatTextView tvCostSymbol, RadiusTextView tvGoodsDiscount, AppCompatTextView tvGoodsName,
      AppCompatTextView tvNoStock, AppCompatTextView tvNotSupport, RadiusTextView tvOpen,
      AppCompatTextView tvOriginalPrize, AppCompatTextView tvShoppingCart,
      AppCompatTextView tvTermsAndConditions, AppCompatTextView tvVipPrice,
      AppCompatTextView tvVipPriceSymbol, View viewBottom, View viewLine) {
    // The parent must be set up before any field is assigned; the field count passed through says
    // how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.ivBlackcard = ivBlackcard;
    this.ivBottlePriceCheck = ivBottlePriceCheck;
    this.ivBuyForMe = ivBuyForMe;
    this.ivGoodsPicture = ivGoodsPicture;
    this.ivInviteHimToDrink = ivInviteHimToDrink;
    this.ivNotSupport = ivNotSupport;
    this.ivShare = ivShare;
    this.ivShoppingCart = ivShoppingCart;
    this.ivVipPrizeCheck = ivVipPrizeCheck;
    this.layoutNumberChange = layoutNumberChange;
    this.titlebarGoodsBuy = titlebarGoodsBuy;
    this.tvAddToCart = tvAddToCart;
    this.tvAmountsPayable = tvAmountsPayable;
    this.tvBottle = tvBottle;
    this.tvBottlePrice = tvBottlePrice;
    this.tvBottlePriceSymbol = tvBottlePriceSymbol;
    this.tvBuyNow = tvBuyNow;
    this.tvBuyNumber = tvBuyNumber;
    this.tvCartNumber = tvCartNumber;
    this.tvConsumptionNotice = tvConsumptionNotice;
    this.tvCost = tvCost;
    this.tvCostSymbol = tvCostSymbol;
    this.tvGoodsDiscount = tvGoodsDiscount;
    this.tvGoodsName = tvGoodsName;
    this.tvNoStock = tvNoStock;
    this.tvNotSupport = tvNotSupport;
    this.tvOpen = tvOpen;
    this.tvOriginalPrize = tvOriginalPrize;
    this.tvShoppingCart = tvShoppingCart;
    this.tvTermsAndConditions = tvTermsAndConditions;
    this.tvVipPrice = tvVipPrice;
    this.tvVipPriceSymbol = tvVipPriceSymbol;
    this.viewBottom = viewBottom;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot true the inflated tree is added
    // to root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixes the layout id, so every binding built this way wraps an activity_goods_detail tree and
    // all 37 fields are filled from it.
    return ViewDataBinding.<ActivityGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_goods_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent, such as an activity setting its content view from the returned
    // binding's root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back detached and the caller
    // must place it.
    return ViewDataBinding.<ActivityGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_goods_detail, null, false, component);
  }

  public static ActivityGoodsDetailBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from activity_goods_detail, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for activity_goods_detail; a
    // view from another layout does not match this type.
    return (ActivityGoodsDetailBinding)bind(component, view, R.layout.activity_goods_detail);
  }
}
