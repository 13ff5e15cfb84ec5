/*
 * Connects the filter-and-sort header to its view model in both directions. executeBindings pushes
 * isAllSelected, isShowOnlyMe and getSelectedSortingMethod into the checkbox, switch and spinner;
 * two InverseBindingListener fields copy the switch state and spinner position back through the
 * setters, and a click callback hands checkbox clicks to onCheckedChanged. Each property has its
 * own dirty bit so only the affected view is refreshed, while the 0x10 bit set by invalidateAll
 * refreshes everything and also installs the listeners.
 */
package com.bridevan.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Checkable;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.ui.opportunities.settings.FilterAndSortOpportunitiesViewModel;
import com.bridevan.mobile.generated.callback.OnClickListener;

public class OpportunityFilterAndSortHeaderBindingImpl extends OpportunityFilterAndSortHeaderBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views with an id but no bound value, mapped to indices 4 to 7 that the constructor reads
    // from the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sort_opportunities_label, 4);
    sViewsWithIds.put(R.id.divider1, 5);
    sViewsWithIds.put(R.id.divider2, 6);
    sViewsWithIds.put(R.id.filter_stages_label, 7);
  }

  /**
   * Fires when the switch's checked state changes and writes it into the view model; with no view
   * model the change is dropped.
   */
  private InverseBindingListener showOnlyMeSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.isShowOnlyMe()
      //         is viewModel.setShowOnlyMe((boolean) callbackArg_0)
      boolean callbackArg_0 = showOnlyMeSwitch.isChecked();
      FilterAndSortOpportunitiesViewModel viewModel = mViewModel;
      boolean viewModelJavaLangObjectNull = false;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {




        viewModel.setShowOnlyMe(((boolean) (callbackArg_0)));
      }
    }
  };
  /**
   * Copies the spinner's selected position into the view model, so the sorting method is kept as a
   * position index.
   */
  private InverseBindingListener sortDropdownandroidSelectedItemPositionAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.getSelectedSortingMethod()
      //         is viewModel.setSelectedSortingMethod((int) callbackArg_0)
      int callbackArg_0 = sortDropdown.getSelectedItemPosition();
      FilterAndSortOpportunitiesViewModel viewModel = mViewModel;
      boolean viewModelJavaLangObjectNull = false;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {




        viewModel.setSelectedSortingMethod(((int) (callbackArg_0)));
      }
    }
  };

  /**
   * All bits set at start; the constructor's invalidateAll resets it to 0x10.
   */
  private long mDirtyFlags = -1L;
  // click listener for selectAllCheckbox
  private final View.OnClickListener mCallback12;

  public OpportunityFilterAndSortHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 views are mapped, indices 0 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private OpportunityFilterAndSortHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Index 0 is the root ConstraintLayout, 1 to 3 are the spinner, switch and checkbox, and 4 to
    // 7 are the id-only views.
    super(bindingComponent, root, 1
        , (View) bindings[5]
        , (View) bindings[6]
        , (TextView) bindings[7]
        , (ConstraintLayout) bindings[0]
        , (CheckedTextView) bindings[3]
        , (Switch) bindings[2]
        , (Spinner) bindings[1]
        , (TextView) bindings[4]
        );
    this.formContainer.setTag(null);
    this.selectAllCheckbox.setTag(null);
    this.showOnlyMeSwitch.setTag(null);
    this.sortDropdown.setTag(null);
    setRootTag(root);
    // Source id 1 is handed back to _internalCallbackOnClick, which has a single source and
    // ignores it.
    mCallback12 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Every mask in executeBindings contains 0x10, so this one bit rereads all values and
      // reinstalls the listeners.
      mDirtyFlags = 0x10L;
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
    // Only variable id 84 is taken as the view model; any other id returns false.
    if (84 == variableId) {
      setViewModel((FilterAndSortOpportunitiesViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable FilterAndSortOpportunitiesViewModel ViewModel) {
    // Observes the new view model in slot 0 in place of the old one, so only the current object
    // drives rebinds.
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
        return onChangeViewModel((FilterAndSortOpportunitiesViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(FilterAndSortOpportunitiesViewModel ViewModel, int fieldId) {
    // Id 0 (all properties) marks the view model bit; ids 66, 69 and 4 set the bits the flag
    // mapping names selectedSortingMethod, showOnlyMe and allSelected, so only that view updates.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 66) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 69) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 4) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags together means changes made during binding set fresh bits
      // for another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelShowOnlyMe = false;
    FilterAndSortOpportunitiesViewModel viewModel = mViewModel;
    boolean viewModelAllSelected = false;
    int viewModelSelectedSortingMethod = 0;

    if ((dirtyFlags & 0x1fL) != 0) {


      // Each mask joins the view model bit 0x1, the full bit 0x10 and one property bit: 0x15 is
      // 0x10 | 0x4 | 0x1, so a showOnlyMe change (0x4) rereads isShowOnlyMe but not the other two.
      if ((dirtyFlags & 0x15L) != 0) {

        if (viewModel != null) {
          // read viewModel.isShowOnlyMe()
          viewModelShowOnlyMe = viewModel.isShowOnlyMe();
        }
      }
      if ((dirtyFlags & 0x19L) != 0) {

        if (viewModel != null) {
          // read viewModel.isAllSelected()
          viewModelAllSelected = viewModel.isAllSelected();
        }
      }
      if ((dirtyFlags & 0x13L) != 0) {

        if (viewModel != null) {
          // read viewModel.getSelectedSortingMethod()
          viewModelSelectedSortingMethod = viewModel.getSelectedSortingMethod();
        }
      }
    }
    // Set directly; the checkbox feeds back into the view model only through the click callback.
    if ((dirtyFlags & 0x19L) != 0) {

      this.selectAllCheckbox.setChecked(viewModelAllSelected);
    }
    // Listeners are installed only on a full refresh; the null arguments add no listener beyond
    // the inverse-binding one.
    if ((dirtyFlags & 0x10L) != 0) {

      this.selectAllCheckbox.setOnClickListener(mCallback12);
      CompoundButtonBindingAdapter.setListeners(this.showOnlyMeSwitch, (CompoundButton.OnCheckedChangeListener)null, showOnlyMeSwitchandroidCheckedAttrChanged);
      AdapterViewBindingAdapter.setOnItemSelectedListener(this.sortDropdown, (AdapterViewBindingAdapter.OnItemSelected)null, (AdapterViewBindingAdapter.OnNothingSelected)null, sortDropdownandroidSelectedItemPositionAttrChanged);
    }
    if ((dirtyFlags & 0x15L) != 0) {

      // The adapter sets the switch only when its state differs, so the inverse listener does not
      // echo an unchanged value back.
      CompoundButtonBindingAdapter.setChecked(this.showOnlyMeSwitch, viewModelShowOnlyMe);
    }
    if ((dirtyFlags & 0x13L) != 0) {

      // With a null view model the position stays 0, selecting the first entry.
      AdapterViewBindingAdapter.setSelectedItemPosition(this.sortDropdown, viewModelSelectedSortingMethod);
    }
  }

  /**
   * Runs from mCallback12 when the checkbox is clicked; the clicked view is cast to Checkable and
   * passed on, and the click is ignored while no view model is set.
   */
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    boolean viewModelJavaLangObjectNull = false;
    FilterAndSortOpportunitiesViewModel viewModel = mViewModel;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




      viewModel.onCheckedChanged(((Checkable) callbackArg_0));
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): viewModel.selectedSortingMethod
      flag 2 (0x4L): viewModel.showOnlyMe
      flag 3 (0x8L): viewModel.allSelected
      flag 4 (0x10L): null
    flag mapping end*/
}
