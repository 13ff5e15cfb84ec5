/*
 * Declares the typed handle for a pipeline row that contains a RecyclerView of opportunities. It
 * exposes that RecyclerView and a bindable view model slot, plus static factories that inflate or
 * bind R.layout.pipeline_opportunity_list_list_item. The short factories add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which call
 * inflateInternal or bind. The concrete subclass writes nothing into the views, so whoever uses
 * this binding must set up the RecyclerView directly.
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
import com.bridevan.mobile.crm.ui.opportunities.pipeline.opportunitiesListItem.OpportunitiesListItemViewModel;

/**
 * Binding for the pipeline_opportunity_list_list_item layout, the row listing one stage's opportunities.
 */
public abstract class PipelineOpportunityListListItemBinding extends ViewDataBinding {
  /**
   * This is the only public view. The implementation never touches it, so the caller has to supply
   * its adapter and any other setup.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected OpportunitiesListItemViewModel mViewModel;

  /**
   * The subclass passes the RecyclerView that mapBindings found through its id.
   */
  protected PipelineOpportunityListListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * The implementation only stores the value; it does not observe it or redraw anything.
   */
  public abstract void setViewModel(@Nullable OpportunitiesListItemViewModel viewModel);

  @Nullable
  public OpportunitiesListItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PipelineOpportunityListListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PipelineOpportunityListListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the inflated row joins root.
    return ViewDataBinding.<PipelineOpportunityListListItemBinding>inflateInternal(inflater, R.layout.pipeline_opportunity_list_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static PipelineOpportunityListListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PipelineOpportunityListListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return ViewDataBinding.<PipelineOpportunityListListItemBinding>inflateInternal(inflater, R.layout.pipeline_opportunity_list_list_item, null, false, component);
  }

  @NonNull
  public static PipelineOpportunityListListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PipelineOpportunityListListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from pipeline_opportunity_list_list_item.
    return (PipelineOpportunityListListItemBinding)bind(component, view, R.layout.pipeline_opportunity_list_list_item);
  }
}
