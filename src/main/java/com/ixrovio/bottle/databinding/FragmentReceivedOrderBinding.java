/*
 * Binds the fragment_received_order layout, which exposes no id'd views, so the binding only wraps
 * the root. The overloads without a component use DataBindingUtil's default component and delegate
 * to deprecated overloads that call ViewDataBinding with the fixed layout id.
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

public abstract class FragmentReceivedOrderBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout exposes no views beyond its root.
   */
  protected FragmentReceivedOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentReceivedOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceivedOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent gives layout parameters and receives the view only when attachToRoot is true.
    return ViewDataBinding.<FragmentReceivedOrderBinding>inflateInternal(inflater, R.layout.fragment_received_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReceivedOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceivedOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the inflated view detached for the caller to add.
    return ViewDataBinding.<FragmentReceivedOrderBinding>inflateInternal(inflater, R.layout.fragment_received_order, null, false, component);
  }

  public static FragmentReceivedOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReceivedOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's generic result; the view must come from
    // fragment_received_order.
    return (FragmentReceivedOrderBinding)bind(component, view, R.layout.fragment_received_order);
  }
}
