/*
 * Holds typed references to eight views of the activity_wish layout: a title bar, a
 * SmartRefreshLayout, two RecyclerViews, a text view, a LinearLayout and two RelativeLayouts.
 * Callers obtain an instance through inflate, either under a parent with a chosen attach flag or
 * detached, or through bind for a tree that is already inflated. The overloads lacking a component
 * use DataBindingUtil's default component and forward to the deprecated overloads that take one.
 * The concrete subclass resolves the views by id and passes them to the protected constructor.
 */
package com.ixrovio.bottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrovio.bottle.R;
import com.ixrovio.bottle.module.widget.TitleBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed holder for the views of R.layout.activity_wish. Each field is assigned once in the
 * constructor and is marked non-null.
 */
public abstract class ActivityWishBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llHot;

  @NonNull
  public final RelativeLayout rlPublish;

  @NonNull
  public final RelativeLayout rlRecord;

  @NonNull
  public final RecyclerView rvWishCommon;

  @NonNull
  public final RecyclerView rvWishHot;

  @NonNull
  public final SmartRefreshLayout swRefresh;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView tvExpand;

  /**
   * After the local field count, the view arguments follow field-name order, not their slot in the
   * layout.
   */
  protected ActivityWishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llHot,
      RelativeLayout rlPublish,
      RelativeLayout rlRecord,
      RecyclerView rvWishCommon,
      RecyclerView rvWishHot,
      SmartRefreshLayout swRefresh,
      TitleBarLayout titleBar,
      TextView tvExpand) {
    // Only the base class uses the local field count; the eight views are stored below and, being
    // final, are never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.llHot = llHot;
    this.rlPublish = rlPublish;
    this.rlRecord = rlRecord;
    this.rvWishCommon = rvWishCommon;
    this.rvWishHot = rvWishHot;
    this.swRefresh = swRefresh;
    this.titleBar = titleBar;
    this.tvExpand = tvExpand;
  }

  @NonNull
  public static ActivityWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed to inflateInternal decides which binding class is built. It must stay
    // R.layout.activity_wish for the result to be of this type.
    return ViewDataBinding.<ActivityWishBinding>inflateInternal(inflater, R.layout.activity_wish, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false for attachment means the returned root has no parent and no layout
    // params from one.
    return ViewDataBinding.<ActivityWishBinding>inflateInternal(inflater, R.layout.activity_wish, null, false, component);
  }

  public static ActivityWishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWishBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing activity_wish view tree; a view from another layout would not yield this
    // type.
    return (ActivityWishBinding)bind(component, view, R.layout.activity_wish);
  }
}
