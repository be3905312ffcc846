/*
 * Exposes the four id-bearing views of the VIP open success layout, a title bar and three text
 * views, as public final fields, and offers static factories that inflate
 * R.layout.activity_vip_open_success or wrap an already inflated tree. The default-component
 * overloads delegate to the deprecated ones, which pass the layout id to ViewDataBinding so a
 * subclass can build the object and supply the views through the protected constructor.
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

import com.ixrovio.bottle.R;
import com.ixrovio.bottle.module.widget.TitleBarLayout;

/**
 * Typed holder for the views of R.layout.activity_vip_open_success. Each field is assigned once in the
 * constructor and is marked non-null.
 */
public abstract class ActivityVipOpenSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarLayout titlebarVipOpenSuccess;

  @NonNull
  public final TextView tvExpired;

  @NonNull
  public final TextView tvGoOrder;

  @NonNull
  public final TextView tvOpenSuccess;

  /**
   * After the local field count, the view arguments follow field-name order, not their slot in the
   * layout.
   */
  protected ActivityVipOpenSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarLayout titlebarVipOpenSuccess,
      TextView tvExpired,
      TextView tvGoOrder,
      TextView tvOpenSuccess) {
    // The base class records component, root and field count first; the views are then stored
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.titlebarVipOpenSuccess = titlebarVipOpenSuccess;
    this.tvExpired = tvExpired;
    this.tvGoOrder = tvGoOrder;
    this.tvOpenSuccess = tvOpenSuccess;
  }

  @NonNull
  public static ActivityVipOpenSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params, and attachToRoot decides whether the inflated root
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipOpenSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks both the layout to inflate and the binding to create.
    return ViewDataBinding.<ActivityVipOpenSuccessBinding>inflateInternal(inflater, R.layout.activity_vip_open_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipOpenSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, so the caller places getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipOpenSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVipOpenSuccessBinding>inflateInternal(inflater, R.layout.activity_vip_open_success, null, false, component);
  }

  public static ActivityVipOpenSuccessBinding bind(@NonNull View view) {
    // Wraps views already inflated from this layout instead of creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipOpenSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on activity_vip_open_success mapping to this class's subclass.
    return (ActivityVipOpenSuccessBinding)bind(component, view, R.layout.activity_vip_open_success);
  }
}
