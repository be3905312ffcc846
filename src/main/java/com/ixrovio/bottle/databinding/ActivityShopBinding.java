/*
 * Exposes the six identified views of the shop screen as public final fields and offers static
 * entry points that either inflate R.layout.activity_shop or attach to a root already inflated
 * from it. Every inflate overload ends in ViewDataBinding.inflateInternal, and both bind overloads
 * end in ViewDataBinding.bind. The non-deprecated forms only add
 * DataBindingUtil.getDefaultComponent() as the component. The library picks the concrete subclass
 * from the layout id, so callers receive an ActivityShopBinding whose fields were filled by that
 * subclass's constructor.
 */
package com.ixrovio.bottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.ixrovio.bottle.R;
import com.ixrovio.bottle.module.widget.BadgeView;
import com.ixrovio.bottle.module.widget.TitleBarLayout;

/**
 * Typed holder for the views of R.layout.activity_shop. Each field is assigned once in the
 * constructor and is marked non-null.
 */
public abstract class ActivityShopBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvCart;

  @NonNull
  public final RecyclerView rvExcellentGoods;

  @NonNull
  public final SmartRefreshLayout srlExcellentGoods;

  @NonNull
  public final TitleBarLayout titlebarShop;

  @NonNull
  public final BadgeView tvCartNumber;

  @NonNull
  public final ViewPager viewpagerBrand;

  /**
   * Subclasses pass in views they have already found in the layout. The base constructor receives
   * the component, the root and the count of observed local fields. The six views are then stored
   * in argument order, which is alphabetical by field name.
   */
  protected ActivityShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvCart,
      RecyclerView rvExcellentGoods,
      SmartRefreshLayout srlExcellentGoods,
      TitleBarLayout titlebarShop,
      BadgeView tvCartNumber,
      ViewPager viewpagerBrand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCart = cvCart;
    this.rvExcellentGoods = rvExcellentGoods;
    this.srlExcellentGoods = srlExcellentGoods;
    this.titlebarShop = titlebarShop;
    this.tvCartNumber = tvCartNumber;
    this.viewpagerBrand = viewpagerBrand;
  }

  /**
   * With attachToRoot false the parent only supplies layout params. With true, the inflated tree
   * is added to root.
   */
  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShopBinding>inflateInternal(inflater, R.layout.activity_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  @Deprecated
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShopBinding>inflateInternal(inflater, R.layout.activity_shop, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_shop layout. The cast in the two-argument
   * form relies on the library returning the binding for that layout id.
   */
  public static ActivityShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShopBinding)bind(component, view, R.layout.activity_shop);
  }
}
