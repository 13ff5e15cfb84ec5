/*
 * Typed handle for the fragment_upsell_ecom layout. It keeps final references to one image view
 * and two text views, plus a slot for an UpsellEcomViewModel, and offers static factories that
 * either inflate the layout or attach to a view that is already inflated. The abstract
 * setViewModel leaves the binding logic to a subclass. Every factory ends in ViewDataBinding with
 * R.layout.fragment_upsell_ecom, so the layout resource and these fields must stay in step.
 */
package com.bridevan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.ui.orders.UpsellEcomViewModel;

public abstract class FragmentUpsellEcomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUpsellImage;

  @NonNull
  public final TextView tvUpsell1;

  @NonNull
  public final TextView tvUpsell2;

  /**
   * Holds the model most recently passed to the subclass's setViewModel. It is null until one is
   * set, and getViewModel returns it unchanged.
   */
  @Bindable
  protected UpsellEcomViewModel mViewModel;

  /**
   * The views arrive already located in the inflated tree. _localFieldCount is the number of
   * observable slots the subclass tracks for change callbacks.
   */
  protected FragmentUpsellEcomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUpsellImage, TextView tvUpsell1, TextView tvUpsell2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUpsellImage = ivUpsellImage;
    this.tvUpsell1 = tvUpsell1;
    this.tvUpsell2 = tvUpsell2;
  }

  public abstract void setViewModel(@Nullable UpsellEcomViewModel viewModel);

  @Nullable
  public UpsellEcomViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUpsellEcomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpsellEcomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters, and the caller must add
    // the returned view itself.
    return ViewDataBinding.<FragmentUpsellEcomBinding>inflateInternal(inflater, R.layout.fragment_upsell_ecom, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpsellEcomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpsellEcomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout parameters until someone
    // adds it to a parent.
    return ViewDataBinding.<FragmentUpsellEcomBinding>inflateInternal(inflater, R.layout.fragment_upsell_ecom, null, false, component);
  }

  public static FragmentUpsellEcomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpsellEcomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of fragment_upsell_ecom; a view from another layout
    // yields a different binding type.
    return (FragmentUpsellEcomBinding)bind(component, view, R.layout.fragment_upsell_ecom);
  }
}
