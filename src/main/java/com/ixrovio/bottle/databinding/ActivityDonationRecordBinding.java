/*
 * Binding type for the donation-record layout; it exposes no views of its own, only the root held
 * by the base class. Its inflate and bind overloads all resolve to
 * R.layout.activity_donation_record. The plain forms supply DataBindingUtil's default component,
 * and the deprecated forms take one from the caller.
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

public abstract class ActivityDonationRecordBinding extends ViewDataBinding {
  /**
   * There are no view parameters, because the layout has no id-bearing view for the binding to
   * hand over.
   */
  protected ActivityDonationRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityDonationRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root; with false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDonationRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Parent-aware path with a chosen component; the layout id is fixed.
    return ViewDataBinding.<ActivityDonationRecordBinding>inflateInternal(inflater, R.layout.activity_donation_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDonationRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDonationRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attach false, the result is detached, and its root's layout
    // attributes get no parent LayoutParams.
    return ViewDataBinding.<ActivityDonationRecordBinding>inflateInternal(inflater, R.layout.activity_donation_record, null, false, component);
  }

  public static ActivityDonationRecordBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component, without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDonationRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_donation_record.
    return (ActivityDonationRecordBinding)bind(component, view, R.layout.activity_donation_record);
  }
}
