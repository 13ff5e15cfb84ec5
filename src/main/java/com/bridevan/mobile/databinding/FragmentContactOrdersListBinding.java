/*
 * Abstract binding contract for the contact-orders layout. It exposes the RecyclerView taken from
 * the inflated tree and a bindable ContactOrdersListViewModel slot that the concrete subclass
 * fills and observes. The static inflate and bind overloads differ only in whether a parent, an
 * attach flag or a binding component is given. Each ends in a ViewDataBinding helper with
 * R.layout.fragment_contact_orders_list, and the short forms pass DataBindingUtil's default
 * component.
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
import com.bridevan.mobile.crm.ui.orders.ContactOrdersListViewModel;

/**
 * Binding for fragment_contact_orders_list: a contact's orders, or a message when there are none.
 */
public abstract class FragmentContactOrdersListBinding extends ViewDataBinding {
  /**
   * Final reference set in the constructor. The subclass also sets its visibility from the view
   * model on each binding pass.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until setViewModel runs. The subclass reads it on every binding pass.
   */
  @Bindable
  protected ContactOrdersListViewModel mViewModel;

  protected FragmentContactOrdersListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * The subclass registers the given view model for change callbacks and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ContactOrdersListViewModel viewModel);

  @Nullable
  public ContactOrdersListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentContactOrdersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the binding adapters in effect are the ones DataBindingUtil
    // has registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactOrdersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // params.
    return ViewDataBinding.<FragmentContactOrdersListBinding>inflateInternal(inflater, R.layout.fragment_contact_orders_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactOrdersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactOrdersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentContactOrdersListBinding>inflateInternal(inflater, R.layout.fragment_contact_orders_list, null, false, component);
  }

  @NonNull
  public static FragmentContactOrdersListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactOrdersListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library instantiates the subclass registered for this layout id.
    return (FragmentContactOrdersListBinding)bind(component, view, R.layout.fragment_contact_orders_list);
  }
}
