/*
 * Gives typed access to the title bar and web view of the order detail layout and offers static
 * factories that inflate activity_online_order_detail or wrap a view already inflated from it. The
 * factories go through ViewDataBinding, which builds the concrete binding, and that binding
 * supplies both views to the protected constructor.
 */
package com.ixrovio.bottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrovio.bottle.R;
import com.ixrovio.bottle.module.widget.TitleBarLayout;

public abstract class ActivityOnlineOrderDetailBinding extends ViewDataBinding {
    @NonNull
    public final TitleBarLayout titleBar;

    @NonNull
    public final WebView webview;

    /**
     * Only stores the two views it is given; the local field count goes to ViewDataBinding
     * unchanged.
     */
    protected ActivityOnlineOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TitleBarLayout titleBar, WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.webview = webview;
    }

    /**
     * Fills in the default component from DataBindingUtil and defers to the deprecated overload.
     */
    @NonNull
    public static ActivityOnlineOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the result is not added to
     * it.
     */
    @NonNull
    @Deprecated
    public static ActivityOnlineOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOnlineOrderDetailBinding>inflateInternal(inflater, R.layout.activity_online_order_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must attach the root view itself, for example with
     * setContentView.
     */
    @NonNull
    public static ActivityOnlineOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOnlineOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityOnlineOrderDetailBinding>inflateInternal(inflater, R.layout.activity_online_order_detail, null, false, component);
    }

    /**
     * Expects view to be the root of a tree inflated from activity_online_order_detail.
     */
    public static ActivityOnlineOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * component is passed to the binding as its DataBindingComponent; null means none.
     */
    @Deprecated
    public static ActivityOnlineOrderDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityOnlineOrderDetailBinding)bind(component, view, R.layout.activity_online_order_detail);
    }
}
