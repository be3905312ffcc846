/*
 * Gives typed access to the RecyclerView and the SmartRefreshLayout of the fragment_bottle_drink
 * layout. The static inflate overloads create the views, either under an optional parent with an
 * attach flag or detached, while bind wraps views inflated elsewhere. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.ixrovio.bottle.R;

/**
 * Typed holder for the views of R.layout.fragment_bottle_drink. Each field is assigned once in the
 * constructor and is marked non-null.
 */
public abstract class FragmentBottleDrinkBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBottleDrink;

  @NonNull
  public final SmartRefreshLayout srlBottleDrink;

  /**
   * Views come in field-name order, so the RecyclerView comes first.
   * FragmentBottleDrinkBindingImpl finds the refresh layout in slot 1 and the list in slot 2.
   */
  protected FragmentBottleDrinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvBottleDrink,
      SmartRefreshLayout srlBottleDrink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBottleDrink = rvBottleDrink;
    this.srlBottleDrink = srlBottleDrink;
  }

  @NonNull
  public static FragmentBottleDrinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottleDrinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_bottle_drink and returns its binding; when attachToRoot is
    // false, a non-null root only provides layout params.
    return ViewDataBinding.<FragmentBottleDrinkBinding>inflateInternal(inflater, R.layout.fragment_bottle_drink, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottleDrinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottleDrinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBottleDrinkBinding>inflateInternal(inflater, R.layout.fragment_bottle_drink, null, false, component);
  }

  public static FragmentBottleDrinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottleDrinkBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a tree inflated from fragment_bottle_drink, since the layout id decides which
    // binding is built.
    return (FragmentBottleDrinkBinding)bind(component, view, R.layout.fragment_bottle_drink);
  }
}
