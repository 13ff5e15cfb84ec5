/*
 * Shows the view model's stage string in the list item's TextView and keeps it current. Pending
 * work is held as bits in mDirtyFlags: setViewModel and the change callbacks set bits and request
 * a rebind, and executeBindings takes and clears the bits under the lock, then writes getStage()
 * into the text view. Registration slot 0 links the view model's property notifications to
 * onFieldChange, so a stage change on the current object refreshes the text.
 */
package com.bridevan.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listItem.stage.OpportunityDetailsGeneralStageListItemViewModel;

public class OpportunityDetailsGeneralStageListItemBindingImpl extends OpportunityDetailsGeneralStageListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4.
   */
  private long mDirtyFlags = -1L;

  public OpportunityDetailsGeneralStageListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 is the number of views mapped: the LinearLayout root at index 0 and the TextView at index
    // 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private OpportunityDetailsGeneralStageListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields; slot 0 holds the view model.
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Tags used to find the views are cleared once the references are stored.
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Forces a first bind, so the text view is set (to null text) even before a view model
    // arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the catch-all bit; since 0x4 & 0x7 is nonzero, the next executeBindings rewrites
      // the text.
      mDirtyFlags = 0x4L;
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
    // Only variable id 84 is accepted as the view model; any other id returns false and changes
    // nothing.
    if (84 == variableId) {
      setViewModel((com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listItem.stage.OpportunityDetailsGeneralStageListItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listItem.stage.OpportunityDetailsGeneralStageListItemViewModel ViewModel) {
    // Moves the change listener from the previous view model to the new one before storing it, so
    // only the current object can trigger rebinds.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(84);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only registered slot; other ids return false and schedule no rebind.
        return onChangeViewModel((com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listItem.stage.OpportunityDetailsGeneralStageListItemViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listItem.stage.OpportunityDetailsGeneralStageListItemViewModel ViewModel, int fieldId) {
    // Field id 0 means every property changed and marks the whole view model; id 70 sets only the
    // stage bit. Returning true makes the base class schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 70) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a change arriving mid-update sets new bits for
      // another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelStage = null;
    com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listItem.stage.OpportunityDetailsGeneralStageListItemViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x7L) != 0) {



      // A null view model leaves viewModelStage null, so the old stage text is cleared.
      if (viewModel != null) {
        // read viewModel.stage
        viewModelStage = viewModel.getStage();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Example: a stage change sets 0x2, 0x2 & 0x7 is nonzero, so getStage() is reread and
      // written here.
      TextViewBindingAdapter.setText(this.mboundView1, viewModelStage);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): viewModel.stage
      flag 2 (0x4L): null
    flag mapping end*/
}
