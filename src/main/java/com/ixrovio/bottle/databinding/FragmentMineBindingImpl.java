/*
 * Concrete binding for fragment_mine. Its static table maps 44 view ids to slots 1 through 44 of
 * the array that mapBindings fills in one pass over the inflated tree, and slot 0 holds the root
 * ConstraintLayout. The private constructor then casts each slot into the parent's constructor.
 * The layout declares no variables or observables, so rebinding reduces to invalidateAll setting a
 * dirty flag, executeBindings clearing it, and hasPendingBindings reporting whether it is still
 * set.
 */
package com.ixrovio.bottle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrovio.bottle.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    /**
     * Null because the layout has no included layouts that would need their own nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each R.id to its slot index. These indexes must match the ones the private constructor
     * reads, or a view is cast to the wrong type.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 1 because slot 0 holds the root view.
        sViewsWithIds.put(R.id.titlebar_mine, 1);
        sViewsWithIds.put(R.id.cl_vip_info, 2);
        sViewsWithIds.put(R.id.iv_skin, 3);
        sViewsWithIds.put(R.id.iv_user_avatar, 4);
        sViewsWithIds.put(R.id.iv_vip_logo, 5);
        sViewsWithIds.put(R.id.tv_update_profile1, 6);
        sViewsWithIds.put(R.id.tv_update_profile2, 7);
        sViewsWithIds.put(R.id.iv_arrow, 8);
        sViewsWithIds.put(R.id.tv_nickname, 9);
        sViewsWithIds.put(R.id.iv_homepage1, 10);
        sViewsWithIds.put(R.id.rl_homepage2, 11);
        sViewsWithIds.put(R.id.view_new_message_tip, 12);
        sViewsWithIds.put(R.id.iv_open_black_card, 13);
        sViewsWithIds.put(R.id.iv_overdue, 14);
        sViewsWithIds.put(R.id.cl_vip, 15);
        sViewsWithIds.put(R.id.cl_save, 16);
        sViewsWithIds.put(R.id.tv_has_save, 17);
        sViewsWithIds.put(R.id.tv_symbol, 18);
        sViewsWithIds.put(R.id.tv_money_save, 19);
        sViewsWithIds.put(R.id.view_order, 20);
        sViewsWithIds.put(R.id.flow_order, 21);
        sViewsWithIds.put(R.id.tv_bottle_order, 22);
        sViewsWithIds.put(R.id.tv_store_order, 23);
        sViewsWithIds.put(R.id.tv_online_order, 24);
        sViewsWithIds.put(R.id.tv_gift_order, 25);
        sViewsWithIds.put(R.id.iv_invite_friend, 26);
        sViewsWithIds.put(R.id.cl_module1, 27);
        sViewsWithIds.put(R.id.cl_wish, 28);
        sViewsWithIds.put(R.id.tv_wish, 29);
        sViewsWithIds.put(R.id.cl_atlas, 30);
        sViewsWithIds.put(R.id.tv_atlas, 31);
        sViewsWithIds.put(R.id.cl_task_center, 32);
        sViewsWithIds.put(R.id.tv_task_center, 33);
        sViewsWithIds.put(R.id.iv_task, 34);
        sViewsWithIds.put(R.id.view_red_point, 35);
        sViewsWithIds.put(R.id.cl_carbon_reduction, 36);
        sViewsWithIds.put(R.id.tv_carbon_reduction, 37);
        sViewsWithIds.put(R.id.cl_my_prize, 38);
        sViewsWithIds.put(R.id.tv_my_prize, 39);
        sViewsWithIds.put(R.id.ll_my_bottle, 40);
        sViewsWithIds.put(R.id.ll_exchange, 41);
        sViewsWithIds.put(R.id.ll_address, 42);
        sViewsWithIds.put(R.id.ll_setting, 43);
        // The highest slot is 44, so the array needs 45 entries, which is the count passed to
        // mapBindings.
        sViewsWithIds.put(R.id.iv_donate, 44);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and stores each view whose id is in sViewsWithIds into
        // its slot. The count of 45 must exceed the highest slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent's field-name order, so the slot indexes jump around. For
        // example, clAtlas is read from bindings[30] because cl_atlas was registered as 30, and
        // titlebarMine is read from bindings[1]. The leading 0 is the local field count.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[42]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[41]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[40]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[43]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.ixrovio.bottle.module.widget.TitleBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (com.ixrovio.bottle.module.widget.RadiusTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.view.View) bindings[35]
            );
        // Slot 0 holds the root ConstraintLayout, which needs no entry in sViewsWithIds.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag the root carried for the lookup. setRootTag then attaches this binding
        // to the root so the binding can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; this replaces it with 0x1
        // and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is written under this object's lock, matching the locked reads in
        // hasPendingBindings and the locked write in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind schedules executeBindings rather than running it
        // at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from invalidateAll until executeBindings clears the flag. There are no
        // included bindings to consult.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables; any id is accepted, nothing is stored, and true is
        // returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no observable is ever registered, so no change can call for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate. Clearing the flag is all a rebind does, and after it
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
