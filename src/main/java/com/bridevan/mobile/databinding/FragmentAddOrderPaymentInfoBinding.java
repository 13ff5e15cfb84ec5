/*
 * Inflates or binds the add-order payment info layout, exposes its tab strip and pager as public
 * fields, and holds the view model for the implementing class; every inflate and bind overload
 * routes to inflateInternal or bind with R.layout.fragment_add_order_payment_info.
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
import com.bridevan.mobile.crm.core.widget.InfViewPager;
import com.bridevan.mobile.crm.ui.order.paymentInfo.AddOrderPaymentInfoViewModel;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for R.layout.fragment_add_order_payment_info: the status banner over the card and
 * cash tabs and their pager.
 */
public abstract class FragmentAddOrderPaymentInfoBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped views; no binding expression writes to either, so
   * host code drives the tabs and the pager directly.
   */
  @NonNull
  public final TabLayout tlPaymentOptions;

  @NonNull
  public final InfViewPager vpPaymentOptions;

  @Bindable
  protected AddOrderPaymentInfoViewModel mViewModel;

  /**
   * The implementing class supplies both views from slots 2 and 3 of its mapped array.
   */
  protected FragmentAddOrderPaymentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tlPaymentOptions, InfViewPager vpPaymentOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tlPaymentOptions = tlPaymentOptions;
    this.vpPaymentOptions = vpPaymentOptions;
  }

  public abstract void setViewModel(@Nullable AddOrderPaymentInfoViewModel viewModel);

  @Nullable
  public AddOrderPaymentInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddOrderPaymentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which may be null, through the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddOrderPaymentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddOrderPaymentInfoBinding>inflateInternal(inflater, R.layout.fragment_add_order_payment_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddOrderPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddOrderPaymentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false, so the caller attaches the returned root.
    return ViewDataBinding.<FragmentAddOrderPaymentInfoBinding>inflateInternal(inflater, R.layout.fragment_add_order_payment_info, null, false, component);
  }

  public static FragmentAddOrderPaymentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddOrderPaymentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns a binding already stored on the view, or maps a new one for this layout.
    return (FragmentAddOrderPaymentInfoBinding)bind(component, view, R.layout.fragment_add_order_payment_info);
  }
}
