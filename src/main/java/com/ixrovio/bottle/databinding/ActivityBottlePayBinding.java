/*
 * Exposes the five views of the bottle pay layout (a RecyclerView, a title bar and three
 * TextViews), together with factory methods that return a filled binding. All inflate and bind
 * overloads end in ViewDataBinding for R.layout.activity_bottle_pay, which creates the concrete
 * subclass. That subclass supplies each view to the protected constructor, which stores it in a
 * final field. Overloads without a component take DataBindingUtil's default.
 */
package com.ixrovio.bottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrovio.bottle.R;
import com.ixrovio.bottle.module.widget.TitleBarLayout;

/**
 * Typed holder for the views of R.layout.activity_bottle_pay. Each field is assigned once in the
 * constructor and is marked non-null.
 */
public abstract class ActivityBottlePayBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBottlePay;

  @NonNull
  public final TitleBarLayout titlebarBottlePay;

  @NonNull
  public final TextView tvConfirmPay;

  @NonNull
  public final TextView tvMyBottleNumber;

  @NonNull
  public final TextView tvRequiredBottleNumber;

  /**
   * After the local field count, the view arguments follow field-name order, not their slot in the
   * layout.
   */
  protected ActivityBottlePayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvBottlePay,
      TitleBarLayout titlebarBottlePay,
      TextView tvConfirmPay,
      TextView tvMyBottleNumber,
      TextView tvRequiredBottleNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBottlePay = rvBottlePay;
    this.titlebarBottlePay = titlebarBottlePay;
    this.tvConfirmPay = tvConfirmPay;
    this.tvMyBottleNumber = tvMyBottleNumber;
    this.tvRequiredBottleNumber = tvRequiredBottleNumber;
  }

  @NonNull
  public static ActivityBottlePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand that adds the default component, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBottlePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the tree joins root at once; if it is false, root only provides
    // layout params.
    return ViewDataBinding.<ActivityBottlePayBinding>inflateInternal(inflater, R.layout.activity_bottle_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBottlePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBottlePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, for callers that will place getRoot() themselves.
    return ViewDataBinding.<ActivityBottlePayBinding>inflateInternal(inflater, R.layout.activity_bottle_pay, null, false, component);
  }

  public static ActivityBottlePayBinding bind(@NonNull View view) {
    // Use on a view tree inflated from activity_bottle_pay whose root is view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBottlePayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding found for this layout id.
    return (ActivityBottlePayBinding)bind(component, view, R.layout.activity_bottle_pay);
  }
}
