/*
 * Abstract binding contract for the confirm-order layout, exposing only the VerticalViewPager
 * taken from the inflated tree. It has no bindable variables, so callers get just the typed view
 * reference. The static inflate and bind overloads all end in ViewDataBinding helpers given
 * R.layout.fragment_confirm_order, and they use DataBindingUtil's default component when none is
 * given.
 */
package com.bridevan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.core.widget.VerticalViewPager;

/**
 * Binding for R.layout.fragment_confirm_order. It exposes the vertical pager, whose adapter
 * binds the page content.
 */
public abstract class FragmentConfirmOrderBinding extends ViewDataBinding {
  /**
   * Set once by the subclass constructor. It is the only mapped view, taken from slot 0 of the
   * bindings array.
   */
  @NonNull
  public final VerticalViewPager vpConfirmOrder;

  protected FragmentConfirmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, VerticalViewPager vpConfirmOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpConfirmOrder = vpConfirmOrder;
  }

  @NonNull
  public static FragmentConfirmOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so the binding adapters in effect are the ones
    // DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with the given component. attachToRoot decides whether the view is added
    // to root or root only supplies layout params.
    return ViewDataBinding.<FragmentConfirmOrderBinding>inflateInternal(inflater, R.layout.fragment_confirm_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach. The returned view gets no
    // parent-derived layout params.
    return ViewDataBinding.<FragmentConfirmOrderBinding>inflateInternal(inflater, R.layout.fragment_confirm_order, null, false, component);
  }

  public static FragmentConfirmOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfirmOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from R.layout.fragment_confirm_order rather than inflating a
    // new one.
    return (FragmentConfirmOrderBinding)bind(component, view, R.layout.fragment_confirm_order);
  }
}
