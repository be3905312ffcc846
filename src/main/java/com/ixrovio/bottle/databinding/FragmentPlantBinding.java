/*
 * Exposes the single TagCloudView of the fragment_plant layout, together with static factories
 * that either inflate the layout or bind an existing view. The data binding runtime resolves both
 * into the concrete subclass.
 */
package com.ixrovio.bottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.moxun.tagcloudlib.view.TagCloudView;
import com.ixrovio.bottle.R;

public abstract class FragmentPlantBinding extends ViewDataBinding {
  @NonNull
  public final TagCloudView tagCloud;

  protected FragmentPlantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagCloudView tagCloud) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here and final afterwards, so callers can keep the reference for the life of the
    // binding.
    this.tagCloud = tagCloud;
  }

  @NonNull
  public static FragmentPlantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which stays null unless one has been
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_plant under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<FragmentPlantBinding>inflateInternal(inflater, R.layout.fragment_plant, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, which leaves placement to the caller.
    return ViewDataBinding.<FragmentPlantBinding>inflateInternal(inflater, R.layout.fragment_plant, null, false, component);
  }

  @NonNull
  public static FragmentPlantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlantBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated fragment_plant tree; the cast narrows the general ViewDataBinding
    // result.
    return (FragmentPlantBinding)bind(component, view, R.layout.fragment_plant);
  }
}
