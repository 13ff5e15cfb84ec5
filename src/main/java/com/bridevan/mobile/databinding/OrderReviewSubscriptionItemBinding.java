/*
 * Declares the typed handle for one subscription row on the order review screen. It holds the
 * bindable view model slot and static factories that inflate or bind
 * R.layout.order_review_subscription_item. The short overloads add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which call
 * inflateInternal or bind. No views are exposed: every bound view is a private field of the
 * subclass, so callers can only drive the row through setViewModel.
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
import com.bridevan.mobile.crm.ui.paymentsCheckout.review.OrderReviewSubscriptionItemViewModel;

/**
 * Binding for one subscription row of the review screen.
 */
public abstract class OrderReviewSubscriptionItemBinding extends ViewDataBinding {
  @Bindable
  protected OrderReviewSubscriptionItemViewModel mViewModel;

  /**
   * There are no view parameters because the subclass keeps all four bound views private.
   */
  protected OrderReviewSubscriptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the value in mViewModel, registers it for change events and requests
   * a rebind.
   */
  public abstract void setViewModel(@Nullable OrderReviewSubscriptionItemViewModel viewModel);

  @Nullable
  public OrderReviewSubscriptionItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OrderReviewSubscriptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderReviewSubscriptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root.
    return ViewDataBinding.<OrderReviewSubscriptionItemBinding>inflateInternal(inflater, R.layout.order_review_subscription_item, root, attachToRoot, component);
  }

  @NonNull
  public static OrderReviewSubscriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderReviewSubscriptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached and with no parent; the caller must place the root view itself.
    return ViewDataBinding.<OrderReviewSubscriptionItemBinding>inflateInternal(inflater, R.layout.order_review_subscription_item, null, false, component);
  }

  public static OrderReviewSubscriptionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderReviewSubscriptionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from order_review_subscription_item, whose layout id bind
    // uses to pick the binding class.
    return (OrderReviewSubscriptionItemBinding)bind(component, view, R.layout.order_review_subscription_item);
  }
}
