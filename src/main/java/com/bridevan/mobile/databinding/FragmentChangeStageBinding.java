/*
 * Abstract binding contract for the change-stage layout. It holds the RecyclerView found in the
 * inflated tree and a bindable view model slot, and a concrete subclass supplies setViewModel and
 * the binding pass. Every static inflate and bind overload ends in a ViewDataBinding helper given
 * R.layout.fragment_change_stage, so the library creates the subclass registered for that layout.
 * The overloads without a component pass DataBindingUtil's default component.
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
import com.bridevan.mobile.crm.ui.opportunities.editOpportunity.changeStage.ChangeStageViewModel;

/**
 * Binding for the fragment_change_stage layout, the list of stages and the current stage's checklist.
 */
public abstract class FragmentChangeStageBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, from the view the subclass mapped out of the layout.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds whatever setViewModel last stored. getViewModel returns it as is, so it is null until a
   * view model is set.
   */
  @Bindable
  protected ChangeStageViewModel mViewModel;

  protected FragmentChangeStageBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Implemented by the subclass, which decides whether storing the view model also schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable ChangeStageViewModel viewModel);

  @Nullable
  public ChangeStageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChangeStageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the component overload with the default component, so the binding adapters in
    // effect are the ones DataBindingUtil currently has.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeStageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component lets a caller supply its own binding adapter instances. attachToRoot decides
    // whether the inflated view is added to root or root only supplies layout params.
    return ViewDataBinding.<FragmentChangeStageBinding>inflateInternal(inflater, R.layout.fragment_change_stage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangeStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeStageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Calls the same helper as the four-argument form, but with no parent and no attach. The
    // caller must add the returned root view itself.
    return ViewDataBinding.<FragmentChangeStageBinding>inflateInternal(inflater, R.layout.fragment_change_stage, null, false, component);
  }

  @NonNull
  public static FragmentChangeStageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeStageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one. The cast
    // holds because the library instantiates the subclass registered for this layout id.
    return (FragmentChangeStageBinding)bind(component, view, R.layout.fragment_change_stage);
  }
}
