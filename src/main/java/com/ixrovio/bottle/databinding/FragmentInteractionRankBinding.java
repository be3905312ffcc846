/*
 * Gives typed access to the single RecyclerView in the fragment_interaction_rank layout and builds
 * the binding in one of two ways: by inflating that layout or by binding a view already inflated
 * from it. Each public overload without a component argument looks up DataBindingUtil's default
 * component and delegates to the matching deprecated overload. That overload hands the fixed
 * layout id to ViewDataBinding's inflateInternal or bind. The protected constructor receives the
 * located view and stores it once.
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
 * Typed holder for the views of R.layout.fragment_interaction_rank. Each field is assigned once in the
 * constructor and is marked non-null.
 */
public abstract class FragmentInteractionRankBinding extends ViewDataBinding {
  /**
   * Final reference to the ranking list view; it never changes for the life of this binding.
   */
  @NonNull
  public final RecyclerView rvInteractionRank;

  /**
   * After the local field count, the view arguments follow field-name order, not their slot in the
   * layout.
   */
  protected FragmentInteractionRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvInteractionRank) {
    // The count tells the base class how many observable fields to watch; the shown subclass
    // passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvInteractionRank = rvInteractionRank;
  }

  @NonNull
  public static FragmentInteractionRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component may be null when none has been set, and it is passed
    // along as is.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInteractionRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters; the new view is added to it only if attachToRoot is
    // true.
    return ViewDataBinding.<FragmentInteractionRankBinding>inflateInternal(inflater, R.layout.fragment_interaction_rank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInteractionRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInteractionRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields an unattached view, so the caller places it in
    // the hierarchy.
    return ViewDataBinding.<FragmentInteractionRankBinding>inflateInternal(inflater, R.layout.fragment_interaction_rank, null, false, component);
  }

  public static FragmentInteractionRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInteractionRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the generic binding the library returns; the view must come from
    // fragment_interaction_rank.
    return (FragmentInteractionRankBinding)bind(component, view, R.layout.fragment_interaction_rank);
  }
}
