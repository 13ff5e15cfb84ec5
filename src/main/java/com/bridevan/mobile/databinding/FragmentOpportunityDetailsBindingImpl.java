/*
 * Concrete binding that shows an opportunity's name and value from an
 * OpportunityMetadataViewModel. It maps five views: the root LinearLayout, the name TextView and
 * the value TextView by tag at slots 0 to 2, and the TabLayout and ViewPager by id at slots 3 and
 * 4. Only the metadata model is observed, as local field 0. Its changes and its setter set bit
 * 0x1, invalidateAll sets 0x2, and executeBindings reruns every update whenever either bit is set.
 * The details view model is only stored.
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
 * Shows the name and value from the metadata view model; the pager holds the tabs.
 */
public class FragmentOpportunityDetailsBindingImpl extends FragmentOpportunityDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 3);
        // Slots 3 and 4 are filled from these ids. Slots 0 to 2 come from binding tags, which is
        // why those views get their tags cleared in the constructor.
        sViewsWithIds.put(R.id.view_pager, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentOpportunityDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, matching the largest index used, which is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentOpportunityDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the observer slot that setOpportunityMetadataViewModel fills.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.opportunityValue.setTag(null);
        // Records this binding on the root so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls under the 0x3 mask, so the first pass sets the name, the value and the
                // value's visibility even before any model is set.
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
        // Id 48 goes to the metadata setter and 84 to the details setter. Other ids return false.
        if (48 == variableId) {
            setOpportunityMetadataViewModel((com.bridevan.mobile.crm.ui.opportunities.OpportunityMetadataViewModel) variable);
        }
        else if (84 == variableId) {
            setViewModel((com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.OpportunityDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOpportunityMetadataViewModel(@Nullable com.bridevan.mobile.crm.ui.opportunities.OpportunityMetadataViewModel OpportunityMetadataViewModel) {
        // Moves observation at local field 0 to the new model, so changes from the old one no
        // longer reach onFieldChange.
        updateRegistration(0, OpportunityMetadataViewModel);
        this.mOpportunityMetadataViewModel = OpportunityMetadataViewModel;
        synchronized(this) {
            // Bit 0x1 is in the 0x3 mask, so the next pass rereads all three values.
            mDirtyFlags |= 0x1L;
        }
        // Signals that this binding's variable 48 changed, then schedules the pass.
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.OpportunityDetailsViewModel ViewModel) {
        // Only stored. No registration, dirty bit or rebind follows, and executeBindings never
        // reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 is registered, so any other id reports no change.
                return onChangeOpportunityMetadataViewModel((com.bridevan.mobile.crm.ui.opportunities.OpportunityMetadataViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOpportunityMetadataViewModel(com.bridevan.mobile.crm.ui.opportunities.OpportunityMetadataViewModel OpportunityMetadataViewModel, int fieldId) {
        // Only field id 0 dirties the binding. Any other field id returns false, so a change
        // reported under its own property id alone schedules no rebind here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets changes that arrive during the pass set
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String opportunityMetadataViewModelOpportunityName = null;
        java.lang.String opportunityMetadataViewModelOpportunityValue = null;
        // With a null model these defaults apply: null name and value text, and visibility 0
        // (View.VISIBLE) for the value view.
        int opportunityMetadataViewModelOpportunityValueVisibility = 0;
        com.bridevan.mobile.crm.ui.opportunities.OpportunityMetadataViewModel opportunityMetadataViewModel = mOpportunityMetadataViewModel;

        // Both flags share one mask, and the inner check uses the same mask, so every set bit
        // refreshes all three views. For example, invalidateAll's 0x2 gives 0x2 & 0x3 = 0x2, which
        // passes.
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {

                    if (opportunityMetadataViewModel != null) {
                        // read opportunityMetadataViewModel.opportunityName
                        opportunityMetadataViewModelOpportunityName = opportunityMetadataViewModel.getOpportunityName();
                        // read opportunityMetadataViewModel.opportunityValue
                        opportunityMetadataViewModelOpportunityValue = opportunityMetadataViewModel.getOpportunityValue();
                        // read opportunityMetadataViewModel.opportunityValueVisibility
                        opportunityMetadataViewModelOpportunityValueVisibility = opportunityMetadataViewModel.getOpportunityValueVisibility();
                    }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, opportunityMetadataViewModelOpportunityName);
            // The library adapter skips the update when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.opportunityValue, opportunityMetadataViewModelOpportunityValue);
            // Visibility is applied separately from the text, so a hidden value view still has its
            // text updated.
            this.opportunityValue.setVisibility(opportunityMetadataViewModelOpportunityValueVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): opportunityMetadataViewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
