/*
 * Typed handle to the views of the activity_confirm_order layout: an order list, a title bar,
 * price and discount text views, a VIP image and a pay button. The static inflate overloads create
 * the view tree through ViewDataBinding.inflateInternal, and bind wraps a tree that was already
 * inflated. ActivityConfirmOrderBindingImpl, shown next, looks up each view once and passes it to
 * the protected constructor. Callers then read the public final fields directly instead of calling
 * findViewById, and the fields do not change after construction.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixrovio.bottle.R;
import com.ixrovio.bottle.module.widget.RadiusTextView;
import com.ixrovio.bottle.module.widget.TitleBarLayout;

public abstract class ActivityConfirmOrderBinding extends ViewDataBinding {
  /**
   * This is the ConstraintLayout in binding slot 2, not the layout's root view; the subclass keeps
   * the root separately as mboundView0.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final AppCompatImageView ivOpenVip;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final TitleBarLayout titlebarConfirmOrder;

  @NonNull
  public final AppCompatTextView tvActuallyPaid;

  @NonNull
  public final AppCompatTextView tvAmountActuallyPay;

  @NonNull
  public final AppCompatTextView tvDiscountAmount;

  @NonNull
  public final AppCompatTextView tvOrderPrice;

  @NonNull
  public final RadiusTextView tvPayNow;

  @NonNull
  public final AppCompatTextView tvPreferential;

  @NonNull
  public final AppCompatTextView tvPriceSymbol;

  @NonNull
  public final AppCompatTextView tvPriceSymbol1;

  @NonNull
  public final AppCompatTextView tvTotalDiscount;

  /**
   * _localFieldCount sizes the observer slots the base class keeps for watched fields, and the
   * subclass passes 0. Each view is stored as given, so callers must pass views in this parameter
   * order, which is alphabetical by field name rather than layout order.
   */
  protected ActivityConfirmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, AppCompatImageView ivOpenVip, RecyclerView rvOrder,
      TitleBarLayout titlebarConfirmOrder, AppCompatTextView tvActuallyPaid,
      AppCompatTextView tvAmountActuallyPay, AppCompatTextView tvDiscountAmount,
      AppCompatTextView tvOrderPrice, RadiusTextView tvPayNow, AppCompatTextView tvPreferential,
      AppCompatTextView tvPriceSymbol, AppCompatTextView tvPriceSymbol1,
      AppCompatTextView tvTotalDiscount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.ivOpenVip = ivOpenVip;
    this.rvOrder = rvOrder;
    this.titlebarConfirmOrder = titlebarConfirmOrder;
    this.tvActuallyPaid = tvActuallyPaid;
    this.tvAmountActuallyPay = tvAmountActuallyPay;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvOrderPrice = tvOrderPrice;
    this.tvPayNow = tvPayNow;
    this.tvPreferential = tvPreferential;
    this.tvPriceSymbol = tvPriceSymbol;
    this.tvPriceSymbol1 = tvPriceSymbol1;
    this.tvTotalDiscount = tvTotalDiscount;
  }

  /**
   * This overload uses the process-wide default component, which stays null unless
   * DataBindingUtil.setDefaultComponent was called.
   */
  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_confirm_order and returns the binding for its
    // root. With attachToRoot true the tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_confirm_order, root, attachToRoot, component);
  }

  /**
   * This overload inflates without a parent, so the returned binding's root is not attached to
   * anything.
   */
  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout_ attributes on the XML root have no
    // parent to resolve against until the view is added somewhere.
    return ViewDataBinding.<ActivityConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_confirm_order, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_confirm_order layout, because the lookup is
   * keyed by that layout id.
   */
  public static ActivityConfirmOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, and this cast narrows it to this type.
    return (ActivityConfirmOrderBinding)bind(component, view, R.layout.activity_confirm_order);
  }
}
