/*
 * Gives typed access to the one RecyclerView of the fragment_bottle_payment_detail layout and
 * supplies the static ways to obtain that binding. Inflate creates the views either under an
 * optional parent with an attach flag or detached with no parent, and bind wraps views inflated
 * elsewhere. Every overload without a component fetches DataBindingUtil.getDefaultComponent() and
 * forwards to a deprecated overload that accepts an explicit component.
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
 * Typed holder for the views of R.layout.fragment_bottle_payment_detail. Each field is assigned once in the
 * constructor and is marked non-null.
 */
public abstract class FragmentBottlePaymentDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBottleDetail;

  /**
   * Called by a concrete subclass with the RecyclerView it found in the layout; the count is
   * passed straight to ViewDataBinding.
   */
  protected FragmentBottlePaymentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvBottleDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBottleDetail = rvBottleDetail;
  }

  @NonNull
  public static FragmentBottlePaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottlePaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root, if given, only
    // supplies layout params.
    return ViewDataBinding.<FragmentBottlePaymentDetailBinding>inflateInternal(inflater, R.layout.fragment_bottle_payment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottlePaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottlePaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root belongs to no hierarchy until a caller
    // adds it.
    return ViewDataBinding.<FragmentBottlePaymentDetailBinding>inflateInternal(inflater, R.layout.fragment_bottle_payment_detail, null, false, component);
  }

  public static FragmentBottlePaymentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottlePaymentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a tree inflated from fragment_bottle_payment_detail yields this type.
    return (FragmentBottlePaymentDetailBinding)bind(component, view, R.layout.fragment_bottle_payment_detail);
  }
}
