/*
 * Declares the typed binding for a date row of the general tab: a view-model field the data
 * binding library watches, an abstract setter the concrete subclass fills in, and inflate and bind
 * entry points. Every entry point ends in the library's ViewDataBinding helpers with the row's
 * layout id, and those helpers return the concrete subclass.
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
import com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listItem.date.OpportunityDetailsGeneralDateListItemViewModel;

/**
 * Binding for the opportunity_details_general_date_list_item layout, a date row of the general tab.
 */
public abstract class OpportunityDetailsGeneralDateListItemBinding extends ViewDataBinding {
  /**
   * Marked bindable so that replacing the model reference can be observed. The shown subclass
   * writes it in setViewModel, which also schedules a rebind.
   */
  @Bindable
  protected OpportunityDetailsGeneralDateListItemViewModel mViewModel;

  /**
   * The layout exposes no views by id, so the constructor takes only the observer slot count.
   */
  protected OpportunityDetailsGeneralDateListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable OpportunityDetailsGeneralDateListItemViewModel viewModel);

  /**
   * Returns the last model passed to setViewModel, or null before the first call.
   */
  @Nullable
  public OpportunityDetailsGeneralDateListItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OpportunityDetailsGeneralDateListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpportunityDetailsGeneralDateListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root. A non-null root still
    // supplies the layout parameters either way.
    return ViewDataBinding.<OpportunityDetailsGeneralDateListItemBinding>inflateInternal(inflater, R.layout.opportunity_details_general_date_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static OpportunityDetailsGeneralDateListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpportunityDetailsGeneralDateListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OpportunityDetailsGeneralDateListItemBinding>inflateInternal(inflater, R.layout.opportunity_details_general_date_list_item, null, false, component);
  }

  @NonNull
  public static OpportunityDetailsGeneralDateListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpportunityDetailsGeneralDateListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (OpportunityDetailsGeneralDateListItemBinding)bind(component, view, R.layout.opportunity_details_general_date_list_item);
  }
}
