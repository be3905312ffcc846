/*
 * Typed handle to the activity_deliver_prize layout: a prize list, a title bar, a text view and an
 * exchange button. The inflate overloads create the tree from R.layout.activity_deliver_prize, and
 * bind wraps an existing one. In both cases ActivityDeliverPrizeBindingImpl looks up the four
 * views once and passes them to the protected constructor, after which callers read the public
 * final fields directly.
 */
package com.ixrovio.bottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrovio.bottle.R;
import com.ixrovio.bottle.module.widget.RadiusTextView;
import com.ixrovio.bottle.module.widget.TitleBarLayout;

public abstract class ActivityDeliverPrizeBinding extends ViewDataBinding {
  /**
   * The binding holds only the RecyclerView itself; it sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvDeliverPrize;

  @NonNull
  public final TitleBarLayout titlebarDeliverPrize;

  @NonNull
  public final RadiusTextView tvExchange;

  @NonNull
  public final AppCompatTextView tvNumber;

  /**
   * Parameter order is alphabetical by field name, not layout order, so the subclass passes slots
   * 3, 1, 4 and then 2 to match.
   */
  protected ActivityDeliverPrizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDeliverPrize, TitleBarLayout titlebarDeliverPrize, RadiusTextView tvExchange,
      AppCompatTextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDeliverPrize = rvDeliverPrize;
    this.titlebarDeliverPrize = titlebarDeliverPrize;
    this.tvExchange = tvExchange;
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static ActivityDeliverPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default component, which is null unless DataBindingUtil.setDefaultComponent
    // was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeliverPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivityDeliverPrizeBinding>inflateInternal(inflater, R.layout.activity_deliver_prize, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeliverPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeliverPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is unattached.
    return ViewDataBinding.<ActivityDeliverPrizeBinding>inflateInternal(inflater, R.layout.activity_deliver_prize, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_deliver_prize layout, because the lookup is
   * keyed by that layout id.
   */
  public static ActivityDeliverPrizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeliverPrizeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDeliverPrizeBinding)bind(component, view, R.layout.activity_deliver_prize);
  }
}
