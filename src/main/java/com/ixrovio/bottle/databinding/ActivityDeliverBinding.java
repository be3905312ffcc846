/*
 * Typed handle to the activity_deliver layout, whose only id-bearing view is a title bar. The
 * inflate overloads create the tree from R.layout.activity_deliver, and bind wraps an existing
 * one. In both cases ActivityDeliverBindingImpl passes the title bar to the protected constructor.
 */
package com.ixrovio.bottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrovio.bottle.R;
import com.ixrovio.bottle.module.widget.TitleBarLayout;

public abstract class ActivityDeliverBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarLayout titlebarDeliver;

  /**
   * This stores the single view. _localFieldCount arrives as 0 from the subclass, since nothing is
   * observed.
   */
  protected ActivityDeliverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarLayout titlebarDeliver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titlebarDeliver = titlebarDeliver;
  }

  /**
   * This delegates with the default component, which stays null unless
   * DataBindingUtil.setDefaultComponent was called.
   */
  @NonNull
  public static ActivityDeliverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeliverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityDeliverBinding>inflateInternal(inflater, R.layout.activity_deliver, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeliverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeliverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes have no parent to resolve against yet.
    return ViewDataBinding.<ActivityDeliverBinding>inflateInternal(inflater, R.layout.activity_deliver, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_deliver layout, because the lookup is keyed
   * by that layout id.
   */
  public static ActivityDeliverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeliverBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDeliverBinding)bind(component, view, R.layout.activity_deliver);
  }
}
