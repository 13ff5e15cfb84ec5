/*
 * Declares the typed binding for the opportunity list item layout, which carries two bindable
 * models. An OpportunityMetadataViewModel feeds the opportunity's name and value, and an
 * OpportunityListItemViewModel feeds the contact details, the next-action details and clicks. It
 * exposes three views by id to callers, plus static factories that inflate
 * R.layout.opportunity_list_item or bind an existing view of it. The concrete subclass implements
 * both setters, each of which stores its model here and schedules a rebind.
 */
package com.bridevan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.ui.opportunities.OpportunityMetadataViewModel;
import com.bridevan.mobile.crm.ui.opportunities.pipeline.opportunitiesListItem.opportunityListItem.OpportunityListItemViewModel;

public abstract class OpportunityListItemBinding extends ViewDataBinding {
  /**
   * These public views are assigned once, in the constructor, from slots mapped by the concrete
   * class. contactArea and opportunityNameArea are not bound to any model property, so callers
   * fill them.
   */
  @NonNull
  public final FrameLayout contactArea;
  @NonNull
  public final FrameLayout opportunityNameArea;
  /**
   * The concrete class binds this view to the metadata model's value text and its visibility.
   */
  @NonNull
  public final TextView opportunityValue;
  /**
   * The two models are independent: either may be null while the other is set, and each drives
   * only its own views.
   */
  @Nullable
  protected @Bindable OpportunityMetadataViewModel mOpportunityMetadataViewModel;
  @Nullable
  protected @Bindable OpportunityListItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed model slots; the concrete class passes two.
   */
  protected OpportunityListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contactArea, FrameLayout opportunityNameArea, TextView opportunityValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactArea = contactArea;
    this.opportunityNameArea = opportunityNameArea;
    this.opportunityValue = opportunityValue;
  }

  /**
   * Each setter replaces only its own model and flags only that model's views for rebinding.
   */
  public abstract void setOpportunityMetadataViewModel(
      @Nullable OpportunityMetadataViewModel opportunityMetadataViewModel);

  @Nullable
  public OpportunityMetadataViewModel getOpportunityMetadataViewModel() {
    return mOpportunityMetadataViewModel;
  }

  public abstract void setViewModel(@Nullable OpportunityListItemViewModel viewModel);

  @Nullable
  public OpportunityListItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OpportunityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OpportunityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a root with attachToRoot false gives the item the root's layout params without
    // adding it to the root.
    return ViewDataBinding.<OpportunityListItemBinding>inflateInternal(inflater, R.layout.opportunity_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static OpportunityListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OpportunityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the item gets no parent-derived layout params and is not attached.
    return ViewDataBinding.<OpportunityListItemBinding>inflateInternal(inflater, R.layout.opportunity_list_item, null, false, component);
  }

  @NonNull
  public static OpportunityListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OpportunityListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return (OpportunityListItemBinding)bind(component, view, R.layout.opportunity_list_item);
  }
}
