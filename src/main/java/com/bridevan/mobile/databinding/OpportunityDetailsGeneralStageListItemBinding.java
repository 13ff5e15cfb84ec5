/*
 * Declares the abstract binding for the stage list-item layout, which holds the bound view model
 * and offers static ways to get a binding. The inflate overloads create the view from
 * R.layout.opportunity_details_general_stage_list_item, and the bind overloads attach to a view
 * that already exists. The shorter overloads supply DataBindingUtil's default component and
 * forward to the deprecated ones, which call ViewDataBinding's inflateInternal or bind.
 * setViewModel is left abstract so the subclass can register for changes and schedule a rebind.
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
import com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listItem.stage.OpportunityDetailsGeneralStageListItemViewModel;

public abstract class OpportunityDetailsGeneralStageListItemBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel; getViewModel returns null until a view model is set.
   */
  @Bindable
  protected OpportunityDetailsGeneralStageListItemViewModel mViewModel;

  protected OpportunityDetailsGeneralStageListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(
      @Nullable OpportunityDetailsGeneralStageListItemViewModel viewModel);

  @Nullable
  public OpportunityDetailsGeneralStageListItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OpportunityDetailsGeneralStageListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends its layout parameters and the caller must add the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpportunityDetailsGeneralStageListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<OpportunityDetailsGeneralStageListItemBinding>inflateInternal(inflater, R.layout.opportunity_details_general_stage_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static OpportunityDetailsGeneralStageListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpportunityDetailsGeneralStageListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the view gets no layout parameters from a
    // container.
    return ViewDataBinding.<OpportunityDetailsGeneralStageListItemBinding>inflateInternal(inflater, R.layout.opportunity_details_general_stage_list_item, null, false, component);
  }

  public static OpportunityDetailsGeneralStageListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OpportunityDetailsGeneralStageListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning the binding for this layout id.
    return (OpportunityDetailsGeneralStageListItemBinding)bind(component, view, R.layout.opportunity_details_general_stage_list_item);
  }
}
