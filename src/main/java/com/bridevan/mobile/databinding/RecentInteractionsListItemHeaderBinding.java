/*
 * Declares the abstract binding for the recent_interactions_list_item_header layout. It holds a
 * nullable header view model and offers static factories that either inflate the layout or attach
 * to a view that already exists. Every factory ends in ViewDataBinding.inflateInternal or bind
 * with that one layout id, so the object returned is the concrete binding the data binding runtime
 * maps to the layout, cast to this type. Callers get an instance here, then call setViewModel,
 * which only the subclass implements, and read the current model back through getViewModel.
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

/**
 * Base binding for recent_interactions_list_item_header. It holds a nullable InteractionHeaderViewModel, exposed as
 * the bindable variable 84.
 */
public abstract class RecentInteractionsListItemHeaderBinding extends ViewDataBinding {

  @Bindable
  @Nullable
  protected com.bridevan.mobile.crm.activity.recents.header.InteractionHeaderViewModel mViewModel;

  protected RecentInteractionsListItemHeaderBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
  /**
   * The concrete form stores the model in mViewModel, subscribes to its change notifications and
   * schedules a rebind; getViewModel only reads the field back.
   */
  public abstract void setViewModel(@Nullable com.bridevan.mobile.crm.activity.recents.header.InteractionHeaderViewModel ViewModel);
  @Nullable
  public com.bridevan.mobile.crm.activity.recents.header.InteractionHeaderViewModel getViewModel() {
    return mViewModel;
  }
  @NonNull
  public static RecentInteractionsListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static RecentInteractionsListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding for the new root; the cast relies on that binding being a subtype of
    // this class.
    return (RecentInteractionsListItemHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recent_interactions_list_item_header, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static RecentInteractionsListItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static RecentInteractionsListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent and attachToRoot false, so the returned view is not attached anywhere.
    return (RecentInteractionsListItemHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recent_interactions_list_item_header, null, false, bindingComponent);
  }
  @NonNull
  public static RecentInteractionsListItemHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static RecentInteractionsListItemHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from recent_interactions_list_item_header.
    return (RecentInteractionsListItemHeaderBinding)bind(bindingComponent, view, R.layout.recent_interactions_list_item_header);
  }
}
