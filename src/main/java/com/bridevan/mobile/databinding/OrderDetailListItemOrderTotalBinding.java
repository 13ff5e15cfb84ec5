/*
 * Gives typed access to the order-total row. The static inflate and bind methods create or attach
 * the order_detail_list_item_order_total layout through ViewDataBinding and return the concrete
 * binding. The subclass stores the row's view model in mViewModel, and getViewModel returns it.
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
import com.bridevan.mobile.crm.ui.order.OrderDetailListItemOrderTotalViewModel;

/**
 * Binding for order_detail_list_item_order_total: the order's total.
 */
public abstract class OrderDetailListItemOrderTotalBinding extends ViewDataBinding {
  /**
   * Holds the bindable view model that the subclass's setViewModel writes. It is null until the
   * first call and whenever null is passed in.
   */
  @Bindable
  protected OrderDetailListItemOrderTotalViewModel mViewModel;

  protected OrderDetailListItemOrderTotalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable OrderDetailListItemOrderTotalViewModel viewModel);

  @Nullable
  public OrderDetailListItemOrderTotalViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OrderDetailListItemOrderTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil. The root and attachToRoot arguments
    // behave as they do in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailListItemOrderTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderDetailListItemOrderTotalBinding>inflateInternal(inflater, R.layout.order_detail_list_item_order_total, root, attachToRoot, component);
  }

  @NonNull
  public static OrderDetailListItemOrderTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailListItemOrderTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach. The caller has to add the returned root to its
    // own hierarchy.
    return ViewDataBinding.<OrderDetailListItemOrderTotalBinding>inflateInternal(inflater, R.layout.order_detail_list_item_order_total, null, false, component);
  }

  @NonNull
  public static OrderDetailListItemOrderTotalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailListItemOrderTotalBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view that already exists. The cast holds only if the view is the
    // root of order_detail_list_item_order_total.
    return (OrderDetailListItemOrderTotalBinding)bind(component, view, R.layout.order_detail_list_item_order_total);
  }
}
