/*
 * Exposes the seven id-bearing views of the store logistics layout, among them a RecyclerView, as
 * public final fields, and offers static factories that inflate R.layout.activity_store_logistics
 * or wrap a view already inflated from it. The non-deprecated overloads fill in DataBindingUtil's
 * default component and defer to the deprecated ones, which call ViewDataBinding's inflateInternal
 * or bind with this layout id. A subclass supplies the views through the protected constructor.
 */
package com.ixrovio.bottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrovio.bottle.R;
import com.ixrovio.bottle.module.widget.TitleBarLayout;

/**
 * Typed holder for the views of R.layout.activity_store_logistics. Each field is assigned once in the
 * constructor and is marked non-null.
 */
public abstract class ActivityStoreLogisticsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStoreGoodsPic;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rvLogistics;

  @NonNull
  public final TitleBarLayout titlebarLogistics;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvLogisticsNumber;

  @NonNull
  public final TextView tvLogisticsStatus;

  /**
   * View parameters come in field-name order, not layout order; three of them are TextView, so
   * swapping two of those still compiles but binds the wrong views to the fields.
   */
  protected ActivityStoreLogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStoreGoodsPic,
      LinearLayout llNoData,
      RecyclerView rvLogistics,
      TitleBarLayout titlebarLogistics,
      TextView tvCopy,
      TextView tvLogisticsNumber,
      TextView tvLogisticsStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStoreGoodsPic = ivStoreGoodsPic;
    this.llNoData = llNoData;
    this.rvLogistics = rvLogistics;
    this.titlebarLogistics = titlebarLogistics;
    this.tvCopy = tvCopy;
    this.tvLogisticsNumber = tvLogisticsNumber;
    this.tvLogisticsStatus = tvLogisticsStatus;
  }

  @NonNull
  public static ActivityStoreLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root provides layout params for the inflated root even when attachToRoot is false
    // and nothing is added to it.
    return ViewDataBinding.<ActivityStoreLogisticsBinding>inflateInternal(inflater, R.layout.activity_store_logistics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is neither attached nor given layout params by a
    // container.
    return ViewDataBinding.<ActivityStoreLogisticsBinding>inflateInternal(inflater, R.layout.activity_store_logistics, null, false, component);
  }

  public static ActivityStoreLogisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreLogisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates no views; it reuses those in the inflated tree and relies on the layout id to pick
    // the matching binding.
    return (ActivityStoreLogisticsBinding)bind(component, view, R.layout.activity_store_logistics);
  }
}
