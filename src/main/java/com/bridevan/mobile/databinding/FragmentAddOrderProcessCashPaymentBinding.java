/*
 * Inflates or binds the add-order process cash payment layout and holds the view model whose
 * spinner text the implementing class shows; every inflate and bind overload routes to
 * inflateInternal or bind with R.layout.fragment_add_order_process_cash_payment.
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
import com.bridevan.mobile.crm.ui.paymentsCheckout.processPayment.cash.AddOrderProcessCashPaymentViewModel;

/**
 * Binding for R.layout.fragment_add_order_process_cash_payment: a spinner and its text.
 */
public abstract class FragmentAddOrderProcessCashPaymentBinding extends ViewDataBinding {
  /**
   * Written by the implementing setViewModel; null until a model is set, and getViewModel returns
   * it unchanged.
   */
  @Bindable
  protected AddOrderProcessCashPaymentViewModel mViewModel;

  /**
   * The local field count reserves slots for the observables the implementing class registers;
   * that class passes 1.
   */
  protected FragmentAddOrderProcessCashPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AddOrderProcessCashPaymentViewModel viewModel);

  @Nullable
  public AddOrderProcessCashPaymentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddOrderProcessCashPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Short overloads fill in DataBindingUtil.getDefaultComponent() and defer to the deprecated
    // ones.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddOrderProcessCashPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; the binding is returned either
    // way.
    return ViewDataBinding.<FragmentAddOrderProcessCashPaymentBinding>inflateInternal(inflater, R.layout.fragment_add_order_process_cash_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddOrderProcessCashPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddOrderProcessCashPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so no container's layout params are applied, and the caller attaches the root.
    return ViewDataBinding.<FragmentAddOrderProcessCashPaymentBinding>inflateInternal(inflater, R.layout.fragment_add_order_process_cash_payment, null, false, component);
  }

  public static FragmentAddOrderProcessCashPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddOrderProcessCashPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from this layout.
    return (FragmentAddOrderProcessCashPaymentBinding)bind(component, view, R.layout.fragment_add_order_process_cash_payment);
  }
}
