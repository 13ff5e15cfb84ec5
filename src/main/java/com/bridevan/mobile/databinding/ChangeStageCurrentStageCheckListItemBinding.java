/*
 * Declares the typed binding for the change-stage checklist item layout, holding a bindable
 * checklist view model and offering static factories. Each inflate or bind overload without a
 * component passes DataBindingUtil's default component to the overload that takes one. That
 * overload inflates or binds R.layout.change_stage_current_stage_check_list_item. A subclass must
 * provide setViewModel and the code that pushes values into the views.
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
import com.bridevan.mobile.crm.ui.opportunities.editOpportunity.changeStage.checkListItem.ChangeStageCheckListItemViewModel;

public abstract class ChangeStageCurrentStageCheckListItemBinding extends ViewDataBinding {
  @Bindable
  protected ChangeStageCheckListItemViewModel mViewModel;

  protected ChangeStageCurrentStageCheckListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The count gives how many observable slots the subclass will register for change tracking.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(ChangeStageCheckListItemViewModel viewModel);

  public ChangeStageCheckListItemViewModel getViewModel() {
    // This returns the stored field directly and performs no lookup or rebind.
    return mViewModel;
  }

  @NonNull
  public static ChangeStageCurrentStageCheckListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil at call time, so all inflate paths share
    // the same final call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeStageCurrentStageCheckListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, otherwise root is used only
    // for layout parameters.
    return ViewDataBinding.<ChangeStageCurrentStageCheckListItemBinding>inflateInternal(inflater, R.layout.change_stage_current_stage_check_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChangeStageCurrentStageCheckListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeStageCurrentStageCheckListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent, so the caller decides where to add it.
    return ViewDataBinding.<ChangeStageCurrentStageCheckListItemBinding>inflateInternal(inflater, R.layout.change_stage_current_stage_check_list_item, null, false, component);
  }

  @NonNull
  public static ChangeStageCurrentStageCheckListItemBinding bind(@NonNull View view) {
    // Binding an existing view uses the default component, just as inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeStageCurrentStageCheckListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind returns the binding already tied to the view or creates one; the cast assumes the view
    // comes from this checklist layout.
    return (ChangeStageCurrentStageCheckListItemBinding)bind(component, view, R.layout.change_stage_current_stage_check_list_item);
  }
}
