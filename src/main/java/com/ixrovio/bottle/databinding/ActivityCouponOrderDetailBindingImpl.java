/*
 * Concrete binding for activity_coupon_order_detail: one mapBindings pass fills a three-slot array
 * holding the root, the title bar and the WebView, and the two id-bearing views go to the parent
 * constructor. With no variables, invalidateAll, executeBindings and hasPendingBindings only set,
 * clear and test mDirtyFlags under the object's lock.
 */
package com.ixrovio.bottle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrovio.bottle.R;

public class ActivityCouponOrderDetailBindingImpl extends ActivityCouponOrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The title bar goes in slot 1 and the WebView in slot 2. Slot 0 is the root, which is why
        // the array size is 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titlebar_coupon_order_detail, 1);
        sViewsWithIds.put(R.id.webview_coupon_order_detail, 2);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityCouponOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[1] and bindings[2] are cast to the parent's field types, and a mismatch with the
     * layout throws ClassCastException.
     */
    private ActivityCouponOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixrovio.bottle.module.widget.TitleBarLayout) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        // The root of this layout is a LinearLayoutCompat and has no id entry; it is found as slot
        // 0.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // This stores the binding on root so that DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        // This overwrites the all-ones initial flags with 0x1 and schedules the first, empty
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // This only clears the flag, since there are no expressions to apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
