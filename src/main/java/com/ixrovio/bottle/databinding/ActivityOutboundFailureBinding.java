/*
 * Gives typed access to the title bar of the activity_outbound_failure layout. It also offers
 * static factories that either inflate that layout or wrap one that is already inflated. Each
 * factory ends in the data binding library, which picks the concrete subclass that finds the view
 * and passes it to the constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

/**
 * Typed holder for the views of R.layout.activity_outbound_failure. Each field is assigned once in the
 * constructor and is marked non-null.
 */
public abstract class ActivityOutboundFailureBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarLayout titleBar;

  /**
   * Receives a view that the subclass has already found in the tree. The local field count sizes
   * the base class's observer slots, and ActivityOutboundFailureBindingImpl passes 0 for it.
   */
  protected ActivityOutboundFailureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityOutboundFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component, so both routes inflate the
    // same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOutboundFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated tree. The tree is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityOutboundFailureBinding>inflateInternal(inflater, R.layout.activity_outbound_failure, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOutboundFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOutboundFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view has no parent
    // until a caller adds it somewhere.
    return ViewDataBinding.<ActivityOutboundFailureBinding>inflateInternal(inflater, R.layout.activity_outbound_failure, null, false, component);
  }

  public static ActivityOutboundFailureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOutboundFailureBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that is already inflated rather than creating one. The cast relies on the
    // layout id selecting this binding's subclass.
    return (ActivityOutboundFailureBinding)bind(component, view, R.layout.activity_outbound_failure);
  }
}
