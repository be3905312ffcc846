/*
 * Base binding for R.layout.activity_modify_info. It exposes no view fields of its own, only the
 * root through ViewDataBinding. Its static inflate and bind methods fill in the default component
 * where none is given and hand the layout id to the data binding runtime, which returns the
 * concrete subclass for that layout.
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

public abstract class ActivityModifyInfoBinding extends ViewDataBinding {
  /**
   * Takes no views, because no ids of this layout are kept as fields. Only the field count reaches
   * the superclass.
   */
  protected ActivityModifyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityModifyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityModifyInfoBinding>inflateInternal(inflater, R.layout.activity_modify_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModifyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityModifyInfoBinding>inflateInternal(inflater, R.layout.activity_modify_info, null, false, component);
  }

  public static ActivityModifyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_modify_info tree for the runtime to return this
    // binding type.
    return (ActivityModifyInfoBinding)bind(component, view, R.layout.activity_modify_info);
  }
}
