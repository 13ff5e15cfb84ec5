/*
 * Declares the typed binding for a section header of the general tab, exposing its title TextView
 * and a bindable view-model field. Callers inflate the header or bind one that is already
 * inflated. Every entry point ends in the library's ViewDataBinding helpers with the header's
 * layout id. setViewModel is left abstract for the concrete subclass.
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
import com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listHeader.OpportunityDetailsGeneralHeaderViewModel;

/**
 * Binding for the opportunity_details_general_header_item layout, a section title of the general tab.
 */
public abstract class OpportunityDetailsGeneralHeaderItemBinding extends ViewDataBinding {
  /**
   * Filled once in the constructor from the view the library found in the header layout.
   */
  @NonNull
  public final TextView opportunitySectionTitle;

  /**
   * Holds the model that the subclass's setter stores; getViewModel reads it back, and it is null
   * until a model is set.
   */
  @Bindable
  protected OpportunityDetailsGeneralHeaderViewModel mViewModel;

  protected OpportunityDetailsGeneralHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView opportunitySectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.opportunitySectionTitle = opportunitySectionTitle;
  }

  /**
   * Abstract here, so the concrete binding decides how the model reaches the title view.
   */
  public abstract void setViewModel(@Nullable OpportunityDetailsGeneralHeaderViewModel viewModel);

  @Nullable
  public OpportunityDetailsGeneralHeaderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OpportunityDetailsGeneralHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpportunityDetailsGeneralHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OpportunityDetailsGeneralHeaderItemBinding>inflateInternal(inflater, R.layout.opportunity_details_general_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static OpportunityDetailsGeneralHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpportunityDetailsGeneralHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the header comes back detached. Its layout
    // parameters from the XML are not applied, and the caller must add it to a parent.
    return ViewDataBinding.<OpportunityDetailsGeneralHeaderItemBinding>inflateInternal(inflater, R.layout.opportunity_details_general_header_item, null, false, component);
  }

  @NonNull
  public static OpportunityDetailsGeneralHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpportunityDetailsGeneralHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated opportunity_details_general_header_item layout; the
    // library's result is cast to this type.
    return (OpportunityDetailsGeneralHeaderItemBinding)bind(component, view, R.layout.opportunity_details_general_header_item);
  }
}
