/*
 * Abstract binding for the contact_order_list_item layout: it keeps public references to three
 * plain Views (a dot and lines up and down) and four TextViews for amount label, contact name,
 * order number and paid status. It holds the ContactOrderListItemViewModel for a subclass to bind
 * and offers static inflate and bind factories that go through ViewDataBinding with this layout
 * id.
 */
package com.bridevan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.ui.orders.ContactOrderListItemViewModel;

public abstract class ContactOrderListItemBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View contactOrderItemDot;

  @NonNull
  public final View contactOrderItemLineDown;

  @NonNull
  public final View contactOrderItemLineUp;

  @NonNull
  public final TextView tvOrderListItemAmountLabel;

  @NonNull
  public final TextView tvOrderListItemContactName;

  @NonNull
  public final TextView tvOrderListItemOrderNumber;

  @NonNull
  public final TextView tvOrderListItemPaidStatus;

  /**
   * Set by the subclass's setViewModel and returned unchanged by getViewModel; null until then.
   */
  @Bindable
  protected ContactOrderListItemViewModel mViewModel;

  /**
   * The subclass must pass the views in this order; swapping two View-typed or two TextView-typed
   * arguments would still compile but wire the wrong view.
   */
  protected ContactOrderListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View contactOrderItemDot, View contactOrderItemLineDown, View contactOrderItemLineUp,
      TextView tvOrderListItemAmountLabel, TextView tvOrderListItemContactName,
      TextView tvOrderListItemOrderNumber, TextView tvOrderListItemPaidStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactOrderItemDot = contactOrderItemDot;
    this.contactOrderItemLineDown = contactOrderItemLineDown;
    this.contactOrderItemLineUp = contactOrderItemLineUp;
    this.tvOrderListItemAmountLabel = tvOrderListItemAmountLabel;
    this.tvOrderListItemContactName = tvOrderListItemContactName;
    this.tvOrderListItemOrderNumber = tvOrderListItemOrderNumber;
    this.tvOrderListItemPaidStatus = tvOrderListItemPaidStatus;
  }

  /**
   * The subclass is expected to store the value and schedule a rebind; null is allowed.
   */
  public abstract void setViewModel(@Nullable ContactOrderListItemViewModel viewModel);

  @Nullable
  public ContactOrderListItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContactOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the deprecated overload below does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout id so inflateInternal builds the binding for this layout.
    return ViewDataBinding.<ContactOrderListItemBinding>inflateInternal(inflater, R.layout.contact_order_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ContactOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<ContactOrderListItemBinding>inflateInternal(inflater, R.layout.contact_order_list_item, null, false, component);
  }

  public static ContactOrderListItemBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactOrderListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContactOrderListItemBinding)bind(component, view, R.layout.contact_order_list_item);
  }
}
