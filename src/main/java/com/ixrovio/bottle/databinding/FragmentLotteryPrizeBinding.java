/*
 * Binds the fragment_lottery_prize layout, exposing its record list as a typed RecyclerView field.
 * Static inflate and bind overloads without a component delegate to deprecated twins that pass
 * DataBindingUtil's default component. Those twins call ViewDataBinding with the fixed layout id.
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
 * Abstract because the library's generated subclass locates the view and calls the protected
 * constructor.
 */
public abstract class FragmentLotteryPrizeBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned.
   */
  @NonNull
  public final RecyclerView rvLotteryPrizeRecord;

  /**
   * The local field count is the number of observable fields the base class tracks.
   */
  protected FragmentLotteryPrizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvLotteryPrizeRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLotteryPrizeRecord = rvLotteryPrizeRecord;
  }

  @NonNull
  public static FragmentLotteryPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLotteryPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentLotteryPrizeBinding>inflateInternal(inflater, R.layout.fragment_lottery_prize, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLotteryPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLotteryPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, leaving the view detached until the caller adds it.
    return ViewDataBinding.<FragmentLotteryPrizeBinding>inflateInternal(inflater, R.layout.fragment_lottery_prize, null, false, component);
  }

  public static FragmentLotteryPrizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLotteryPrizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_lottery_prize; the library result is cast to
    // this type.
    return (FragmentLotteryPrizeBinding)bind(component, view, R.layout.fragment_lottery_prize);
  }
}
