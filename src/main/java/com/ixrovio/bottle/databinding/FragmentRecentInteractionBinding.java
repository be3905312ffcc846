/*
 * Wraps the fragment_recent_interaction layout with a typed reference to its one RecyclerView. The
 * binding is obtained either by inflating the layout or by binding a view that is already
 * inflated. The public overloads fetch DataBindingUtil's default component and delegate to
 * deprecated overloads taking an explicit component. Those overloads pass the fixed layout id to
 * ViewDataBinding's inflateInternal or bind. The protected constructor is the only place the field
 * is written.
 */
package com.ixrovio.bottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrovio.bottle.R;

/**
 * Typed holder for the views of R.layout.fragment_recent_interaction. Each field is assigned once in the
 * constructor and is marked non-null.
 */
public abstract class FragmentRecentInteractionBinding extends ViewDataBinding {
  /**
   * Final handle to the recent-interaction list; a new inflation yields a new binding rather than
   * updating this field.
   */
  @NonNull
  public final RecyclerView rvRecentInteraction;

  /**
   * After the local field count, the view arguments follow field-name order, not their slot in the
   * layout.
   */
  protected FragmentRecentInteractionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRecentInteraction) {
    // The local field count is how many observable fields the base class tracks; the shown
    // subclass passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRecentInteraction = rvRecentInteraction;
  }

  @NonNull
  public static FragmentRecentInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component can be null if none was registered with DataBindingUtil; it is
    // forwarded untouched.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecentInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters for the inflated root and becomes its parent only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentRecentInteractionBinding>inflateInternal(inflater, R.layout.fragment_recent_interaction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecentInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecentInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and false returns a view outside any hierarchy, which the
    // caller must attach.
    return ViewDataBinding.<FragmentRecentInteractionBinding>inflateInternal(inflater, R.layout.fragment_recent_interaction, null, false, component);
  }

  public static FragmentRecentInteractionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecentInteractionBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a generic binding, so it is cast; the view given must have been inflated
    // from fragment_recent_interaction.
    return (FragmentRecentInteractionBinding)bind(component, view, R.layout.fragment_recent_interaction);
  }
}
