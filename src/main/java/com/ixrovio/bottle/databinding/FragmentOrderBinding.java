/*
 * Holds the two view handles of the fragment_order layout, an image view and a RecyclerView. It
 * also provides static factories that either inflate that layout or bind an existing view through
 * the data binding runtime, which constructs the concrete subclass.
 */
package com.ixrovio.bottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrovio.bottle.R;

public abstract class FragmentOrderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final RecyclerView rvTotalOrder;

  /**
   * ivEmpty comes before rvTotalOrder by field name, and the subclass must pass the views in this
   * order whatever their slot numbers.
   */
  protected FragmentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivEmpty, RecyclerView rvTotalOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.rvTotalOrder = rvTotalOrder;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_order under root, attaching it only when attachToRoot is true, and returns
    // the binding built for the new tree.
    return ViewDataBinding.<FragmentOrderBinding>inflateInternal(inflater, R.layout.fragment_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentOrderBinding>inflateInternal(inflater, R.layout.fragment_order, null, false, component);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated fragment_order tree instead of inflating a new one, and casts the
    // general result to this type.
    return (FragmentOrderBinding)bind(component, view, R.layout.fragment_order);
  }
}
