/*
 * Holds typed references to the five views of the activity_input_verification_code layout, with
 * static factories that inflate that layout or bind a view already inflated from it. Each factory
 * delegates to ViewDataBinding, which creates the concrete subclass and fills these fields once
 * through the protected constructor. The code-entry field's type comes from com.tuo.customview
 * rather than the app's own widget package.
 */
package com.ixrovio.bottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tuo.customview.VerificationCodeView;
import com.ixrovio.bottle.R;
import com.ixrovio.bottle.module.widget.RadiusTextView;
import com.ixrovio.bottle.module.widget.TitleBarLayout;

public abstract class ActivityInputVerificationCodeBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarLayout titlebarVartification;

  @NonNull
  public final RadiusTextView tvNext;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvReacquire;

  @NonNull
  public final VerificationCodeView verificationCodeView;

  /**
   * Parameters run in alphabetical order of field name and the subclass passes them by position,
   * so a renamed or added field needs the subclass argument list changed in step.
   */
  protected ActivityInputVerificationCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBarLayout titlebarVartification, RadiusTextView tvNext,
      AppCompatTextView tvPhone, AppCompatTextView tvReacquire,
      VerificationCodeView verificationCodeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titlebarVartification = titlebarVartification;
    this.tvNext = tvNext;
    this.tvPhone = tvPhone;
    this.tvReacquire = tvReacquire;
    this.verificationCodeView = verificationCodeView;
  }

  @NonNull
  public static ActivityInputVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component. attachToRoot decides whether the inflated tree
    // is added to root or only uses it for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixes the layout id, so each binding made here wraps an activity_input_verification_code
    // tree.
    return ViewDataBinding.<ActivityInputVerificationCodeBinding>inflateInternal(inflater, R.layout.activity_input_verification_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInputVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the root view returns detached for the
    // caller to attach.
    return ViewDataBinding.<ActivityInputVerificationCodeBinding>inflateInternal(inflater, R.layout.activity_input_verification_code, null, false, component);
  }

  public static ActivityInputVerificationCodeBinding bind(@NonNull View view) {
    // Binds an already inflated view, supplying the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInputVerificationCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding registered for this layout id, so the
    // view must come from activity_input_verification_code.
    return (ActivityInputVerificationCodeBinding)bind(component, view, R.layout.activity_input_verification_code);
  }
}
