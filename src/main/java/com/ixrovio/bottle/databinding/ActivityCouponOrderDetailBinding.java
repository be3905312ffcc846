/*
 * Typed handle to the activity_coupon_order_detail layout, exposing its title bar and a WebView.
 * The inflate overloads create the tree from R.layout.activity_coupon_order_detail, and bind wraps
 * one that already exists. ActivityCouponOrderDetailBindingImpl supplies both views to the
 * protected constructor.
 */
package com.ixrovio.bottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrovio.bottle.R;
import com.ixrovio.bottle.module.widget.TitleBarLayout;

public abstract class ActivityCouponOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarLayout titlebarCouponOrderDetail;

  /**
   * The binding does not configure this WebView; settings and content are left to whoever holds
   * the binding.
   */
  @NonNull
  public final WebView webviewCouponOrderDetail;

  /**
   * Views are stored in parameter order, title bar first and then the WebView, and the subclass
   * passes them in that order.
   */
  protected ActivityCouponOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBarLayout titlebarCouponOrderDetail, WebView webviewCouponOrderDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titlebarCouponOrderDetail = titlebarCouponOrderDetail;
    this.webviewCouponOrderDetail = webviewCouponOrderDetail;
  }

  /**
   * This uses DataBindingUtil's default component, which is null unless one was set.
   */
  @NonNull
  public static ActivityCouponOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCouponOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityCouponOrderDetailBinding>inflateInternal(inflater, R.layout.activity_coupon_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCouponOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCouponOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes a null parent with attachToRoot false, so the tree is returned unattached.
    return ViewDataBinding.<ActivityCouponOrderDetailBinding>inflateInternal(inflater, R.layout.activity_coupon_order_detail, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_coupon_order_detail layout, because the
   * lookup is keyed by that layout id.
   */
  public static ActivityCouponOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCouponOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCouponOrderDetailBinding)bind(component, view, R.layout.activity_coupon_order_detail);
  }
}
