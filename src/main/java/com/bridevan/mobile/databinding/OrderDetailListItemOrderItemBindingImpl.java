/*
 * Shows an order line's item name and amount in two TextViews inside a LinearLayout root, reading
 * both values from an OrderDetailListItemOrderItemViewModel. One observed slot and two dirty bits
 * drive it: 0x1 for a new or fully changed model and 0x2 for a forced full rebind, and either bit
 * rewrites both texts. Setters and change notifications set bits under the object lock and request
 * a rebind, and executeBindings consumes those bits in one pass.
 */
package com.bridevan.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class OrderDetailListItemOrderItemBindingImpl extends OrderDetailListItemOrderItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  public OrderDetailListItemOrderItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three view slots, for the root and its two TextViews, which are found by tag because no ids
    // are mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private OrderDetailListItemOrderItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed slot, index 0, which holds the view model.
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Runs after the all-ones field initializer and replaces it with 0x2. Mask 0x3 includes that
    // bit, so the first pass writes both texts.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR. Earlier bits can be dropped because 0x2 already
        // triggers every update.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 84 is the id of the viewModel variable
    if (84 == variableId) {
      setViewModel((com.bridevan.mobile.crm.ui.order.OrderDetailListItemOrderItemViewModel) variable);
    }
    else {
      // An unknown id changes nothing, and false tells the caller this layout has no such
      // variable.
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.bridevan.mobile.crm.ui.order.OrderDetailListItemOrderItemViewModel ViewModel) {
    // Moves the change listener from the old model to the new one, so the old model no longer
    // marks this binding dirty.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 is enough here because the single mask 0x3 refreshes both texts.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(84);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeViewModel((com.bridevan.mobile.crm.ui.order.OrderDetailListItemOrderItemViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(com.bridevan.mobile.crm.ui.order.OrderDetailListItemOrderItemViewModel ViewModel, int fieldId) {
    // Only id 0, a change of all properties, counts. A notification naming a single property
    // returns false and requests no rebind, so such a change appears only after another rebind.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are cleared under the same lock the setters use, so a bit set during this pass
      // is kept for the next one.
      mDirtyFlags = 0;
    }
    java.lang.String viewModelItemName = null;
    java.lang.String viewModelAmount = null;
    com.bridevan.mobile.crm.ui.order.OrderDetailListItemOrderItemViewModel viewModel = mViewModel;

    // Mask 0x3 matches a model change or a full rebind. Both texts are read together because one
    // bit covers the whole model, and with a null model both stay null, which clears the
    // TextViews.
    if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemName
                    viewModelItemName = viewModel.getItemName();
                    // read viewModel.amount
                    viewModelAmount = viewModel.getAmount();
                }
    }
    // For example, setViewModel sets 0x1; since 0x1 & 0x3 is non-zero, both TextViews get the new
    // strings in this pass.
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelItemName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelAmount);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
