/*
 * Declares the typed binding for the assign-contact list item layout, holding the bindable view
 * model field and offering static factories. Each inflate or bind overload without a component
 * passes DataBindingUtil's default component to its sibling that takes one. That sibling inflates
 * or binds R.layout.assign_contact_list_item_contact. A subclass supplies setViewModel and the
 * actual view updates.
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
import com.bridevan.mobile.crm.ui.contacts.assignContact.contact.AssignContactContactListItemViewModel;

public abstract class AssignContactListItemContactBinding extends ViewDataBinding {
  @Bindable
  protected AssignContactContactListItemViewModel mViewModel;

  protected AssignContactListItemContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is the number of observable slots the subclass registers; the
    // implementation in this document passes 1.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(AssignContactContactListItemViewModel viewModel);

  public AssignContactContactListItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AssignContactListItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil currently has installed, so all four
    // inflate paths end in inflateInternal with the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssignContactListItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the inflated
    // view is also added to it.
    return ViewDataBinding.<AssignContactListItemContactBinding>inflateInternal(inflater, R.layout.assign_contact_list_item_contact, root, attachToRoot, component);
  }

  @NonNull
  public static AssignContactListItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssignContactListItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns a detached view, which the caller must add to a parent
    // itself.
    return ViewDataBinding.<AssignContactListItemContactBinding>inflateInternal(inflater, R.layout.assign_contact_list_item_contact, null, false, component);
  }

  @NonNull
  public static AssignContactListItemContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssignContactListItemContactBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; bind returns the binding already
    // tied to the view or creates one.
    return (AssignContactListItemContactBinding)bind(component, view, R.layout.assign_contact_list_item_contact);
  }
}
