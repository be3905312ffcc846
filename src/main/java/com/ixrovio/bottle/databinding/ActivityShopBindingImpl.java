/*
 * Builds the concrete shop binding. mapBindings collects the layout's views into a seven-slot
 * array, with the root at slot 0 and each id from sViewsWithIds at its mapped slot. The private
 * constructor then hands those slots to the base constructor. Because nothing is bound, the
 * dirty-flag cycle only marks the binding pending once and clears it on the first execution.
 */
package com.ixrovio.bottle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.ixrovio.bottle.R;
import com.ixrovio.bottle.module.widget.BadgeView;
import com.ixrovio.bottle.module.widget.TitleBarLayout;

/**
 * Concrete binding for activity_shop. It holds no variables or expressions, so it only caches
 * views.
 */
public class ActivityShopBindingImpl extends ActivityShopBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array. The highest slot, 6, plus the root slot
    // gives the size 7 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titlebar_shop, 1);
    sViewsWithIds.put(R.id.viewpager_brand, 2);
    sViewsWithIds.put(R.id.srl_excellent_goods, 3);
    sViewsWithIds.put(R.id.rv_excellent_goods, 4);
    sViewsWithIds.put(R.id.cv_cart, 5);
    sViewsWithIds.put(R.id.tv_cart_number, 6);
  }

  @NonNull
  private final FrameLayout mboundView0;

  // Invalidate flag to keep track of changes in the binding for the batch processing
  private long mDirtyFlags = -1L;

  public ActivityShopBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are tracked, which is why onFieldChange
    // can return false. Slots go to arguments by field name: cvCart gets slot 5 and titlebarShop
    // gets slot 1.
    super(bindingComponent, root, 0
      , (CardView) bindings[5]
      , (RecyclerView) bindings[4]
      , (SmartRefreshLayout) bindings[3]
      , (TitleBarLayout) bindings[1]
      , (BadgeView) bindings[6]
      , (ViewPager) bindings[2]
      );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the root's tag after mapBindings has used it to place the root in slot 0.
    this.mboundView0.setTag(null);
    // Records this binding on the root view, so a later bind or DataBindingUtil.getBinding on that
    // view returns this instance.
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The lock keeps this write from interleaving with the clear in executeBindings.
        // requestRebind is called after the lock is released.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
