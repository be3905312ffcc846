/*
 * Abstract typed binding for the activity_series layout, holding five views: a RecyclerView, a
 * TitleBarLayout, a RadiusTextView and two plain TextViews. The inflate overloads create the tree
 * and its binding together, and the bind overloads wrap an existing tree. The plain overloads pass
 * DataBindingUtil's default component to the deprecated overloads, which give
 * R.layout.activity_series to ViewDataBinding. A concrete subclass looks the views up and supplies
 * them through the protected constructor.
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
import com.ixrovio.bottle.module.widget.RadiusTextView;
import com.ixrovio.bottle.module.widget.TitleBarLayout;

/**
 * Typed holder for the views of R.layout.activity_series. Each field is assigned once in the
 * constructor and is marked non-null.
 */
public abstract class ActivitySeriesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSeries;

  @NonNull
  public final TitleBarLayout titlebarBottleSeries;

  @NonNull
  public final RadiusTextView tvExchange;

  @NonNull
  public final TextView tvPrizeRules;

  @NonNull
  public final TextView tvSelectProgressRate;

  /**
   * The parameters are alphabetical by field name. Since tvPrizeRules and tvSelectProgressRate are
   * both TextView, a swapped argument would compile yet bind the wrong view.
   */
  protected ActivitySeriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSeries,
      TitleBarLayout titlebarBottleSeries,
      RadiusTextView tvExchange,
      TextView tvPrizeRules,
      TextView tvSelectProgressRate) {
    // The local field count is passed to ViewDataBinding as the number of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSeries = rvSeries;
    this.titlebarBottleSeries = titlebarBottleSeries;
    this.tvExchange = tvExchange;
    this.tvPrizeRules = tvPrizeRules;
    this.tvSelectProgressRate = tvSelectProgressRate;
  }

  @NonNull
  public static ActivitySeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. When it is false, root only provides layout
    // parameters.
    return ViewDataBinding.<ActivitySeriesBinding>inflateInternal(inflater, R.layout.activity_series, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned tree is detached.
    return ViewDataBinding.<ActivitySeriesBinding>inflateInternal(inflater, R.layout.activity_series, null, false, component);
  }

  public static ActivitySeriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySeriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_series tree; the binding found for it is cast to
    // this type.
    return (ActivitySeriesBinding)bind(component, view, R.layout.activity_series);
  }
}
