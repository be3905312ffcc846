/*
 * Holds typed references to the views of the activity_interaction layout: a title bar, a
 * SmartRefreshLayout, a RecyclerView and a RadiusTextView. An instance comes either from an
 * inflate overload, which builds the view tree from the layout, or from bind, which wraps a tree
 * that is already inflated. Both routes end in ViewDataBinding helpers keyed on
 * R.layout.activity_interaction, which construct the concrete subclass and fill the fields.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixrovio.bottle.R;
import com.ixrovio.bottle.module.widget.RadiusTextView;
import com.ixrovio.bottle.module.widget.TitleBarLayout;

/**
 * The view fields are final and assigned only in the constructor, so each reference stays fixed
 * for the life of the binding; the subclass supplies the dirty tracking.
 */
public abstract class ActivityInteractionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvInteraction;

  @NonNull
  public final SmartRefreshLayout srlInteraction;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final RadiusTextView tvInteract;

  protected ActivityInteractionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvInteraction, SmartRefreshLayout srlInteraction, TitleBarLayout titleBar,
      RadiusTextView tvInteract) {
    // _localFieldCount tells the base class how many observable fields to watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvInteraction = rvInteraction;
    this.srlInteraction = srlInteraction;
    this.titleBar = titleBar;
    this.tvInteract = tvInteract;
  }

  @NonNull
  public static ActivityInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which stays null unless the app installs
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; if root is null, nothing is attached.
    return ViewDataBinding.<ActivityInteractionBinding>inflateInternal(inflater, R.layout.activity_interaction, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach getRoot() itself, for example through
    // setContentView.
    return ViewDataBinding.<ActivityInteractionBinding>inflateInternal(inflater, R.layout.activity_interaction, null, false, component);
  }

  public static ActivityInteractionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInteractionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from activity_interaction.
    return (ActivityInteractionBinding)bind(component, view, R.layout.activity_interaction);
  }
}
