/*
 * Holds typed references to the 36 named views of the activity_store_order_detail layout, namely
 * five ConstraintLayout sections, an address Group, four image views, a title bar and text views,
 * and offers the same inflate and bind factories as the other bindings. The factories route
 * through ViewDataBinding, which builds ActivityStoreOrderDetailBindingImpl; that subclass
 * resolves each view from its layout id and hands all of them to the protected constructor in one
 * call. The root container has no field here and is reached with getRoot().
 */
package com.ixrovio.bottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrovio.bottle.R;
import com.ixrovio.bottle.module.widget.RadiusTextView;
import com.ixrovio.bottle.module.widget.TitleBarLayout;

public abstract class ActivityStoreOrderDetailBinding extends ViewDataBinding {
  /**
   * The five ConstraintLayout fields are inner sections, not the root; hiding one with GONE also
   * hides every view it contains.
   */
  @NonNull
  public final ConstraintLayout clBt;

  @NonNull
  public final ConstraintLayout clEntity;

  @NonNull
  public final ConstraintLayout clGoodsInfo;

  @NonNull
  public final ConstraintLayout clRecharge;

  @NonNull
  public final ConstraintLayout clStoreOrderInfo;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility changes the visibility
   * of every view it references in the layout.
   */
  @NonNull
  public final Group groupAddress;

  @NonNull
  public final AppCompatImageView ivBgStoreLogisticsStatus;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatImageView ivOrderStatus;

  @NonNull
  public final AppCompatImageView ivStoreGoodsPic;

  @NonNull
  public final TitleBarLayout titlebarStoreOrderDetail;

  @NonNull
  public final AppCompatTextView tvAccount;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvBottleNumber;

  /**
   * tvBottleNumber2 and tvUseBottle2 are separate views from tvBottleNumber and tvUseBottle,
   * filled from their own ids, so updating one pair leaves the other unchanged.
   */
  @NonNull
  public final AppCompatTextView tvBottleNumber2;

  /**
   * One of the two RadiusTextView fields, the other being tvLookLogistics; every other text field
   * is an AppCompatTextView.
   */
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
  public final AppCompatTextView tvDeliveryPrice;

  @NonNull
  public final AppCompatTextView tvLogisticsStatus;

  @NonNull
  public final RadiusTextView tvLookLogistics;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvMoneyExceptBottle;

  @NonNull
  public final AppCompatTextView tvRechargeAccount;

  @NonNull
  public final AppCompatTextView tvRefund;

  /**
   * Each field name mirrors its view id in the layout (tv_sore_goods_name here), so changing an id
   * in the XML changes the field name callers use.
   */
  @NonNull
  public final AppCompatTextView tvSoreGoodsName;

  @NonNull
  public final AppCompatTextView tvSoreGoodsNumber;

  @NonNull
  public final AppCompatTextView tvStoreGoodsPrice;

  @NonNull
  public final AppCompatTextView tvStoreOrderNumber;

  @NonNull
  public final AppCompatTextView tvStoreOrderTime;

  @NonNull
  public final AppCompatTextView tvUseBottle;

  @NonNull
  public final AppCompatTextView tvUseBottle2;

  @NonNull
  public final AppCompatTextView tvUseMoney;

  @NonNull
  public final AppCompatTextView tvUseMoneyExceptBottle;

  protected ActivityStoreOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBt, ConstraintLayout clEntity,
      ConstraintLayout clGoodsInfo, ConstraintLayout clRecharge, ConstraintLayout clStoreOrderInfo,
      Group groupAddress, AppCompatImageView ivBgStoreLogisticsStatus, AppCompatImageView ivLocation,
      AppCompatImageView ivOrderStatus, AppCompatImageView ivStoreGoodsPic,
      TitleBarLayout titlebarStoreOrderDetail, AppCompatTextView tvAccount,
      AppCompatTextView tvAddress, AppCompatTextView tvBottleNumber,
      AppCompatTextView tvBottleNumber2, RadiusTextView tvConfirmReceive, AppCompatTextView tvCopy,
      AppCompatTextView tvCustomerName, AppCompatTextView tvCustomerPhone,
      AppCompatTextView tvDelivery, AppCompatTextView tvDeliveryPrice,
      AppCompatTextView tvLogisticsStatus, RadiusTextView tvLookLogistics, AppCompatTextView tvMoney,
      AppCompatTextView tvMoneyExceptBottle, AppCompatTextView tvRechargeAccount,
      AppCompatTextView tvRefund, AppCompatTextView tvSoreGoodsName,
      AppCompatTextView tvSoreGoodsNumber, AppCompatTextView tvStoreGoodsPrice,
      AppCompatTextView tvStoreOrderNumber, AppCompatTextView tvStoreOrderTime,
      AppCompatTextView tvUseBottle, AppCompatTextView tvUseBottle2, AppCompatTextView tvUseMoney,
      AppCompatTextView tvUseMoneyExceptBottle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBt = clBt;
    this.clEntity = clEntity;
    this.clGoodsInfo = clGoodsInfo;
    this.clRecharge = clRecharge;
    this.clStoreOrderInfo = clStoreOrderInfo;
    this.groupAddress = groupAddress;
    this.ivBgStoreLogisticsStatus = ivBgStoreLogisticsStatus;
    this.ivLocation = ivLocation;
    this.ivOrderStatus = ivOrderStatus;
    this.ivStoreGoodsPic = ivStoreGoodsPic;
    this.titlebarStoreOrderDetail = titlebarStoreOrderDetail;
    this.tvAccount = tvAccount;
    this.tvAddress = tvAddress;
    this.tvBottleNumber = tvBottleNumber;
    this.tvBottleNumber2 = tvBottleNumber2;
    this.tvConfirmReceive = tvConfirmReceive;
    this.tvCopy = tvCopy;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerPhone = tvCustomerPhone;
    this.tvDelivery = tvDelivery;
    this.tvDeliveryPrice = tvDeliveryPrice;
    this.tvLogisticsStatus = tvLogisticsStatus;
    this.tvLookLogistics = tvLookLogistics;
    this.tvMoney = tvMoney;
    this.tvMoneyExceptBottle = tvMoneyExceptBottle;
    this.tvRechargeAccount = tvRechargeAccount;
    this.tvRefund = tvRefund;
    this.tvSoreGoodsName = tvSoreGoodsName;
    this.tvSoreGoodsNumber = tvSoreGoodsNumber;
    this.tvStoreGoodsPrice = tvStoreGoodsPrice;
    this.tvStoreOrderNumber = tvStoreOrderNumber;
    this.tvStoreOrderTime = tvStoreOrderTime;
    this.tvUseBottle = tvUseBottle;
    this.tvUseBottle2 = tvUseBottle2;
    this.tvUseMoney = tvUseMoney;
    this.tvUseMoneyExceptBottle = tvUseMoneyExceptBottle;
  }

  @NonNull
  public static ActivityStoreOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless the app has registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_store_order_detail into root when attachToRoot is true, or
    // uses root only for layout parameters otherwise, and returns the binding for the new view.
    return ViewDataBinding.<ActivityStoreOrderDetailBinding>inflateInternal(inflater, R.layout.activity_store_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without parent layout parameters; the
    // caller adds getRoot() to the view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreOrderDetailBinding>inflateInternal(inflater, R.layout.activity_store_order_detail, null, false, component);
  }

  public static ActivityStoreOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited three-argument ViewDataBinding.bind, which chooses the binding class
    // from the layout id; the view passed in should be the root of an inflated
    // activity_store_order_detail.
    return (ActivityStoreOrderDetailBinding)bind(component, view, R.layout.activity_store_order_detail);
  }
}
