/*
 * Declares the typed handle for the header row of a pipeline stage. It holds the bindable view
 * model slot and static factories that inflate or bind R.layout.pipeline_stage_list_item. The
 * short factories add DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads, which call inflateInternal or bind with the layout id. The row's single bound view is
 * its root, so no view field is exposed.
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
import com.bridevan.mobile.crm.ui.opportunities.pipeline.stageListItem.StageListItemViewModel;

/**
 * Binding for the pipeline_stage_list_item layout, the header row of a stage.
 */
public abstract class PipelineStageListItemBinding extends ViewDataBinding {
  @Bindable
  protected StageListItemViewModel mViewModel;

  /**
   * There are no view parameters because the only bound view is the root, which the subclass keeps
   * private.
   */
  protected PipelineStageListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores, observes and schedules a redraw for the given model.
   */
  public abstract void setViewModel(@Nullable StageListItemViewModel viewModel);

  @Nullable
  public StageListItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PipelineStageListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PipelineStageListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Whether the row is attached to root follows attachToRoot.
    return ViewDataBinding.<PipelineStageListItemBinding>inflateInternal(inflater, R.layout.pipeline_stage_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static PipelineStageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PipelineStageListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The row is inflated detached; the caller must add it to a parent.
    return ViewDataBinding.<PipelineStageListItemBinding>inflateInternal(inflater, R.layout.pipeline_stage_list_item, null, false, component);
  }

  @NonNull
  public static PipelineStageListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PipelineStageListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from pipeline_stage_list_item.
    return (PipelineStageListItemBinding)bind(component, view, R.layout.pipeline_stage_list_item);
  }
}
