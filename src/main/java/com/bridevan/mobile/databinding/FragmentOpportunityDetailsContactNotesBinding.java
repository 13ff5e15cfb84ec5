/*
 * Gives typed access to the contact-notes layout: a list view and a nullable view model that the
 * subclass observes. Callers get an instance either by inflating the layout through an inflate
 * overload or by attaching to an already inflated view with bind. The shorter overloads only add
 * the default binding component and forward to the longer ones, which pass the layout id to the
 * ViewDataBinding helpers.
 */
package com.bridevan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.contactNotes.OpportunityDetailsContactNotesViewModel;

/**
 * Binding for the fragment_opportunity_details_contact_notes layout, the notes of the opportunity's contact.
 */
public abstract class FragmentOpportunityDetailsContactNotesBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and final, so an adapter set on it stays tied to the same
   * list for the binding's whole life.
   */
  @NonNull
  public final ListView listView;

  /**
   * Stays null until setViewModel is called, so getViewModel can return null.
   */
  @Bindable
  protected OpportunityDetailsContactNotesViewModel mViewModel;

  protected FragmentOpportunityDetailsContactNotesBinding(Object _bindingComponent, View _root, int _localFieldCount, ListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  /**
   * The implementation stores the model, starts observing it and schedules a rebind; null is
   * accepted and hides the progress bar on the next pass.
   */
  public abstract void setViewModel(@Nullable OpportunityDetailsContactNotesViewModel viewModel);

  @Nullable
  public OpportunityDetailsContactNotesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOpportunityDetailsContactNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload, so both paths
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpportunityDetailsContactNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout params and the returned view is not
    // added to it.
    return ViewDataBinding.<FragmentOpportunityDetailsContactNotesBinding>inflateInternal(inflater, R.layout.fragment_opportunity_details_contact_notes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOpportunityDetailsContactNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpportunityDetailsContactNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the returned root is detached and keeps only its own layout
    // params.
    return ViewDataBinding.<FragmentOpportunityDetailsContactNotesBinding>inflateInternal(inflater, R.layout.fragment_opportunity_details_contact_notes, null, false, component);
  }

  @NonNull
  public static FragmentOpportunityDetailsContactNotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpportunityDetailsContactNotesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout.
    return (FragmentOpportunityDetailsContactNotesBinding)bind(component, view, R.layout.fragment_opportunity_details_contact_notes);
  }
}
