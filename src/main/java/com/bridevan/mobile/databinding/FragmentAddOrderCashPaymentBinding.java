/*
 * Declares the binding type for the cash payment layout, exposing its LinearLayout and
 * change-label TextView as public final fields alongside the current AddOrderCashPaymentViewModel.
 * inflate and bind create or attach the binding, and setViewModel, left abstract, is where a
 * concrete subclass stores the model and starts tracking it. getViewModel returns the last model
 * set, or null before any is set. The deprecated overloads accept an explicit component; the
 * others pass DataBindingUtil's default component.
 */
package com.bridevan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.ui.order.paymentInfo.cash.AddOrderCashPaymentViewModel;

public abstract class FragmentAddOrderCashPaymentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCashTendered;

  @NonNull
  public final TextView tvLabelCashChange;

  /**
   * Bindable so observers of this binding learn when the model is replaced; only the subclass
   * assigns it.
   */
  @Bindable
  protected AddOrderCashPaymentViewModel mViewModel;

  protected FragmentAddOrderCashPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llCashTendered, TextView tvLabelCashChange) {
    // Both views arrive already resolved, since they are stored as final fields and cannot be
    // looked up later.
    super(_bindingComponent, _root, _localFieldCount);
    this.llCashTendered = llCashTendered;
    this.tvLabelCashChange = tvLabelCashChange;
  }

  /**
   * Implementations must register the model for observation as well as store it, or later property
   * changes will not refresh the views.
   */
  public abstract void setViewModel(@Nullable AddOrderCashPaymentViewModel viewModel);

  @Nullable
  public AddOrderCashPaymentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddOrderCashPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddOrderCashPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false or a null root, the caller gets a detached hierarchy to add itself.
    return ViewDataBinding.<FragmentAddOrderCashPaymentBinding>inflateInternal(inflater, R.layout.fragment_add_order_cash_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddOrderCashPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddOrderCashPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching to one.
    return ViewDataBinding.<FragmentAddOrderCashPaymentBinding>inflateInternal(inflater, R.layout.fragment_add_order_cash_payment, null, false, component);
  }

  public static FragmentAddOrderCashPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddOrderCashPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_add_order_cash_payment.
    return (FragmentAddOrderCashPaymentBinding)bind(component, view, R.layout.fragment_add_order_cash_payment);
  }
}
