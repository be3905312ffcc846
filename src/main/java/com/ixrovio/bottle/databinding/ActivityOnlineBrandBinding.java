/*
 * Lets an activity reach the ivBack image, tvTitle text and rvOnlineBrand list of
 * activity_online_brand without looking views up by id, and builds instances through static
 * factories. The plain overloads pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * ones that take a component. Only those call ViewDataBinding with R.layout.activity_online_brand,
 * and the library chooses the concrete binding for that id.
 */
package com.ixrovio.bottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrovio.bottle.R;

/**
 * Typed holder for the views of R.layout.activity_online_brand. Each field is assigned once in the
 * constructor and is marked non-null.
 */
public abstract class ActivityOnlineBrandBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvOnlineBrand;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses supply the views in alphabetical order of field name; swapping two arguments of the
   * same type would still compile but would cross the fields.
   */
  protected ActivityOnlineBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      RecyclerView rvOnlineBrand,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvOnlineBrand = rvOnlineBrand;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityOnlineBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives the root its layout parameters without adding
    // it to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnlineBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOnlineBrandBinding>inflateInternal(inflater, R.layout.activity_online_brand, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnlineBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnlineBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout attributes are ignored, as LayoutInflater does when given
    // no parent.
    return ViewDataBinding.<ActivityOnlineBrandBinding>inflateInternal(inflater, R.layout.activity_online_brand, null, false, component);
  }

  public static ActivityOnlineBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnlineBrandBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from activity_online_brand; the layout id selects the binding
    // that the cast expects.
    return (ActivityOnlineBrandBinding)bind(component, view, R.layout.activity_online_brand);
  }
}
