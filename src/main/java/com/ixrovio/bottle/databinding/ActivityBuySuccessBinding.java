/*
 * Gives typed access to the buy-success screen's thirteen views and offers static factories that
 * inflate or attach R.layout.activity_buy_success. Every factory ends in ViewDataBinding's
 * inflateInternal or bind with that fixed layout id. ViewDataBinding returns an instance built for
 * that layout, which passes the views into the protected constructor. After that, the final fields
 * never change.
 */
package com.ixrovio.bottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrovio.bottle.R;
import com.ixrovio.bottle.module.widget.TitleBarLayout;

/**
 * Typed holder for the views of R.layout.activity_buy_success. Each field is assigned once in the
 * constructor and is marked non-null.
 */
public abstract class ActivityBuySuccessBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clBuyFail;

  @NonNull
  public final ImageView ivWait;

  @NonNull
  public final RecyclerView rvBuyFail;

  @NonNull
  public final RecyclerView rvBuySuccess;

  @NonNull
  public final ScrollView scOrder;

  @NonNull
  public final TitleBarLayout titlebarBuySuccess;

  @NonNull
  public final TextView tvBackToHomepage;

  @NonNull
  public final TextView tvExpiredAt;

  @NonNull
  public final TextView tvNumberOfBuy;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvRefundPrice;

  @NonNull
  public final TextView tvWait;

  @NonNull
  public final TextView tvWatchOrder;

  /**
   * View parameters come after the local field count in field-name order, so each view must be
   * passed in the position of the field it fills. Swapping two TextViews still compiles but stores
   * the wrong view in each field.
   */
  protected ActivityBuySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clBuyFail,
      ImageView ivWait,
      RecyclerView rvBuyFail,
      RecyclerView rvBuySuccess,
      ScrollView scOrder,
      TitleBarLayout titlebarBuySuccess,
      TextView tvBackToHomepage,
      TextView tvExpiredAt,
      TextView tvNumberOfBuy,
      TextView tvPayPrice,
      TextView tvRefundPrice,
      TextView tvWait,
      TextView tvWatchOrder) {
    // The base class records the component, root and observable field count before any view field
    // is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBuyFail = clBuyFail;
    this.ivWait = ivWait;
    this.rvBuyFail = rvBuyFail;
    this.rvBuySuccess = rvBuySuccess;
    this.scOrder = scOrder;
    this.titlebarBuySuccess = titlebarBuySuccess;
    this.tvBackToHomepage = tvBackToHomepage;
    this.tvExpiredAt = tvExpiredAt;
    this.tvNumberOfBuy = tvNumberOfBuy;
    this.tvPayPrice = tvPayPrice;
    this.tvRefundPrice = tvRefundPrice;
    this.tvWait = tvWait;
    this.tvWatchOrder = tvWatchOrder;
  }

  /**
   * Supplies DataBindingUtil's default component, which may be null. With attachToRoot false, root
   * only supplies layout parameters and the new tree is not added to it.
   */
  @NonNull
  public static ActivityBuySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every parent-aware inflate ends here, so the layout id passed to inflateInternal is always
   * activity_buy_success.
   */
  @NonNull
  @Deprecated
  public static ActivityBuySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBuySuccessBinding>inflateInternal(inflater, R.layout.activity_buy_success, root, attachToRoot, component);
  }

  /**
   * Forwards to the parentless overload below with the default component.
   */
  @NonNull
  public static ActivityBuySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the root comes back detached, and its layout attributes
    // are not turned into LayoutParams.
    return ViewDataBinding.<ActivityBuySuccessBinding>inflateInternal(inflater, R.layout.activity_buy_success, null, false, component);
  }

  public static ActivityBuySuccessBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, such as an Activity's content view, without
    // inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuySuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_buy_success.
    return (ActivityBuySuccessBinding)bind(component, view, R.layout.activity_buy_success);
  }
}
