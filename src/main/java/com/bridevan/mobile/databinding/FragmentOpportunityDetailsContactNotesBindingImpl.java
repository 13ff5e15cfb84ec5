/*
 * Keeps the progress bar's visibility in step with the view model's refreshing state. setViewModel
 * registers the model as observed object 0 and sets flag 0x1. Later property notifications from
 * the model arrive in onFieldChange and set 0x1 or 0x2, and invalidateAll sets 0x4. Each of these
 * leads to a scheduled rebind, and executeBindings then takes and clears the flags under the
 * instance lock and applies the single visibility expression when any of the three is set.
 */
package com.bridevan.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridevan.mobile.R;

/**
 * Shows the progress bar while the view model is refreshing the notes.
 */
public class FragmentOpportunityDetailsContactNotesBindingImpl extends FragmentOpportunityDetailsContactNotesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the list gets an id-based slot, index 2; the frame and the progress bar take slots
        // 0 and 1, which is why mapBindings is asked for three entries.
        sViewsWithIds.put(R.id.list_view, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    public FragmentOpportunityDetailsContactNotesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentOpportunityDetailsContactNotesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the view model, which matches slot 0 in updateRegistration and case 0
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ListView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag used to find this view, since the view is now held directly in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the bar is set even before any view model arrives; with none
        // it ends up GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which also replaces the all-ones value the field
                // declaration starts with.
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
        // Only variable id 84 is taken; any other id leaves the binding unchanged and returns
        // false so the caller knows it was not consumed.
        if (84 == variableId) {
            setViewModel((com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.contactNotes.OpportunityDetailsContactNotesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.contactNotes.OpportunityDetailsContactNotesViewModel ViewModel) {
        // Moves the property listener from the previous model to this one, so changes on an old
        // model no longer reach this binding.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its variable 84 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.contactNotes.OpportunityDetailsContactNotesViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.contactNotes.OpportunityDetailsContactNotesViewModel ViewModel, int fieldId) {
        // Field id 0 marks the whole model dirty and field id 63 sets 0x2; any other id returns
        // false, so the change triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 63) {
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
            // Copying and then clearing under the lock means a change that arrives while the views
            // are being updated sets fresh flags and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelRefreshing = false;
        int viewModelRefreshingViewVISIBLEViewGONE = 0;
        com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.contactNotes.OpportunityDetailsContactNotesViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {

                    // Every flag leads to this one expression, so any change re-reads
                    // isRefreshing; a null model counts as not refreshing, so setViewModel(null)
                    // sets 0x1 and the bar ends up GONE.
                    if (viewModel != null) {
                        // read viewModel.refreshing
                        viewModelRefreshing = viewModel.isRefreshing();
                    }
                    // read viewModel.refreshing ? View.VISIBLE : View.GONE
                    viewModelRefreshingViewVISIBLEViewGONE = ((viewModelRefreshing) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // GONE rather than INVISIBLE, so the hidden bar takes no space in the frame.
        if ((dirtyFlags & 0x7L) != 0) {

            // api target 1

            this.mboundView1.setVisibility(viewModelRefreshingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.refreshing
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
