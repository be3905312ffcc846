/*
 * Holds typed, non-null references to the fourteen views of the activity_give_others layout, among
 * them a nested ConstraintLayout container, an editable comment field and several image views. The
 * static inflate overloads create the layout and its binding together, while bind wraps an
 * existing view; all of them end in library calls keyed by the layout id. The concrete subclass
 * constructor sets each final field exactly once. Overloads without a component pass the default
 * component from DataBindingUtil.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrovio.bottle.R;
import com.ixrovio.bottle.module.widget.TitleBarLayout;

/**
 * Abstract, so code that needs these views reads the public fields while the subclass supplies
 * them.
 */
public abstract class ActivityGiveOthersBinding extends ViewDataBinding {
  /**
   * clContainer is a ConstraintLayout inside the layout, held in its own slot, and is a separate
   * object from the root view that the subclass keeps privately.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatEditText etLeaveComments;

  @NonNull
  public final AppCompatImageView ivBackToFrontPage;

  @NonNull
  public final AppCompatImageView ivBottleTitle;

  @NonNull
  public final AppCompatImageView ivPicture;

  @NonNull
  public final AppCompatImageView ivSendToFriend;

  @NonNull
  public final ImageFilterView ivUserAvatar;

  @NonNull
  public final TitleBarLayout titlebarGift;

  @NonNull
  public final AppCompatTextView tvGiftWords;

  @NonNull
  public final AppCompatTextView tvGivingExpired;

  @NonNull
  public final AppCompatTextView tvGivingValidPeriod;

  @NonNull
  public final AppCompatTextView tvGoodsName;

  @NonNull
  public final AppCompatTextView tvLeftMarks;

  @NonNull
  public final AppCompatTextView tvRightMarks;

  /**
   * Views must be passed in this exact parameter order; the seven text views share one type, so an
   * ordering mistake among them would compile and run but show text in the wrong places.
   */
  protected ActivityGiveOthersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, AppCompatEditText etLeaveComments,
      AppCompatImageView ivBackToFrontPage, AppCompatImageView ivBottleTitle,
      AppCompatImageView ivPicture, AppCompatImageView ivSendToFriend,
      ImageFilterView ivUserAvatar, TitleBarLayout titlebarGift, AppCompatTextView tvGiftWords,
      AppCompatTextView tvGivingExpired, AppCompatTextView tvGivingValidPeriod,
      AppCompatTextView tvGoodsName, AppCompatTextView tvLeftMarks, AppCompatTextView tvRightMarks) {
    // The subclass passes 0, since this layout tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.etLeaveComments = etLeaveComments;
    this.ivBackToFrontPage = ivBackToFrontPage;
    this.ivBottleTitle = ivBottleTitle;
    this.ivPicture = ivPicture;
    this.ivSendToFriend = ivSendToFriend;
    this.ivUserAvatar = ivUserAvatar;
    this.titlebarGift = titlebarGift;
    this.tvGiftWords = tvGiftWords;
    this.tvGivingExpired = tvGivingExpired;
    this.tvGivingValidPeriod = tvGivingValidPeriod;
    this.tvGoodsName = tvGoodsName;
    this.tvLeftMarks = tvLeftMarks;
    this.tvRightMarks = tvRightMarks;
  }

  /**
   * With a non-null root and attachToRoot false, root only supplies layout parameters; with true,
   * the inflated view is added to root as well.
   */
  @NonNull
  public static ActivityGiveOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiveOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout id and returns the binding it built for the new root,
    // carrying the component.
    return ViewDataBinding.<ActivityGiveOthersBinding>inflateInternal(inflater, R.layout.activity_give_others, root, attachToRoot, component);
  }

  /**
   * Inflates detached, leaving the root without layout parameters until it is placed in a parent.
   */
  @NonNull
  public static ActivityGiveOthersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiveOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null and false match the detached overload that delegates here.
    return ViewDataBinding.<ActivityGiveOthersBinding>inflateInternal(inflater, R.layout.activity_give_others, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_give_others, without inflating again.
   */
  public static ActivityGiveOthersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGiveOthersBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind resolves the binding class from the layout id, so the cast depends on the
    // view coming from activity_give_others.
    return (ActivityGiveOthersBinding)bind(component, view, R.layout.activity_give_others);
  }
}
