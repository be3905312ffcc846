/*
 * Holds typed references to the exchange-center screen's edit text, title bar and tvExchange view,
 * and offers static factories for R.layout.activity_exchange_center. Inflate builds a new view
 * tree, and bind wraps one that already exists. Both paths go through ViewDataBinding, which
 * creates the concrete binding and passes the three views into the protected constructor, where
 * they are stored once in final fields.
 */
package com.ixrovio.bottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrovio.bottle.R;
import com.ixrovio.bottle.module.widget.RadiusTextView;
import com.ixrovio.bottle.module.widget.TitleBarLayout;

public abstract class ActivityExchangeCenterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etCodeInput;

  @NonNull
  public final TitleBarLayout titlebarExchangeCenter;

  @NonNull
  public final RadiusTextView tvExchange;

  /**
   * Views follow field-name order, with etCodeInput first. This differs from the slot order the
   * concrete constructor reads them from.
   */
  protected ActivityExchangeCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etCodeInput,
      TitleBarLayout titlebarExchangeCenter,
      RadiusTextView tvExchange) {
    // The base constructor records the component, root and observable count before any view field
    // is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCodeInput = etCodeInput;
    this.titlebarExchangeCenter = titlebarExchangeCenter;
    this.tvExchange = tvExchange;
  }

  @NonNull
  public static ActivityExchangeCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Plain overload that supplies DataBindingUtil's default component, which may be null.
    // attachToRoot decides whether the new tree joins root or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Parent-aware inflation with a chosen component; the layout id is fixed to
    // activity_exchange_center.
    return ViewDataBinding.<ActivityExchangeCenterBinding>inflateInternal(inflater, R.layout.activity_exchange_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExchangeCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form, equivalent to inflating with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root comes back detached, so its layout attributes are not turned into LayoutParams
    // until it is added to a parent.
    return ViewDataBinding.<ActivityExchangeCenterBinding>inflateInternal(inflater, R.layout.activity_exchange_center, null, false, component);
  }

  public static ActivityExchangeCenterBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout without creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExchangeCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for the view, cast to this type, which assumes the view belongs to
    // activity_exchange_center.
    return (ActivityExchangeCenterBinding)bind(component, view, R.layout.activity_exchange_center);
  }
}
