/*
 * Gives typed access to the ivEmpty image and the rvRecipientOrder list of
 * activity_recipient_order. Static factories either inflate that layout or wrap one that is
 * already inflated. All of them end in the data binding library, which picks the subclass that
 * finds the two views. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixrovio.bottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrovio.bottle.R;

/**
 * Typed holder for the views of R.layout.activity_recipient_order. Each field is assigned once in the
 * constructor and is marked non-null.
 */
public abstract class ActivityRecipientOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RecyclerView rvRecipientOrder;

  /**
   * Receives views in alphabetical parameter order. ActivityRecipientOrderBindingImpl supplies
   * slot 2 for ivEmpty and slot 1 for rvRecipientOrder.
   */
  protected ActivityRecipientOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmpty,
      RecyclerView rvRecipientOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.rvRecipientOrder = rvRecipientOrder;
  }

  @NonNull
  public static ActivityRecipientOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which stays null unless
    // DataBindingUtil.setDefaultComponent set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecipientOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters. The inflated tree is added to root only when attachToRoot
    // is true.
    return ViewDataBinding.<ActivityRecipientOrderBinding>inflateInternal(inflater, R.layout.activity_recipient_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecipientOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecipientOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated root has no parent until a caller adds it, so it has no parent layout
    // parameters yet.
    return ViewDataBinding.<ActivityRecipientOrderBinding>inflateInternal(inflater, R.layout.activity_recipient_order, null, false, component);
  }

  public static ActivityRecipientOrderBinding bind(@NonNull View view) {
    // Wraps an already inflated activity_recipient_order root using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecipientOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the layout id resolves to this binding's subclass.
    return (ActivityRecipientOrderBinding)bind(component, view, R.layout.activity_recipient_order);
  }
}
