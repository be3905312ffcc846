/*
 * Abstract binding for fragment_dispatch_order with no exposed views; only the root is reachable,
 * through the base class. Its static inflate and bind overloads all resolve to this layout id.
 * When no component is given they default to DataBindingUtil.getDefaultComponent().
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

/**
 * The constructor takes no view arguments, so subclasses pass only the component, the root and the
 * local field count.
 */
public abstract class FragmentDispatchOrderBinding extends ViewDataBinding {
  protected FragmentDispatchOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentDispatchOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDispatchOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDispatchOrderBinding>inflateInternal(inflater, R.layout.fragment_dispatch_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDispatchOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDispatchOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDispatchOrderBinding>inflateInternal(inflater, R.layout.fragment_dispatch_order, null, false, component);
  }

  public static FragmentDispatchOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDispatchOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Callers pass the root of an already inflated fragment_dispatch_order view. bind returns the
    // base ViewDataBinding type, hence the cast.
    return (FragmentDispatchOrderBinding)bind(component, view, R.layout.fragment_dispatch_order);
  }
}
