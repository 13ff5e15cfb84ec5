/*
 * Typed handle for the fragment_upsell_payments layout. It keeps final references to a button, two
 * image views and a text view, plus a slot for an UpsellPaymentsViewModel, and offers static
 * factories that inflate the layout or bind an already inflated view. The abstract setViewModel
 * leaves the work of pushing model values into these views to a subclass. Every factory passes
 * R.layout.fragment_upsell_payments to ViewDataBinding, so these fields must match the views that
 * layout declares.
 */
package com.bridevan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.ui.paymentsUpsell.UpsellPaymentsViewModel;

public abstract class FragmentUpsellPaymentsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLearnHow;

  @NonNull
  public final ImageView ivPaymentsLogo;

  @NonNull
  public final ImageView ivUpsellImage;

  @NonNull
  public final TextView tvUpsell1;

  /**
   * Holds the model most recently stored by the subclass's setViewModel. It may be null, and
   * getViewModel returns it without copying.
   */
  @Bindable
  protected UpsellPaymentsViewModel mViewModel;

  /**
   * The four views come from the mapped binding array in the order button, logo, image, text. The
   * subclass picks each one by its slot.
   */
  protected FragmentUpsellPaymentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnLearnHow, ImageView ivPaymentsLogo, ImageView ivUpsellImage,
      TextView tvUpsell1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLearnHow = btnLearnHow;
    this.ivPaymentsLogo = ivPaymentsLogo;
    this.ivUpsellImage = ivUpsellImage;
    this.tvUpsell1 = tvUpsell1;
  }

  public abstract void setViewModel(@Nullable UpsellPaymentsViewModel viewModel);

  @Nullable
  public UpsellPaymentsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUpsellPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpsellPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root immediately; otherwise root only
    // provides layout parameters.
    return ViewDataBinding.<FragmentUpsellPaymentsBinding>inflateInternal(inflater, R.layout.fragment_upsell_payments, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpsellPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpsellPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<FragmentUpsellPaymentsBinding>inflateInternal(inflater, R.layout.fragment_upsell_payments, null, false, component);
  }

  public static FragmentUpsellPaymentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpsellPaymentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a binding already stored on the view if there is one. The cast assumes the view is
    // the root of fragment_upsell_payments.
    return (FragmentUpsellPaymentsBinding)bind(component, view, R.layout.fragment_upsell_payments);
  }
}
