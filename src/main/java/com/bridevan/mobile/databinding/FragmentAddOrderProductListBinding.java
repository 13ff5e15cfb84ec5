/*
 * Declares the typed handle for the add-order product list layout: a public RecyclerView and a
 * bindable view model slot, plus static factories. Every inflate and bind overload ends in a call
 * that names R.layout.fragment_add_order_product_list and a binding component. That call makes
 * ViewDataBinding return the concrete binding for this layout, which looks up the views. Callers
 * then hand the view model in through setViewModel, which that subclass implements.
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
import com.bridevan.mobile.crm.ui.addorder.productList.AddOrderProductListViewModel;

/**
 * Binding for R.layout.fragment_add_order_product_list: the product list and the bar with the
 * count and total of the products added so far.
 */
public abstract class FragmentAddOrderProductListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written only by the subclass's setViewModel. getViewModel returns it unchanged, so it stays
   * null until a model is set.
   */
  @Bindable
  protected AddOrderProductListViewModel mViewModel;

  protected FragmentAddOrderProductListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable AddOrderProductListViewModel viewModel);

  @Nullable
  public AddOrderProductListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddOrderProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot true the inflated tree is added
    // under root; otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddOrderProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddOrderProductListBinding>inflateInternal(inflater, R.layout.fragment_add_order_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddOrderProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddOrderProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is detached and the caller
    // must add it.
    return ViewDataBinding.<FragmentAddOrderProductListBinding>inflateInternal(inflater, R.layout.fragment_add_order_product_list, null, false, component);
  }

  public static FragmentAddOrderProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddOrderProductListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of this same layout.
    return (FragmentAddOrderProductListBinding)bind(component, view, R.layout.fragment_add_order_product_list);
  }
}
