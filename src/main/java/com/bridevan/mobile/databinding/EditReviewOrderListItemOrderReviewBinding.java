/*
 * Typed binding for the edit_review_order_list_item_order_review layout, holding the row's
 * EditReviewOrderOrderReviewListItemViewModel as its only variable. Callers create it through the
 * static factories, which send this layout id to ViewDataBinding.inflateInternal or bind, using
 * the default component when none is given. The caller then calls setViewModel, and the subclass
 * copies the model's values into the views on its next binding pass. getViewModel returns whatever
 * was last set, which may be null.
 */
package com.bridevan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.ui.editReviewOrder.orderReview.EditReviewOrderOrderReviewListItemViewModel;

/**
 * Binding for one order summary row (subtotal, discount, tax, total) of the review list.
 */
public abstract class EditReviewOrderListItemOrderReviewBinding extends ViewDataBinding {
  @Bindable
  protected EditReviewOrderOrderReviewListItemViewModel mViewModel;

  protected EditReviewOrderListItemOrderReviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must register the model for change notices and request a rebind, not just
   * store it.
   */
  public abstract void setViewModel(@Nullable EditReviewOrderOrderReviewListItemViewModel viewModel);

  @Nullable
  public EditReviewOrderOrderReviewListItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EditReviewOrderListItemOrderReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditReviewOrderListItemOrderReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the binding class by layout id, so this layout must stay paired with
    // this type.
    return ViewDataBinding.<EditReviewOrderListItemOrderReviewBinding>inflateInternal(inflater, R.layout.edit_review_order_list_item_order_review, root, attachToRoot, component);
  }

  @NonNull
  public static EditReviewOrderListItemOrderReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditReviewOrderListItemOrderReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root gets no layout params from a container; the caller attaches it
    // later.
    return ViewDataBinding.<EditReviewOrderListItemOrderReviewBinding>inflateInternal(inflater, R.layout.edit_review_order_list_item_order_review, null, false, component);
  }

  public static EditReviewOrderListItemOrderReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditReviewOrderListItemOrderReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from edit_review_order_list_item_order_review.
    return (EditReviewOrderListItemOrderReviewBinding)bind(component, view, R.layout.edit_review_order_list_item_order_review);
  }
}
