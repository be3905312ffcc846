/*
 * Holds a loading ImageView and a WebView from R.layout.activity_skin. It provides static ways to
 * obtain that holder, either by inflating the layout or by attaching to a root already inflated
 * from it. Every inflate path ends in ViewDataBinding.inflateInternal and every bind path ends in
 * ViewDataBinding.bind. The shorter overloads supply DataBindingUtil.getDefaultComponent().
 */
package com.ixrovio.bottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrovio.bottle.R;

/**
 * The instance callers receive, with both fields filled, comes from a subclass constructor that
 * the library selects by this layout id.
 */
public abstract class ActivitySkinBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final WebView webview;

  /**
   * ivLoading comes before webview, matching field-name order rather than their slots in the
   * layout.
   */
  protected ActivitySkinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLoading,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoading = ivLoading;
    this.webview = webview;
  }

  /**
   * With attachToRoot false, root only lends layout params to the inflated tree.
   */
  @NonNull
  public static ActivitySkinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySkinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySkinBinding>inflateInternal(inflater, R.layout.activity_skin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root has no parent until the
   * caller adds it.
   */
  @NonNull
  @Deprecated
  public static ActivitySkinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySkinBinding>inflateInternal(inflater, R.layout.activity_skin, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_skin layout.
   */
  public static ActivitySkinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySkinBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySkinBinding)bind(component, view, R.layout.activity_skin);
  }
}
