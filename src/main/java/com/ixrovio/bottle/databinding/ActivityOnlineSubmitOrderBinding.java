/*
 * Holds 22 typed views of activity_online_submit_order: shop details, eat-in and take-away
 * choices, a phone input with a clear image, the goods list, price and VIP rows, and the submit
 * text. Callers get an instance by inflating the layout or by binding a view already inflated from
 * it. Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * ones. Only those reach ViewDataBinding with the layout id, which decides which concrete binding
 * is made.
 */
package com.ixrovio.bottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrovio.bottle.R;
import com.ixrovio.bottle.module.widget.TitleBarLayout;

/**
 * Typed holder for the views of R.layout.activity_online_submit_order. Each field is assigned once in the
 * constructor and is marked non-null.
 */
public abstract class ActivityOnlineSubmitOrderBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivEatIn;

  @NonNull
  public final ImageView ivIsVip;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final ImageView ivTakeAway;

  @NonNull
  public final LinearLayout llChange;

  @NonNull
  public final LinearLayout llChooseEatType;

  @NonNull
  public final LinearLayout llEatIn;

  @NonNull
  public final LinearLayout llOpenVip;

  @NonNull
  public final LinearLayout llTakeAway;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvEatType;

  @NonNull
  public final TextView tvGoodsTotal;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShopAddress;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvSubmitOrder;

  /**
   * The 22 parameters are sorted by field name, not by screen position; several share a type, so
   * two swapped TextView or LinearLayout arguments would compile and silently cross fields.
   */
  protected ActivityOnlineSubmitOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInputPhone,
      ImageView ivClear,
      ImageView ivEatIn,
      ImageView ivIsVip,
      ImageView ivShop,
      ImageView ivTakeAway,
      LinearLayout llChange,
      LinearLayout llChooseEatType,
      LinearLayout llEatIn,
      LinearLayout llOpenVip,
      LinearLayout llTakeAway,
      RecyclerView rvGoods,
      TitleBarLayout titleBar,
      TextView tvDistance,
      TextView tvEatType,
      TextView tvGoodsTotal,
      TextView tvPrice,
      TextView tvPrice2,
      TextView tvSave,
      TextView tvShopAddress,
      TextView tvShopName,
      TextView tvSubmitOrder) {
    // The super call runs first, so the root and component are set on ViewDataBinding before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputPhone = etInputPhone;
    this.ivClear = ivClear;
    this.ivEatIn = ivEatIn;
    this.ivIsVip = ivIsVip;
    this.ivShop = ivShop;
    this.ivTakeAway = ivTakeAway;
    this.llChange = llChange;
    this.llChooseEatType = llChooseEatType;
    this.llEatIn = llEatIn;
    this.llOpenVip = llOpenVip;
    this.llTakeAway = llTakeAway;
    this.rvGoods = rvGoods;
    this.titleBar = titleBar;
    this.tvDistance = tvDistance;
    this.tvEatType = tvEatType;
    this.tvGoodsTotal = tvGoodsTotal;
    this.tvPrice = tvPrice;
    this.tvPrice2 = tvPrice2;
    this.tvSave = tvSave;
    this.tvShopAddress = tvShopAddress;
    this.tvShopName = tvShopName;
    this.tvSubmitOrder = tvSubmitOrder;
  }

  @NonNull
  public static ActivityOnlineSubmitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true the tree is added to root,
    // otherwise root only shapes the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnlineSubmitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_online_submit_order and returns the binding
    // created for that layout.
    return ViewDataBinding.<ActivityOnlineSubmitOrderBinding>inflateInternal(inflater, R.layout.activity_online_submit_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnlineSubmitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnlineSubmitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means the root's layout attributes are ignored, as LayoutInflater does
    // without a parent.
    return ViewDataBinding.<ActivityOnlineSubmitOrderBinding>inflateInternal(inflater, R.layout.activity_online_submit_order, null, false, component);
  }

  public static ActivityOnlineSubmitOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnlineSubmitOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here is how the library selects the binding that the cast expects, so
    // the view must come from activity_online_submit_order.
    return (ActivityOnlineSubmitOrderBinding)bind(component, view, R.layout.activity_online_submit_order);
  }
}
