/*
 * Holds the six views of fragment_store_goods as public final fields: three sort labels, two sort
 * icons and the goods RecyclerView. A concrete subclass maps them from the inflated tree and
 * passes each view into the protected constructor. The static inflate and bind methods are the
 * entry points. The overloads without a component forward DataBindingUtil's default component to
 * the deprecated overloads, which name R.layout.fragment_store_goods.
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

/**
 * Typed holder for the views of R.layout.fragment_store_goods. Each field is assigned once in the
 * constructor and is marked non-null.
 */
public abstract class FragmentStoreGoodsBinding extends ViewDataBinding {
  /**
   * Each ImageView field pairs with the TextView of the same sort: ivBottleSort with tvBottleSort,
   * and ivSalesSort with tvSalesSort.
   */
  @NonNull
  public final ImageView ivBottleSort;

  @NonNull
  public final ImageView ivSalesSort;

  /**
   * A RecyclerView shows nothing until the caller gives it an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView rvStoreGoods;

  @NonNull
  public final TextView tvBottleSort;

  @NonNull
  public final TextView tvSalesSort;

  @NonNull
  public final TextView tvSynthesisSort;

  /**
   * After the local field count, the view arguments follow field-name order, not their slot in the
   * layout.
   */
  protected FragmentStoreGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBottleSort,
      ImageView ivSalesSort,
      RecyclerView rvStoreGoods,
      TextView tvBottleSort,
      TextView tvSalesSort,
      TextView tvSynthesisSort) {
    // The base class must be built before the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBottleSort = ivBottleSort;
    this.ivSalesSort = ivSalesSort;
    this.rvStoreGoods = rvStoreGoods;
    this.tvBottleSort = tvBottleSort;
    this.tvSalesSort = tvSalesSort;
    this.tvSynthesisSort = tvSynthesisSort;
  }

  @NonNull
  public static FragmentStoreGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the possibly null default component so that a single overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root and the binding is still returned.
    return ViewDataBinding.<FragmentStoreGoodsBinding>inflateInternal(inflater, R.layout.fragment_store_goods, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the root's layout params from the XML are not applied.
    return ViewDataBinding.<FragmentStoreGoodsBinding>inflateInternal(inflater, R.layout.fragment_store_goods, null, false, component);
  }

  public static FragmentStoreGoodsBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_store_goods tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class; the cast narrows the general return type.
    return (FragmentStoreGoodsBinding)bind(component, view, R.layout.fragment_store_goods);
  }
}
