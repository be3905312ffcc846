/*
 * Abstract typed binding for the activity_search layout. It holds eleven views, among them an
 * AppCompatEditText, a TitleBarLayout and three RecyclerViews, and offers static factories that
 * create one. The inflate overloads build the view tree and its binding together, while the bind
 * overloads attach a binding to a tree that is already inflated. Each plain overload fills in
 * DataBindingUtil's default component and calls the deprecated form that takes an explicit
 * component. The concrete subclass looks the views up and hands them to the protected constructor.
 */
package com.ixrovio.bottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrovio.bottle.R;
import com.ixrovio.bottle.module.widget.TitleBarLayout;

/**
 * Typed holder for the views of R.layout.activity_search. Each field is assigned once in the
 * constructor and is marked non-null.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHotSearch;

  @NonNull
  public final ConstraintLayout clRecentSearch;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvHotSearch;

  @NonNull
  public final RecyclerView rvRecentSearch;

  @NonNull
  public final TitleBarLayout titlebarSearch;

  @NonNull
  public final TextView tvClearRecentSearch;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvSearch;

  /**
   * Views arrive in alphabetical order of field name rather than layout order, so a subclass must
   * pair each argument with the view of that id. _localFieldCount goes to ViewDataBinding as the
   * number of observed fields.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHotSearch,
      ConstraintLayout clRecentSearch,
      AppCompatEditText etSearch,
      ImageView ivEmpty,
      RecyclerView rvGoods,
      RecyclerView rvHotSearch,
      RecyclerView rvRecentSearch,
      TitleBarLayout titlebarSearch,
      TextView tvClearRecentSearch,
      TextView tvEmpty,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHotSearch = clHotSearch;
    this.clRecentSearch = clRecentSearch;
    this.etSearch = etSearch;
    this.ivEmpty = ivEmpty;
    this.rvGoods = rvGoods;
    this.rvHotSearch = rvHotSearch;
    this.rvRecentSearch = rvRecentSearch;
    this.titlebarSearch = titlebarSearch;
    this.tvClearRecentSearch = tvClearRecentSearch;
    this.tvEmpty = tvEmpty;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only supplies
    // layout parameters. Either way the binding is returned, not the parent.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree with no parent layout
    // parameters.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an activity_search tree; the result is cast to this binding type.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
