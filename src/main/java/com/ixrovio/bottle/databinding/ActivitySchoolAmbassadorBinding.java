/*
 * Typed entry point for the activity_school_ambassador layout. The inflate overloads build the
 * view tree and its binding in one step, and the bind overloads wrap a tree that already exists.
 * Each non-deprecated overload supplies DataBindingUtil's default component and forwards to the
 * deprecated overload, which hands the layout id to ViewDataBinding. No view fields are exposed,
 * so callers reach the views through getRoot().
 */
package com.ixrovio.bottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrovio.bottle.R;

public abstract class ActivitySchoolAmbassadorBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass tracks, passed unchanged to
   * ViewDataBinding.
   */
  protected ActivitySchoolAmbassadorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySchoolAmbassadorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySchoolAmbassadorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding made for it. With attachToRoot
    // false, root only lends layout parameters and the caller must add the view itself.
    return ViewDataBinding.<ActivitySchoolAmbassadorBinding>inflateInternal(inflater, R.layout.activity_school_ambassador, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySchoolAmbassadorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySchoolAmbassadorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree with no parent-derived layout
    // parameters.
    return ViewDataBinding.<ActivitySchoolAmbassadorBinding>inflateInternal(inflater, R.layout.activity_school_ambassador, null, false, component);
  }

  public static ActivitySchoolAmbassadorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySchoolAmbassadorBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated activity_school_ambassador tree; the result is cast to
    // this binding type.
    return (ActivitySchoolAmbassadorBinding)bind(component, view, R.layout.activity_school_ambassador);
  }
}
