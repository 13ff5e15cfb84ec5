/*
 * Declares the abstract binding for a dialog layout whose only view exposed to callers is a
 * RecyclerView. The static inflate and bind overloads all resolve through ViewDataBinding with the
 * select_from_call_phone_numbers_dialog layout id. The short forms pass DataBindingUtil's default
 * binding component. Callers reach the list through the recyclerView field; the binding declares
 * no variables to set.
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
 * Binding for the select_from_call_phone_numbers_dialog layout, the sheet listing each phone number to call.
 */
public abstract class SelectFromCallPhoneNumbersDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected SelectFromCallPhoneNumbersDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static SelectFromCallPhoneNumbersDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectFromCallPhoneNumbersDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectFromCallPhoneNumbersDialogBinding>inflateInternal(inflater, R.layout.select_from_call_phone_numbers_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SelectFromCallPhoneNumbersDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectFromCallPhoneNumbersDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view tree, so the caller has to add
    // getRoot() to a container itself.
    return ViewDataBinding.<SelectFromCallPhoneNumbersDialogBinding>inflateInternal(inflater, R.layout.select_from_call_phone_numbers_dialog, null, false, component);
  }

  @NonNull
  public static SelectFromCallPhoneNumbersDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectFromCallPhoneNumbersDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this dialog layout; a view from another
    // layout yields a different binding type here.
    return (SelectFromCallPhoneNumbersDialogBinding)bind(component, view, R.layout.select_from_call_phone_numbers_dialog);
  }
}
