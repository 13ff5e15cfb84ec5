/*
 * Gives typed access to the fragment_add_tip layout and holds the AddTipViewModel shown in it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_add_tip,
 * and every bind overload ends in ViewDataBinding.bind. The overloads without a component fill it
 * in with DataBindingUtil.getDefaultComponent(). A subclass implements setViewModel, which writes
 * the shared mViewModel field that getViewModel reads back.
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
import com.bridevan.mobile.crm.ui.tip.AddTipViewModel;

public abstract class FragmentAddTipBinding extends ViewDataBinding {
  @Bindable
  protected AddTipViewModel mViewModel;

  protected FragmentAddTipBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  @NonNull
  public static FragmentAddTipBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so both paths inflate the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAddTipBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot,
                                              @Nullable Object component) {
    // Returns the binding for the newly inflated view. With attachToRoot false, root is passed in
    // but the view is not added to it.
    return ViewDataBinding.<FragmentAddTipBinding>inflateInternal(inflater, R.layout.fragment_add_tip, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAddTipBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentAddTipBinding>inflateInternal(inflater, R.layout.fragment_add_tip, null, false, component);
  }

  public static FragmentAddTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static FragmentAddTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding that bind finds for this view being one made for
    // fragment_add_tip.
    return (FragmentAddTipBinding)bind(component, view, R.layout.fragment_add_tip);
  }

  @Nullable
  public AddTipViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Each implementation must store the value in mViewModel, or getViewModel will not see it.
   */
  public abstract void setViewModel(@Nullable AddTipViewModel viewModel);
}
