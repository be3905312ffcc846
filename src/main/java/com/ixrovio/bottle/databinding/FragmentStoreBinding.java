/*
 * Holds the eleven views of fragment_store as public final fields, from the banner and view
 * flipper to the tab layout and ViewPager2. A concrete subclass builds the view array and passes
 * each view into the protected constructor. Callers reach the binding through the static inflate
 * and bind methods. The overloads without a component fetch DataBindingUtil's default component
 * and forward to the deprecated overloads, which take R.layout.fragment_store to
 * ViewDataBinding.inflateInternal or bind.
 */
package com.ixrovio.bottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixrovio.bottle.R;
import com.ixrovio.bottle.module.widget.TitleBarLayout;
import com.youth.banner.Banner;

/**
 * Typed holder for the views of R.layout.fragment_store. Each field is assigned once in the
 * constructor and is marked non-null.
 */
public abstract class FragmentStoreBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  /**
   * groupLogin and groupNotLogin are ConstraintLayout Groups, so setting one's visibility shows or
   * hides every view it references at once.
   */
  @NonNull
  public final Group groupLogin;

  @NonNull
  public final Group groupNotLogin;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBarLayout titlebarStore;

  @NonNull
  public final TextView tvBottleNumber;

  @NonNull
  public final TextView tvExchangeRecord;

  @NonNull
  public final TextView tvGetBottle;

  @NonNull
  public final TextView tvGoLogin;

  @NonNull
  public final ViewFlipper viewFlipper;

  @NonNull
  public final ViewPager2 vpFragments;

  /**
   * After the local field count, the view arguments follow field-name order, not their slot in the
   * layout.
   */
  protected FragmentStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner,
      Group groupLogin,
      Group groupNotLogin,
      TabLayout tabLayout,
      TitleBarLayout titlebarStore,
      TextView tvBottleNumber,
      TextView tvExchangeRecord,
      TextView tvGetBottle,
      TextView tvGoLogin,
      ViewFlipper viewFlipper,
      ViewPager2 vpFragments) {
    // The base class sizes its observed-field tracking from the local field count; the subclass
    // shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.groupLogin = groupLogin;
    this.groupNotLogin = groupNotLogin;
    this.tabLayout = tabLayout;
    this.titlebarStore = titlebarStore;
    this.tvBottleNumber = tvBottleNumber;
    this.tvExchangeRecord = tvExchangeRecord;
    this.tvGetBottle = tvGetBottle;
    this.tvGoLogin = tvGoLogin;
    this.viewFlipper = viewFlipper;
    this.vpFragments = vpFragments;
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through DataBindingUtil, and null is
    // accepted here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<FragmentStoreBinding>inflateInternal(inflater, R.layout.fragment_store, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree without parent layout params.
    return ViewDataBinding.<FragmentStoreBinding>inflateInternal(inflater, R.layout.fragment_store, null, false, component);
  }

  public static FragmentStoreBinding bind(@NonNull View view) {
    // Use this for a view tree already inflated from fragment_store, for example one returned by
    // an inflater the caller ran itself.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets ViewDataBinding.bind choose this layout's binding class; the cast
    // narrows its general return type.
    return (FragmentStoreBinding)bind(component, view, R.layout.fragment_store);
  }
}
