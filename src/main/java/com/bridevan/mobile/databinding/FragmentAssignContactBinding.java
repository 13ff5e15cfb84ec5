/*
 * Gives typed access to the fragment_assign_contact layout: its RecyclerView and the
 * AssignContactViewModel bound to it. All inflate overloads end in ViewDataBinding.inflateInternal
 * with R.layout.fragment_assign_contact, and all bind overloads end in ViewDataBinding.bind.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). A subclass implements
 * setViewModel and writes the shared mViewModel field that getViewModel returns.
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
import com.bridevan.mobile.crm.ui.contacts.assignContact.AssignContactViewModel;

public abstract class FragmentAssignContactBinding extends ViewDataBinding {
  /**
   * The only view exposed as a public field. It is set once in the constructor, and the annotation
   * requires it to be non-null.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until a subclass's setViewModel stores a value; getViewModel reads it directly.
   */
  @Bindable
  protected AssignContactViewModel mViewModel;

  /**
   * The subclass passes in the RecyclerView it found in the layout, together with the usual
   * binding arguments.
   */
  protected FragmentAssignContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations must write mViewModel, or getViewModel will keep returning the old value.
   */
  public abstract void setViewModel(@Nullable AssignContactViewModel viewModel);

  @Nullable
  public AssignContactViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAssignContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAssignContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its id. attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<FragmentAssignContactBinding>inflateInternal(inflater, R.layout.fragment_assign_contact, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAssignContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAssignContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached.
    return ViewDataBinding.<FragmentAssignContactBinding>inflateInternal(inflater, R.layout.fragment_assign_contact, null, false, component);
  }

  public static FragmentAssignContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static FragmentAssignContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding found for this view belongs to fragment_assign_contact.
    return (FragmentAssignContactBinding)bind(component, view, R.layout.fragment_assign_contact);
  }
}
