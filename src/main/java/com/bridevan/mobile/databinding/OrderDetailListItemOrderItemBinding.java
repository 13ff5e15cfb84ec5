/*
 * Declares the typed binding for the order detail line item layout, which holds one
 * OrderDetailListItemOrderItemViewModel. It provides static factories that inflate
 * R.layout.order_detail_list_item_order_item or bind a view already inflated from it. The concrete
 * subclass implements setViewModel by storing the model in mViewModel and scheduling a rebind, and
 * getViewModel only returns the stored value.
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
import com.bridevan.mobile.crm.ui.order.OrderDetailListItemOrderItemViewModel;

public abstract class OrderDetailListItemOrderItemBinding extends ViewDataBinding {
  /**
   * Stays null until set. With no model, the concrete binding sets the item name and amount texts
   * to null.
   */
  @Nullable
  protected @Bindable OrderDetailListItemOrderItemViewModel mViewModel;

  protected OrderDetailListItemOrderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the concrete binding, which also moves its change listener onto the new model.
   */
  public abstract void setViewModel(@Nullable OrderDetailListItemOrderItemViewModel viewModel);

  @Nullable
  public OrderDetailListItemOrderItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OrderDetailListItemOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderDetailListItemOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a root with attachToRoot false gives the item the root's layout params without
    // adding it to the root.
    return ViewDataBinding.<OrderDetailListItemOrderItemBinding>inflateInternal(inflater, R.layout.order_detail_list_item_order_item, root, attachToRoot, component);
  }

  @NonNull
  public static OrderDetailListItemOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderDetailListItemOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the item is not attached and gets no parent-derived layout params.
    return ViewDataBinding.<OrderDetailListItemOrderItemBinding>inflateInternal(inflater, R.layout.order_detail_list_item_order_item, null, false, component);
  }

  @NonNull
  public static OrderDetailListItemOrderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderDetailListItemOrderItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return (OrderDetailListItemOrderItemBinding)bind(component, view, R.layout.order_detail_list_item_order_item);
  }
}
