/*
 * Abstract typed holder for fragment_donate, exposing its single RecyclerView as rvDonate. The
 * four inflate overloads and two bind overloads all end in ViewDataBinding.inflateInternal or bind
 * with R.layout.fragment_donate. Those without a component fall back to
 * DataBindingUtil.getDefaultComponent(). A subclass assigns the view once through the protected
 * constructor.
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
 * Typed holder for the views of R.layout.fragment_donate. Each field is assigned once in the
 * constructor and is marked non-null.
 */
public abstract class FragmentDonateBinding extends ViewDataBinding {
  /**
   * Final and assigned only in the constructor, so it refers to the same RecyclerView for the
   * binding's whole lifetime.
   */
  @NonNull
  public final RecyclerView rvDonate;

  /**
   * After the local field count, the view arguments follow field-name order, not their slot in the
   * layout.
   */
  protected FragmentDonateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDonate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDonate = rvDonate;
  }

  @NonNull
  public static FragmentDonateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload so the default component is applied in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDonateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDonateBinding>inflateInternal(inflater, R.layout.fragment_donate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDonateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDonateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDonateBinding>inflateInternal(inflater, R.layout.fragment_donate, null, false, component);
  }

  public static FragmentDonateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDonateBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns a base ViewDataBinding, so the result is cast to this type.
    return (FragmentDonateBinding)bind(component, view, R.layout.fragment_donate);
  }
}
