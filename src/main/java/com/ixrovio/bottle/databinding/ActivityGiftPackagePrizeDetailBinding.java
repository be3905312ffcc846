/*
 * Exposes the views of the activity_gift_package_prize_detail layout as typed, non-null fields,
 * and offers static factories that either inflate that layout or wrap a view already inflated from
 * it. Each factory ends in ViewDataBinding.inflateInternal or the inherited bind, which pass the
 * layout id to the data binding library; the library then builds the concrete subclass, and that
 * subclass's constructor supplies every field. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() through, so callers normally use those.
 */
package com.ixrovio.bottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrovio.bottle.R;
import com.ixrovio.bottle.module.widget.RadiusTextView;
import com.ixrovio.bottle.module.widget.TitleBarLayout;

/**
 * Abstract, so instances come only from a subclass; the one in this package fills all nineteen
 * view fields from its id table before the object is handed out.
 */
public abstract class ActivityGiftPackagePrizeDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView ivAvatar;

  /**
   * ivAvatar2, llPersonInfo2 and tvPersonName2 are separate views with their own ids, not aliases
   * of the unsuffixed fields, so each pair can be filled and shown independently.
   */
  @NonNull
  public final ImageFilterView ivAvatar2;

  @NonNull
  public final AppCompatImageView ivBlindBox;

  @NonNull
  public final LinearLayoutCompat llPersonInfo;

  @NonNull
  public final LinearLayoutCompat llPersonInfo2;

  @NonNull
  public final LinearLayoutCompat llReceiveInfo;

  @NonNull
  public final RecyclerView rvPrize;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final AppCompatTextView tvGiftPackageName;

  @NonNull
  public final AppCompatTextView tvLoseEfficacyTime;

  @NonNull
  public final AppCompatTextView tvPersonName;

  @NonNull
  public final AppCompatTextView tvPersonName2;

  @NonNull
  public final AppCompatTextView tvPersonPhoneNumber;

  @NonNull
  public final RadiusTextView tvReceive;

  @NonNull
  public final AppCompatTextView tvReceiveTime;

  @NonNull
  public final RadiusTextView tvSendToOther;

  @NonNull
  public final AppCompatTextView tvState;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTips;

  /**
   * Receives the views already looked up by the subclass, in exactly the order of these
   * parameters; if a subclass passed them in another order, views would land in the wrong fields,
   * and a cast would fail only where the view types differ.
   */
  protected ActivityGiftPackagePrizeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageFilterView ivAvatar, ImageFilterView ivAvatar2,
      AppCompatImageView ivBlindBox, LinearLayoutCompat llPersonInfo,
      LinearLayoutCompat llPersonInfo2, LinearLayoutCompat llReceiveInfo, RecyclerView rvPrize,
      TitleBarLayout titleBar, AppCompatTextView tvGiftPackageName,
      AppCompatTextView tvLoseEfficacyTime, AppCompatTextView tvPersonName,
      AppCompatTextView tvPersonName2, AppCompatTextView tvPersonPhoneNumber,
      RadiusTextView tvReceive, AppCompatTextView tvReceiveTime, RadiusTextView tvSendToOther,
      AppCompatTextView tvState, AppCompatTextView tvTime, AppCompatTextView tvTips) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivAvatar2 = ivAvatar2;
    this.ivBlindBox = ivBlindBox;
    this.llPersonInfo = llPersonInfo;
    this.llPersonInfo2 = llPersonInfo2;
    this.llReceiveInfo = llReceiveInfo;
    this.rvPrize = rvPrize;
    this.titleBar = titleBar;
    this.tvGiftPackageName = tvGiftPackageName;
    this.tvLoseEfficacyTime = tvLoseEfficacyTime;
    this.tvPersonName = tvPersonName;
    this.tvPersonName2 = tvPersonName2;
    this.tvPersonPhoneNumber = tvPersonPhoneNumber;
    this.tvReceive = tvReceive;
    this.tvReceiveTime = tvReceiveTime;
    this.tvSendToOther = tvSendToOther;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
  }

  /**
   * Inflates a fresh view tree for the layout; with a non-null root and attachToRoot false, root
   * only supplies layout parameters, as with LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityGiftPackagePrizeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftPackagePrizeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal resolves the layout id through the data binding library and returns the
    // binding that was created for the new root view, carrying the given component.
    return ViewDataBinding.<ActivityGiftPackagePrizeDetailBinding>inflateInternal(inflater, R.layout.activity_gift_package_prize_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static ActivityGiftPackagePrizeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftPackagePrizeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false gives the same detached inflation as the no-parent overload above.
    return ViewDataBinding.<ActivityGiftPackagePrizeDetailBinding>inflateInternal(inflater, R.layout.activity_gift_package_prize_detail, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of creating a new tree.
   */
  public static ActivityGiftPackagePrizeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGiftPackagePrizeDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind looks up the binding class registered for this layout id; the cast relies
    // on the view actually coming from activity_gift_package_prize_detail.
    return (ActivityGiftPackagePrizeDetailBinding)bind(component, view, R.layout.activity_gift_package_prize_detail);
  }
}
