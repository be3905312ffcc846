/*
 * Abstract binding for the activity_bottle_details layout, exposing nine final view references: an
 * image, a title bar, six text views (one of them a RadiusTextView) and a plain View. The static
 * inflate and bind overloads that take no component look up the default one from DataBindingUtil
 * and delegate to the versions that take a component. Those versions give
 * R.layout.activity_bottle_details to ViewDataBinding so the library builds the matching concrete
 * subclass. Callers reach the views through these fields instead of looking them up by id.
 */
package com.ixrovio.bottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrovio.bottle.R;
import com.ixrovio.bottle.module.widget.RadiusTextView;
import com.ixrovio.bottle.module.widget.TitleBarLayout;

public abstract class ActivityBottleDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBottlePic;

  @NonNull
  public final TitleBarLayout titlebarBottleDetails;

  @NonNull
  public final AppCompatTextView tvBottleStory;

  @NonNull
  public final AppCompatTextView tvBottomName;

  @NonNull
  public final AppCompatTextView tvBottomStoryTitle;

  @NonNull
  public final RadiusTextView tvGetMoreBottles;

  @NonNull
  public final AppCompatTextView tvMethodOfObtaining;

  @NonNull
  public final AppCompatTextView tvMethodOfObtainingTitle;

  @NonNull
  public final View viewBottleInfo;

  /**
   * Arguments arrive in alphabetical order of field name, not in slot order. The subclass picks
   * each view from the matching slot of its bindings array, so adding a view means updating both
   * this parameter list and that mapping.
   */
  protected ActivityBottleDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBottlePic, TitleBarLayout titlebarBottleDetails,
      AppCompatTextView tvBottleStory, AppCompatTextView tvBottomName,
      AppCompatTextView tvBottomStoryTitle, RadiusTextView tvGetMoreBottles,
      AppCompatTextView tvMethodOfObtaining, AppCompatTextView tvMethodOfObtainingTitle,
      View viewBottleInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBottlePic = ivBottlePic;
    this.titlebarBottleDetails = titlebarBottleDetails;
    this.tvBottleStory = tvBottleStory;
    this.tvBottomName = tvBottomName;
    this.tvBottomStoryTitle = tvBottomStoryTitle;
    this.tvGetMoreBottles = tvGetMoreBottles;
    this.tvMethodOfObtaining = tvMethodOfObtaining;
    this.tvMethodOfObtainingTitle = tvMethodOfObtainingTitle;
    this.viewBottleInfo = viewBottleInfo;
  }

  @NonNull
  public static ActivityBottleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot true, the inflated root is added to that parent; with false,
    // the parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBottleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBottleDetailsBinding>inflateInternal(inflater, R.layout.activity_bottle_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBottleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBottleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBottleDetailsBinding>inflateInternal(inflater, R.layout.activity_bottle_details, null, false, component);
  }

  public static ActivityBottleDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBottleDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_bottle_details inflation for the library to produce
    // an instance of this type.
    return (ActivityBottleDetailsBinding)bind(component, view, R.layout.activity_bottle_details);
  }
}
