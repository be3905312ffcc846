/*
 * Gives callers typed access to the title bar, tab host and pager of the activity_my_prize layout.
 * It also provides static ways to get an instance, either by inflating that layout or by binding a
 * view already inflated from it. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, and only the twins call into
 * ViewDataBinding with the layout id.
 */
package com.ixrovio.bottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixrovio.bottle.R;
import com.ixrovio.bottle.module.widget.TitleBarLayout;

public abstract class ActivityMyPrizeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTabHost;

  @NonNull
  public final TitleBarLayout titlebarMyPrize;

  @NonNull
  public final ViewPager2 vpFragments;

  /**
   * Called only from subclasses, which pass the views already found; each is stored once, so the
   * public fields keep the same view for the binding's lifetime.
   */
  protected ActivityMyPrizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTabHost,
      TitleBarLayout titlebarMyPrize,
      ViewPager2 vpFragments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTabHost = llTabHost;
    this.titlebarMyPrize = titlebarMyPrize;
    this.vpFragments = vpFragments;
  }

  @NonNull
  public static ActivityMyPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // As with LayoutInflater, root may be null; when attachToRoot is false the inflated tree comes
    // back unattached and the caller adds it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyPrizeBinding>inflateInternal(inflater, R.layout.activity_my_prize, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyPrizeBinding>inflateInternal(inflater, R.layout.activity_my_prize, null, false, component);
  }

  public static ActivityMyPrizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyPrizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build; the cast holds only for views
    // inflated from activity_my_prize.
    return (ActivityMyPrizeBinding)bind(component, view, R.layout.activity_my_prize);
  }
}
