/*
 * Holds typed references to the views of the activity_store_order layout and offers static
 * factories that produce them, either by inflating the layout or by binding a view tree that
 * already holds it. Every factory ends in ViewDataBinding, which creates
 * ActivityStoreOrderBindingImpl and fills the four public fields through the protected
 * constructor, so callers never construct this class directly.
 */
package com.ixrovio.bottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixrovio.bottle.R;
import com.ixrovio.bottle.module.widget.TitleBarLayout;

public abstract class ActivityStoreOrderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTabHost;

  @NonNull
  public final ConstraintLayout orderActivityContainer;

  @NonNull
  public final TitleBarLayout titlebarStoreOrder;

  @NonNull
  public final ViewPager2 vpFragments;

  /**
   * Only ActivityStoreOrderBindingImpl calls this, passing 0 for _localFieldCount; each view
   * argument is stored once and never reassigned.
   */
  protected ActivityStoreOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTabHost, ConstraintLayout orderActivityContainer,
      TitleBarLayout titlebarStoreOrder, ViewPager2 vpFragments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTabHost = llTabHost;
    this.orderActivityContainer = orderActivityContainer;
    this.titlebarStoreOrder = titlebarStoreOrder;
    this.vpFragments = vpFragments;
  }

  @NonNull
  public static ActivityStoreOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever the app registered with
    // DataBindingUtil.setDefaultComponent, or null if nothing was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreOrderBinding>inflateInternal(inflater, R.layout.activity_store_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the root comes back detached and the
    // caller must add getRoot() to a window or container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreOrderBinding>inflateInternal(inflater, R.layout.activity_store_order, null, false, component);
  }

  public static ActivityStoreOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // This three-argument bind is the inherited ViewDataBinding method, not an overload here; it
    // picks the binding class by layout id, so view should be the root of an inflated
    // activity_store_order.
    return (ActivityStoreOrderBinding)bind(component, view, R.layout.activity_store_order);
  }
}
