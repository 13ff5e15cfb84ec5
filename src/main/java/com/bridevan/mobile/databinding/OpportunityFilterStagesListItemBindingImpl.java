/*
 * Drives a single CheckBox from a StageListItemViewModel in both directions. The model's title and
 * checked state are pushed into the box, and the user's toggles are written back through an
 * inverse listener. Setters and change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock, and it updates
 * only the parts whose bits are set. The constructor's invalidateAll sets the bit that also
 * attaches the inverse listener, so the first pass wires everything.
 */
package com.bridevan.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class OpportunityFilterStagesListItemBindingImpl extends OpportunityFilterStagesListItemBinding {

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
  private final android.widget.CheckBox mboundView0;

  public OpportunityFilterStagesListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Only one view slot is mapped: index 0, the CheckBox that is the layout's root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private OpportunityFilterStagesListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed local field, slot 0, which holds the view model.
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (android.widget.CheckBox) bindings[0];
    // Clears the tag that mapBindings used to find this view.
    this.mboundView0.setTag(null);
    // Stores this binding on the root, so a later bind on the same view can find it.
    setRootTag(root);
    // Runs after the all-ones field initializer and replaces it with the full-rebind bit 0x8,
    // which every mask in executeBindings includes.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR. Earlier bits can be dropped because 0x8 alone already
        // forces every binding and the listener setup.
        mDirtyFlags = 0x8L;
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
      setViewModel((com.bridevan.mobile.crm.ui.opportunities.settings.listitem.StageListItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.bridevan.mobile.crm.ui.opportunities.settings.listitem.StageListItemViewModel ViewModel) {
    // Moves the slot-0 change listener from the previous model to this one, so notifications from
    // the old model stop marking this binding dirty.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 selects both the checked update and the title update, since a new model may differ
      // in both.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(84);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // The return value of onChangeViewModel tells the framework whether to request a
            // rebind.
            return onChangeViewModel((com.bridevan.mobile.crm.ui.opportunities.settings.listitem.StageListItemViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(com.bridevan.mobile.crm.ui.opportunities.settings.listitem.StageListItemViewModel ViewModel, int fieldId) {
    // field ids: 0 = whole object, 21 = checked, 81 = title
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
      case 21: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
      case 81: {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    // Any other property id is ignored and causes no rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and cleared under the same lock the setters use, so a bit set during
      // this pass survives for the next pass instead of being erased.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelChecked = false;
    java.lang.String viewModelTitle = null;
    com.bridevan.mobile.crm.ui.opportunities.settings.listitem.StageListItemViewModel viewModel = mViewModel;

    // 0xf covers all four bits. If none of them is set, nothing is read.
    if ((dirtyFlags & 0xfL) != 0) {

        // Mask 0xb matches a new model (0x1), a checked change (0x2) or a full rebind (0x8).
        if ((dirtyFlags & 0xbL) != 0) {

                // With a null model the defaults stand, so the box becomes unchecked.
                if (viewModel != null) {
                    // read viewModel.checked
                    viewModelChecked = viewModel.isChecked();
                }
        }
        // Mask 0xd matches a new model (0x1), a title change (0x4) or a full rebind (0x8). With a
        // null model the text is set to null.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
    }
    if ((dirtyFlags & 0xbL) != 0) {

        // The adapter only calls setChecked when the state differs, so a value that the inverse
        // listener just wrote back does not toggle the box again.
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView0, viewModelChecked);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, viewModelTitle);
    }
    // Only the full-rebind bit attaches the inverse listener. It is therefore set once after
    // construction or invalidateAll, not on every model change, and no plain
    // OnCheckedChangeListener is installed.
    if ((dirtyFlags & 0x8L) != 0) {

        androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView0, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView0androidCheckedAttrChanged);
    }
  }
  /**
   * Runs when the CheckBox's checked state changes, including from a user tap, and copies that
   * state into the model.
   */
  private InverseBindingListener mboundView0androidCheckedAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of viewModel.checked
          boolean mboundView0androidCheckedBoolean = mboundView0.isChecked();
          // viewModel
          com.bridevan.mobile.crm.ui.opportunities.settings.listitem.StageListItemViewModel viewModel = mViewModel;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;

          viewModelJavaLangObjectNull = (viewModel) != (null);
          // Without a model there is nothing to write to, and the toggle is not stored anywhere.
          if (viewModelJavaLangObjectNull) {

              viewModel.setChecked(((boolean) (mboundView0androidCheckedBoolean)));
          }
      }
  };
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): viewModel.checked
      flag 2 (0x4L): viewModel.title
      flag 3 (0x8L): null
    flag mapping end*/
}
