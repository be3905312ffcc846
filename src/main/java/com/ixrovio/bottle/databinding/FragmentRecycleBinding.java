/*
 * Exposes 22 views of the fragment_recycle layout as typed final fields. These include a MapView
 * from the com.amap maps library, icon images, two cards built from linear layouts, a
 * relative-layout detail card, and text views for totals, site details and guidance. Static
 * factories either inflate the layout or bind a view already inflated from it. Overloads without a
 * component fetch DataBindingUtil's default component and delegate to deprecated overloads, which
 * pass the fixed layout id to ViewDataBinding. The protected constructor copies each located view
 * into its field once, in the order the arguments arrive.
 */
package com.ixrovio.bottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.ixrovio.bottle.R;

/**
 * Abstract because the library's generated subclass finds each view by its slot and calls the
 * constructor.
 */
public abstract class FragmentRecycleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIconBottleMachine;

  @NonNull
  public final ImageView ivIconDrinkMachine;

  @NonNull
  public final ImageView ivMyPosition;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout llMachineCard;

  @NonNull
  public final LinearLayout llMiniCard;

  /**
   * The map widget from the com.amap library; this binding only stores it and does nothing with
   * its lifecycle.
   */
  @NonNull
  public final MapView map;

  /**
   * Distinct from the layout's root view, which the subclass keeps privately.
   */
  @NonNull
  public final RelativeLayout rlDetailCard;

  @NonNull
  public final TextView tvCarbonMore;

  @NonNull
  public final TextView tvCarbonTotal;

  @NonNull
  public final TextView tvCarbonTotalByCurrent;

  @NonNull
  public final TextView tvCityTotal;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDrinkMachineTotal;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvMachineTotal;

  @NonNull
  public final TextView tvMachineType;

  @NonNull
  public final TextView tvSiteAddress;

  @NonNull
  public final TextView tvSiteName;

  @NonNull
  public final TextView tvTotalByCurrent;

  @NonNull
  public final TextView tvUserTotalByCurrent;

  /**
   * Arguments run alphabetically by field name, not in layout order, so a caller must match this
   * sequence exactly, since most arguments share the TextView type and a swap would still compile.
   */
  protected FragmentRecycleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIconBottleMachine,
      ImageView ivIconDrinkMachine,
      ImageView ivMyPosition,
      ImageView ivScan,
      LinearLayout llMachineCard,
      LinearLayout llMiniCard,
      MapView map,
      RelativeLayout rlDetailCard,
      TextView tvCarbonMore,
      TextView tvCarbonTotal,
      TextView tvCarbonTotalByCurrent,
      TextView tvCityTotal,
      TextView tvCount,
      TextView tvDistance,
      TextView tvDrinkMachineTotal,
      TextView tvGuide,
      TextView tvMachineTotal,
      TextView tvMachineType,
      TextView tvSiteAddress,
      TextView tvSiteName,
      TextView tvTotalByCurrent,
      TextView tvUserTotalByCurrent) {
    // Zero local fields means no observable objects are watched, so field changes never trigger
    // rebinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIconBottleMachine = ivIconBottleMachine;
    this.ivIconDrinkMachine = ivIconDrinkMachine;
    this.ivMyPosition = ivMyPosition;
    this.ivScan = ivScan;
    this.llMachineCard = llMachineCard;
    this.llMiniCard = llMiniCard;
    this.map = map;
    this.rlDetailCard = rlDetailCard;
    this.tvCarbonMore = tvCarbonMore;
    this.tvCarbonTotal = tvCarbonTotal;
    this.tvCarbonTotalByCurrent = tvCarbonTotalByCurrent;
    this.tvCityTotal = tvCityTotal;
    this.tvCount = tvCount;
    this.tvDistance = tvDistance;
    this.tvDrinkMachineTotal = tvDrinkMachineTotal;
    this.tvGuide = tvGuide;
    this.tvMachineTotal = tvMachineTotal;
    this.tvMachineType = tvMachineType;
    this.tvSiteAddress = tvSiteAddress;
    this.tvSiteName = tvSiteName;
    this.tvTotalByCurrent = tvTotalByCurrent;
    this.tvUserTotalByCurrent = tvUserTotalByCurrent;
  }

  @NonNull
  public static FragmentRecycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentRecycleBinding>inflateInternal(inflater, R.layout.fragment_recycle, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view comes back detached and the caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentRecycleBinding>inflateInternal(inflater, R.layout.fragment_recycle, null, false, component);
  }

  public static FragmentRecycleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecycleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_recycle; the generic library result is cast
    // to this type.
    return (FragmentRecycleBinding)bind(component, view, R.layout.fragment_recycle);
  }
}
