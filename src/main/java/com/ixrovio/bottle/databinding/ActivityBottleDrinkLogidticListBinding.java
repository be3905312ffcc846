/*
 * Holds references to the three id-bearing views of the activity_bottle_drink_logidtic_list
 * layout: a RecyclerView, a TitleBarLayout and a TextView. It also provides static factories that
 * inflate that layout or bind an existing view. Overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads. Those call ViewDataBinding with
 * this layout id, and the concrete subclass then supplies the views to the protected constructor.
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
import com.ixrovio.bottle.module.widget.TitleBarLayout;

public abstract class ActivityBottleDrinkLogidticListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBottleDrinkLogistic;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView tvLogisticNumber;

  /**
   * Invoked only from the subclass. Parameters follow field-name order, so rvBottleDrinkLogistic
   * comes first even though it sits last in the layout.
   */
  protected ActivityBottleDrinkLogidticListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvBottleDrinkLogistic, TitleBarLayout titleBar,
      TextView tvLogisticNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBottleDrinkLogistic = rvBottleDrinkLogistic;
    this.titleBar = titleBar;
    this.tvLogisticNumber = tvLogisticNumber;
  }

  @NonNull
  public static ActivityBottleDrinkLogidticListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the tree stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBottleDrinkLogidticListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the typed binding.
    return ViewDataBinding.<ActivityBottleDrinkLogidticListBinding>inflateInternal(inflater, R.layout.activity_bottle_drink_logidtic_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBottleDrinkLogidticListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBottleDrinkLogidticListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBottleDrinkLogidticListBinding>inflateInternal(inflater, R.layout.activity_bottle_drink_logidtic_list, null, false, component);
  }

  @NonNull
  public static ActivityBottleDrinkLogidticListBinding bind(@NonNull View view) {
    // The view must come from this layout, because the binding class is chosen by the layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBottleDrinkLogidticListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is sound because bind resolves to this class for this layout id.
    return (ActivityBottleDrinkLogidticListBinding)bind(component, view, R.layout.activity_bottle_drink_logidtic_list);
  }
}
