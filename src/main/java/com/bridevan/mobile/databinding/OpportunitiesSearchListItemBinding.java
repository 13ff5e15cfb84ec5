/*
 * Declares the abstract binding for the opportunities_search_list_item layout. It holds the
 * bindable view model and offers static factories that inflate or wrap that layout. The
 * non-deprecated inflate and bind overloads pass DataBindingUtil's default component to the
 * deprecated ones, which call into ViewDataBinding. Subclasses supply setViewModel.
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
import com.bridevan.mobile.crm.ui.opportunities.search.listItem.OpportunitiesSearchListItemViewModel;

public abstract class OpportunitiesSearchListItemBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it is null until a model
   * is set.
   */
  @Bindable
  protected OpportunitiesSearchListItemViewModel mViewModel;

  /**
   * The local field count tells the base class how many observable slots to reserve.
   */
  protected OpportunitiesSearchListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(
      @Nullable OpportunitiesSearchListItemViewModel viewModel);

  @Nullable
  public OpportunitiesSearchListItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OpportunitiesSearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpportunitiesSearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; a null root means the layout's root params
    // are not resolved against a parent.
    return ViewDataBinding.<OpportunitiesSearchListItemBinding>inflateInternal(inflater, R.layout.opportunities_search_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static OpportunitiesSearchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpportunitiesSearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<OpportunitiesSearchListItemBinding>inflateInternal(inflater, R.layout.opportunities_search_list_item, null, false, component);
  }

  public static OpportunitiesSearchListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OpportunitiesSearchListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding by layout id, and the cast holds only when view is the root of
    // this layout.
    return (OpportunitiesSearchListItemBinding)bind(component, view, R.layout.opportunities_search_list_item);
  }
}
