/*
 * Declares the eleven view handles of the add-address form and the static ways to get them. Every
 * inflate and bind overload ends in ViewDataBinding with R.layout.activity_add_address, which
 * builds the concrete subclass and passes the found views up through the protected constructor.
 * Overloads that take no component argument supply DataBindingUtil's default one. The fields are
 * final, so a binding always points at the views of the one tree it was made from.
 */
package com.ixrovio.bottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrovio.bottle.R;
import com.ixrovio.bottle.module.widget.TitleBarLayout;

/**
 * Typed holder for the views of R.layout.activity_add_address. Each field is assigned once in the
 * constructor and is marked non-null.
 */
public abstract class ActivityAddAddressBinding extends ViewDataBinding {
  /**
   * Each field's view comes from a fixed slot that the concrete binding chooses, not from a lookup
   * when the field is read.
   */
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etReceiverName;

  @NonNull
  public final EditText etReceiverPhoneNumber;

  @NonNull
  public final ImageView ivChooseAddress;

  @NonNull
  public final ImageView ivDeleteAddress;

  @NonNull
  public final ImageView ivDeleteReceiver;

  @NonNull
  public final ImageView ivDeleteReceiverPhone;

  @NonNull
  public final SwitchCompat switchSetDefault;

  @NonNull
  public final TitleBarLayout titlebarAddAddress;

  @NonNull
  public final TextView tvAddAddress;

  @NonNull
  public final TextView tvArea;

  /**
   * After the local field count, the view arguments follow field-name order, not their slot in the
   * layout.
   */
  protected ActivityAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAddress,
      EditText etReceiverName,
      EditText etReceiverPhoneNumber,
      ImageView ivChooseAddress,
      ImageView ivDeleteAddress,
      ImageView ivDeleteReceiver,
      ImageView ivDeleteReceiverPhone,
      SwitchCompat switchSetDefault,
      TitleBarLayout titlebarAddAddress,
      TextView tvAddAddress,
      TextView tvArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.etReceiverName = etReceiverName;
    this.etReceiverPhoneNumber = etReceiverPhoneNumber;
    this.ivChooseAddress = ivChooseAddress;
    this.ivDeleteAddress = ivDeleteAddress;
    this.ivDeleteReceiver = ivDeleteReceiver;
    this.ivDeleteReceiverPhone = ivDeleteReceiverPhone;
    this.switchSetDefault = switchSetDefault;
    this.titlebarAddAddress = titlebarAddAddress;
    this.tvAddAddress = tvAddAddress;
    this.tvArea = tvArea;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever was set with DataBindingUtil.setDefaultComponent, which
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends its layout params, and the caller must add
    // getRoot() to a parent.
    return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, null, false, component);
  }

  public static ActivityAddAddressBinding bind(@NonNull View view) {
    // Use this on a tree already inflated from activity_add_address, such as one set with
    // setContentView, and pass that layout's root as view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by layout id, and the cast narrows the general ViewDataBinding result to
    // this type.
    return (ActivityAddAddressBinding)bind(component, view, R.layout.activity_add_address);
  }
}
