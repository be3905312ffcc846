/*
 * Exposes the views of R.layout.activity_modify_info2 as typed final fields and supplies the
 * static ways to obtain them. The protected constructor sets all ten views once; a concrete
 * subclass calls it after resolving them from the inflated tree. Every inflate overload ends in
 * inflateInternal with this layout id, and bind passes an existing view to the runtime with the
 * same id. Each path therefore returns whichever binding class the runtime maps to that layout.
 */
package com.ixrovio.bottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrovio.bottle.R;
import com.ixrovio.bottle.module.widget.TitleBarLayout;

public abstract class ActivityModifyInfo2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final LinearLayout llNickname;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPhotoCount;

  /**
   * The ten view arguments follow the fields' alphabetical order, and a subclass must pass each
   * view in the matching position. Swapping two views of the same class, such as two TextViews,
   * would not be caught at compile time.
   */
  protected ActivityModifyInfo2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUserAvatar,
      LinearLayout llBirthday,
      LinearLayout llGender,
      LinearLayout llNickname,
      RecyclerView rvPhoto,
      TitleBarLayout titleBar,
      TextView tvBirthday,
      TextView tvGender,
      TextView tvNickname,
      TextView tvPhotoCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserAvatar = ivUserAvatar;
    this.llBirthday = llBirthday;
    this.llGender = llGender;
    this.llNickname = llNickname;
    this.rvPhoto = rvPhoto;
    this.titleBar = titleBar;
    this.tvBirthday = tvBirthday;
    this.tvGender = tvGender;
    this.tvNickname = tvNickname;
    this.tvPhotoCount = tvPhotoCount;
  }

  /**
   * Uses DataBindingUtil's default component, unlike the deprecated four-argument version.
   */
  @NonNull
  public static ActivityModifyInfo2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyInfo2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityModifyInfo2Binding>inflateInternal(inflater, R.layout.activity_modify_info2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModifyInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyInfo2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The inflated root is returned with no parent, so the caller must attach it.
    return ViewDataBinding.<ActivityModifyInfo2Binding>inflateInternal(inflater, R.layout.activity_modify_info2, null, false, component);
  }

  public static ActivityModifyInfo2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyInfo2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityModifyInfo2Binding)bind(component, view, R.layout.activity_modify_info2);
  }
}
