/*
 * Abstract binding for the activity_bottle_drink layout, holding final references to its title bar
 * and recycler list. Its static factories either inflate that layout or wrap an existing view. The
 * overloads without a component fetch DataBindingUtil's default and forward to the deprecated
 * versions that take a component, which pass R.layout.activity_bottle_drink to ViewDataBinding.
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

import com.ixrovio.bottle.R;
import com.ixrovio.bottle.module.widget.TitleBarLayout;

public abstract class ActivityBottleDrinkBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBottleDrink;

  @NonNull
  public final TitleBarLayout titleBar;

  /**
   * Only the two views are stored here; _localFieldCount goes straight to ViewDataBinding, which
   * sizes its observable-field tracking from it.
   */
  protected ActivityBottleDrinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvBottleDrink, TitleBarLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBottleDrink = rvBottleDrink;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityBottleDrinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBottleDrinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBottleDrinkBinding>inflateInternal(inflater, R.layout.activity_bottle_drink, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBottleDrinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBottleDrinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, which an activity can pass to
    // setContentView.
    return ViewDataBinding.<ActivityBottleDrinkBinding>inflateInternal(inflater, R.layout.activity_bottle_drink, null, false, component);
  }

  public static ActivityBottleDrinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBottleDrinkBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view inflated elsewhere; the cast holds only when that view came from
    // activity_bottle_drink.
    return (ActivityBottleDrinkBinding)bind(component, view, R.layout.activity_bottle_drink);
  }
}
