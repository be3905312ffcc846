/*
 * Gives typed, non-null access to the ten views of the activity_gift_vip layout, including an
 * editable text field and two RadiusTextView views. Instances are created only through the static
 * inflate and bind factories, which hand the layout id to the data binding library. The library
 * then builds the concrete subclass, whose constructor fills each field once. The overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.ixrovio.bottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrovio.bottle.R;
import com.ixrovio.bottle.module.widget.RadiusTextView;
import com.ixrovio.bottle.module.widget.TitleBarLayout;

/**
 * Abstract, so the fields are always filled by the subclass constructor and are never reassigned
 * afterwards.
 */
public abstract class ActivityGiftVipBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etGiftWords;

  @NonNull
  public final AppCompatImageView ivBottleTitle;

  @NonNull
  public final ImageFilterView ivUserAvatar;

  @NonNull
  public final TitleBarLayout titlebarGiftVip;

  @NonNull
  public final RadiusTextView tvBackToHomepage;

  @NonNull
  public final AppCompatTextView tvGiftWords;

  @NonNull
  public final AppCompatTextView tvLeftMarks;

  @NonNull
  public final AppCompatTextView tvMustKnow;

  @NonNull
  public final AppCompatTextView tvRightMarks;

  @NonNull
  public final RadiusTextView tvSendToFriend;

  /**
   * Parameters arrive in a fixed order that the subclass must match; a mismatch between two fields
   * of the same type would go unnoticed and bind the wrong view.
   */
  protected ActivityGiftVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etGiftWords, AppCompatImageView ivBottleTitle, ImageFilterView ivUserAvatar,
      TitleBarLayout titlebarGiftVip, RadiusTextView tvBackToHomepage,
      AppCompatTextView tvGiftWords, AppCompatTextView tvLeftMarks, AppCompatTextView tvMustKnow,
      AppCompatTextView tvRightMarks, RadiusTextView tvSendToFriend) {
    // The subclass passes 0 here because the layout has no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.etGiftWords = etGiftWords;
    this.ivBottleTitle = ivBottleTitle;
    this.ivUserAvatar = ivUserAvatar;
    this.titlebarGiftVip = titlebarGiftVip;
    this.tvBackToHomepage = tvBackToHomepage;
    this.tvGiftWords = tvGiftWords;
    this.tvLeftMarks = tvLeftMarks;
    this.tvMustKnow = tvMustKnow;
    this.tvRightMarks = tvRightMarks;
    this.tvSendToFriend = tvSendToFriend;
  }

  /**
   * With a non-null root and attachToRoot false, root only shapes the layout parameters; with
   * true, the new view is also added to root.
   */
  @NonNull
  public static ActivityGiftVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates the view tree and its binding in one step through the library, using the
    // activity_gift_vip layout id.
    return ViewDataBinding.<ActivityGiftVipBinding>inflateInternal(inflater, R.layout.activity_gift_vip, root, attachToRoot, component);
  }

  /**
   * Detached inflation: no parent, so there are no layout parameters until the view is added
   * somewhere.
   */
  @NonNull
  public static ActivityGiftVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null and false reproduce the no-parent case of the overload above.
    return ViewDataBinding.<ActivityGiftVipBinding>inflateInternal(inflater, R.layout.activity_gift_vip, null, false, component);
  }

  /**
   * Use this for a view already inflated from activity_gift_vip, for example one supplied by a
   * setContentView call.
   */
  public static ActivityGiftVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGiftVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the library maps this view and layout id to an
    // ActivityGiftVipBinding, so the view must come from activity_gift_vip.
    return (ActivityGiftVipBinding)bind(component, view, R.layout.activity_gift_vip);
  }
}
