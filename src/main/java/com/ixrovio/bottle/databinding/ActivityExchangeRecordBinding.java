/*
 * Exposes the exchange-record screen's five views: the ivEmpty ImageView, a RecyclerView, a title
 * bar and two TextViews. It also creates bindings for R.layout.activity_exchange_record. Callers
 * use the static inflate overloads to build a new view tree, or bind to wrap one already inflated.
 * Both paths end in ViewDataBinding, which builds the concrete binding and calls the protected
 * constructor, so the final fields are set exactly once.
 */
package com.ixrovio.bottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrovio.bottle.R;
import com.ixrovio.bottle.module.widget.TitleBarLayout;

/**
 * Typed holder for the views of R.layout.activity_exchange_record. Each field is assigned once in the
 * constructor and is marked non-null.
 */
public abstract class ActivityExchangeRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RecyclerView rvExchangeRecord;

  @NonNull
  public final TitleBarLayout titlebatExchangeRecord;

  @NonNull
  public final TextView tvBottleNumber;

  @NonNull
  public final TextView tvGetBottle;

  /**
   * After the local field count, the view arguments follow field-name order, not their slot in the
   * layout.
   */
  protected ActivityExchangeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmpty,
      RecyclerView rvExchangeRecord,
      TitleBarLayout titlebatExchangeRecord,
      TextView tvBottleNumber,
      TextView tvGetBottle) {
    // The base constructor runs first, so the view fields are still unset while it executes.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.rvExchangeRecord = rvExchangeRecord;
    this.titlebatExchangeRecord = titlebatExchangeRecord;
    this.tvBottleNumber = tvBottleNumber;
    this.tvGetBottle = tvGetBottle;
  }

  @NonNull
  public static ActivityExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form, where the component may be null. attachToRoot decides whether the
    // new tree is added to root or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Single parent-aware path: every inflate with a parent, including the overload above, lands
    // here with the fixed layout id.
    return ViewDataBinding.<ActivityExchangeRecordBinding>inflateInternal(inflater, R.layout.activity_exchange_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the parentless overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root view is returned detached, and its layout attributes
    // are not yet applied as LayoutParams.
    return ViewDataBinding.<ActivityExchangeRecordBinding>inflateInternal(inflater, R.layout.activity_exchange_record, null, false, component);
  }

  public static ActivityExchangeRecordBinding bind(@NonNull View view) {
    // Wraps an already-inflated view, such as an Activity's content view, without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExchangeRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_exchange_record.
    return (ActivityExchangeRecordBinding)bind(component, view, R.layout.activity_exchange_record);
  }
}
