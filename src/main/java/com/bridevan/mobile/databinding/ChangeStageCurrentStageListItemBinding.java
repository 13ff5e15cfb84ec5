/*
 * Declares the typed binding for the change_stage_current_stage_list_item layout, which holds a
 * ChangeStageListItemViewModel and offers static factories that either inflate that layout or bind
 * a view already inflated from it. Each factory without a component argument forwards to its
 * deprecated twin with DataBindingUtil.getDefaultComponent(), and that twin calls into
 * ViewDataBinding to build the concrete subclass. setViewModel is abstract, so storing the model
 * and tracking its changes is left to the subclass.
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

public abstract class ChangeStageCurrentStageListItemBinding extends ViewDataBinding {

  @Bindable
  @Nullable
  protected com.bridevan.mobile.crm.ui.opportunities.editOpportunity.changeStage.listItem.ChangeStageListItemViewModel mViewModel;

  /**
   * localFieldCount is the number of observable fields the subclass registers.
   */
  protected ChangeStageCurrentStageListItemBinding(@Nullable Object bindingComponent,
      @NonNull View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
  public abstract void setViewModel(@Nullable com.bridevan.mobile.crm.ui.opportunities.editOpportunity.changeStage.listItem.ChangeStageListItemViewModel ViewModel);
  @Nullable
  public com.bridevan.mobile.crm.ui.opportunities.editOpportunity.changeStage.listItem.ChangeStageListItemViewModel getViewModel() {
    return mViewModel;
  }
  @NonNull
  public static ChangeStageCurrentStageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ChangeStageCurrentStageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ChangeStageCurrentStageListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.change_stage_current_stage_list_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ChangeStageCurrentStageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ChangeStageCurrentStageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the root view gets no layout parameters from a parent.
    return (ChangeStageCurrentStageListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.change_stage_current_stage_list_item, null, false, bindingComponent);
  }
  @NonNull
  public static ChangeStageCurrentStageListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ChangeStageCurrentStageListItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the view having been inflated from change_stage_current_stage_list_item.
    return (ChangeStageCurrentStageListItemBinding)bind(bindingComponent, view, R.layout.change_stage_current_stage_list_item);
  }
}
