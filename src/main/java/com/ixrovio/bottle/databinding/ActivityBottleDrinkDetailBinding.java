/*
 * Holds direct references to the twelve id-bearing views of the activity_bottle_drink_detail
 * layout and provides static factories that either inflate that layout or wrap a view that is
 * already inflated. Every factory ends in a ViewDataBinding call with this layout id. That call
 * builds the concrete subclass, which looks up the views and passes them to the protected
 * constructor. The fields are final, so one binding instance refers to one view tree for as long
 * as it lives. A caller normally inflates once, uses getRoot() as the screen content, and then
 * reads these fields.
 */
package com.ixrovio.bottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrovio.bottle.R;
import com.ixrovio.bottle.module.widget.RadiusTextView;
import com.ixrovio.bottle.module.widget.TitleBarLayout;
import com.youth.banner.Banner;

public abstract class ActivityBottleDrinkDetailBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clGoodsInfo;

  @NonNull
  public final ConstraintLayout clLogisticsInfo;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final AppCompatTextView tvBottlePrice;

  @NonNull
  public final RadiusTextView tvBuy;

  @NonNull
  public final AppCompatTextView tvDeliverType;

  @NonNull
  public final AppCompatTextView tvGeneralPrice;

  @NonNull
  public final AppCompatTextView tvGoodsName;

  @NonNull
  public final RadiusTextView tvIndex;

  @NonNull
  public final AppCompatTextView tvSaleNumber;

  @NonNull
  public final WebView webViewGoodsDesc;

  /**
   * Called by the concrete subclass with views it has already found in the tree. The base
   * constructor stores the component, root and local field count first. Each argument is then kept
   * unchanged. Arguments follow field-name order, not layout order, so a subclass must pass them
   * in exactly this sequence.
   */
  protected ActivityBottleDrinkDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ConstraintLayout clGoodsInfo, ConstraintLayout clLogisticsInfo,
      TitleBarLayout titleBar, AppCompatTextView tvBottlePrice, RadiusTextView tvBuy,
      AppCompatTextView tvDeliverType, AppCompatTextView tvGeneralPrice,
      AppCompatTextView tvGoodsName, RadiusTextView tvIndex, AppCompatTextView tvSaleNumber,
      WebView webViewGoodsDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.clGoodsInfo = clGoodsInfo;
    this.clLogisticsInfo = clLogisticsInfo;
    this.titleBar = titleBar;
    this.tvBottlePrice = tvBottlePrice;
    this.tvBuy = tvBuy;
    this.tvDeliverType = tvDeliverType;
    this.tvGeneralPrice = tvGeneralPrice;
    this.tvGoodsName = tvGoodsName;
    this.tvIndex = tvIndex;
    this.tvSaleNumber = tvSaleNumber;
    this.webViewGoodsDesc = webViewGoodsDesc;
  }

  /**
   * Supplies the default component from DataBindingUtil and delegates to the four-argument form.
   * With attachToRoot true, the inflated tree is added to root. Otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityBottleDrinkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBottleDrinkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding, typed by the generic
    // argument.
    return ViewDataBinding.<ActivityBottleDrinkDetailBinding>inflateInternal(inflater, R.layout.activity_bottle_drink_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBottleDrinkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() into a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBottleDrinkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBottleDrinkDetailBinding>inflateInternal(inflater, R.layout.activity_bottle_drink_detail, null, false, component);
  }

  /**
   * The view must have been inflated from activity_bottle_drink_detail, because bind finds the
   * binding class by that layout id.
   */
  @NonNull
  public static ActivityBottleDrinkDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBottleDrinkDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type. The cast holds because the layout id selects
    // this binding class.
    return (ActivityBottleDrinkDetailBinding)bind(component, view, R.layout.activity_bottle_drink_detail);
  }
}
