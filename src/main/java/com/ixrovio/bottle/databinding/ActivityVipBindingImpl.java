/*
 * Concrete binding for activity_vip that locates each view with an id once, passes them to the
 * superclass fields, and tracks pending work in one dirty-flag word. The public constructor maps
 * the root's tree into a 36-slot array. The private one casts the slots in the superclass's
 * parameter order, clears the root's tag, registers the binding on the root and requests a rebind.
 * setVariable keeps nothing and onFieldChange reports no change, so executeBindings makes no view
 * updates and only resets the flag.
 */
package com.ixrovio.bottle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrovio.bottle.R;

public class ActivityVipBindingImpl extends ActivityVipBinding {

    /**
     * With no included layouts, mapBindings relies on sViewsWithIds alone to place views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to a slot in the bindings array; slot 0 is reserved for the root, so the
     * 35 ids take 1 to 35.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar_vip, 1);
        sViewsWithIds.put(R.id.ll_not_vip, 2);
        sViewsWithIds.put(R.id.iv_user_avatar1, 3);
        sViewsWithIds.put(R.id.tv_nickname1, 4);
        sViewsWithIds.put(R.id.tv_not_vip, 5);
        sViewsWithIds.put(R.id.iv_overdue, 6);
        sViewsWithIds.put(R.id.tv_open_now, 7);
        sViewsWithIds.put(R.id.iv_vip_bubble, 8);
        sViewsWithIds.put(R.id.tv_tip, 9);
        sViewsWithIds.put(R.id.tv_buy_record1, 10);
        sViewsWithIds.put(R.id.ll_vip, 11);
        sViewsWithIds.put(R.id.ll_vip_bg, 12);
        sViewsWithIds.put(R.id.iv_skin, 13);
        sViewsWithIds.put(R.id.iv_user_avatar2, 14);
        sViewsWithIds.put(R.id.iv_vip_logo, 15);
        sViewsWithIds.put(R.id.tv_nickname2, 16);
        sViewsWithIds.put(R.id.tv_update_profile, 17);
        sViewsWithIds.put(R.id.iv_arrow, 18);
        sViewsWithIds.put(R.id.cl_save, 19);
        sViewsWithIds.put(R.id.tv_has_save, 20);
        sViewsWithIds.put(R.id.tv_symbol, 21);
        sViewsWithIds.put(R.id.tv_save_money, 22);
        sViewsWithIds.put(R.id.view, 23);
        sViewsWithIds.put(R.id.tv_expired_at, 24);
        sViewsWithIds.put(R.id.ll_renew, 25);
        sViewsWithIds.put(R.id.tv_buy_record2, 26);
        sViewsWithIds.put(R.id.cl_gift, 27);
        sViewsWithIds.put(R.id.iv_vip_gift, 28);
        sViewsWithIds.put(R.id.tv_gift_now, 29);
        sViewsWithIds.put(R.id.cl_might_buy, 30);
        sViewsWithIds.put(R.id.tv_might_buy, 31);
        sViewsWithIds.put(R.id.rv_recommendGoods, 32);
        sViewsWithIds.put(R.id.cv_cart, 33);
        sViewsWithIds.put(R.id.iv_shopping_cart, 34);
        sViewsWithIds.put(R.id.tv_cart_number, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the array length: the root at index 0 plus the 35 registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot whose id matches the superclass parameter at that position; for
        // example tvCartNumber is fed bindings[35], the slot of R.id.tv_cart_number. The 0
        // registers no observable local fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[3]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (com.ixrovio.bottle.module.widget.TitleBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (com.ixrovio.bottle.module.widget.BadgeView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (com.ixrovio.bottle.module.widget.RadiusTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.view.View) bindings[23]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root is kept in mboundView0 and its tag cleared; setRootTag then stores this binding
        // on root so a later bind() call returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after mDirtyFlags' field initializer, so the all-ones starting value becomes 1 and
        // a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used since no variable or field has its own bit; any nonzero value
                // counts as pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind defers executeBindings to a later frame instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that invalidateAll and executeBindings hold while
            // writing the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The id is never checked and the value is dropped, so any call returns true without
        // changing the binding.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed change triggers a rebind; with 0 local fields
        // registered, none are observed.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
