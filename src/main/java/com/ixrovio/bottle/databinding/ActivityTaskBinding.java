/*
 * Holds typed references to the 11 named views of the activity_task layout and offers the standard
 * inflate and bind factories, all of which go through ViewDataBinding to build
 * ActivityTaskBindingImpl. That subclass resolves each view from its layout id and passes them in
 * one call to the protected constructor, whose parameters follow the fields' alphabetical order.
 */
package com.ixrovio.bottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrovio.bottle.R;
import com.ixrovio.bottle.module.widget.TitleBarLayout;

public abstract class ActivityTaskBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSignDays;

  /**
   * Typed as plain View, as are vSplit and viewBg, so only View methods are available without a
   * cast.
   */
  @NonNull
  public final View layoutSign;

  /**
   * Nothing in this binding sets an adapter or layout manager; the RecyclerView shows no items
   * until the caller provides both.
   */
  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final TitleBarLayout titlebarTaskCenter;

  @NonNull
  public final AppCompatTextView tvCompleteNumber;

  @NonNull
  public final AppCompatTextView tvCompleteTask;

  @NonNull
  public final AppCompatTextView tvSign;

  @NonNull
  public final AppCompatTextView tvSignDays;

  @NonNull
  public final AppCompatTextView tvTaskCount;

  @NonNull
  public final View vSplit;

  @NonNull
  public final View viewBg;

  protected ActivityTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSignDays, View layoutSign, RecyclerView rvTask,
      TitleBarLayout titlebarTaskCenter, AppCompatTextView tvCompleteNumber,
      AppCompatTextView tvCompleteTask, AppCompatTextView tvSign, AppCompatTextView tvSignDays,
      AppCompatTextView tvTaskCount, View vSplit, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSignDays = clSignDays;
    this.layoutSign = layoutSign;
    this.rvTask = rvTask;
    this.titlebarTaskCenter = titlebarTaskCenter;
    this.tvCompleteNumber = tvCompleteNumber;
    this.tvCompleteTask = tvCompleteTask;
    this.tvSign = tvSign;
    this.tvSignDays = tvSignDays;
    this.tvTaskCount = tvTaskCount;
    this.vSplit = vSplit;
    this.viewBg = viewBg;
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app registered one with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskBinding>inflateInternal(inflater, R.layout.activity_task, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and not attached; the caller must add getRoot() to the
    // view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskBinding>inflateInternal(inflater, R.layout.activity_task, null, false, component);
  }

  public static ActivityTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to the inherited three-argument ViewDataBinding.bind, which selects the binding
    // class by layout id, so view should be the root of an inflated activity_task.
    return (ActivityTaskBinding)bind(component, view, R.layout.activity_task);
  }
}
