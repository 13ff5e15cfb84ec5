/*
 * Declares the pipeline screen's four views, its PipelineViewModel and the ways to create the
 * binding from fragment_pipeline. The inflate overloads all reach inflateInternal with that
 * layout, either under a parent or with none, and bind wraps a view tree that was already
 * inflated. A subclass passes the mapped views into the protected constructor and supplies
 * setViewModel, while getViewModel returns whatever was last stored.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.ui.opportunities.pipeline.PipelineViewModel;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for the fragment_pipeline layout: the order-by tabs, the stage list with its pull to refresh, and the empty message.
 */
public abstract class FragmentPipelineBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Null until setViewModel runs; the subclass writes it and its bindings read it.
   */
  @Bindable
  protected PipelineViewModel mViewModel;

  /**
   * The views are positional, so a subclass must pass them in this order: empty message, list,
   * refresh container, tabs.
   */
  protected FragmentPipelineBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView emptyView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tabLayout = tabLayout;
  }

  public abstract void setViewModel(@Nullable PipelineViewModel viewModel);

  @Nullable
  public PipelineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPipelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; with true, the new view is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPipelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPipelineBinding>inflateInternal(inflater, R.layout.fragment_pipeline, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPipelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPipelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the root view comes back detached, with no layout params from a
    // container.
    return ViewDataBinding.<FragmentPipelineBinding>inflateInternal(inflater, R.layout.fragment_pipeline, null, false, component);
  }

  @NonNull
  public static FragmentPipelineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPipelineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_pipeline layout.
    return (FragmentPipelineBinding)bind(component, view, R.layout.fragment_pipeline);
  }
}
