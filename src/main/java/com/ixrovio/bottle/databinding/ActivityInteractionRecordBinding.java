/*
 * Exposes the views of the activity_interaction_record layout, namely a TabLayout, a title bar and
 * a ViewPager2, as public fields. Callers get an instance by inflating the layout through an
 * inflate overload or by binding an existing view. Each path resolves through ViewDataBinding
 * using R.layout.activity_interaction_record, which decides the concrete subclass that fills the
 * fields.
 */
package com.ixrovio.bottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixrovio.bottle.R;
import com.ixrovio.bottle.module.widget.TitleBarLayout;

/**
 * Every field is final and set once by the constructor, so each reference stays the same for as
 * long as the binding lives.
 */
public abstract class ActivityInteractionRecordBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final ViewPager2 vpFragments;

  protected ActivityInteractionRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, TitleBarLayout titleBar,
      ViewPager2 vpFragments) {
    // The base class receives the component and root here; only after this call are the subclass
    // view references stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.vpFragments = vpFragments;
  }

  @NonNull
  public static ActivityInteractionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInteractionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; the tree is attached to root only when root is non-null and attachToRoot
    // is true.
    return ViewDataBinding.<ActivityInteractionRecordBinding>inflateInternal(inflater, R.layout.activity_interaction_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInteractionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInteractionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and must be placed by the caller.
    return ViewDataBinding.<ActivityInteractionRecordBinding>inflateInternal(inflater, R.layout.activity_interaction_record, null, false, component);
  }

  public static ActivityInteractionRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInteractionRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns a binding of this type only when view came from activity_interaction_record;
    // otherwise the cast fails.
    return (ActivityInteractionRecordBinding)bind(component, view, R.layout.activity_interaction_record);
  }
}
