/*
 * Abstract binding for the confirm_order_swipe_view layout: it holds the ConfirmOrderViewModel
 * that a subclass applies to the views, and its static inflate and bind methods create or attach
 * that subclass through ViewDataBinding using this layout id.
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
import com.bridevan.mobile.crm.ui.paymentsCheckout.confirmOrder.ConfirmOrderViewModel;

public abstract class ConfirmOrderSwipeViewBinding extends ViewDataBinding {
  @Bindable
  protected ConfirmOrderViewModel mViewModel;

  protected ConfirmOrderSwipeViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value, observes it and schedules a rebind; passing null clears the
   * bound values.
   */
  public abstract void setViewModel(@Nullable ConfirmOrderViewModel viewModel);

  @Nullable
  public ConfirmOrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ConfirmOrderSwipeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the app-wide default binding component, which may
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmOrderSwipeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false root only supplies
    // layout parameters.
    return ViewDataBinding.<ConfirmOrderSwipeViewBinding>inflateInternal(inflater, R.layout.confirm_order_swipe_view, root, attachToRoot, component);
  }

  @NonNull
  public static ConfirmOrderSwipeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmOrderSwipeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view itself.
    return ViewDataBinding.<ConfirmOrderSwipeViewBinding>inflateInternal(inflater, R.layout.confirm_order_swipe_view, null, false, component);
  }

  public static ConfirmOrderSwipeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfirmOrderSwipeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout instead of creating a new one.
    return (ConfirmOrderSwipeViewBinding)bind(component, view, R.layout.confirm_order_swipe_view);
  }
}
