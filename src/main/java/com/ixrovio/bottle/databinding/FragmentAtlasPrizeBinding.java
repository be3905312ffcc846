/*
 * Exposes the single RecyclerView of the fragment_atlas_prize layout as a final field and supplies
 * static factories for the binding. The inflate overloads either attach under an optional parent
 * or inflate detached, and the bind overloads adopt a view tree that already exists. The forms
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated forms that take
 * one.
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

public abstract class FragmentAtlasPrizeBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from slot 1 of the views mapped by
   * FragmentAtlasPrizeBindingImpl.
   */
  @NonNull
  public final RecyclerView rvAtlasPrizeRecord;

  protected FragmentAtlasPrizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvAtlasPrizeRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAtlasPrizeRecord = rvAtlasPrizeRecord;
  }

  @NonNull
  public static FragmentAtlasPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAtlasPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root, if given, only
    // provides layout params.
    return ViewDataBinding.<FragmentAtlasPrizeBinding>inflateInternal(inflater, R.layout.fragment_atlas_prize, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAtlasPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAtlasPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and unattached, so the returned root is not part of any hierarchy.
    return ViewDataBinding.<FragmentAtlasPrizeBinding>inflateInternal(inflater, R.layout.fragment_atlas_prize, null, false, component);
  }

  public static FragmentAtlasPrizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAtlasPrizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a tree inflated from fragment_atlas_prize.
    return (FragmentAtlasPrizeBinding)bind(component, view, R.layout.fragment_atlas_prize);
  }
}
