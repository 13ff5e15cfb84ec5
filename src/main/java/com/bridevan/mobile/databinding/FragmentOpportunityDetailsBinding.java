/*
 * Abstract binding contract for the opportunity details layout. It exposes the value TextView, the
 * TabLayout and the ViewPager from the inflated tree, plus two bindable slots: an
 * OpportunityMetadataViewModel and an OpportunityDetailsViewModel. The concrete subclass
 * implements both setters. The getters here return whatever was last stored, which is null before
 * any value is set. All static inflate and bind overloads end in ViewDataBinding helpers with
 * R.layout.fragment_opportunity_details, and the short forms pass DataBindingUtil's default
 * component.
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
import androidx.viewpager.widget.ViewPager;

import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.ui.opportunities.OpportunityMetadataViewModel;
import com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.OpportunityDetailsViewModel;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for the fragment_opportunity_details layout: the opportunity's name and value over its tabs.
 */
public abstract class FragmentOpportunityDetailsBinding extends ViewDataBinding {
  /**
   * The subclass sets this view's text and visibility from the metadata view model on each binding
   * pass.
   */
  @NonNull
  public final TextView opportunityValue;

  /**
   * Held only as a reference. The subclass binds no value to it.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Likewise left unbound by the subclass.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass observes this model, so property changes on it schedule a rebind.
   */
  @Bindable
  protected OpportunityMetadataViewModel mOpportunityMetadataViewModel;

  /**
   * Stored by the subclass without observation, and no binding pass reads it. It is reachable only
   * through getViewModel.
   */
  @Bindable
  protected OpportunityDetailsViewModel mViewModel;

  /**
   * The three view arguments come from the subclass's mapped slots 2, 3 and 4.
   */
  protected FragmentOpportunityDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView opportunityValue, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.opportunityValue = opportunityValue;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * In the subclass, swapping this model moves observation to the new one and rebinds the name and
   * value views.
   */
  public abstract void setOpportunityMetadataViewModel(@Nullable OpportunityMetadataViewModel opportunityMetadataViewModel);

  @Nullable
  public OpportunityMetadataViewModel getOpportunityMetadataViewModel() {
    return mOpportunityMetadataViewModel;
  }

  /**
   * In the subclass this setter only stores the value.
   */
  public abstract void setViewModel(@Nullable OpportunityDetailsViewModel viewModel);

  @Nullable
  public OpportunityDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOpportunityDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so the binding adapters in effect are the ones
    // DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpportunityDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root. When it is false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentOpportunityDetailsBinding>inflateInternal(inflater, R.layout.fragment_opportunity_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOpportunityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpportunityDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned root carries no parent-derived layout params and must be added
    // by the caller.
    return ViewDataBinding.<FragmentOpportunityDetailsBinding>inflateInternal(inflater, R.layout.fragment_opportunity_details, null, false, component);
  }

  @NonNull
  public static FragmentOpportunityDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpportunityDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (FragmentOpportunityDetailsBinding)bind(component, view, R.layout.fragment_opportunity_details);
  }
}
