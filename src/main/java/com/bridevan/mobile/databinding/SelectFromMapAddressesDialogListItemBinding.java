/*
 * Gives typed access to the select_from_map_addresses_dialog_list_item layout, one row of the map
 * address list. The row's SelectFromAddressesListItemViewModel is kept in mViewModel, marked
 * @Bindable so a change to it can be notified. setViewModel is left to the subclass, which also
 * schedules the row's rebind. The static inflate and bind overloads create the binding for this
 * layout, and the shorter ones pass DataBindingUtil's default component.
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
import com.bridevan.mobile.crm.communication.maps.selectFromAddresses.listItem.SelectFromAddressesListItemViewModel;

/**
 * Binding for the select_from_map_addresses_dialog_list_item layout, one address to map.
 */
public abstract class SelectFromMapAddressesDialogListItemBinding extends ViewDataBinding {
  @Bindable
  protected SelectFromAddressesListItemViewModel mViewModel;

  protected SelectFromMapAddressesDialogListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the view model, observe it and request a rebind, so the row's text and
   * click target follow it.
   */
  public abstract void setViewModel(@Nullable SelectFromAddressesListItemViewModel viewModel);

  @Nullable
  public SelectFromAddressesListItemViewModel getViewModel() {
    // Returns the view model last set, even before the views have been rebound to it.
    return mViewModel;
  }

  @NonNull
  public static SelectFromMapAddressesDialogListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectFromMapAddressesDialogListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The view inflated is this layout's root; with attachToRoot true it is also added to root.
    return ViewDataBinding.<SelectFromMapAddressesDialogListItemBinding>inflateInternal(inflater, R.layout.select_from_map_addresses_dialog_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static SelectFromMapAddressesDialogListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectFromMapAddressesDialogListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SelectFromMapAddressesDialogListItemBinding>inflateInternal(inflater, R.layout.select_from_map_addresses_dialog_list_item, null, false, component);
  }

  @NonNull
  public static SelectFromMapAddressesDialogListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectFromMapAddressesDialogListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout; the cast fails on a binding of another layout.
    return (SelectFromMapAddressesDialogListItemBinding)bind(component, view, R.layout.select_from_map_addresses_dialog_list_item);
  }
}
