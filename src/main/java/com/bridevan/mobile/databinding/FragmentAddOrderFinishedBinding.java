/*
 * Inflates or binds the add-order finished layout and holds the view model that the implementing
 * class writes to its views; every inflate overload ends in inflateInternal with
 * R.layout.fragment_add_order_finished, and both bind overloads attach to a view already inflated
 * from it.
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
import com.bridevan.mobile.crm.ui.orders.AddOrderFinishedViewModel;

/**
 * Binding for R.layout.fragment_add_order_finished, the thank-you screen.
 */
public abstract class FragmentAddOrderFinishedBinding extends ViewDataBinding {
  /**
   * Written by the implementing setViewModel; getViewModel returns it unchanged, and it is null
   * until a model is set.
   */
  @Bindable
  protected AddOrderFinishedViewModel mViewModel;

  protected FragmentAddOrderFinishedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AddOrderFinishedViewModel viewModel);

  @Nullable
  public AddOrderFinishedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddOrderFinishedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The short overloads pass DataBindingUtil.getDefaultComponent(), which may be null, to the
    // deprecated ones that do the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddOrderFinishedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddOrderFinishedBinding>inflateInternal(inflater, R.layout.fragment_add_order_finished, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddOrderFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddOrderFinishedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent the root is inflated unattached, and the caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentAddOrderFinishedBinding>inflateInternal(inflater, R.layout.fragment_add_order_finished, null, false, component);
  }

  public static FragmentAddOrderFinishedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddOrderFinishedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from this layout.
    return (FragmentAddOrderFinishedBinding)bind(component, view, R.layout.fragment_add_order_finished);
  }
}
