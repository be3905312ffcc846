/*
 * Abstract typed holder for fragment_gift_package_prize with one RecyclerView, rvGiftPrizeRecord.
 * The protected constructor stores that view once. The static inflate overloads go through
 * ViewDataBinding.inflateInternal and the bind overloads through ViewDataBinding bind, each with
 * this layout id. Overloads that omit the component use DataBindingUtil.getDefaultComponent().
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

/**
 * Subclasses supply the RecyclerView, so this type never looks views up itself.
 */
public abstract class FragmentGiftPackagePrizeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvGiftPrizeRecord;

  protected FragmentGiftPackagePrizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvGiftPrizeRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGiftPrizeRecord = rvGiftPrizeRecord;
  }

  @NonNull
  public static FragmentGiftPackagePrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the deprecated four-argument overload with the default component. The parent and
    // attach flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftPackagePrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftPackagePrizeBinding>inflateInternal(inflater, R.layout.fragment_gift_package_prize, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGiftPackagePrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftPackagePrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root is neither attached nor given parent layout
    // params.
    return ViewDataBinding.<FragmentGiftPackagePrizeBinding>inflateInternal(inflater, R.layout.fragment_gift_package_prize, null, false, component);
  }

  public static FragmentGiftPackagePrizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGiftPackagePrizeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGiftPackagePrizeBinding)bind(component, view, R.layout.fragment_gift_package_prize);
  }
}
