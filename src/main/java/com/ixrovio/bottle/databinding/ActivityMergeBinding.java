/*
 * Gives callers typed access to the merge screen's chip list, title bar, chip count text and
 * get-more-bottles text, plus static factories. inflate calls without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call inflateInternal
 * with R.layout.activity_merge, and the runtime then chooses the concrete binding for that layout.
 * bind follows the same route for a view that is already inflated.
 */
package com.ixrovio.bottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrovio.bottle.R;
import com.ixrovio.bottle.module.widget.TitleBarLayout;

/**
 * Typed holder for the views of R.layout.activity_merge. Each field is assigned once in the
 * constructor and is marked non-null.
 */
public abstract class ActivityMergeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBottleChips;

  @NonNull
  public final TitleBarLayout titlebarBottleMerge;

  @NonNull
  public final TextView tvChipsNumber;

  @NonNull
  public final TextView tvGetMoreBottles;

  /**
   * The subclass passes the four views already cast. They arrive in the alphabetical order of the
   * fields, not in their slot order.
   */
  protected ActivityMergeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvBottleChips,
      TitleBarLayout titlebarBottleMerge,
      TextView tvChipsNumber,
      TextView tvGetMoreBottles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBottleChips = rvBottleChips;
    this.titlebarBottleMerge = titlebarBottleMerge;
    this.tvChipsNumber = tvChipsNumber;
    this.tvGetMoreBottles = tvGetMoreBottles;
  }

  @NonNull
  public static ActivityMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMergeBinding>inflateInternal(inflater, R.layout.activity_merge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMergeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached and its layout
    // parameters are not resolved against any parent.
    return ViewDataBinding.<ActivityMergeBinding>inflateInternal(inflater, R.layout.activity_merge, null, false, component);
  }

  public static ActivityMergeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMergeBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view tree that already exists. The layout id tells the runtime which binding class to
    // build, and the result is cast to this type.
    return (ActivityMergeBinding)bind(component, view, R.layout.activity_merge);
  }
}
