/*
 * Declares the typed handle for an order list row. It holds the four text views a caller can reach
 * directly, the bindable view model slot, and static factories that inflate or bind
 * R.layout.order_list_item. The factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads. Those overloads call
 * inflateInternal or bind with the layout id. The concrete subclass supplies setViewModel and the
 * logic that writes values into the views.
 */
package com.bridevan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.ui.orders.OrderListItemViewModel;

/**
 * Binding for order_list_item: one order's contact, number, date, amount and paid status.
 */
public abstract class OrderListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOrderListItemAmountLabel;

  @NonNull
  public final TextView tvOrderListItemContactName;

  @NonNull
  public final TextView tvOrderListItemOrderNumber;

  @NonNull
  public final TextView tvOrderListItemPaidStatus;

  @Bindable
  protected OrderListItemViewModel mViewModel;

  /**
   * The subclass locates the four views in the inflated layout and hands them in. _localFieldCount
   * sets how many observable slots the binding can watch.
   */
  protected OrderListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvOrderListItemAmountLabel, TextView tvOrderListItemContactName, TextView tvOrderListItemOrderNumber, TextView tvOrderListItemPaidStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOrderListItemAmountLabel = tvOrderListItemAmountLabel;
    this.tvOrderListItemContactName = tvOrderListItemContactName;
    this.tvOrderListItemOrderNumber = tvOrderListItemOrderNumber;
    this.tvOrderListItemPaidStatus = tvOrderListItemPaidStatus;
  }

  /**
   * The implementation stores the value into mViewModel, which getViewModel returns, and then
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable OrderListItemViewModel viewModel);

  @Nullable
  public OrderListItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether the row is added to root depends on attachToRoot. The same default component is used
    // as in the other factories.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderListItemBinding>inflateInternal(inflater, R.layout.order_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the row's root view to
    // a container itself.
    return ViewDataBinding.<OrderListItemBinding>inflateInternal(inflater, R.layout.order_list_item, null, false, component);
  }

  @NonNull
  public static OrderListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was inflated from order_list_item, because bind looks up
    // the binding class by that layout id.
    return (OrderListItemBinding)bind(component, view, R.layout.order_list_item);
  }
}
