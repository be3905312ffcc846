/*
 * Concrete binding for activity_invite_friend that locates every view once and keeps one dirty
 * bit. A static table maps 43 view ids to slots 2 to 44. The constructor's mapBindings walks the
 * tree into a 45-slot array, where slots 0 and 1 hold two ConstraintLayouts that have no table
 * entry. The remaining slots are cast in the parent's parameter order, not slot order. After
 * storing the two private layouts and clearing their tags, it requests a rebind that only clears
 * the dirty bit, because executeBindings updates no view.
 */
package com.ixrovio.bottle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrovio.bottle.R;

public class ActivityInviteFriendBindingImpl extends ActivityInviteFriendBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order views appear in the table, while the parent constructor
        // takes its fields in a different order. For example, R.id.g_no_invite_record goes to slot
        // 41, which becomes the parent's first argument, gNoInviteRecord.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_register_1, 2);
        sViewsWithIds.put(R.id.layout_register_2, 3);
        sViewsWithIds.put(R.id.layout_register_3, 4);
        sViewsWithIds.put(R.id.layout_register_4, 5);
        sViewsWithIds.put(R.id.layout_order_1, 6);
        sViewsWithIds.put(R.id.layout_order_2, 7);
        sViewsWithIds.put(R.id.titlebar_invite, 8);
        sViewsWithIds.put(R.id.iv_task_new_user_register, 9);
        sViewsWithIds.put(R.id.tv_register_rate, 10);
        sViewsWithIds.put(R.id.lv_1, 11);
        sViewsWithIds.put(R.id.lv_2, 12);
        sViewsWithIds.put(R.id.lv_3, 13);
        sViewsWithIds.put(R.id.lv_4, 14);
        sViewsWithIds.put(R.id.layout_register_5, 15);
        sViewsWithIds.put(R.id.iv_bg, 16);
        sViewsWithIds.put(R.id.iv_invite_vip, 17);
        sViewsWithIds.put(R.id.iv_vip_received, 18);
        sViewsWithIds.put(R.id.v_not_unlocked, 19);
        sViewsWithIds.put(R.id.registet_task_status, 20);
        sViewsWithIds.put(R.id.view_invite_five_user, 21);
        sViewsWithIds.put(R.id.iv_task_new_user_order, 22);
        sViewsWithIds.put(R.id.tv_order_rate, 23);
        sViewsWithIds.put(R.id.lv_5, 24);
        sViewsWithIds.put(R.id.lv_6, 25);
        sViewsWithIds.put(R.id.layout_order_3, 26);
        sViewsWithIds.put(R.id.iv_bg_coffee, 27);
        // iv1 lands in slot 28 and is passed fourth to the parent.
        sViewsWithIds.put(R.id.iv1, 28);
        sViewsWithIds.put(R.id.iv_coffee, 29);
        sViewsWithIds.put(R.id.iv_coffee_received, 30);
        sViewsWithIds.put(R.id.v_1, 31);
        sViewsWithIds.put(R.id.order_task_status, 32);
        sViewsWithIds.put(R.id.view_invite_user_to_order, 33);
        sViewsWithIds.put(R.id.iv_trumpet, 34);
        sViewsWithIds.put(R.id.iv_task_my_invite, 35);
        sViewsWithIds.put(R.id.tv_friends_invited, 36);
        sViewsWithIds.put(R.id.rv_invite_record, 37);
        sViewsWithIds.put(R.id.iv_no_invitation_record, 38);
        sViewsWithIds.put(R.id.tv_no_invitation_record, 39);
        sViewsWithIds.put(R.id.tv_invite, 40);
        sViewsWithIds.put(R.id.g_no_invite_record, 41);
        sViewsWithIds.put(R.id.gl_1, 42);
        sViewsWithIds.put(R.id.gl_2, 43);
        // The largest slot is 44, which is why the array size is 45.
        sViewsWithIds.put(R.id.iv_share_to_friend, 44);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A second ConstraintLayout at slot 1, which has no id entry; it is held privately and not
     * exposed as a field.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityInviteFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 45 is one more than the highest slot, so indexes 0 through 44 are all valid.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private ActivityInviteFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the parent parameter at that position. For example, the eleventh
        // argument is bindings[44], ivShareToFriend, cast to AppCompatTextView. A mismatch between
        // slot and type throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[41]
            , (androidx.constraintlayout.widget.Guideline) bindings[42]
            , (androidx.constraintlayout.widget.Guideline) bindings[43]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (com.ixrovio.bottle.module.widget.TitleBarLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[33]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on both private layouts; setRootTag then stores this binding on root so
        // a later bind on the view can find it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and asks ViewDataBinding to schedule executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, so plain assignment is enough.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings runs, and again after each
            // invalidateAll.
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
        // No observable field is registered, so every change returns false and triggers no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Taken under the same lock as invalidateAll so the flag reads consistently across
            // threads; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
