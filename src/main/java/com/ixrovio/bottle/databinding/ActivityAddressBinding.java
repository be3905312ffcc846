/*
 * Declares the four views of the address layout (a ConstraintLayout, a SwipeRecyclerView, a title
 * bar and a TextView) and the factories that create a binding for R.layout.activity_address. Each
 * inflate and bind call goes to ViewDataBinding, which builds the concrete subclass and hands the
 * views to the protected constructor. Overloads without a component argument use DataBindingUtil's
 * default component.
 */
package com.ixrovio.bottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrovio.bottle.R;
import com.ixrovio.bottle.module.widget.TitleBarLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Typed holder for the views of R.layout.activity_address. Each field is assigned once in the
 * constructor and is marked non-null.
 */
public abstract class ActivityAddressBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEmpty;

  /**
   * SwipeRecyclerView comes from the yanzhenjie recyclerview library, not from androidx.
   */
  @NonNull
  public final SwipeRecyclerView rvAddress;

  @NonNull
  public final TitleBarLayout titlebarAddress;

  @NonNull
  public final TextView tvAddAddress;

  /**
   * After the local field count, the view arguments follow field-name order, not their slot in the
   * layout.
   */
  protected ActivityAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEmpty,
      SwipeRecyclerView rvAddress,
      TitleBarLayout titlebarAddress,
      TextView tvAddAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmpty = clEmpty;
    this.rvAddress = rvAddress;
    this.titlebarAddress = titlebarAddress;
    this.tvAddAddress = tvAddAddress;
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ActivityAddressBinding>inflateInternal(inflater, R.layout.activity_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach getRoot() to a container before it can be
    // shown.
    return ViewDataBinding.<ActivityAddressBinding>inflateInternal(inflater, R.layout.activity_address, null, false, component);
  }

  public static ActivityAddressBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from activity_address; view should be the root of that
    // tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by layout id, and the cast narrows the result to this type.
    return (ActivityAddressBinding)bind(component, view, R.layout.activity_address);
  }
}
