/*
 * Holds the one RecyclerView of fragment_store_order as a public final field. The static inflate
 * overloads inflate the layout, either into an optional parent or detached. The bind overloads
 * wrap a tree that is already inflated. The overloads without a component fetch DataBindingUtil's
 * default component and forward it to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_store_order.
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
 * Typed holder for the views of R.layout.fragment_store_order. Each field is assigned once in the
 * constructor and is marked non-null.
 */
public abstract class FragmentStoreOrderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvStoreOrder;

  /**
   * Subclasses supply the list view, already found in the inflated tree, after the local field
   * count.
   */
  protected FragmentStoreOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvStoreOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvStoreOrder = rvStoreOrder;
  }

  @NonNull
  public static FragmentStoreOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null; the forwarded overload accepts that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<FragmentStoreOrderBinding>inflateInternal(inflater, R.layout.fragment_store_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentStoreOrderBinding>inflateInternal(inflater, R.layout.fragment_store_order, null, false, component);
  }

  public static FragmentStoreOrderBinding bind(@NonNull View view) {
    // Expects a view inflated from fragment_store_order.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStoreOrderBinding)bind(component, view, R.layout.fragment_store_order);
  }
}
