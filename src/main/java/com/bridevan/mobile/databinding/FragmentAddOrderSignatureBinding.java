/*
 * Declares the typed handle for the order signature layout, giving callers the SignaturePad view
 * and a bindable view model slot. Every inflate and bind overload resolves to a ViewDataBinding
 * call carrying R.layout.fragment_add_order_signature, so the object returned is that layout's
 * concrete binding. The view model reaches it through the abstract setViewModel.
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
import com.bridevan.mobile.crm.ui.paymentsCheckout.signature.AddOrderSignatureViewModel;
import com.github.gcacace.signaturepad.views.SignaturePad;

/**
 * Binding for R.layout.fragment_add_order_signature. It exposes the signature pad.
 */
public abstract class FragmentAddOrderSignatureBinding extends ViewDataBinding {
  @NonNull
  public final SignaturePad signaturePad;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel returns this reference
   * directly.
   */
  @Bindable
  protected AddOrderSignatureViewModel mViewModel;

  protected FragmentAddOrderSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount, SignaturePad signaturePad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signaturePad = signaturePad;
  }

  public abstract void setViewModel(@Nullable AddOrderSignatureViewModel viewModel);

  @Nullable
  public AddOrderSignatureViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddOrderSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added under root; with false, root only shapes
    // the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddOrderSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddOrderSignatureBinding>inflateInternal(inflater, R.layout.fragment_add_order_signature, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddOrderSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddOrderSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the caller places the returned root view.
    return ViewDataBinding.<FragmentAddOrderSignatureBinding>inflateInternal(inflater, R.layout.fragment_add_order_signature, null, false, component);
  }

  public static FragmentAddOrderSignatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddOrderSignatureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view comes from this layout.
    return (FragmentAddOrderSignatureBinding)bind(component, view, R.layout.fragment_add_order_signature);
  }
}
