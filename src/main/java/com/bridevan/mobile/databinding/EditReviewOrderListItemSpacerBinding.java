/*
 * Declares the data-binding type for the edit_review_order_list_item_spacer layout, exposing only
 * the inflate and bind entry points. The layout carries no views or variables of its own, so
 * callers use the type purely to create or attach the spacer row. The concrete instance is
 * produced by the library calls each method delegates to.
 */
package com.bridevan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridevan.mobile.R;

public abstract class EditReviewOrderListItemSpacerBinding extends ViewDataBinding {
  protected EditReviewOrderListItemSpacerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static EditReviewOrderListItemSpacerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the library's default component, so callers that have no component get the same
    // result as the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditReviewOrderListItemSpacerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot behave as in LayoutInflater: a null root or false leaves the spacer
    // detached, and the caller must add it.
    return ViewDataBinding.<EditReviewOrderListItemSpacerBinding>inflateInternal(inflater, R.layout.edit_review_order_list_item_spacer, root, attachToRoot, component);
  }

  @NonNull
  public static EditReviewOrderListItemSpacerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditReviewOrderListItemSpacerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and without attaching, so the returned root view must still
    // be added to a container.
    return ViewDataBinding.<EditReviewOrderListItemSpacerBinding>inflateInternal(inflater, R.layout.edit_review_order_list_item_spacer, null, false, component);
  }

  public static EditReviewOrderListItemSpacerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditReviewOrderListItemSpacerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view by layout id; the cast assumes the view was inflated from this spacer
    // layout.
    return (EditReviewOrderListItemSpacerBinding)bind(component, view, R.layout.edit_review_order_list_item_spacer);
  }
}
