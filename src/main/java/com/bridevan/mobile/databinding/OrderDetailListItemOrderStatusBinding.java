/*
 * Gives typed access to the order-status row. The static inflate and bind methods create or attach
 * the order_detail_list_item_order_status layout through ViewDataBinding and return the concrete
 * binding. The subclass's setViewModel stores the row's view model in mViewModel, and getViewModel
 * returns it.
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
import com.bridevan.mobile.crm.ui.order.OrderDetailListItemOrderStatusViewModel;

/**
 * Binding for order_detail_list_item_order_status: the order's status, amounts paid and due, and
 * the make-a-payment link.
 */
public abstract class OrderDetailListItemOrderStatusBinding extends ViewDataBinding {
  /**
   * Holds the current view model as a bindable value. It is null until setViewModel runs, and
   * again whenever null is passed in.
   */
  @Bindable
  protected OrderDetailListItemOrderStatusViewModel mViewModel;

  protected OrderDetailListItemOrderStatusBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable OrderDetailListItemOrderStatusViewModel viewModel);

  @Nullable
  public OrderDetailListItemOrderStatusViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OrderDetailListItemOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil.getDefaultComponent(), so every path
    // ends in one of the deprecated versions that take a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailListItemOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderDetailListItemOrderStatusBinding>inflateInternal(inflater, R.layout.order_detail_list_item_order_status, root, attachToRoot, component);
  }

  @NonNull
  public static OrderDetailListItemOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailListItemOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // view hierarchy.
    return ViewDataBinding.<OrderDetailListItemOrderStatusBinding>inflateInternal(inflater, R.layout.order_detail_list_item_order_status, null, false, component);
  }

  @NonNull
  public static OrderDetailListItemOrderStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailListItemOrderStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view. The cast assumes
    // the view's root was inflated from this layout.
    return (OrderDetailListItemOrderStatusBinding)bind(component, view, R.layout.order_detail_list_item_order_status);
  }
}
