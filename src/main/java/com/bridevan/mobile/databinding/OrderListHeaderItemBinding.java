/*
 * Gives typed access to the date heading of an order section. It exposes the heading's text view
 * as sectionText and keeps the OrdersListHeaderViewModel in mViewModel. The static inflate and
 * bind methods create or attach the order_list_header_item layout through ViewDataBinding and
 * return the concrete subclass.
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
import com.bridevan.mobile.crm.ui.orders.OrdersListHeaderViewModel;

/**
 * Binding for order_list_header_item: the date heading of a section of orders.
 */
public abstract class OrderListHeaderItemBinding extends ViewDataBinding {
  /**
   * The heading's text view. The subclass passes it in through the constructor, and it is never
   * reassigned.
   */
  @NonNull
  public final TextView sectionText;

  @Bindable
  protected OrdersListHeaderViewModel mViewModel;

  /**
   * Passes the component, root and local field count to ViewDataBinding first, then stores the
   * text view that the subclass found in the layout.
   */
  protected OrderListHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView sectionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionText = sectionText;
  }

  public abstract void setViewModel(@Nullable OrdersListHeaderViewModel viewModel);

  @Nullable
  public OrdersListHeaderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OrderListHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. The root and attachToRoot arguments behave as they
    // do in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderListHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderListHeaderItemBinding>inflateInternal(inflater, R.layout.order_list_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static OrderListHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderListHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach, so the caller has to add the returned root to
    // a hierarchy.
    return ViewDataBinding.<OrderListHeaderItemBinding>inflateInternal(inflater, R.layout.order_list_header_item, null, false, component);
  }

  @NonNull
  public static OrderListHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderListHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of order_list_header_item, because the layout id
    // decides which binding ViewDataBinding builds.
    return (OrderListHeaderItemBinding)bind(component, view, R.layout.order_list_header_item);
  }
}
