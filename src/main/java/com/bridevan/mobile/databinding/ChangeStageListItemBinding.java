/*
 * Declares the typed binding for the change_stage_list_item layout, which holds a
 * ChangeStageListItemViewModel, the same model type used by the current-stage list item binding.
 * Static factories either inflate the layout or bind an existing view. Factories without a
 * component argument forward to deprecated twins with DataBindingUtil.getDefaultComponent(), and
 * those twins call into ViewDataBinding to build the concrete subclass. setViewModel is abstract,
 * so storing and observing the model is left to that subclass.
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

public abstract class ChangeStageListItemBinding extends ViewDataBinding {

  @Bindable
  @Nullable
  protected com.bridevan.mobile.crm.ui.opportunities.editOpportunity.changeStage.listItem.ChangeStageListItemViewModel mViewModel;

  /**
   * localFieldCount is the number of observable fields the subclass registers.
   */
  protected ChangeStageListItemBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
  public abstract void setViewModel(@Nullable com.bridevan.mobile.crm.ui.opportunities.editOpportunity.changeStage.listItem.ChangeStageListItemViewModel ViewModel);
  @Nullable
  public com.bridevan.mobile.crm.ui.opportunities.editOpportunity.changeStage.listItem.ChangeStageListItemViewModel getViewModel() {
    return mViewModel;
  }
  @NonNull
  public static ChangeStageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ChangeStageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ChangeStageListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.change_stage_list_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ChangeStageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ChangeStageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the root gets no layout parameters from a parent.
    return (ChangeStageListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.change_stage_list_item, null, false, bindingComponent);
  }
  @NonNull
  public static ChangeStageListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ChangeStageListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the view having been inflated from change_stage_list_item.
    return (ChangeStageListItemBinding)bind(bindingComponent, view, R.layout.change_stage_list_item);
  }
}
