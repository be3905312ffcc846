/*
 * Exposes a title bar and seven TextViews of activity_reduce_carbon as typed final fields, each
 * set once in the constructor. Static factories either inflate the layout or wrap an inflated
 * root. They end in ViewDataBinding, which chooses the subclass that locates the views. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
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

import com.ixrovio.bottle.R;
import com.ixrovio.bottle.module.widget.TitleBarLayout;

public abstract class ActivityReduceCarbonBinding extends ViewDataBinding {
  /**
   * A TitleBarLayout, mapped from the titlebar_reduce_carbon id in slot 1.
   */
  @NonNull
  public final TitleBarLayout titlebarReduceCarbon;

  @NonNull
  public final TextView tvBeverageMachineNumber;

  @NonNull
  public final TextView tvConvenienceStoreNumber;

  @NonNull
  public final TextView tvDischarge;

  @NonNull
  public final TextView tvPeopleNumber;

  @NonNull
  public final TextView tvRecoveryMachineNumber;

  @NonNull
  public final TextView tvSettledNumber;

  @NonNull
  public final TextView tvTotleBottle;

  /**
   * The seven TextView parameters share one type, so swapped arguments still compile. Each field's
   * link to its view depends only on argument order. ActivityReduceCarbonBindingImpl passes them
   * alphabetically, for example slot 7 for tvBeverageMachineNumber and slot 2 for tvTotleBottle.
   */
  protected ActivityReduceCarbonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarLayout titlebarReduceCarbon,
      TextView tvBeverageMachineNumber,
      TextView tvConvenienceStoreNumber,
      TextView tvDischarge,
      TextView tvPeopleNumber,
      TextView tvRecoveryMachineNumber,
      TextView tvSettledNumber,
      TextView tvTotleBottle) {
    // The base constructor runs before any field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.titlebarReduceCarbon = titlebarReduceCarbon;
    this.tvBeverageMachineNumber = tvBeverageMachineNumber;
    this.tvConvenienceStoreNumber = tvConvenienceStoreNumber;
    this.tvDischarge = tvDischarge;
    this.tvPeopleNumber = tvPeopleNumber;
    this.tvRecoveryMachineNumber = tvRecoveryMachineNumber;
    this.tvSettledNumber = tvSettledNumber;
    // Every final field is assigned exactly once here, so none can be swapped for another view
    // later.
    this.tvTotleBottle = tvTotleBottle;
  }

  @NonNull
  public static ActivityReduceCarbonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which stays null unless
    // DataBindingUtil.setDefaultComponent set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReduceCarbonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters. The tree is added to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityReduceCarbonBinding>inflateInternal(inflater, R.layout.activity_reduce_carbon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReduceCarbonBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReduceCarbonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned root view has no parent until a caller attaches it.
    return ViewDataBinding.<ActivityReduceCarbonBinding>inflateInternal(inflater, R.layout.activity_reduce_carbon, null, false, component);
  }

  public static ActivityReduceCarbonBinding bind(@NonNull View view) {
    // Wraps an already inflated activity_reduce_carbon root using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReduceCarbonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when R.layout.activity_reduce_carbon resolves to this binding's subclass.
    return (ActivityReduceCarbonBinding)bind(component, view, R.layout.activity_reduce_carbon);
  }
}
