/*
 * Typed binding for the edit_review_order_list_item_product layout, holding one
 * EditReviewOrderProductListItemViewModel per row. The static factories pass this layout id to
 * ViewDataBinding.inflateInternal or bind, falling back to DataBindingUtil.getDefaultComponent()
 * when no component is given. The caller then hands the row's model to setViewModel, and the
 * subclass pushes its values into the views on the next pass.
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
import com.bridevan.mobile.crm.ui.editReviewOrder.editReview.EditReviewOrderProductListItemViewModel;

/**
 * Binding for one selected product row of the review list.
 */
public abstract class EditReviewOrderListItemProductBinding extends ViewDataBinding {
  /**
   * Assigned only by the subclass setter, which also registers it for change notices; null until
   * the first set.
   */
  @Bindable
  protected EditReviewOrderProductListItemViewModel mViewModel;

  protected EditReviewOrderListItemProductBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must register the model so its productQuantity notices reach the binding and
   * refresh the quantity field.
   */
  public abstract void setViewModel(@Nullable EditReviewOrderProductListItemViewModel viewModel);

  @Nullable
  public EditReviewOrderProductListItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EditReviewOrderListItemProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditReviewOrderListItemProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id ties inflation to this type; inflateInternal returns the binding class paired
    // with that layout.
    return ViewDataBinding.<EditReviewOrderListItemProductBinding>inflateInternal(inflater, R.layout.edit_review_order_list_item_product, root, attachToRoot, component);
  }

  @NonNull
  public static EditReviewOrderListItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditReviewOrderListItemProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned root carries no container layout params until the caller
    // attaches it.
    return ViewDataBinding.<EditReviewOrderListItemProductBinding>inflateInternal(inflater, R.layout.edit_review_order_list_item_product, null, false, component);
  }

  public static EditReviewOrderListItemProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditReviewOrderListItemProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from edit_review_order_list_item_product.
    return (EditReviewOrderListItemProductBinding)bind(component, view, R.layout.edit_review_order_list_item_product);
  }
}
