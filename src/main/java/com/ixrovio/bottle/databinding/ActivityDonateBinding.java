/*
 * Typed handle to the activity_donate layout: a tab host LinearLayout, a title bar, a FrameLayout
 * container and a ViewPager2. The inflate overloads create the tree from R.layout.activity_donate,
 * and bind wraps an existing one. Both return the binding the base class builds for that layout
 * id, which stores the four views through the protected constructor.
 */
package com.ixrovio.bottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixrovio.bottle.R;
import com.ixrovio.bottle.module.widget.TitleBarLayout;

public abstract class ActivityDonateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTabHost;

  @NonNull
  public final TitleBarLayout titlebarDonate;

  @NonNull
  public final FrameLayout vipRecordsActivityContainer;

  /**
   * The binding holds only the ViewPager2; its adapter and page wiring are left to the caller.
   */
  @NonNull
  public final ViewPager2 vpFragments;

  /**
   * Parameter order is alphabetical by field name, and each view is stored as given, so callers
   * must follow this order.
   */
  protected ActivityDonateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTabHost, TitleBarLayout titlebarDonate, FrameLayout vipRecordsActivityContainer,
      ViewPager2 vpFragments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTabHost = llTabHost;
    this.titlebarDonate = titlebarDonate;
    this.vipRecordsActivityContainer = vipRecordsActivityContainer;
    this.vpFragments = vpFragments;
  }

  @NonNull
  public static ActivityDonateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default component, which is null unless DataBindingUtil.setDefaultComponent
    // was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDonateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivityDonateBinding>inflateInternal(inflater, R.layout.activity_donate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDonateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDonateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes have no parent to resolve against yet.
    return ViewDataBinding.<ActivityDonateBinding>inflateInternal(inflater, R.layout.activity_donate, null, false, component);
  }

  public static ActivityDonateBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_donate layout, because the lookup is keyed
    // by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDonateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDonateBinding)bind(component, view, R.layout.activity_donate);
  }
}
