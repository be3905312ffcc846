/*
 * Typed binding for the log-off layout, whose single exposed view is its TitleBarLayout. The
 * inflate overloads build a new tree, and the bind overloads wrap an existing one. Each goes
 * through ViewDataBinding with R.layout.activity_log_off, and the plain forms add
 * DataBindingUtil's default component.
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
import com.ixrovio.bottle.module.widget.TitleBarLayout;

public abstract class ActivityLogOffBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarLayout titlebarLogOff;

  /**
   * Takes the title bar after the local field count and stores it once in a final field.
   */
  protected ActivityLogOffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarLayout titlebarLogOff) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titlebarLogOff = titlebarLogOff;
  }

  @NonNull
  public static ActivityLogOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the new root is added to root; with false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Parent-aware path with a chosen component and the fixed layout id.
    return ViewDataBinding.<ActivityLogOffBinding>inflateInternal(inflater, R.layout.activity_log_off, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogOffBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the parentless overload with the default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the root comes back detached, and its layout attributes are
    // not yet applied.
    return ViewDataBinding.<ActivityLogOffBinding>inflateInternal(inflater, R.layout.activity_log_off, null, false, component);
  }

  public static ActivityLogOffBinding bind(@NonNull View view) {
    // Wraps an already-inflated log-off view with the default component, without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogOffBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_log_off.
    return (ActivityLogOffBinding)bind(component, view, R.layout.activity_log_off);
  }
}
