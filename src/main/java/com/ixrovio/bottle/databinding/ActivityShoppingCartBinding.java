/*
 * Exposes eighteen views of the shopping cart screen as public final fields: three
 * ConstraintLayouts, a SwipeRecyclerView, two RecyclerViews, a check box, a title bar, a
 * LinearLayout, two ImageViews and seven TextViews. The static inflate overloads all route into
 * ViewDataBinding.inflateInternal with R.layout.activity_shopping_cart. The bind overloads route
 * into ViewDataBinding.bind with the same layout id. Forms without a component argument fill in
 * DataBindingUtil.getDefaultComponent(), so the deprecated forms are the single point where each
 * path reaches the library.
 */
package com.ixrovio.bottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.ixrovio.bottle.R;
import com.ixrovio.bottle.module.widget.TitleBarLayout;

/**
 * Typed holder for the views of R.layout.activity_shopping_cart. Each field is assigned once in the
 * constructor and is marked non-null.
 */
public abstract class ActivityShoppingCartBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clInvalidationGoods;

  @NonNull
  public final ConstraintLayout clMightBuy;

  @NonNull
  public final ConstraintLayout clSettlement;

  @NonNull
  public final ImageView ivGoOpenBlackcard;

  @NonNull
  public final ImageView ivGoShopping;

  /**
   * The field type is AppCompatCheckBox, so callers read and set its checked state through
   * isChecked and setChecked.
   */
  @NonNull
  public final AppCompatCheckBox ivSelectAll;

  @NonNull
  public final LinearLayout llShoppingCart;

  /**
   * Typed as SwipeRecyclerView rather than RecyclerView, so that library's own methods are
   * reachable through this field, unlike through rvInvalid and rvRecommendGoods.
   */
  @NonNull
  public final SwipeRecyclerView rvEffective;

  @NonNull
  public final RecyclerView rvInvalid;

  @NonNull
  public final RecyclerView rvRecommendGoods;

  @NonNull
  public final TitleBarLayout titlebarShoppingCart;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvClearCarts;

  @NonNull
  public final TextView tvClearInvalidGoods;

  @NonNull
  public final TextView tvEmptyTip;

  @NonNull
  public final TextView tvInvalidGoods;

  @NonNull
  public final TextView tvSettleAccounts;

  @NonNull
  public final TextView tvShoppingCart;

  /**
   * The eighteen views follow _localFieldCount in field-name order, and a subclass must pass them
   * in exactly this order. Adjacent parameters of the same type, such as the seven TextViews,
   * would accept a swapped view without a compile error.
   */
  protected ActivityShoppingCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clInvalidationGoods,
      ConstraintLayout clMightBuy,
      ConstraintLayout clSettlement,
      ImageView ivGoOpenBlackcard,
      ImageView ivGoShopping,
      AppCompatCheckBox ivSelectAll,
      LinearLayout llShoppingCart,
      SwipeRecyclerView rvEffective,
      RecyclerView rvInvalid,
      RecyclerView rvRecommendGoods,
      TitleBarLayout titlebarShoppingCart,
      TextView tvAmount,
      TextView tvClearCarts,
      TextView tvClearInvalidGoods,
      TextView tvEmptyTip,
      TextView tvInvalidGoods,
      TextView tvSettleAccounts,
      TextView tvShoppingCart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInvalidationGoods = clInvalidationGoods;
    this.clMightBuy = clMightBuy;
    this.clSettlement = clSettlement;
    this.ivGoOpenBlackcard = ivGoOpenBlackcard;
    this.ivGoShopping = ivGoShopping;
    this.ivSelectAll = ivSelectAll;
    this.llShoppingCart = llShoppingCart;
    this.rvEffective = rvEffective;
    this.rvInvalid = rvInvalid;
    this.rvRecommendGoods = rvRecommendGoods;
    this.titlebarShoppingCart = titlebarShoppingCart;
    this.tvAmount = tvAmount;
    this.tvClearCarts = tvClearCarts;
    this.tvClearInvalidGoods = tvClearInvalidGoods;
    this.tvEmptyTip = tvEmptyTip;
    this.tvInvalidGoods = tvInvalidGoods;
    this.tvSettleAccounts = tvSettleAccounts;
    this.tvShoppingCart = tvShoppingCart;
  }

  /**
   * With attachToRoot true the inflated tree joins root. Otherwise root only supplies layout
   * params.
   */
  @NonNull
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShoppingCartBinding>inflateInternal(inflater, R.layout.activity_shopping_cart, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and attachToRoot false, so the returned root is detached until the caller
   * adds it.
   */
  @NonNull
  @Deprecated
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShoppingCartBinding>inflateInternal(inflater, R.layout.activity_shopping_cart, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_shopping_cart layout.
   */
  public static ActivityShoppingCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever ViewDataBinding.bind returns for this layout id to the shopping cart binding
   * type.
   */
  @Deprecated
  public static ActivityShoppingCartBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShoppingCartBinding)bind(component, view, R.layout.activity_shopping_cart);
  }
}
