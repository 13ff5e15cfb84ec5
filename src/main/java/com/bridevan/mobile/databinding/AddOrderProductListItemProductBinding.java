/*
 * Declares the typed binding for the add_order_product_list_item_product layout. It exposes no
 * view fields, only a bindable AddOrderProductListItemViewModel that a concrete subclass stores
 * through setViewModel. Its static factories inflate the layout or attach to an existing view
 * through ViewDataBinding with that layout id fixed. The overloads without a component fill in
 * DataBindingUtil's default one.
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
import com.bridevan.mobile.crm.ui.addorder.productList.AddOrderProductListItemViewModel;

public abstract class AddOrderProductListItemProductBinding extends ViewDataBinding {
  @Bindable
  protected AddOrderProductListItemViewModel mViewModel;

  protected AddOrderProductListItemProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(
      @Nullable AddOrderProductListItemViewModel viewModel);

  @Nullable
  public AddOrderProductListItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AddOrderProductListItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static AddOrderProductListItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root. With false, root only lends layout parameters, as
    // with LayoutInflater.
    return ViewDataBinding.<AddOrderProductListItemProductBinding>inflateInternal(inflater, R.layout.add_order_product_list_item_product, root, attachToRoot, component);
  }

  @NonNull
  public static AddOrderProductListItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static AddOrderProductListItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attaching yields a detached view whose parameters come from the layout
    // file alone.
    return ViewDataBinding.<AddOrderProductListItemProductBinding>inflateInternal(inflater, R.layout.add_order_product_list_item_product, null, false, component);
  }

  @NonNull
  public static AddOrderProductListItemProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static AddOrderProductListItemProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view is expected to be the root of add_order_product_list_item_product. The base bind
    // chooses the binding by that layout id, and the result is cast to this type.
    return (AddOrderProductListItemProductBinding)bind(component, view, R.layout.add_order_product_list_item_product);
  }
}
