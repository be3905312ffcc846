/*
 * Abstract binding for the activity_bottle_drink_confirm_order layout, exposing final references
 * to nineteen of its views: three ConstraintLayout sections, four images, a title bar, ten text
 * views and a plain View. Static factories inflate the layout or wrap an existing view. The
 * overloads with no component argument supply DataBindingUtil's default and delegate to the
 * versions that take a component, which hand R.layout.activity_bottle_drink_confirm_order to
 * ViewDataBinding so the library constructs the concrete subclass. Because the fields are public
 * and final, screen code reads and changes these views directly rather than through binding
 * expressions.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrovio.bottle.R;
import com.ixrovio.bottle.module.widget.TitleBarLayout;

public abstract class ActivityBottleDrinkConfirmOrderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clDeliveryInfo;

  @NonNull
  public final ConstraintLayout clGoods;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivDefault;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatImageView ivStoreGoodsPic;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tvDeliver;

  @NonNull
  public final AppCompatTextView tvFillInAddress;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvNewAddress;

  @NonNull
  public final AppCompatTextView tvPay;

  @NonNull
  public final AppCompatTextView tvStoreGoodsName;

  @NonNull
  public final AppCompatTextView tvStoreGoodsNumber;

  @NonNull
  public final AppCompatTextView tvStoreGoodsPrice;

  @NonNull
  public final AppCompatTextView tvTotalPrice;

  @NonNull
  public final View view2;

  /**
   * Parameters are in alphabetical order of field name, so they do not line up with the slot
   * numbers the subclass uses. A view added to the layout needs a matching parameter, field and
   * slot.
   */
  protected ActivityBottleDrinkConfirmOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAddress, ConstraintLayout clDeliveryInfo,
      ConstraintLayout clGoods, AppCompatImageView ivAdd, AppCompatImageView ivDefault,
      AppCompatImageView ivLocation, AppCompatImageView ivStoreGoodsPic, TitleBarLayout titleBar,
      AppCompatTextView tv1, AppCompatTextView tvDeliver, AppCompatTextView tvFillInAddress,
      AppCompatTextView tvMoney, AppCompatTextView tvNewAddress, AppCompatTextView tvPay,
      AppCompatTextView tvStoreGoodsName, AppCompatTextView tvStoreGoodsNumber,
      AppCompatTextView tvStoreGoodsPrice, AppCompatTextView tvTotalPrice, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddress = clAddress;
    this.clDeliveryInfo = clDeliveryInfo;
    this.clGoods = clGoods;
    this.ivAdd = ivAdd;
    this.ivDefault = ivDefault;
    this.ivLocation = ivLocation;
    this.ivStoreGoodsPic = ivStoreGoodsPic;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.tvDeliver = tvDeliver;
    this.tvFillInAddress = tvFillInAddress;
    this.tvMoney = tvMoney;
    this.tvNewAddress = tvNewAddress;
    this.tvPay = tvPay;
    this.tvStoreGoodsName = tvStoreGoodsName;
    this.tvStoreGoodsNumber = tvStoreGoodsNumber;
    this.tvStoreGoodsPrice = tvStoreGoodsPrice;
    this.tvTotalPrice = tvTotalPrice;
    this.view2 = view2;
  }

  @NonNull
  public static ActivityBottleDrinkConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBottleDrinkConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the confirm-order layout for the given parent; with attachToRoot true the root is
    // added to that parent, and with false the parent only supplies layout parameters.
    return ViewDataBinding.<ActivityBottleDrinkConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_bottle_drink_confirm_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBottleDrinkConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBottleDrinkConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes cannot be resolved, so it comes back without
    // LayoutParams until it is added to a container.
    return ViewDataBinding.<ActivityBottleDrinkConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_bottle_drink_confirm_order, null, false, component);
  }

  public static ActivityBottleDrinkConfirmOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBottleDrinkConfirmOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The component is passed through unchanged, and the cast succeeds only when the view is the
    // root of this layout and the library has a binding class for it.
    return (ActivityBottleDrinkConfirmOrderBinding)bind(component, view, R.layout.activity_bottle_drink_confirm_order);
  }
}
