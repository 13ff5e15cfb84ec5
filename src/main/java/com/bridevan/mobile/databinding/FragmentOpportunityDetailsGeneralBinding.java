/*
 * Gives typed access to the general-tab layout: a recycler view and a nullable view model that the
 * subclass observes. An instance comes either from inflating the layout through an inflate
 * overload or from attaching to an existing view with bind. The overloads without a component add
 * the default one and delegate, so every path ends in the ViewDataBinding helpers with this
 * layout's id.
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
import com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.OpportunityDetailsGeneralViewModel;

/**
 * Binding for the fragment_opportunity_details_general layout, the general tab's list.
 */
public abstract class FragmentOpportunityDetailsGeneralBinding extends ViewDataBinding {
  /**
   * Final and set only by the constructor, so an adapter or layout manager attached to it stays
   * with this binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until setViewModel is called; getViewModel returns whatever is stored here.
   */
  @Bindable
  protected OpportunityDetailsGeneralViewModel mViewModel;

  protected FragmentOpportunityDetailsGeneralBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * The implementation stores the model, observes it and schedules a rebind; null is allowed and
   * leaves the progress bar GONE.
   */
  public abstract void setViewModel(@Nullable OpportunityDetailsGeneralViewModel viewModel);

  @Nullable
  public OpportunityDetailsGeneralViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOpportunityDetailsGeneralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and forwards, so this and the four-argument form inflate
    // identically.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpportunityDetailsGeneralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only provides layout params for the inflated root.
    return ViewDataBinding.<FragmentOpportunityDetailsGeneralBinding>inflateInternal(inflater, R.layout.fragment_opportunity_details_general, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOpportunityDetailsGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpportunityDetailsGeneralBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root is detached and is not added to any container.
    return ViewDataBinding.<FragmentOpportunityDetailsGeneralBinding>inflateInternal(inflater, R.layout.fragment_opportunity_details_general, null, false, component);
  }

  @NonNull
  public static FragmentOpportunityDetailsGeneralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpportunityDetailsGeneralBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this same layout.
    return (FragmentOpportunityDetailsGeneralBinding)bind(component, view, R.layout.fragment_opportunity_details_general);
  }
}
