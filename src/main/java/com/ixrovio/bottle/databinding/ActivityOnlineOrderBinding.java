/*
 * Holds typed references to 24 views of the online ordering layout, among them two RecyclerViews,
 * several RelativeLayout panels, price and cart text views and the title bar. It also offers
 * static factories that inflate activity_online_order or wrap a view already inflated from it.
 * Each factory reaches ViewDataBinding, which creates the concrete binding; that binding finds the
 * views and passes them to the protected constructor, which only stores them. Because the
 * constructor is protected, callers get a populated object through the factories rather than by
 * constructing one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixrovio.bottle.R;
import com.ixrovio.bottle.module.widget.TitleBarLayout;

public abstract class ActivityOnlineOrderBinding extends ViewDataBinding {
    /**
     * The fields are declared alphabetically, not in layout order, and the implementing class
     * picks each field's slot by view id.
     */
    @NonNull
    public final ImageView ivLoading;

    @NonNull
    public final ImageView ivPosition;

    @NonNull
    public final ImageView ivPriceType;

    @NonNull
    public final LinearLayout llAddress;

    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final LinearLayout llMenu;

    @NonNull
    public final RelativeLayout rlCheckout;

    @NonNull
    public final RelativeLayout rlLoading;

    @NonNull
    public final RelativeLayout rlNoData;

    @NonNull
    public final RelativeLayout rlPositionFail;

    /**
     * rvLeft and rvRight are separate RecyclerViews, and each needs its own adapter and layout
     * manager before it shows any items.
     */
    @NonNull
    public final RecyclerView rvLeft;

    @NonNull
    public final RecyclerView rvRight;

    @NonNull
    public final TitleBarLayout titleBar;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvCartCount;

    @NonNull
    public final TextView tvCheckout;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvOldPrice;

    @NonNull
    public final TextView tvOpenPosition;

    @NonNull
    public final TextView tvSavedPrice;

    @NonNull
    public final TextView tvSelectCity;

    /**
     * This is a different widget from tvSelectCity, bound to id tv_select_city2; the two must not
     * be confused.
     */
    @NonNull
    public final TextView tvSelectCity2;

    @NonNull
    public final TextView tvTakeAway;

    @NonNull
    public final TextView tvTotalPrice;

    /**
     * Takes the 24 views in the same alphabetical order as the fields. Many neighbouring
     * parameters share a type, such as the eleven TextViews, so a swapped argument still compiles
     * and silently binds the wrong view.
     */
    protected ActivityOnlineOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivLoading, ImageView ivPosition, ImageView ivPriceType, LinearLayout llAddress,
            LinearLayout llMain, LinearLayout llMenu, RelativeLayout rlCheckout, RelativeLayout rlLoading,
            RelativeLayout rlNoData, RelativeLayout rlPositionFail, RecyclerView rvLeft, RecyclerView rvRight,
            TitleBarLayout titleBar, TextView tvAddress, TextView tvCartCount, TextView tvCheckout,
            TextView tvDistance, TextView tvOldPrice, TextView tvOpenPosition, TextView tvSavedPrice,
            TextView tvSelectCity, TextView tvSelectCity2, TextView tvTakeAway, TextView tvTotalPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLoading = ivLoading;
        this.ivPosition = ivPosition;
        this.ivPriceType = ivPriceType;
        this.llAddress = llAddress;
        this.llMain = llMain;
        this.llMenu = llMenu;
        this.rlCheckout = rlCheckout;
        this.rlLoading = rlLoading;
        this.rlNoData = rlNoData;
        this.rlPositionFail = rlPositionFail;
        this.rvLeft = rvLeft;
        this.rvRight = rvRight;
        this.titleBar = titleBar;
        this.tvAddress = tvAddress;
        this.tvCartCount = tvCartCount;
        this.tvCheckout = tvCheckout;
        this.tvDistance = tvDistance;
        this.tvOldPrice = tvOldPrice;
        this.tvOpenPosition = tvOpenPosition;
        this.tvSavedPrice = tvSavedPrice;
        this.tvSelectCity = tvSelectCity;
        this.tvSelectCity2 = tvSelectCity2;
        this.tvTakeAway = tvTakeAway;
        this.tvTotalPrice = tvTotalPrice;
    }

    /**
     * Delegates using the default component, so the result matches a call to the four-argument
     * form with that component.
     */
    @NonNull
    public static ActivityOnlineOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * component becomes the binding's DataBindingComponent; passing null means none is supplied.
     */
    @NonNull
    @Deprecated
    public static ActivityOnlineOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOnlineOrderBinding>inflateInternal(inflater, R.layout.activity_online_order, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the tree's root stays detached and has no container layout
     * parameters.
     */
    @NonNull
    public static ActivityOnlineOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null root and false, so the inflated tree is never attached anywhere by this call.
     */
    @NonNull
    @Deprecated
    public static ActivityOnlineOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityOnlineOrderBinding>inflateInternal(inflater, R.layout.activity_online_order, null, false, component);
    }

    /**
     * view should be the root of a tree inflated from activity_online_order.
     */
    public static ActivityOnlineOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the result of the base class bind to this type, with the layout id fixed to
     * activity_online_order.
     */
    @Deprecated
    public static ActivityOnlineOrderBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityOnlineOrderBinding)bind(component, view, R.layout.activity_online_order);
    }
}
