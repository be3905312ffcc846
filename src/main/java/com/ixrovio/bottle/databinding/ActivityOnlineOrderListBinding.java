/*
 * Gives typed access to the order list RecyclerView and the title bar of
 * activity_online_order_list, and offers static factories that inflate that layout or wrap an
 * existing root view. Each factory ends in ViewDataBinding, which creates the concrete binding
 * that finds both views and hands them to the protected constructor.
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
import com.ixrovio.bottle.module.widget.TitleBarLayout;

public abstract class ActivityOnlineOrderListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvOnlineOrder;

    @NonNull
    public final TitleBarLayout titleBar;

    /**
     * The parameter order is the RecyclerView first and then the title bar, and the implementing
     * class must pass its slots in that order.
     */
    protected ActivityOnlineOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvOnlineOrder, TitleBarLayout titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvOnlineOrder = rvOnlineOrder;
        this.titleBar = titleBar;
    }

    /**
     * Passes the default component, which stays null unless one was set through DataBindingUtil.
     */
    @NonNull
    public static ActivityOnlineOrderListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both inflate paths end in inflateInternal with the layout id fixed to
     * activity_online_order_list.
     */
    @NonNull
    @Deprecated
    public static ActivityOnlineOrderListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOnlineOrderListBinding>inflateInternal(inflater, R.layout.activity_online_order_list, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the root view gets no layout parameters from a container.
     */
    @NonNull
    public static ActivityOnlineOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOnlineOrderListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityOnlineOrderListBinding>inflateInternal(inflater, R.layout.activity_online_order_list, null, false, component);
    }

    /**
     * Expects view to be the root of a tree inflated from activity_online_order_list.
     */
    public static ActivityOnlineOrderListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the base class result to this type; the component may be null.
     */
    @Deprecated
    public static ActivityOnlineOrderListBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityOnlineOrderListBinding)bind(component, view, R.layout.activity_online_order_list);
    }
}
