/*
 * Gives typed access to three views of the goods detail layout (a loading image, the title bar and
 * a web view) and offers static factories that either inflate that layout or wrap a view already
 * inflated from it. Every factory ends in ViewDataBinding, which builds the concrete binding for
 * R.layout.activity_online_goods_detail. The constructor only stores the views it is handed, so a
 * caller can read the fields as soon as a factory returns.
 */
package com.ixrovio.bottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrovio.bottle.R;
import com.ixrovio.bottle.module.widget.TitleBarLayout;

public abstract class ActivityOnlineGoodsDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLoading;

    @NonNull
    public final TitleBarLayout titleBar;

    @NonNull
    public final WebView webview;

    /**
     * Receives views that were already located in the inflated tree, and passes the local field
     * count unchanged to ViewDataBinding.
     */
    protected ActivityOnlineGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivLoading, TitleBarLayout titleBar, WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLoading = ivLoading;
        this.titleBar = titleBar;
        this.webview = webview;
    }

    /**
     * Uses the process-wide default component, which is null unless one was registered through
     * DataBindingUtil.
     */
    @NonNull
    public static ActivityOnlineGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root supplies the layout parameters, and attachToRoot true also adds the new tree to root as
     * a child.
     */
    @NonNull
    @Deprecated
    public static ActivityOnlineGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOnlineGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_online_goods_detail, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the new root has no layout parameters from a container until it is
     * added to one.
     */
    @NonNull
    public static ActivityOnlineGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOnlineGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityOnlineGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_online_goods_detail, null, false, component);
    }

    /**
     * view is expected to be the root of a tree inflated from activity_online_goods_detail.
     */
    public static ActivityOnlineGoodsDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOnlineGoodsDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityOnlineGoodsDetailBinding)bind(component, view, R.layout.activity_online_goods_detail);
    }
}
