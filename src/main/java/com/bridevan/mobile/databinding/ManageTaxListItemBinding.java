/*
 * Typed handle for the manage_tax_list_item layout. It keeps final references to a
 * SwitchCompatNoAnimation and two text views, plus a slot for a TaxListItemViewModel, and offers
 * static factories that inflate the layout or bind an existing view. setViewModel is abstract, so
 * a subclass has to supply the code that copies the model into these views. Every factory passes
 * R.layout.manage_tax_list_item to ViewDataBinding, so the layout and these fields must agree.
 */
package com.bridevan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.ui.tax.TaxListItemViewModel;
import com.bridevan.mobile.crm.view.SwitchCompatNoAnimation;

public abstract class ManageTaxListItemBinding extends ViewDataBinding {
  /**
   * Switch for the item's enabled state, held under its SwitchCompatNoAnimation type rather than a
   * plain switch.
   */
  @NonNull
  public final SwitchCompatNoAnimation checkTaxListItemEnabled;

  @NonNull
  public final TextView tvTaxListItemNameLabel;

  @NonNull
  public final TextView tvTaxListItemRateLabel;

  /**
   * Holds the row's current model as stored by the subclass. It stays null until set, and
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected TaxListItemViewModel mViewModel;

  /**
   * The switch and the name and rate labels arrive already located in the inflated row.
   */
  protected ManageTaxListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompatNoAnimation checkTaxListItemEnabled, TextView tvTaxListItemNameLabel,
      TextView tvTaxListItemRateLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkTaxListItemEnabled = checkTaxListItemEnabled;
    this.tvTaxListItemNameLabel = tvTaxListItemNameLabel;
    this.tvTaxListItemRateLabel = tvTaxListItemRateLabel;
  }

  public abstract void setViewModel(@Nullable TaxListItemViewModel viewModel);

  @Nullable
  public TaxListItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ManageTaxListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManageTaxListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When used for list rows, passing the list as root with attachToRoot false gives the row the
    // list's layout parameters without adding it.
    return ViewDataBinding.<ManageTaxListItemBinding>inflateInternal(inflater, R.layout.manage_tax_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ManageTaxListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManageTaxListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row root carries no container layout parameters until it is added to
    // one.
    return ViewDataBinding.<ManageTaxListItemBinding>inflateInternal(inflater, R.layout.manage_tax_list_item, null, false, component);
  }

  public static ManageTaxListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManageTaxListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of manage_tax_list_item; a binding already stored on
    // it is returned instead of a new one.
    return (ManageTaxListItemBinding)bind(component, view, R.layout.manage_tax_list_item);
  }
}
