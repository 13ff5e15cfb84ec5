/*
 * Holds the review screen's image view and its ReviewViewModel, and creates the binding from
 * fragment_review. The inflate overloads end in inflateInternal with that layout, and bind wraps a
 * view already inflated from it. Each subclass fills reviewImage through the protected constructor
 * and implements setViewModel, while getViewModel returns the last stored view model.
 */
package com.bridevan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.ui.snap.review.ReviewViewModel;

/**
 * Base binding for fragment_review; the portrait and the landscape layouts have their own
 * subclass and share the snap's image view.
 */
public abstract class FragmentReviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView reviewImage;

  /**
   * Null until a subclass's setViewModel stores a view model; getViewModel returns this field.
   */
  @Bindable
  protected ReviewViewModel mViewModel;

  protected FragmentReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView reviewImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reviewImage = reviewImage;
  }

  public abstract void setViewModel(@Nullable ReviewViewModel viewModel);

  @Nullable
  public ReviewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the new view stays out of root, which only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReviewBinding>inflateInternal(inflater, R.layout.fragment_review, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is returned unattached.
    return ViewDataBinding.<FragmentReviewBinding>inflateInternal(inflater, R.layout.fragment_review, null, false, component);
  }

  public static FragmentReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an inflated fragment_review layout.
    return (FragmentReviewBinding)bind(component, view, R.layout.fragment_review);
  }
}
