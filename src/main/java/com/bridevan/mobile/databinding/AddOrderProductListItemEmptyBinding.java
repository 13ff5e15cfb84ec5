/*
 * Declares the typed binding for the add_order_product_list_item_empty layout, which has no
 * variables and no view fields. Only the layout id and the lifecycle in ViewDataBinding remain.
 * Its factories either inflate the layout through inflateInternal or attach to an existing view
 * through bind. The overloads without a component fill in DataBindingUtil's default one.
 */
package com.bridevan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridevan.mobile.R;

public abstract class AddOrderProductListItemEmptyBinding extends ViewDataBinding {
  protected AddOrderProductListItemEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AddOrderProductListItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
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
  public static AddOrderProductListItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root. With false, root only lends layout parameters.
    return ViewDataBinding.<AddOrderProductListItemEmptyBinding>inflateInternal(inflater, R.layout.add_order_product_list_item_empty, root, attachToRoot, component);
  }

  @NonNull
  public static AddOrderProductListItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static AddOrderProductListItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attaching gives a detached view whose parameters come from the layout
    // file alone.
    return ViewDataBinding.<AddOrderProductListItemEmptyBinding>inflateInternal(inflater, R.layout.add_order_product_list_item_empty, null, false, component);
  }

  @NonNull
  public static AddOrderProductListItemEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static AddOrderProductListItemEmptyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view is expected to be the root of add_order_product_list_item_empty. The base bind picks
    // the binding by that layout id.
    return (AddOrderProductListItemEmptyBinding)bind(component, view, R.layout.add_order_product_list_item_empty);
  }
}
