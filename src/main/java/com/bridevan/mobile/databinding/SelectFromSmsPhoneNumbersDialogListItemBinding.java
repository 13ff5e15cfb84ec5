/*
 * Gives typed access to the select_from_sms_phone_numbers_dialog_list_item layout, one row of the
 * SMS phone number list. The row's SelectFromSmsPhoneNumbersListItemViewModel is held in
 * mViewModel, marked @Bindable so its change can be notified. The subclass implements
 * setViewModel, storing and observing the view model and scheduling the rebind. The static inflate
 * and bind overloads create the binding, the short ones with DataBindingUtil's default component.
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
import com.bridevan.mobile.crm.communication.sms.selectFromPhoneNumbers.listItem.SelectFromSmsPhoneNumbersListItemViewModel;

/**
 * Binding for the select_from_sms_phone_numbers_dialog_list_item layout, one phone number to text.
 */
public abstract class SelectFromSmsPhoneNumbersDialogListItemBinding extends ViewDataBinding {
  @Bindable
  protected SelectFromSmsPhoneNumbersListItemViewModel mViewModel;

  protected SelectFromSmsPhoneNumbersDialogListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the view model, observe it and request a rebind, so the row follows it.
   */
  public abstract void setViewModel(@Nullable SelectFromSmsPhoneNumbersListItemViewModel viewModel);

  @Nullable
  public SelectFromSmsPhoneNumbersListItemViewModel getViewModel() {
    // Returns the view model last set, which may not be shown yet if the rebind is still pending.
    return mViewModel;
  }

  @NonNull
  public static SelectFromSmsPhoneNumbersDialogListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectFromSmsPhoneNumbersDialogListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The inflated view is this layout's root; with attachToRoot true it is also added to root.
    return ViewDataBinding.<SelectFromSmsPhoneNumbersDialogListItemBinding>inflateInternal(inflater, R.layout.select_from_sms_phone_numbers_dialog_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static SelectFromSmsPhoneNumbersDialogListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectFromSmsPhoneNumbersDialogListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SelectFromSmsPhoneNumbersDialogListItemBinding>inflateInternal(inflater, R.layout.select_from_sms_phone_numbers_dialog_list_item, null, false, component);
  }

  @NonNull
  public static SelectFromSmsPhoneNumbersDialogListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectFromSmsPhoneNumbersDialogListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be inflated from this layout, or the cast fails.
    return (SelectFromSmsPhoneNumbersDialogListItemBinding)bind(component, view, R.layout.select_from_sms_phone_numbers_dialog_list_item);
  }
}
