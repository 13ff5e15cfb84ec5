/*
 * Declares the abstract binding for the email-address dialog layout, whose one exposed view is a
 * RecyclerView. Each inflate and bind overload ends in ViewDataBinding with the
 * select_from_email_addresses_dialog layout id. The overloads without a component argument pass
 * DataBindingUtil's default. Callers reach the list through the recyclerView field; the binding
 * declares no variables.
 */
package com.bridevan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.mobile.R;

/**
 * Binding for the select_from_email_addresses_dialog layout, the sheet listing each email address.
 */
public abstract class SelectFromEmailAddressesDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected SelectFromEmailAddressesDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static SelectFromEmailAddressesDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectFromEmailAddressesDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectFromEmailAddressesDialogBinding>inflateInternal(inflater, R.layout.select_from_email_addresses_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SelectFromEmailAddressesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectFromEmailAddressesDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned view tree is detached, and the caller
    // adds getRoot() wherever it is shown.
    return ViewDataBinding.<SelectFromEmailAddressesDialogBinding>inflateInternal(inflater, R.layout.select_from_email_addresses_dialog, null, false, component);
  }

  @NonNull
  public static SelectFromEmailAddressesDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectFromEmailAddressesDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from this dialog layout.
    return (SelectFromEmailAddressesDialogBinding)bind(component, view, R.layout.select_from_email_addresses_dialog);
  }
}
