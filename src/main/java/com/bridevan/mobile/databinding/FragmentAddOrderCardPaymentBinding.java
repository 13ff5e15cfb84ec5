/*
 * Declares the binding type for the card payment form, holding the seven views the form needs as
 * public final fields and the current AddOrderCardPaymentViewModel. Callers obtain an instance
 * through inflate or bind, then hand it a view model through setViewModel, which a concrete
 * subclass implements to track changes and refresh the views. getViewModel returns whatever was
 * last set, or null before that. The deprecated overloads take an explicit component; the others
 * use DataBindingUtil's default component.
 */
package com.bridevan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.core.widget.text.InfEditText;
import com.bridevan.mobile.crm.ui.order.paymentInfo.card.AddOrderCardPaymentViewModel;

public abstract class FragmentAddOrderCardPaymentBinding extends ViewDataBinding {
  @NonNull
  public final Guideline centerVerticalGuideline;

  @NonNull
  public final InfEditText etCardCvv;

  @NonNull
  public final InfEditText etCardExpiration;

  @NonNull
  public final InfEditText etCardNumber;

  @NonNull
  public final InfEditText etPostalCode;

  @NonNull
  public final TextView etPostalCodeRequirementMessage;

  /**
   * Container of the additional card inputs, whose visibility the concrete binding drives from the
   * view model.
   */
  @NonNull
  public final ConstraintLayout llExtraCardFields;

  /**
   * Bindable so that listeners observing this binding hear about view-model replacement; the
   * subclass writes it inside setViewModel.
   */
  @Bindable
  protected AddOrderCardPaymentViewModel mViewModel;

  protected FragmentAddOrderCardPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline centerVerticalGuideline, InfEditText etCardCvv,
      InfEditText etCardExpiration, InfEditText etCardNumber, InfEditText etPostalCode,
      TextView etPostalCodeRequirementMessage, ConstraintLayout llExtraCardFields) {
    // The views must already be resolved by the subclass before this constructor runs, since they
    // are stored as final fields here.
    super(_bindingComponent, _root, _localFieldCount);
    this.centerVerticalGuideline = centerVerticalGuideline;
    this.etCardCvv = etCardCvv;
    this.etCardExpiration = etCardExpiration;
    this.etCardNumber = etCardNumber;
    this.etPostalCode = etPostalCode;
    this.etPostalCodeRequirementMessage = etPostalCodeRequirementMessage;
    this.llExtraCardFields = llExtraCardFields;
  }

  /**
   * Implementations must both store the model and start observing it; assigning mViewModel
   * directly would skip change tracking.
   */
  public abstract void setViewModel(@Nullable AddOrderCardPaymentViewModel viewModel);

  @Nullable
  public AddOrderCardPaymentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddOrderCardPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddOrderCardPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A false attachToRoot or null root returns a detached hierarchy that the caller must add to a
    // parent.
    return ViewDataBinding.<FragmentAddOrderCardPaymentBinding>inflateInternal(inflater, R.layout.fragment_add_order_card_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddOrderCardPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddOrderCardPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout params from the root element are not applied by a container
    // here.
    return ViewDataBinding.<FragmentAddOrderCardPaymentBinding>inflateInternal(inflater, R.layout.fragment_add_order_card_payment, null, false, component);
  }

  public static FragmentAddOrderCardPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddOrderCardPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already-inflated view by layout id; the cast assumes the view came from
    // fragment_add_order_card_payment.
    return (FragmentAddOrderCardPaymentBinding)bind(component, view, R.layout.fragment_add_order_card_payment);
  }
}
