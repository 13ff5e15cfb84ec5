/*
 * Declares the abstract binding for the text list-item layout: it keeps the current view model and
 * provides static factories for it. The inflate overloads build the view from
 * R.layout.opportunity_details_general_text_list_item, and the bind overloads wrap a view already
 * inflated from that layout. Overloads without a component pass DataBindingUtil's default one on
 * to the deprecated variants, which delegate to ViewDataBinding. The concrete subclass supplies
 * setViewModel, which stores this field and triggers a refresh.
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
import com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listItem.text.OpportunityDetailsGeneralTextListItemViewModel;

public abstract class OpportunityDetailsGeneralTextListItemBinding extends ViewDataBinding {
  /**
   * Set only through the subclass's setViewModel; null until then.
   */
  @Bindable
  protected OpportunityDetailsGeneralTextListItemViewModel mViewModel;

  protected OpportunityDetailsGeneralTextListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(
      @Nullable OpportunityDetailsGeneralTextListItemViewModel viewModel);

  @Nullable
  public OpportunityDetailsGeneralTextListItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OpportunityDetailsGeneralTextListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the new view is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpportunityDetailsGeneralTextListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<OpportunityDetailsGeneralTextListItemBinding>inflateInternal(inflater, R.layout.opportunity_details_general_text_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static OpportunityDetailsGeneralTextListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpportunityDetailsGeneralTextListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent with no attachment: the caller places the returned root view.
    return ViewDataBinding.<OpportunityDetailsGeneralTextListItemBinding>inflateInternal(inflater, R.layout.opportunity_details_general_text_list_item, null, false, component);
  }

  public static OpportunityDetailsGeneralTextListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OpportunityDetailsGeneralTextListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding by layout id and casts it to this type.
    return (OpportunityDetailsGeneralTextListItemBinding)bind(component, view, R.layout.opportunity_details_general_text_list_item);
  }
}
