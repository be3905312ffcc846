/*
 * Binds the fragment_shop_buy layout, exposing a goods list and the SmartRefreshLayout
 * pull-to-refresh container as typed fields. Static overloads without a component fetch
 * DataBindingUtil's default component and forward to deprecated overloads. Those overloads give
 * ViewDataBinding the fixed layout id to inflate or bind. The protected constructor stores both
 * views once.
 */
package com.ixrovio.bottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.ixrovio.bottle.R;

/**
 * Typed holder for the views of R.layout.fragment_shop_buy. Each field is assigned once in the
 * constructor and is marked non-null.
 */
public abstract class FragmentShopBuyBinding extends ViewDataBinding {
  /**
   * Final reference to the goods list; a new inflation produces a new binding instead of changing
   * it.
   */
  @NonNull
  public final RecyclerView rvExcellentGoods;

  /**
   * Refresh container from the smart refresh layout library; the binding only holds it and sets no
   * listeners.
   */
  @NonNull
  public final SmartRefreshLayout srlExcellentGoods;

  /**
   * View arguments are in field-name order after the local field count, which is the number of
   * observables the base class tracks.
   */
  protected FragmentShopBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvExcellentGoods,
      SmartRefreshLayout srlExcellentGoods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvExcellentGoods = rvExcellentGoods;
    this.srlExcellentGoods = srlExcellentGoods;
  }

  @NonNull
  public static FragmentShopBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentShopBuyBinding>inflateInternal(inflater, R.layout.fragment_shop_buy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, for the caller to add to a hierarchy.
    return ViewDataBinding.<FragmentShopBuyBinding>inflateInternal(inflater, R.layout.fragment_shop_buy, null, false, component);
  }

  public static FragmentShopBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a generic binding, hence the cast; the view must come from
    // fragment_shop_buy.
    return (FragmentShopBuyBinding)bind(component, view, R.layout.fragment_shop_buy);
  }
}
