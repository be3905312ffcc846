/*
 * Holds typed references to the five views of the activity_goods layout, and offers static
 * factories that produce them. The factories either inflate that layout or bind a view already
 * inflated from it. Every factory goes through ViewDataBinding's inflateInternal or bind, which
 * create the concrete subclass. Callers then read the public fields, each of which is set once in
 * the constructor and never reassigned.
 */
package com.ixrovio.bottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrovio.bottle.R;
import com.ixrovio.bottle.module.widget.BadgeView;
import com.ixrovio.bottle.module.widget.TitleBarLayout;

public abstract class ActivityGoodsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvCart;

  @NonNull
  public final AppCompatImageView ivShoppingCart;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TitleBarLayout titlebarGoods;

  @NonNull
  public final BadgeView tvCartNumber;

  /**
   * Parameters follow the fields' alphabetical order, not their order in the layout. The subclass
   * supplies them by position, so adding, renaming or reordering a field means changing that
   * subclass call in step.
   */
  protected ActivityGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvCart, AppCompatImageView ivShoppingCart, RecyclerView rvGoods,
      TitleBarLayout titlebarGoods, BadgeView tvCartNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCart = cvCart;
    this.ivShoppingCart = ivShoppingCart;
    this.rvGoods = rvGoods;
    this.titlebarGoods = titlebarGoods;
    this.tvCartNumber = tvCartNumber;
  }

  @NonNull
  public static ActivityGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component so callers need not supply one. attachToRoot
    // keeps LayoutInflater's meaning: the inflated tree is added to root only when it is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here with the fixed layout id, so every instance built this way wraps
    // an activity_goods tree.
    return ViewDataBinding.<ActivityGoodsBinding>inflateInternal(inflater, R.layout.activity_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached and
    // left for the caller to attach, for example as an activity's content view.
    return ViewDataBinding.<ActivityGoodsBinding>inflateInternal(inflater, R.layout.activity_goods, null, false, component);
  }

  public static ActivityGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view inflated from activity_goods; the cast relies on the library returning the
    // binding registered for that layout id.
    return (ActivityGoodsBinding)bind(component, view, R.layout.activity_goods);
  }
}
