/*
 * Concrete binding for activity_gift_vip: an id-to-slot table lets mapBindings gather the ten id'd
 * views plus the root into one array, and the private constructor casts each slot into the
 * parent's fields. With no variables in the layout, the binding state is a single dirty flag, set
 * by invalidateAll, cleared by executeBindings, and read by hasPendingBindings, always under the
 * object's own lock.
 */
package com.ixrovio.bottle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrovio.bottle.R;

public class ActivityGiftVipBindingImpl extends ActivityGiftVipBinding {

    /**
     * Null since activity_gift_vip includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 10 belong to id'd views and slot 0 to the root. For example,
        // R.id.et_gift_words maps to 5, so bindings[5] is passed as etGiftWords.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titlebar_gift_vip, 1);
        sViewsWithIds.put(R.id.iv_bottle_title, 2);
        sViewsWithIds.put(R.id.iv_user_avatar, 3);
        sViewsWithIds.put(R.id.tv_gift_words, 4);
        sViewsWithIds.put(R.id.et_gift_words, 5);
        sViewsWithIds.put(R.id.tv_left_marks, 6);
        sViewsWithIds.put(R.id.tv_right_marks, 7);
        sViewsWithIds.put(R.id.tv_must_know, 8);
        sViewsWithIds.put(R.id.tv_send_to_friend, 9);
        sViewsWithIds.put(R.id.tv_back_to_homepage, 10);
    }
    /**
     * All bits set at start, so the binding counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityGiftVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus the ten ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityGiftVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not slot order, so bindings[5]
        // comes first and bindings[1] fourth.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[3]
            , (com.ixrovio.bottle.module.widget.TitleBarLayout) bindings[1]
            , (com.ixrovio.bottle.module.widget.RadiusTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.ixrovio.bottle.module.widget.RadiusTextView) bindings[9]
            );
        // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the library can retrieve it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending; 0x1 is the only bit this layout uses.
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
        // There are no variables, so any id is reported as set and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work is clearing the flag, since nothing in the layout is bound to data.
            mDirtyFlags = 0;
        }
    }
}
