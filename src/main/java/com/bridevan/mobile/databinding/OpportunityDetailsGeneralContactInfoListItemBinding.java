/*
 * Declares the abstract binding for the opportunity_details_general_contact_info_list_item layout.
 * It exposes the row's divider, two text views and image button as public final fields, holds the
 * bindable view model, and offers static factories that inflate or wrap the layout. The
 * non-deprecated inflate and bind overloads pass DataBindingUtil's default component to the
 * deprecated ones. Subclasses implement setViewModel.
 */
package com.bridevan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listItem.contactInfo.OpportunityDetailsGeneralContactInfoListItemViewModel;

public abstract class OpportunityDetailsGeneralContactInfoListItemBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers get only the generic View methods on the divider.
   */
  @NonNull
  public final View contactAreaDivider;

  @NonNull
  public final TextView contactCompany;

  @NonNull
  public final TextView contactName;

  /**
   * Exposed directly so a screen can reach the button without looking it up by id.
   */
  @NonNull
  public final ImageButton viewContact;

  /**
   * Set by the subclass's setViewModel and returned by getViewModel; it is null until a model is
   * set.
   */
  @Bindable
  protected OpportunityDetailsGeneralContactInfoListItemViewModel mViewModel;

  /**
   * Subclasses pass in the four views already located in the inflated layout; each is stored once
   * and never reassigned.
   */
  protected OpportunityDetailsGeneralContactInfoListItemBinding(Object _bindingComponent,
      View _root, int _localFieldCount, View contactAreaDivider, TextView contactCompany,
      TextView contactName, ImageButton viewContact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactAreaDivider = contactAreaDivider;
    this.contactCompany = contactCompany;
    this.contactName = contactName;
    this.viewContact = viewContact;
  }

  public abstract void setViewModel(
      @Nullable OpportunityDetailsGeneralContactInfoListItemViewModel viewModel);

  @Nullable
  public OpportunityDetailsGeneralContactInfoListItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OpportunityDetailsGeneralContactInfoListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpportunityDetailsGeneralContactInfoListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the row is added to root; a null root means the layout's root params
    // are not resolved against a parent.
    return ViewDataBinding.<OpportunityDetailsGeneralContactInfoListItemBinding>inflateInternal(inflater, R.layout.opportunity_details_general_contact_info_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static OpportunityDetailsGeneralContactInfoListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpportunityDetailsGeneralContactInfoListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<OpportunityDetailsGeneralContactInfoListItemBinding>inflateInternal(inflater, R.layout.opportunity_details_general_contact_info_list_item, null, false, component);
  }

  public static OpportunityDetailsGeneralContactInfoListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OpportunityDetailsGeneralContactInfoListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding by layout id, and the cast holds only when view is the root of
    // this layout.
    return (OpportunityDetailsGeneralContactInfoListItemBinding)bind(component, view, R.layout.opportunity_details_general_contact_info_list_item);
  }
}
