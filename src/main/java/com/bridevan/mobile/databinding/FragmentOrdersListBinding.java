/*
 * Declares the views and view model of the orders list screen and the factory methods that create
 * the binding. Every inflate overload ends in inflateInternal with R.layout.fragment_orders_list,
 * and bind wraps a view tree already inflated from that layout. A subclass fills the two view
 * fields through the protected constructor and implements setViewModel; getViewModel returns
 * whatever was last stored.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.ui.orders.OrdersListViewModel;

/**
 * Binding for fragment_orders_list: the pull-to-refresh list of orders and the message shown
 * when there are none.
 */
public abstract class FragmentOrdersListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; null until a view model
   * is set.
   */
  @Bindable
  protected OrdersListViewModel mViewModel;

  protected FragmentOrdersListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    // _localFieldCount tells the base class how many observed objects the subclass can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable OrdersListViewModel viewModel);

  @Nullable
  public OrdersListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOrdersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set as default on DataBindingUtil; with attachToRoot false the new view
    // is not added to root, and root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrdersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrdersListBinding>inflateInternal(inflater, R.layout.fragment_orders_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrdersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrdersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is unattached and gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentOrdersListBinding>inflateInternal(inflater, R.layout.fragment_orders_list, null, false, component);
  }

  @NonNull
  public static FragmentOrdersListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrdersListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_orders_list layout, so that the base bind
    // returns this layout's binding.
    return (FragmentOrdersListBinding)bind(component, view, R.layout.fragment_orders_list);
  }
}
