/*
 * Declares the typed binding for the add_order_product_list_item_custom layout. It exposes the
 * product name field (InfEditText) and the price field (DecorEditText), plus a bindable
 * AddOrderCustomProductListItemViewModel. Its factories inflate the layout or attach to an
 * existing view through ViewDataBinding with that layout id. The overloads without a component
 * fill in DataBindingUtil's default one. A concrete subclass must supply setViewModel, the only
 * writer of mViewModel.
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
import com.bridevan.mobile.crm.core.widget.DecorEditText;
import com.bridevan.mobile.crm.core.widget.text.InfEditText;
import com.bridevan.mobile.crm.ui.addorder.productList.AddOrderCustomProductListItemViewModel;

public abstract class AddOrderProductListItemCustomBinding extends ViewDataBinding {
  @NonNull
  public final InfEditText etCustomProduct;

  @NonNull
  public final DecorEditText etCustomProductPrice;

  @Bindable
  protected AddOrderCustomProductListItemViewModel mViewModel;

  protected AddOrderProductListItemCustomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, InfEditText etCustomProduct, DecorEditText etCustomProductPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCustomProduct = etCustomProduct;
    this.etCustomProductPrice = etCustomProductPrice;
  }

  public abstract void setViewModel(
      @Nullable AddOrderCustomProductListItemViewModel viewModel);

  @Nullable
  public AddOrderCustomProductListItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AddOrderProductListItemCustomBinding inflate(@NonNull LayoutInflater inflater,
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
  public static AddOrderProductListItemCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root. With false, root only lends layout parameters, which
    // suits adapters that attach rows themselves.
    return ViewDataBinding.<AddOrderProductListItemCustomBinding>inflateInternal(inflater, R.layout.add_order_product_list_item_custom, root, attachToRoot, component);
  }

  @NonNull
  public static AddOrderProductListItemCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static AddOrderProductListItemCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a root the row's layout parameters come from the layout file alone.
    return ViewDataBinding.<AddOrderProductListItemCustomBinding>inflateInternal(inflater, R.layout.add_order_product_list_item_custom, null, false, component);
  }

  @NonNull
  public static AddOrderProductListItemCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static AddOrderProductListItemCustomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view is expected to be the root of add_order_product_list_item_custom. The base bind picks
    // the binding by that layout id.
    return (AddOrderProductListItemCustomBinding)bind(component, view, R.layout.add_order_product_list_item_custom);
  }
}
