/*
 * Abstract binding for the activity_atlas layout. It holds final references to the layout's
 * recycler list, title bar and tip text, and offers static factories that either inflate that
 * layout or attach to a view that is already inflated. Each inflate and bind overload without a
 * component argument fetches the default component from DataBindingUtil. It then forwards to the
 * overload that takes one, which hands R.layout.activity_atlas to ViewDataBinding so the library
 * returns the concrete subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixrovio.bottle.R;
import com.ixrovio.bottle.module.widget.TitleBarLayout;

public abstract class ActivityAtlasBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAtlas;

  @NonNull
  public final TitleBarLayout titlebarAtlas;

  @NonNull
  public final AppCompatTextView tvTip;

  /**
   * Subclasses pass views they have already located in the inflated tree, and because the fields
   * are final they are set once here and never reassigned.
   */
  protected ActivityAtlasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvAtlas, TitleBarLayout titlebarAtlas, AppCompatTextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAtlas = rvAtlas;
    this.titlebarAtlas = titlebarAtlas;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActivityAtlasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAtlasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAtlasBinding>inflateInternal(inflater, R.layout.activity_atlas, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAtlasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAtlasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root comes back detached and the caller
    // must add it to a container itself.
    return ViewDataBinding.<ActivityAtlasBinding>inflateInternal(inflater, R.layout.activity_atlas, null, false, component);
  }

  public static ActivityAtlasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAtlasBinding bind(@NonNull View view, @Nullable Object component) {
    // The library maps the layout id to a binding class, and the cast relies on that class being a
    // subclass of this one.
    return (ActivityAtlasBinding)bind(component, view, R.layout.activity_atlas);
  }
}
