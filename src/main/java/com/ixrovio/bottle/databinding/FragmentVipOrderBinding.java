/*
 * Holds the RecyclerView of fragment_vip_order as a public final field set once by the protected
 * constructor. The static inflate overloads inflate the layout into an optional parent or
 * detached. The bind overloads wrap an existing tree. Overloads without a component fetch
 * DataBindingUtil's default component and forward it to the deprecated ones, which pass
 * R.layout.fragment_vip_order to ViewDataBinding.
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
 * Typed holder for the views of R.layout.fragment_vip_order. Each field is assigned once in the
 * constructor and is marked non-null.
 */
public abstract class FragmentVipOrderBinding extends ViewDataBinding {
  /**
   * The caller must give this list an adapter and layout manager before it shows rows.
   */
  @NonNull
  public final RecyclerView rvVipOrder;

  /**
   * After the local field count, the view arguments follow field-name order, not their slot in the
   * layout.
   */
  protected FragmentVipOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvVipOrder) {
    // The base class must be built before rvVipOrder is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvVipOrder = rvVipOrder;
  }

  @NonNull
  public static FragmentVipOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null; it is forwarded as is.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the caller must add the returned root to its parent.
    return ViewDataBinding.<FragmentVipOrderBinding>inflateInternal(inflater, R.layout.fragment_vip_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVipOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout params of the root in the XML are not applied.
    return ViewDataBinding.<FragmentVipOrderBinding>inflateInternal(inflater, R.layout.fragment_vip_order, null, false, component);
  }

  public static FragmentVipOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVipOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; the cast narrows the general return type.
    return (FragmentVipOrderBinding)bind(component, view, R.layout.fragment_vip_order);
  }
}
