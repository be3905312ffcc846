/*
 * Abstract typed binding for the activity_select_city layout, holding five views: a SideLetterBar,
 * a RecyclerView, a TitleBarLayout and two TextViews. The static inflate overloads create the tree
 * and its binding together, and the bind overloads wrap a tree that already exists. The plain
 * overloads add DataBindingUtil's default component and forward to the deprecated ones, which pass
 * R.layout.activity_select_city to ViewDataBinding. A concrete subclass resolves the views and
 * passes them to the protected constructor.
 */
package com.ixrovio.bottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrovio.bottle.R;
import com.ixrovio.bottle.module.widget.SideLetterBar;
import com.ixrovio.bottle.module.widget.TitleBarLayout;

/**
 * Typed holder for the views of R.layout.activity_select_city. Each field is assigned once in the
 * constructor and is marked non-null.
 */
public abstract class ActivitySelectCityBinding extends ViewDataBinding {
  @NonNull
  public final SideLetterBar letterBar;

  @NonNull
  public final TextView letterOverlay;

  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView tvCity;

  /**
   * Parameters follow the alphabetical order of the fields, not the order of views in the layout,
   * so callers must line each one up with the view of the matching id.
   */
  protected ActivitySelectCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SideLetterBar letterBar,
      TextView letterOverlay,
      RecyclerView rvCity,
      TitleBarLayout titleBar,
      TextView tvCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.letterBar = letterBar;
    this.letterOverlay = letterOverlay;
    this.rvCity = rvCity;
    this.titleBar = titleBar;
    this.tvCity = tvCity;
  }

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which stays null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root. When it is false, root only lends layout
    // parameters and the view is left unattached.
    return ViewDataBinding.<ActivitySelectCityBinding>inflateInternal(inflater, R.layout.activity_select_city, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned tree is detached and its layout
    // parameters are not resolved against any parent.
    return ViewDataBinding.<ActivitySelectCityBinding>inflateInternal(inflater, R.layout.activity_select_city, null, false, component);
  }

  public static ActivitySelectCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_select_city tree; the looked-up binding is
    // cast to this type.
    return (ActivitySelectCityBinding)bind(component, view, R.layout.activity_select_city);
  }
}
