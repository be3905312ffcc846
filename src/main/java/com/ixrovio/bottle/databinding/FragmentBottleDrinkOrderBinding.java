/*
 * Exposes the TabLayout and ViewPager2 of the fragment_bottle_drink_order layout as final fields,
 * which the concrete subclass fills once through the protected constructor. The static inflate
 * overloads build the views, attached to an optional parent or detached, and the bind overloads
 * wrap an existing tree. The overloads without a component use DataBindingUtil's default component
 * and delegate to the deprecated overloads that accept one.
 */
package com.ixrovio.bottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import com.ixrovio.bottle.R;

/**
 * Typed holder for the views of R.layout.fragment_bottle_drink_order. Each field is assigned once in the
 * constructor and is marked non-null.
 */
public abstract class FragmentBottleDrinkOrderBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 vpFragments;

  protected FragmentBottleDrinkOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout,
      ViewPager2 vpFragments) {
    // The local field count is handed to ViewDataBinding; FragmentBottleDrinkOrderBindingImpl
    // passes 0 because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.vpFragments = vpFragments;
  }

  @NonNull
  public static FragmentBottleDrinkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as the default, which is null when none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottleDrinkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBottleDrinkOrderBinding>inflateInternal(inflater, R.layout.fragment_bottle_drink_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottleDrinkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottleDrinkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the inflated root is returned standalone.
    return ViewDataBinding.<FragmentBottleDrinkOrderBinding>inflateInternal(inflater, R.layout.fragment_bottle_drink_order, null, false, component);
  }

  public static FragmentBottleDrinkOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottleDrinkOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a tree inflated from fragment_bottle_drink_order.
    return (FragmentBottleDrinkOrderBinding)bind(component, view, R.layout.fragment_bottle_drink_order);
  }
}
