/*
 * Exposes the fragment_disable_app layout as a typed binding that holds a DisableAppViewModel. The
 * static inflate and bind overloads add the default binding component and delegate to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, which build the
 * concrete subclass. The view model reaches the layout only through the abstract setViewModel.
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
import com.bridevan.mobile.crm.ui.disableApp.DisableAppViewModel;

public abstract class FragmentDisableAppBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and read back by getViewModel, so it stays null until a
   * view model is set.
   */
  @Bindable
  protected DisableAppViewModel mViewModel;

  protected FragmentDisableAppBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public DisableAppViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable DisableAppViewModel viewModel);

  @NonNull
  public static FragmentDisableAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component; when attachToRoot is true
    // the inflated root is added to root before being returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentDisableAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_disable_app, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDisableAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentDisableAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view that the caller must add
    // to a container itself.
    return ViewDataBinding.<FragmentDisableAppBinding>inflateInternal(inflater, R.layout.fragment_disable_app, null, false, component);
  }

  public static FragmentDisableAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static FragmentDisableAppBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view inflated from fragment_disable_app and casts the base-class
    // result to this type.
    return (FragmentDisableAppBinding)bind(component, view, R.layout.fragment_disable_app);
  }
}
