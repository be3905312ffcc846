/*
 * Concrete binding for activity_goods_detail. The layout declares no variables or observed fields,
 * so binding work reduces to setting and clearing one dirty flag. The constructor asks mapBindings
 * for a 39-slot array covering the whole tree. It passes 37 of those slots to the parent in the
 * parent's alphabetical parameter order, and keeps the two ConstraintLayouts in slots 0 and 1 for
 * itself. After tagging the root it calls invalidateAll, so one binding pass is scheduled right
 * away. hasPendingBindings and executeBindings share the flag under a lock on this instance.
 */
package com.ixrovio.bottle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrovio.bottle.R;

public class ActivityGoodsDetailBindingImpl extends ActivityGoodsDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps 37 layout ids to slots 2 through 38. Slot 0 is the root and slot 1 is the inner
        // ConstraintLayout, neither of which has an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_number_change, 2);
        sViewsWithIds.put(R.id.titlebar_goods_buy, 3);
        sViewsWithIds.put(R.id.iv_goods_picture, 4);
        sViewsWithIds.put(R.id.tv_goods_discount, 5);
        sViewsWithIds.put(R.id.tv_goods_name, 6);
        sViewsWithIds.put(R.id.tv_original_prize, 7);
        sViewsWithIds.put(R.id.iv_share, 8);
        sViewsWithIds.put(R.id.iv_bottle_price_check, 9);
        sViewsWithIds.put(R.id.tv_bottle_price_symbol, 10);
        sViewsWithIds.put(R.id.tv_bottle_price, 11);
        sViewsWithIds.put(R.id.tv_bottle, 12);
        sViewsWithIds.put(R.id.view_line, 13);
        sViewsWithIds.put(R.id.iv_vip_prize_check, 14);
        sViewsWithIds.put(R.id.tv_vip_price_symbol, 15);
        sViewsWithIds.put(R.id.tv_vip_price, 16);
        sViewsWithIds.put(R.id.iv_blackcard, 17);
        sViewsWithIds.put(R.id.tv_open, 18);
        sViewsWithIds.put(R.id.iv_not_support, 19);
        sViewsWithIds.put(R.id.tv_not_support, 20);
        sViewsWithIds.put(R.id.divider1, 21);
        sViewsWithIds.put(R.id.tv_buy_number, 22);
        sViewsWithIds.put(R.id.tv_no_stock, 23);
        sViewsWithIds.put(R.id.divider2, 24);
        sViewsWithIds.put(R.id.tv_amounts_payable, 25);
        sViewsWithIds.put(R.id.tv_cost_symbol, 26);
        sViewsWithIds.put(R.id.tv_cost, 27);
        sViewsWithIds.put(R.id.divider3, 28);
        sViewsWithIds.put(R.id.tv_terms_and_conditions, 29);
        sViewsWithIds.put(R.id.tv_consumption_notice, 30);
        sViewsWithIds.put(R.id.view_bottom, 31);
        sViewsWithIds.put(R.id.iv_shopping_cart, 32);
        sViewsWithIds.put(R.id.tv_cart_number, 33);
        sViewsWithIds.put(R.id.tv_shopping_cart, 34);
        sViewsWithIds.put(R.id.tv_add_to_cart, 35);
        sViewsWithIds.put(R.id.tv_buy_now, 36);
        sViewsWithIds.put(R.id.iv_invite_him_to_drink, 37);
        sViewsWithIds.put(R.id.iv_buy_for_me, 38);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityGoodsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 slots cover indices 0 to 38: the root, the inner layout and the 37 id-mapped views.
        // The count must grow with any new entry in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, and each cast reads the slot
        // that sViewsWithIds gives its id. For example, the first argument, divider1, comes from
        // bindings[21] because R.id.divider1 maps to 21. layoutNumberChange, the thirteenth, comes
        // from bindings[2].
        super(bindingComponent, root, 0
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.view.View) bindings[2]
            , (com.ixrovio.bottle.module.widget.TitleBarLayout) bindings[3]
            , (com.ixrovio.bottle.module.widget.RadiusTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (com.ixrovio.bottle.module.widget.RadiusTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.ixrovio.bottle.module.widget.RadiusTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (com.ixrovio.bottle.module.widget.BadgeView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (com.ixrovio.bottle.module.widget.RadiusTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (com.ixrovio.bottle.module.widget.RadiusTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[13]
            );
        // The root sits in slot 0 whatever its id, which is why the id map starts above it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 has no id entry, so mapBindings finds this view by the tag it carries in the
        // inflated layout; that tag is cleared once the view is held in the field.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root so a later lookup for the same view returns this
        // instance instead of building another.
        setRootTag(root);
        // Runs after every field is set, so the scheduled pass never sees a half-built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever bits were set with 0x1; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that invalidateAll and executeBindings use, so a
            // concurrent reset is seen whole.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept for any id, and every call reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the pass's only effect: hasPendingBindings turns false and no view
            // property changes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
