/*
 * Gives typed access to the order-review subscriptions layout: a recycler view and a nullable view
 * model. Instances come from inflating the layout through the inflate overloads or from bind on a
 * view already inflated from it. The overloads without a component add the default one and
 * forward, so every path reaches the ViewDataBinding helpers with this layout's id.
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
import androidx.recyclerview.widget.RecyclerView;
import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.ui.paymentsCheckout.review.OrderReviewSubscriptionsViewModel;

/**
 * Binding for R.layout.fragment_order_review_subscriptions. It exposes the subscriptions list.
 */
public abstract class FragmentOrderReviewSubscriptionsBinding extends ViewDataBinding {
  /**
   * Final and set only by the constructor, so the list and its adapter belong to this binding for
   * its whole life.
   */
  @NonNull
  public final RecyclerView subscriptions;

  /**
   * Null until setViewModel is called; getViewModel returns it as is.
   */
  @Bindable
  protected OrderReviewSubscriptionsViewModel mViewModel;

  /**
   * The local field count is passed up so the base class can size its table of observed objects.
   */
  protected FragmentOrderReviewSubscriptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView subscriptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subscriptions = subscriptions;
  }

  /**
   * The implementation stores and observes the model; null is accepted.
   */
  public abstract void setViewModel(@Nullable OrderReviewSubscriptionsViewModel viewModel);

  @Nullable
  public OrderReviewSubscriptionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOrderReviewSubscriptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderReviewSubscriptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params for the inflated root.
    return ViewDataBinding.<FragmentOrderReviewSubscriptionsBinding>inflateInternal(inflater, R.layout.fragment_order_review_subscriptions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderReviewSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderReviewSubscriptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the root detached, keeping only its own layout params.
    return ViewDataBinding.<FragmentOrderReviewSubscriptionsBinding>inflateInternal(inflater, R.layout.fragment_order_review_subscriptions, null, false, component);
  }

  /**
   * Attaches to an already inflated view using the default component.
   */
  public static FragmentOrderReviewSubscriptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderReviewSubscriptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_order_review_subscriptions.
    return (FragmentOrderReviewSubscriptionsBinding)bind(component, view, R.layout.fragment_order_review_subscriptions);
  }
}
