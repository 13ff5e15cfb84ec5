/*
 * Declares the abstract binding for one row of the phone-number dialog and holds that row's
 * SelectFromCallPhoneNumbersListItemViewModel. The inflate and bind factories all route through
 * ViewDataBinding with the select_from_call_phone_numbers_dialog_list_item layout id, and the
 * short overloads supply the default binding component. After getting a row binding, callers pass
 * the model to setViewModel, which the subclass implements, and getViewModel returns the stored
 * field.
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
import com.bridevan.mobile.crm.communication.phone.selectFromPhoneNumbers.listItem.SelectFromCallPhoneNumbersListItemViewModel;

/**
 * Binding for the select_from_call_phone_numbers_dialog_list_item layout, one phone number to call.
 */
public abstract class SelectFromCallPhoneNumbersDialogListItemBinding extends ViewDataBinding {
  @Bindable
  protected SelectFromCallPhoneNumbersListItemViewModel mViewModel;

  protected SelectFromCallPhoneNumbersDialogListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete form stores the model, subscribes to its changes through local field 0 and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable SelectFromCallPhoneNumbersListItemViewModel viewModel);

  @Nullable
  public SelectFromCallPhoneNumbersListItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SelectFromCallPhoneNumbersDialogListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectFromCallPhoneNumbersDialogListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectFromCallPhoneNumbersDialogListItemBinding>inflateInternal(inflater, R.layout.select_from_call_phone_numbers_dialog_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static SelectFromCallPhoneNumbersDialogListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectFromCallPhoneNumbersDialogListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so the row view has to be
    // added to a container by the caller.
    return ViewDataBinding.<SelectFromCallPhoneNumbersDialogListItemBinding>inflateInternal(inflater, R.layout.select_from_call_phone_numbers_dialog_list_item, null, false, component);
  }

  @NonNull
  public static SelectFromCallPhoneNumbersDialogListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectFromCallPhoneNumbersDialogListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelectFromCallPhoneNumbersDialogListItemBinding)bind(component, view, R.layout.select_from_call_phone_numbers_dialog_list_item);
  }
}
