/*
 * Declares the four views of R.layout.activity_bottle_to_interact (a RecyclerView, a title bar and
 * two TextViews), with static factories that return a binding over them. Each inflate and bind
 * overload goes through ViewDataBinding, which makes the concrete subclass. That subclass supplies
 * the views to the protected constructor, which fills the final fields. Overloads with no
 * component argument take DataBindingUtil's default.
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
 * Typed holder for the views of R.layout.activity_bottle_to_interact. Each field is assigned once in the
 * constructor and is marked non-null.
 */
public abstract class ActivityBottleToInteractBinding extends ViewDataBinding {
  /**
   * This field has the same name, rvBottlePay, as the one in the pay screen binding, but it is
   * bound to this layout's own rv_bottle_pay view.
   */
  @NonNull
  public final RecyclerView rvBottlePay;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMyBottleNumber;

  /**
   * After the local field count, the view arguments follow field-name order, not their slot in the
   * layout.
   */
  protected ActivityBottleToInteractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvBottlePay,
      TitleBarLayout titleBar,
      TextView tvConfirm,
      TextView tvMyBottleNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBottlePay = rvBottlePay;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvMyBottleNumber = tvMyBottleNumber;
  }

  @NonNull
  public static ActivityBottleToInteractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBottleToInteractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root supplies layout params
    // only.
    return ViewDataBinding.<ActivityBottleToInteractBinding>inflateInternal(inflater, R.layout.activity_bottle_to_interact, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBottleToInteractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBottleToInteractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree for callers that attach getRoot() later.
    return ViewDataBinding.<ActivityBottleToInteractBinding>inflateInternal(inflater, R.layout.activity_bottle_to_interact, null, false, component);
  }

  public static ActivityBottleToInteractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBottleToInteractBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an activity_bottle_to_interact tree; the cast narrows the result.
    return (ActivityBottleToInteractBinding)bind(component, view, R.layout.activity_bottle_to_interact);
  }
}
