/*
 * Exposes the fragment_manage_discount layout as a typed binding holding a LinearLayout and a
 * ManageDiscountViewModel. The static inflate and bind overloads add the default binding component
 * and delegate to ViewDataBinding with this layout id. That builds the concrete subclass, which
 * fills the protected constructor with the view it located.
 */
package com.bridevan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.ui.order.discount.ManageDiscountViewModel;

public abstract class FragmentManageDiscountBinding extends ViewDataBinding {
  /**
   * Final and non-null, assigned once in the constructor from the view the subclass passes in.
   */
  @NonNull
  public final LinearLayout llCenterDivider;

  /**
   * Null until the subclass's setViewModel stores a view model; getViewModel returns it as stored.
   */
  @Bindable
  protected ManageDiscountViewModel mViewModel;

  protected FragmentManageDiscountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llCenterDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCenterDivider = llCenterDivider;
  }

  @Nullable
  public ManageDiscountViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ManageDiscountViewModel viewModel);

  @NonNull
  public static FragmentManageDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; when attachToRoot is true the inflated root is added to root
    // before being returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentManageDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_manage_discount, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentManageDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentManageDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root view that the caller must attach
    // itself.
    return ViewDataBinding.<FragmentManageDiscountBinding>inflateInternal(inflater, R.layout.fragment_manage_discount, null, false, component);
  }

  public static FragmentManageDiscountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static FragmentManageDiscountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view inflated from fragment_manage_discount and casts the
    // base-class result to this type.
    return (FragmentManageDiscountBinding)bind(component, view, R.layout.fragment_manage_discount);
  }
}
