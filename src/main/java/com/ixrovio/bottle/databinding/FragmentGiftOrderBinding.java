/*
 * Abstract typed holder for fragment_gift_order, exposing an ImageView and a RecyclerView. The
 * protected constructor receives them in field-name order and assigns each once. All static
 * inflate and bind overloads pass R.layout.fragment_gift_order to ViewDataBinding. When the
 * component is omitted they default it to DataBindingUtil.getDefaultComponent().
 */
package com.ixrovio.bottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrovio.bottle.R;

/**
 * Typed holder for the views of R.layout.fragment_gift_order. Each field is assigned once in the
 * constructor and is marked non-null.
 */
public abstract class FragmentGiftOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RecyclerView rvGiftOrder;

  /**
   * ivEmpty comes before rvGiftOrder because parameters follow field-name order. The layout
   * mapping reverses this, with the RecyclerView in slot 1 and the ImageView in slot 2.
   */
  protected FragmentGiftOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmpty,
      RecyclerView rvGiftOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.rvGiftOrder = rvGiftOrder;
  }

  @NonNull
  public static FragmentGiftOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftOrderBinding>inflateInternal(inflater, R.layout.fragment_gift_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGiftOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached to any view group.
    return ViewDataBinding.<FragmentGiftOrderBinding>inflateInternal(inflater, R.layout.fragment_gift_order, null, false, component);
  }

  public static FragmentGiftOrderBinding bind(@NonNull View view) {
    // Uses the default component, as the non-deprecated inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGiftOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGiftOrderBinding)bind(component, view, R.layout.fragment_gift_order);
  }
}
