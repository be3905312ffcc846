/*
 * Gives typed access to the six views of R.layout.activity_my_bottle, among them a RecyclerView, a
 * TitleBarLayout and a RadiusTextView, plus static factories. The inflate overloads without a
 * component forward DataBindingUtil.getDefaultComponent() to the deprecated ones, which pass the
 * layout id to inflateInternal. bind does the same for a view that is already inflated. In both
 * cases the runtime, not this class, decides which concrete subclass is built, and that subclass
 * fills the fields through the protected constructor.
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
import com.ixrovio.bottle.module.widget.RadiusTextView;
import com.ixrovio.bottle.module.widget.TitleBarLayout;

/**
 * Typed holder for the views of R.layout.activity_my_bottle. Each field is assigned once in the
 * constructor and is marked non-null.
 */
public abstract class ActivityMyBottleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llBottlePaymentDetail;

  @NonNull
  public final RecyclerView rvBottles;

  @NonNull
  public final TitleBarLayout titlebarMyBottle;

  @NonNull
  public final TextView tvBottleNumber;

  @NonNull
  public final RadiusTextView tvGetMoreBottles;

  /**
   * Parameters follow the alphabetical field order. The subclass passes them from its slot array
   * in that order, so slot numbers and argument positions differ.
   */
  protected ActivityMyBottleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow,
      LinearLayout llBottlePaymentDetail,
      RecyclerView rvBottles,
      TitleBarLayout titlebarMyBottle,
      TextView tvBottleNumber,
      RadiusTextView tvGetMoreBottles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.llBottlePaymentDetail = llBottlePaymentDetail;
    this.rvBottles = rvBottles;
    this.titlebarMyBottle = titlebarMyBottle;
    this.tvBottleNumber = tvBottleNumber;
    this.tvGetMoreBottles = tvGetMoreBottles;
  }

  @NonNull
  public static ActivityMyBottleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyBottleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, a non-null root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityMyBottleBinding>inflateInternal(inflater, R.layout.activity_my_bottle, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyBottleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyBottleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyBottleBinding>inflateInternal(inflater, R.layout.activity_my_bottle, null, false, component);
  }

  public static ActivityMyBottleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyBottleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the runtime to map activity_my_bottle to a subclass of this type.
    return (ActivityMyBottleBinding)bind(component, view, R.layout.activity_my_bottle);
  }
}
