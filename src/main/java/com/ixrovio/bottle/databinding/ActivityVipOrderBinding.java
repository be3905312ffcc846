/*
 * Gives typed access to the three views of the activity_vip_order layout and provides the ways to
 * create that binding. The inflate overloads either inflate the layout under an optional parent or
 * inflate it detached. The bind overloads wrap a view tree that already exists. The overloads
 * without a component pass DataBindingUtil's default component on to the ones that take one, and a
 * concrete subclass fills the fields through the protected constructor.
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

/**
 * Typed holder for the views of R.layout.activity_vip_order. Each field is assigned once in the
 * constructor and is marked non-null.
 */
public abstract class ActivityVipOrderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTabHost;

  @NonNull
  public final TitleBarLayout titlebarVipOrder;

  @NonNull
  public final ViewPager2 vpFragments;

  /**
   * After the local field count, the view arguments follow field-name order, not their slot in the
   * layout.
   */
  protected ActivityVipOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTabHost,
      TitleBarLayout titlebarVipOrder,
      ViewPager2 vpFragments) {
    // The local field count goes straight to ViewDataBinding; ActivityVipOrderBindingImpl passes 0
    // because it tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.llTabHost = llTabHost;
    this.titlebarVipOrder = titlebarVipOrder;
    this.vpFragments = vpFragments;
  }

  @NonNull
  public static ActivityVipOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_vip_order and returns the binding for its root.
    // When attachToRoot is false, a non-null root only supplies layout params.
    return ViewDataBinding.<ActivityVipOrderBinding>inflateInternal(inflater, R.layout.activity_vip_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root view comes back unattached and gets no layout params
    // from a parent.
    return ViewDataBinding.<ActivityVipOrderBinding>inflateInternal(inflater, R.layout.activity_vip_order, null, false, component);
  }

  public static ActivityVipOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree by the layout id; the cast holds only if the view was inflated
    // from activity_vip_order.
    return (ActivityVipOrderBinding)bind(component, view, R.layout.activity_vip_order);
  }
}
