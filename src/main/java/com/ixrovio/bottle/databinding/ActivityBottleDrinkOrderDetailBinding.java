/*
 * Holds references to the twenty-five id-bearing views of the activity_bottle_drink_order_detail
 * layout. These include image views, layouts, a title bar, two RadiusTextView views and many
 * AppCompatTextView fields. The class also provides static factories that inflate that layout or
 * wrap an already inflated view. Factories without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which hand this layout id to ViewDataBinding. The
 * concrete subclass then looks up each view by id and passes it to the protected constructor. The
 * fields are final and non-null, so a caller can read any of them straight after inflate or bind
 * without null checks.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrovio.bottle.R;
import com.ixrovio.bottle.module.widget.RadiusTextView;
import com.ixrovio.bottle.module.widget.TitleBarLayout;

public abstract class ActivityBottleDrinkOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGoodsInfo;

  @NonNull
  public final ConstraintLayout clStoreOrderInfo;

  @NonNull
  public final AppCompatImageView ivBgStoreLogisticsStatus;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatImageView ivOrderStatus;

  @NonNull
  public final AppCompatImageView ivStoreGoodsPic;

  @NonNull
  public final LinearLayoutCompat llStatus2;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final RadiusTextView tvConfirmReceive;

  @NonNull
  public final AppCompatTextView tvCopy;

  @NonNull
  public final AppCompatTextView tvCustomerName;

  @NonNull
  public final AppCompatTextView tvCustomerPhone;

  @NonNull
  public final AppCompatTextView tvDelivery;

  @NonNull
  public final RadiusTextView tvLookLogistics;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvOrderStatus;

  @NonNull
  public final AppCompatTextView tvRefund;

  @NonNull
  public final AppCompatTextView tvSoreGoodsName;

  @NonNull
  public final AppCompatTextView tvSoreGoodsNumber;

  @NonNull
  public final AppCompatTextView tvStatus1;

  @NonNull
  public final AppCompatTextView tvStoreGoodsPrice;

  @NonNull
  public final AppCompatTextView tvStoreOrderNumber;

  @NonNull
  public final AppCompatTextView tvStoreOrderTime;

  @NonNull
  public final AppCompatTextView tvUseMoney;

  /**
   * Takes the twenty-five views in field-name order, which differs from their order in the layout.
   * A subclass that swaps two arguments of the same type would compile but wire the wrong view
   * into a field. The base constructor receives the component, root and local field count before
   * any field is set.
   */
  protected ActivityBottleDrinkOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clGoodsInfo, ConstraintLayout clStoreOrderInfo,
      AppCompatImageView ivBgStoreLogisticsStatus, AppCompatImageView ivLocation,
      AppCompatImageView ivOrderStatus, AppCompatImageView ivStoreGoodsPic,
      LinearLayoutCompat llStatus2, TitleBarLayout titleBar, AppCompatTextView tvAddress,
      RadiusTextView tvConfirmReceive, AppCompatTextView tvCopy, AppCompatTextView tvCustomerName,
      AppCompatTextView tvCustomerPhone, AppCompatTextView tvDelivery,
      RadiusTextView tvLookLogistics, AppCompatTextView tvMoney, AppCompatTextView tvOrderStatus,
      AppCompatTextView tvRefund, AppCompatTextView tvSoreGoodsName,
      AppCompatTextView tvSoreGoodsNumber, AppCompatTextView tvStatus1,
      AppCompatTextView tvStoreGoodsPrice, AppCompatTextView tvStoreOrderNumber,
      AppCompatTextView tvStoreOrderTime, AppCompatTextView tvUseMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one argument into the same-named field.
    this.clGoodsInfo = clGoodsInfo;
    this.clStoreOrderInfo = clStoreOrderInfo;
    this.ivBgStoreLogisticsStatus = ivBgStoreLogisticsStatus;
    this.ivLocation = ivLocation;
    this.ivOrderStatus = ivOrderStatus;
    this.ivStoreGoodsPic = ivStoreGoodsPic;
    this.llStatus2 = llStatus2;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvConfirmReceive = tvConfirmReceive;
    this.tvCopy = tvCopy;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerPhone = tvCustomerPhone;
    this.tvDelivery = tvDelivery;
    this.tvLookLogistics = tvLookLogistics;
    this.tvMoney = tvMoney;
    this.tvOrderStatus = tvOrderStatus;
    this.tvRefund = tvRefund;
    this.tvSoreGoodsName = tvSoreGoodsName;
    this.tvSoreGoodsNumber = tvSoreGoodsNumber;
    this.tvStatus1 = tvStatus1;
    this.tvStoreGoodsPrice = tvStoreGoodsPrice;
    this.tvStoreOrderNumber = tvStoreOrderNumber;
    this.tvStoreOrderTime = tvStoreOrderTime;
    this.tvUseMoney = tvUseMoney;
  }

  @NonNull
  public static ActivityBottleDrinkOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the tree is added to root; otherwise
    // root only sets layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBottleDrinkOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and builds the typed binding through the
    // subclass.
    return ViewDataBinding.<ActivityBottleDrinkOrderDetailBinding>inflateInternal(inflater, R.layout.activity_bottle_drink_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBottleDrinkOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller adds getRoot() to the screen itself, for example as
    // activity content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBottleDrinkOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-less form but with an explicit component; null root and false attach keep
    // the tree detached.
    return ViewDataBinding.<ActivityBottleDrinkOrderDetailBinding>inflateInternal(inflater, R.layout.activity_bottle_drink_order_detail, null, false, component);
  }

  @NonNull
  public static ActivityBottleDrinkOrderDetailBinding bind(@NonNull View view) {
    // The view must have been inflated from activity_bottle_drink_order_detail. The binding class
    // is found by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBottleDrinkOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type. The layout id guarantees this concrete binding,
    // so the cast holds.
    return (ActivityBottleDrinkOrderDetailBinding)bind(component, view, R.layout.activity_bottle_drink_order_detail);
  }
}
