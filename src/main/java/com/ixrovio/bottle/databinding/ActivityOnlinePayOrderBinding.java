/*
 * Gives typed access to seven views of the pay-order layout (a brand logo image, the title bar and
 * five text views) and offers static factories that inflate activity_online_pay_order or wrap a
 * view already inflated from it. The factories pass through ViewDataBinding, which creates the
 * concrete binding. That binding locates the views and hands them to the protected constructor,
 * which only stores them, so a caller reads the fields once a factory returns.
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

import com.ixrovio.bottle.R;
import com.ixrovio.bottle.module.widget.TitleBarLayout;

public abstract class ActivityOnlinePayOrderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBrandLogo;

    @NonNull
    public final TitleBarLayout titleBar;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvShopAddress;

    @NonNull
    public final TextView tvShopName;

    /**
     * The parameters are in alphabetical field order. The five TextViews are adjacent and share a
     * type, so passing them in the wrong order would still compile but would bind the wrong views.
     */
    protected ActivityOnlinePayOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBrandLogo, TitleBarLayout titleBar, TextView tvDistance, TextView tvPay, TextView tvPrice,
            TextView tvShopAddress, TextView tvShopName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBrandLogo = ivBrandLogo;
        this.titleBar = titleBar;
        this.tvDistance = tvDistance;
        this.tvPay = tvPay;
        this.tvPrice = tvPrice;
        this.tvShopAddress = tvShopAddress;
        this.tvShopName = tvShopName;
    }

    /**
     * Supplies the default component, which is null unless one was registered through
     * DataBindingUtil.
     */
    @NonNull
    public static ActivityOnlinePayOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the new tree is added to root; otherwise root only provides layout
     * parameters.
     */
    @NonNull
    @Deprecated
    public static ActivityOnlinePayOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOnlinePayOrderBinding>inflateInternal(inflater, R.layout.activity_online_pay_order, root, attachToRoot, component);
    }

    /**
     * Inflates detached, so the caller is responsible for adding the root view to a window or
     * container.
     */
    @NonNull
    public static ActivityOnlinePayOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so this call never attaches the tree anywhere.
     */
    @NonNull
    @Deprecated
    public static ActivityOnlinePayOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityOnlinePayOrderBinding>inflateInternal(inflater, R.layout.activity_online_pay_order, null, false, component);
    }

    /**
     * Expects view to be the root of a tree inflated from activity_online_pay_order.
     */
    public static ActivityOnlinePayOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * component becomes the binding's DataBindingComponent and may be null.
     */
    @Deprecated
    public static ActivityOnlinePayOrderBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityOnlinePayOrderBinding)bind(component, view, R.layout.activity_online_pay_order);
    }
}
