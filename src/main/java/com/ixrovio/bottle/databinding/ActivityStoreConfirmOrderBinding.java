/*
 * Exposes sixteen views of the store order confirmation screen as public final fields: a
 * ConstraintLayout, two ImageViews, a TitleBarLayout and twelve TextViews. All four inflate
 * overloads reach ViewDataBinding.inflateInternal with R.layout.activity_store_confirm_order. Both
 * bind overloads reach ViewDataBinding.bind with the same id. The forms without a component insert
 * DataBindingUtil.getDefaultComponent(). The fields are filled once, by the subclass constructor
 * that the library selects for this layout.
 */
package com.ixrovio.bottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrovio.bottle.R;
import com.ixrovio.bottle.module.widget.TitleBarLayout;

/**
 * Typed holder for the views of R.layout.activity_store_confirm_order. Each field is assigned once in the
 * constructor and is marked non-null.
 */
public abstract class ActivityStoreConfirmOrderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final ImageView ivStoreGoodsPic;

  @NonNull
  public final TitleBarLayout titlebarStoreConfirmOrder;

  /**
   * Twelve of the sixteen fields are TextViews. Code using them relies on the field name alone,
   * since the type does not tell them apart.
   */
  @NonNull
  public final TextView tvDeliveryPrice;

  @NonNull
  public final TextView tvFillInAddress;

  @NonNull
  public final TextView tvNewAddress;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvStoreGoodsName;

  @NonNull
  public final TextView tvStoreGoodsNormalPrice;

  @NonNull
  public final TextView tvStoreGoodsNumber;

  @NonNull
  public final TextView tvStoreGoodsPrice;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvUseBottle;

  @NonNull
  public final TextView tvUseMoney;

  @NonNull
  public final TextView tvWithDeliverPrice;

  /**
   * After the local field count, the view arguments follow field-name order, not their slot in the
   * layout.
   */
  protected ActivityStoreConfirmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAddress,
      ImageView ivDefault,
      ImageView ivStoreGoodsPic,
      TitleBarLayout titlebarStoreConfirmOrder,
      TextView tvDeliveryPrice,
      TextView tvFillInAddress,
      TextView tvNewAddress,
      TextView tvPay,
      TextView tvStoreGoodsName,
      TextView tvStoreGoodsNormalPrice,
      TextView tvStoreGoodsNumber,
      TextView tvStoreGoodsPrice,
      TextView tvTotalPrice,
      TextView tvUseBottle,
      TextView tvUseMoney,
      TextView tvWithDeliverPrice) {
    // Each parameter is assigned to the field of the same name. Adding a view means adding a
    // parameter, a field and an assignment here, and updating the subclass's super call to match.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddress = clAddress;
    this.ivDefault = ivDefault;
    this.ivStoreGoodsPic = ivStoreGoodsPic;
    this.titlebarStoreConfirmOrder = titlebarStoreConfirmOrder;
    this.tvDeliveryPrice = tvDeliveryPrice;
    this.tvFillInAddress = tvFillInAddress;
    this.tvNewAddress = tvNewAddress;
    this.tvPay = tvPay;
    this.tvStoreGoodsName = tvStoreGoodsName;
    this.tvStoreGoodsNormalPrice = tvStoreGoodsNormalPrice;
    this.tvStoreGoodsNumber = tvStoreGoodsNumber;
    this.tvStoreGoodsPrice = tvStoreGoodsPrice;
    this.tvTotalPrice = tvTotalPrice;
    this.tvUseBottle = tvUseBottle;
    this.tvUseMoney = tvUseMoney;
    this.tvWithDeliverPrice = tvWithDeliverPrice;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. Otherwise root only supplies layout
   * params.
   */
  @NonNull
  public static ActivityStoreConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The single inflate path that reaches the library when a parent is given. The three-argument
   * form only fills in the default component.
   */
  @NonNull
  @Deprecated
  public static ActivityStoreConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_store_confirm_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root is detached until the caller
   * adds it.
   */
  @NonNull
  @Deprecated
  public static ActivityStoreConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_store_confirm_order, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_store_confirm_order layout.
   */
  public static ActivityStoreConfirmOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever ViewDataBinding.bind returns for this layout id to the confirm-order binding
   * type.
   */
  @Deprecated
  public static ActivityStoreConfirmOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStoreConfirmOrderBinding)bind(component, view, R.layout.activity_store_confirm_order);
  }
}
