/*
 * Declares the typed binding for the activity_opportunities_search layout. It exposes the layout's
 * RecyclerView and a bindable OpportunitiesSearchViewModel. Its static factories either inflate
 * that layout or attach to a view already inflated from it, and each one ends in ViewDataBinding's
 * inflateInternal or bind with the layout id fixed. A concrete subclass must supply setViewModel,
 * which is the only writer of mViewModel; getViewModel just reads it back.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.ui.opportunities.search.OpportunitiesSearchViewModel;

public abstract class ActivityOpportunitiesSearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected OpportunitiesSearchViewModel mViewModel;

  protected ActivityOpportunitiesSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(
      @Nullable OpportunitiesSearchViewModel viewModel);

  @Nullable
  public OpportunitiesSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOpportunitiesSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityOpportunitiesSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters, as LayoutInflater does.
    return ViewDataBinding.<ActivityOpportunitiesSearchBinding>inflateInternal(inflater, R.layout.activity_opportunities_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpportunitiesSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityOpportunitiesSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attaching yields a detached view whose layout parameters come from the
    // layout file alone.
    return ViewDataBinding.<ActivityOpportunitiesSearchBinding>inflateInternal(inflater, R.layout.activity_opportunities_search, null, false, component);
  }

  @NonNull
  public static ActivityOpportunitiesSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ActivityOpportunitiesSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view is expected to be the root of activity_opportunities_search. The base bind chooses the
    // binding by that layout id, and the result is cast to this type.
    return (ActivityOpportunitiesSearchBinding)bind(component, view, R.layout.activity_opportunities_search);
  }
}
