/*
 * Exposes the fourteen id-bearing views of the store goods detail layout as public final fields,
 * and offers static factories that either inflate R.layout.activity_store_goods_detail or wrap a
 * view tree already inflated from it. The overloads that take no component fill in
 * DataBindingUtil's default component and defer to the deprecated ones, which pass the layout id
 * to ViewDataBinding's inflateInternal or bind. A subclass builds the object and hands the views
 * to the protected constructor. The fields are final, so a reference read once stays valid for the
 * binding's lifetime.
 */
package com.ixrovio.bottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrovio.bottle.R;
import com.ixrovio.bottle.module.widget.RadiusTextView;
import com.ixrovio.bottle.module.widget.TitleBarLayout;

/**
 * Typed holder for the views of R.layout.activity_store_goods_detail. Each field is assigned once in the
 * constructor and is marked non-null.
 */
public abstract class ActivityStoreGoodsDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clIndeterminacy;

  @NonNull
  public final LinearLayout clInput;

  @NonNull
  public final ConstraintLayout clValidity;

  @NonNull
  public final ImageView ivStoreGoodsPic;

  @NonNull
  public final TitleBarLayout titlebarStoreGoodsDetail;

  @NonNull
  public final TextView tvBottlePrice;

  @NonNull
  public final TextView tvDeliverType;

  @NonNull
  public final RadiusTextView tvExchange;

  @NonNull
  public final TextView tvExchangedNumber;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView tvRmbPrice;

  @NonNull
  public final TextView tvStoreGoodsName;

  @NonNull
  public final TextView tvValidity;

  @NonNull
  public final WebView webViewGoodsDesc;

  /**
   * After the local field count, the view arguments follow field-name order, not their slot in the
   * layout.
   */
  protected ActivityStoreGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clIndeterminacy,
      LinearLayout clInput,
      ConstraintLayout clValidity,
      ImageView ivStoreGoodsPic,
      TitleBarLayout titlebarStoreGoodsDetail,
      TextView tvBottlePrice,
      TextView tvDeliverType,
      RadiusTextView tvExchange,
      TextView tvExchangedNumber,
      TextView tvOr,
      TextView tvRmbPrice,
      TextView tvStoreGoodsName,
      TextView tvValidity,
      WebView webViewGoodsDesc) {
    // The base class takes the component, root and field count before any view is stored here.
    super(_bindingComponent, _root, _localFieldCount);
    this.clIndeterminacy = clIndeterminacy;
    this.clInput = clInput;
    this.clValidity = clValidity;
    this.ivStoreGoodsPic = ivStoreGoodsPic;
    this.titlebarStoreGoodsDetail = titlebarStoreGoodsDetail;
    this.tvBottlePrice = tvBottlePrice;
    this.tvDeliverType = tvDeliverType;
    this.tvExchange = tvExchange;
    this.tvExchangedNumber = tvExchangedNumber;
    this.tvOr = tvOr;
    this.tvRmbPrice = tvRmbPrice;
    this.tvStoreGoodsName = tvStoreGoodsName;
    this.tvValidity = tvValidity;
    this.webViewGoodsDesc = webViewGoodsDesc;
  }

  /**
   * Takes DataBindingUtil's default component and defers to the four-argument form; a non-null
   * root supplies layout params for the inflated root, and attachToRoot decides whether it is also
   * added to root.
   */
  @NonNull
  public static ActivityStoreGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument deprecated variant; the layout id
    // tells inflateInternal which layout to inflate and which binding to build.
    return ViewDataBinding.<ActivityStoreGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_store_goods_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller adds getRoot() itself, for example through
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_store_goods_detail, null, false, component);
  }

  public static ActivityStoreGoodsDetailBinding bind(@NonNull View view) {
    // Creates no views: it wraps the views of a tree already inflated from this layout, passing
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreGoodsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id activity_store_goods_detail selecting this class's subclass
    // when the binding is built.
    return (ActivityStoreGoodsDetailBinding)bind(component, view, R.layout.activity_store_goods_detail);
  }
}
