/*
 * Gives typed access to the fragment_sort_and_filter layout and its single RecyclerView. Callers
 * either inflate the layout through the inflate overloads or attach to an already inflated root
 * with bind. Both paths end in the library's ViewDataBinding helpers, which create the concrete
 * subclass and fill the view field.
 */
package com.bridevan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.mobile.R;

/**
 * Binding for the fragment_sort_and_filter layout, the list holding the sort header and the stage filters.
 */
public abstract class FragmentSortAndFilterBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the library found in the inflated layout, so it
   * stays the same for the life of the binding.
   */
  @NonNull
  public final RecyclerView filterStageList;

  protected FragmentSortAndFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView filterStageList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterStageList = filterStageList;
  }

  @NonNull
  public static FragmentSortAndFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the app-wide default component to the component overload, so every non-deprecated
    // entry point shares one inflation route.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSortAndFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSortAndFilterBinding>inflateInternal(inflater, R.layout.fragment_sort_and_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSortAndFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and the caller must add it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSortAndFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSortAndFilterBinding>inflateInternal(inflater, R.layout.fragment_sort_and_filter, null, false, component);
  }

  @NonNull
  public static FragmentSortAndFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSortAndFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_sort_and_filter layout; the library's
    // result is cast to this type.
    return (FragmentSortAndFilterBinding)bind(component, view, R.layout.fragment_sort_and_filter);
  }
}
