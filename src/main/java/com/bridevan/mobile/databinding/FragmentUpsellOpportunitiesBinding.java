/*
 * Typed handle for the fragment_upsell_opportunities layout. It exposes no view fields, only a
 * slot for an UpsellOpportunitiesViewModel, plus static factories that inflate the layout or bind
 * an existing view. A subclass must implement setViewModel. Every factory passes the layout id to
 * ViewDataBinding, which produces the matching binding.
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
import com.bridevan.mobile.crm.ui.opportunities.upsell.UpsellOpportunitiesViewModel;

public abstract class FragmentUpsellOpportunitiesBinding extends ViewDataBinding {
  /**
   * Holds whatever the subclass stores in setViewModel. It is null until then, and getViewModel
   * returns it as is.
   */
  @Bindable
  protected UpsellOpportunitiesViewModel mViewModel;

  /**
   * No views are handed in, because none of this layout's views carry an id field here.
   */
  protected FragmentUpsellOpportunitiesBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable UpsellOpportunitiesViewModel viewModel);

  @Nullable
  public UpsellOpportunitiesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUpsellOpportunitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpsellOpportunitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root right away or only takes its
    // layout parameters.
    return ViewDataBinding.<FragmentUpsellOpportunitiesBinding>inflateInternal(inflater, R.layout.fragment_upsell_opportunities, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpsellOpportunitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpsellOpportunitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must place the returned root into a container.
    return ViewDataBinding.<FragmentUpsellOpportunitiesBinding>inflateInternal(inflater, R.layout.fragment_upsell_opportunities, null, false, component);
  }

  public static FragmentUpsellOpportunitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpsellOpportunitiesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of fragment_upsell_opportunities.
    return (FragmentUpsellOpportunitiesBinding)bind(component, view, R.layout.fragment_upsell_opportunities);
  }
}
