/*
 * Abstract typed binding for the activity_setting layout, holding seven views: four
 * ConstraintLayouts, a TitleBarLayout and two TextViews. The inflate overloads create the tree and
 * its binding at once, and the bind overloads wrap a tree that already exists. Each plain overload
 * adds DataBindingUtil's default component and forwards to a deprecated overload, which passes
 * R.layout.activity_setting to ViewDataBinding. A concrete subclass resolves the views by id and
 * passes them into the protected constructor.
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

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAbout;

  @NonNull
  public final ConstraintLayout clCustomerService;

  @NonNull
  public final ConstraintLayout clLogOff;

  @NonNull
  public final ConstraintLayout clQuitLogin;

  @NonNull
  public final TitleBarLayout titlebarSetting;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvWechat;

  /**
   * Parameters follow the alphabetical order of field names. Four of them share the
   * ConstraintLayout type, so a swapped argument would compile but bind the wrong row.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAbout,
      ConstraintLayout clCustomerService,
      ConstraintLayout clLogOff,
      ConstraintLayout clQuitLogin,
      TitleBarLayout titlebarSetting,
      TextView tvCopy,
      TextView tvWechat) {
    // _localFieldCount is the number of observed fields, passed to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAbout = clAbout;
    this.clCustomerService = clCustomerService;
    this.clLogOff = clLogOff;
    this.clQuitLogin = clQuitLogin;
    this.titlebarSetting = titlebarSetting;
    this.tvCopy = tvCopy;
    this.tvWechat = tvWechat;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root. Otherwise root only lends layout
    // parameters and the caller attaches the view.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree without parent layout
    // parameters.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated activity_setting tree; the binding found for that layout id
    // is cast to this type.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
