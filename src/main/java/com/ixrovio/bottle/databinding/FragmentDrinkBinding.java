/*
 * Abstract typed holder for fragment_drink, surfacing twelve views: a Banner, a CardView, a
 * BadgeView, a scan ImageView, a TabLayout with its ViewPager2, and six TextViews. The protected
 * constructor takes them in alphabetical field-name order and stores each in a final field. Every
 * static inflate or bind overload resolves to R.layout.fragment_drink. Overloads without a
 * component argument fall back to DataBindingUtil.getDefaultComponent().
 */
package com.ixrovio.bottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

import com.ixrovio.bottle.R;
import com.ixrovio.bottle.module.widget.BadgeView;

/**
 * Typed holder for the views of R.layout.fragment_drink. Each field is assigned once in the
 * constructor and is marked non-null.
 */
public abstract class FragmentDrinkBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final CardView cvCart;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvBottleDrink;

  @NonNull
  public final TextView tvBottleNumber;

  /**
   * Declared as BadgeView, unlike the other tv-prefixed fields, which are plain TextViews.
   */
  @NonNull
  public final BadgeView tvCartNumber;

  @NonNull
  public final TextView tvMerge;

  @NonNull
  public final TextView tvNewUserPrize;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final ViewPager2 vpFragments;

  /**
   * Parameter order is alphabetical by field name, not layout order. For example, banner comes
   * first though the subclass reads it from slot 3, and tvSearch is tenth though it sits in slot
   * 1. Swapping two TextView arguments would still compile, so a wrong order assigns views to the
   * wrong fields without any error.
   */
  protected FragmentDrinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner,
      CardView cvCart,
      ImageView ivScan,
      TabLayout tabLayout,
      TextView tvBottleDrink,
      TextView tvBottleNumber,
      BadgeView tvCartNumber,
      TextView tvMerge,
      TextView tvNewUserPrize,
      TextView tvSearch,
      TextView tvShop,
      ViewPager2 vpFragments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.cvCart = cvCart;
    this.ivScan = ivScan;
    this.tabLayout = tabLayout;
    this.tvBottleDrink = tvBottleDrink;
    this.tvBottleNumber = tvBottleNumber;
    this.tvCartNumber = tvCartNumber;
    this.tvMerge = tvMerge;
    this.tvNewUserPrize = tvNewUserPrize;
    this.tvSearch = tvSearch;
    this.tvShop = tvShop;
    this.vpFragments = vpFragments;
  }

  @NonNull
  public static FragmentDrinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDrinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent and attachToRoot go straight to inflation. With attachToRoot true, the inflated tree
    // is added to root.
    return ViewDataBinding.<FragmentDrinkBinding>inflateInternal(inflater, R.layout.fragment_drink, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDrinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDrinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDrinkBinding>inflateInternal(inflater, R.layout.fragment_drink, null, false, component);
  }

  public static FragmentDrinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDrinkBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated fragment_drink, and casts the base bind result to this
    // type.
    return (FragmentDrinkBinding)bind(component, view, R.layout.fragment_drink);
  }
}
