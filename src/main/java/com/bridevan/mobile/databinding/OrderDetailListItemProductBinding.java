/*
 * Gives typed access to a product line. The static inflate and bind methods create or attach the
 * order_detail_list_item_product layout through ViewDataBinding and return the concrete binding.
 * The subclass stores the line's view model in mViewModel, where getViewModel reads it.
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
import com.bridevan.mobile.crm.ui.order.OrderDetailListItemProductViewModel;

/**
 * Binding for order_detail_list_item_product: a product line of an order.
 */
public abstract class OrderDetailListItemProductBinding extends ViewDataBinding {
  /**
   * Holds the bindable view model set by the subclass. It is null before the first setViewModel
   * and after null is passed in.
   */
  @Bindable
  protected OrderDetailListItemProductViewModel mViewModel;

  protected OrderDetailListItemProductBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable OrderDetailListItemProductViewModel viewModel);

  @Nullable
  public OrderDetailListItemProductViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OrderDetailListItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component and then goes through the deprecated
    // overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailListItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderDetailListItemProductBinding>inflateInternal(inflater, R.layout.order_detail_list_item_product, root, attachToRoot, component);
  }

  @NonNull
  public static OrderDetailListItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailListItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the caller places the returned root itself.
    return ViewDataBinding.<OrderDetailListItemProductBinding>inflateInternal(inflater, R.layout.order_detail_list_item_product, null, false, component);
  }

  @NonNull
  public static OrderDetailListItemProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailListItemProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an order_detail_list_item_product layout. Any other view will not
    // produce this binding type, so the cast fails.
    return (OrderDetailListItemProductBinding)bind(component, view, R.layout.order_detail_list_item_product);
  }
}
