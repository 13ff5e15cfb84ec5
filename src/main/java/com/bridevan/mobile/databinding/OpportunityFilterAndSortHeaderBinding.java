/*
 * Declares the abstract binding for the opportunity filter-and-sort header layout. The layout's
 * views are exposed as public final fields, set once in the constructor from the views the
 * subclass finds, so callers can reach the sort spinner, the show-only-me switch, the select-all
 * checkbox, the labels and the dividers directly. The view model sits in mViewModel and is changed
 * through the abstract setViewModel. The static inflate and bind overloads obtain the concrete
 * subclass through ViewDataBinding; the shorter ones pass DataBindingUtil's default component.
 */
package com.bridevan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.ui.opportunities.settings.FilterAndSortOpportunitiesViewModel;

public abstract class OpportunityFilterAndSortHeaderBinding extends ViewDataBinding {
  /**
   * The dividers and labels carry no bound values; they are reached only through these fields.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView filterStagesLabel;

  /**
   * Root of the layout, received from bindings[0].
   */
  @NonNull
  public final ConstraintLayout formContainer;

  /**
   * Its checked state follows isAllSelected, and clicks are sent to the view model's
   * onCheckedChanged.
   */
  @NonNull
  public final CheckedTextView selectAllCheckbox;

  /**
   * Two-way bound to the view model's showOnlyMe value.
   */
  @NonNull
  public final Switch showOnlyMeSwitch;

  /**
   * Its selected position is two-way bound to the view model's sorting method index.
   */
  @NonNull
  public final Spinner sortDropdown;

  @NonNull
  public final TextView sortOpportunitiesLabel;

  /**
   * Null until setViewModel is called; getViewModel returns it unchanged.
   */
  @Bindable
  protected FilterAndSortOpportunitiesViewModel mViewModel;

  /**
   * The view parameters must come in this order, since the subclass passes them positionally from
   * the bindings array.
   */
  protected OpportunityFilterAndSortHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider1, View divider2, TextView filterStagesLabel,
      ConstraintLayout formContainer, CheckedTextView selectAllCheckbox, Switch showOnlyMeSwitch,
      Spinner sortDropdown, TextView sortOpportunitiesLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.filterStagesLabel = filterStagesLabel;
    this.formContainer = formContainer;
    this.selectAllCheckbox = selectAllCheckbox;
    this.showOnlyMeSwitch = showOnlyMeSwitch;
    this.sortDropdown = sortDropdown;
    this.sortOpportunitiesLabel = sortOpportunitiesLabel;
  }

  public abstract void setViewModel(@Nullable FilterAndSortOpportunitiesViewModel viewModel);

  @Nullable
  public FilterAndSortOpportunitiesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OpportunityFilterAndSortHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpportunityFilterAndSortHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OpportunityFilterAndSortHeaderBinding>inflateInternal(inflater, R.layout.opportunity_filter_and_sort_header, root, attachToRoot, component);
  }

  @NonNull
  public static OpportunityFilterAndSortHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpportunityFilterAndSortHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment; the caller adds the returned root to its container.
    return ViewDataBinding.<OpportunityFilterAndSortHeaderBinding>inflateInternal(inflater, R.layout.opportunity_filter_and_sort_header, null, false, component);
  }

  public static OpportunityFilterAndSortHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OpportunityFilterAndSortHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id and casts it to the header type.
    return (OpportunityFilterAndSortHeaderBinding)bind(component, view, R.layout.opportunity_filter_and_sort_header);
  }
}
