/*
 * Declares the typed binding for the stage filter list item layout. It holds the item's
 * StageListItemViewModel and offers static factories that either inflate
 * R.layout.opportunity_filter_stages_list_item or bind a view already inflated from it. The
 * concrete subclass supplies setViewModel, which stores the model here and schedules a rebind, and
 * getViewModel only returns whatever was stored last.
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
import com.bridevan.mobile.crm.ui.opportunities.settings.listitem.StageListItemViewModel;

public abstract class OpportunityFilterStagesListItemBinding extends ViewDataBinding {
  /**
   * Last model passed to setViewModel. It stays null until one is set, and with no model the
   * concrete binding shows an unchecked box with null text.
   */
  @Nullable
  protected @Bindable StageListItemViewModel mViewModel;

  protected OpportunityFilterStagesListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the concrete binding, which also moves its change listener onto the new model.
   */
  public abstract void setViewModel(@Nullable StageListItemViewModel viewModel);

  @Nullable
  public StageListItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OpportunityFilterStagesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OpportunityFilterStagesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a root with attachToRoot false lets the root supply layout params for the inflated
    // item without adding the item to it.
    return ViewDataBinding.<OpportunityFilterStagesListItemBinding>inflateInternal(inflater, R.layout.opportunity_filter_stages_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static OpportunityFilterStagesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OpportunityFilterStagesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is not attached anywhere and gets no parent-derived layout
    // params.
    return ViewDataBinding.<OpportunityFilterStagesListItemBinding>inflateInternal(inflater, R.layout.opportunity_filter_stages_list_item, null, false, component);
  }

  @NonNull
  public static OpportunityFilterStagesListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OpportunityFilterStagesListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (OpportunityFilterStagesListItemBinding)bind(component, view, R.layout.opportunity_filter_stages_list_item);
  }
}
