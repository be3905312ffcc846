/*
 * Abstract typed binding for the activity_select_shop layout, holding ten views: an EditText, two
 * ImageViews, a LinearLayout, two RelativeLayouts, a RecyclerView, a TitleBarLayout and two
 * TextViews. The inflate overloads build the tree and the binding in one call, while the bind
 * overloads wrap a tree that is already inflated. The plain overloads use DataBindingUtil's
 * default component and forward to the deprecated overloads, which hand
 * R.layout.activity_select_shop to ViewDataBinding. A concrete subclass finds the views and passes
 * them to the protected constructor.
 */
package com.ixrovio.bottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrovio.bottle.R;
import com.ixrovio.bottle.module.widget.TitleBarLayout;

/**
 * Typed holder for the views of R.layout.activity_select_shop. Each field is assigned once in the
 * constructor and is marked non-null.
 */
public abstract class ActivitySelectShopBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final RecyclerView rvShop;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvSearch;

  /**
   * Arguments are ordered alphabetically by field name, not by position in the layout. Two
   * RelativeLayouts and two ImageViews share types, so swapping them would still compile but bind
   * the wrong views.
   */
  protected ActivitySelectShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch,
      ImageView ivDelete,
      ImageView ivLoading,
      LinearLayout llCity,
      RelativeLayout rlEmpty,
      RelativeLayout rlLoading,
      RecyclerView rvShop,
      TitleBarLayout titleBar,
      TextView tvCity,
      TextView tvSearch) {
    // _localFieldCount is the number of observed fields, forwarded to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivDelete = ivDelete;
    this.ivLoading = ivLoading;
    this.llCity = llCity;
    this.rlEmpty = rlEmpty;
    this.rlLoading = rlLoading;
    this.rvShop = rvShop;
    this.titleBar = titleBar;
    this.tvCity = tvCity;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivitySelectShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. Otherwise root only supplies layout
    // parameters and the caller attaches the view.
    return ViewDataBinding.<ActivitySelectShopBinding>inflateInternal(inflater, R.layout.activity_select_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false give a detached tree whose layout parameters are not
    // resolved against a parent.
    return ViewDataBinding.<ActivitySelectShopBinding>inflateInternal(inflater, R.layout.activity_select_shop, null, false, component);
  }

  public static ActivitySelectShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectShopBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated activity_select_shop tree; the binding found for that layout
    // id is cast to this type.
    return (ActivitySelectShopBinding)bind(component, view, R.layout.activity_select_shop);
  }
}
