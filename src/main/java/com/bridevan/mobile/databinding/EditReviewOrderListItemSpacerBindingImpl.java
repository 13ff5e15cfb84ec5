/*
 * Binds the spacer layout, whose only view is its root Space. It has no variables and no observed
 * fields, so its dirty-flag cycle just marks itself pending and then clears. invalidateAll raises
 * one bit, hasPendingBindings reports it, and executeBindings resets the mask without touching any
 * view.
 */
package com.bridevan.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

public class EditReviewOrderListItemSpacerBindingImpl extends EditReviewOrderListItemSpacerBinding {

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
  private final Space mboundView0;
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public EditReviewOrderListItemSpacerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Requests a single binding slot because the root Space is the only view captured.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private EditReviewOrderListItemSpacerBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // A local field count of zero means nothing is registered for change callbacks, which is why
    // onFieldChange always returns false.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (androidx.legacy.widget.Space) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit is enough here because there is nothing finer-grained to invalidate.
      mDirtyFlags = 0x1L;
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
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }




  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the mask under the lock is the whole pass: hasPendingBindings turns false and no
      // view is updated.
      mDirtyFlags = 0;
    }
  }
}
