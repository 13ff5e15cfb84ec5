/*
 * Exposes the fragment_edit_review_order_fragment layout as a typed binding holding its
 * RecyclerView and an EditAndReviewOrderViewModel. The static inflate and bind overloads add the
 * default binding component and delegate to ViewDataBinding with this layout id. A concrete
 * subclass supplies the RecyclerView through the protected constructor.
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
import com.bridevan.mobile.crm.ui.editReviewOrder.EditAndReviewOrderViewModel;

public abstract class FragmentEditReviewOrderFragmentBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so callers can attach an adapter or layout manager
   * to it directly.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stays null until the subclass's setViewModel stores one; getViewModel returns whatever was
   * last stored.
   */
  @Bindable
  protected EditAndReviewOrderViewModel mViewModel;

  protected FragmentEditReviewOrderFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @Nullable
  public EditAndReviewOrderViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable EditAndReviewOrderViewModel viewModel);

  @NonNull
  public static FragmentEditReviewOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component; a null root means no
    // parent layout params are applied to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentEditReviewOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_review_order_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditReviewOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentEditReviewOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view that the caller must
    // place in a container.
    return ViewDataBinding.<FragmentEditReviewOrderFragmentBinding>inflateInternal(inflater, R.layout.fragment_edit_review_order_fragment, null, false, component);
  }

  public static FragmentEditReviewOrderFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static FragmentEditReviewOrderFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view inflated from this layout and casts the base-class result to
    // this type.
    return (FragmentEditReviewOrderFragmentBinding)bind(component, view, R.layout.fragment_edit_review_order_fragment);
  }
}
