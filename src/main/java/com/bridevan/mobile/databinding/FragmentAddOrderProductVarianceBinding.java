/*
 * Declares the typed handle for the product variance layout, exposing its RecyclerView and a
 * bindable view model slot. The static inflate and bind overloads all end in ViewDataBinding calls
 * that carry R.layout.fragment_add_order_product_variance, so the concrete binding for that layout
 * is what comes back. The view model is attached afterwards through the abstract setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;
import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.ui.productoptions.AddOrderProductVarianceViewModel;

/**
 * Binding for R.layout.fragment_add_order_product_variance. It exposes its RecyclerView.
 */
public abstract class FragmentAddOrderProductVarianceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Set only by setViewModel in the subclass and returned unchanged by getViewModel; it is null
   * until then.
   */
  @Bindable
  protected AddOrderProductVarianceViewModel mViewModel;

  protected FragmentAddOrderProductVarianceBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable AddOrderProductVarianceViewModel viewModel);

  @Nullable
  public AddOrderProductVarianceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddOrderProductVarianceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Like every overload here without a component, this one falls back to DataBindingUtil's
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddOrderProductVarianceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddOrderProductVarianceBinding>inflateInternal(inflater, R.layout.fragment_add_order_product_variance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddOrderProductVarianceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddOrderProductVarianceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no parent's layout params apply, and the caller attaches the
    // returned view.
    return ViewDataBinding.<FragmentAddOrderProductVarianceBinding>inflateInternal(inflater, R.layout.fragment_add_order_product_variance, null, false, component);
  }

  public static FragmentAddOrderProductVarianceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddOrderProductVarianceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (FragmentAddOrderProductVarianceBinding)bind(component, view, R.layout.fragment_add_order_product_variance);
  }
}
