/*
 * Binds the opportunity list item's views to two models. The metadata model fills the name
 * TextView and the value TextView's text and visibility. The item model fills the contact name,
 * company, notes and next-action date, sets whether the date row is visible, and sets the grid's
 * click listener. Each model has its own observed slot and dirty bit, so a change to one model
 * re-reads and re-sets only that model's views, while bit 0x4 forces both. Clicks go to the item
 * model through one reused listener object.
 */
package com.bridevan.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridevan.mobile.R;

public class OpportunityListItemBindingImpl extends OpportunityListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two views with ids take the slots after the eight tagged ones, 9 and 10, which is
        // why mapBindings is asked for 11 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.opportunity_name_area, 9);
        sViewsWithIds.put(R.id.contact_area, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.GridLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    public OpportunityListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private OpportunityListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for the metadata model and 1 for the item model. The FrameLayouts
        // in slots 10 and 9 and the value TextView in slot 3 go to the public fields.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.GridLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // opportunityValue is also bound, so its tag is cleared like those of the private views.
        this.opportunityValue.setTag(null);
        setRootTag(root);
        // Leaves only the full-rebind bit 0x4 set, replacing the all-ones initializer, so the
        // first pass writes every bound view even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 48 is the id of opportunityMetadataViewModel, 84 the id of viewModel
        if (48 == variableId) {
            setOpportunityMetadataViewModel((com.bridevan.mobile.crm.ui.opportunities.OpportunityMetadataViewModel) variable);
        }
        else if (84 == variableId) {
            setViewModel((com.bridevan.mobile.crm.ui.opportunities.pipeline.opportunitiesListItem.opportunityListItem.OpportunityListItemViewModel) variable);
        }
        else {
            // An unknown id leaves everything untouched, and false tells the caller this layout
            // has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    public void setOpportunityMetadataViewModel(@Nullable com.bridevan.mobile.crm.ui.opportunities.OpportunityMetadataViewModel OpportunityMetadataViewModel) {
        // Registering slot 0 moves the change listener off the previous metadata model.
        updateRegistration(0, OpportunityMetadataViewModel);
        this.mOpportunityMetadataViewModel = OpportunityMetadataViewModel;
        synchronized(this) {
            // Bit 0x1 is tested only by mask 0x5, so just the name and value views are refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.bridevan.mobile.crm.ui.opportunities.pipeline.opportunitiesListItem.opportunityListItem.OpportunityListItemViewModel ViewModel) {
        // Registering slot 1 moves the change listener off the previous item model.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is tested only by mask 0x6, so just the item model's views and the click
            // listener are refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOpportunityMetadataViewModel((com.bridevan.mobile.crm.ui.opportunities.OpportunityMetadataViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((com.bridevan.mobile.crm.ui.opportunities.pipeline.opportunitiesListItem.opportunityListItem.OpportunityListItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOpportunityMetadataViewModel(com.bridevan.mobile.crm.ui.opportunities.OpportunityMetadataViewModel OpportunityMetadataViewModel, int fieldId) {
        // Only id 0, a change of all properties, marks the model dirty. A notification for a
        // single property returns false, and no rebind is requested.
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
    private boolean onChangeViewModel(com.bridevan.mobile.crm.ui.opportunities.pipeline.opportunitiesListItem.opportunityListItem.OpportunityListItemViewModel ViewModel, int fieldId) {
        // The same rule applies to the item model: only id 0 sets bit 0x2.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // The flags are swapped out under the lock shared with the setters, so bits set during
            // this pass stay for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String opportunityMetadataViewModelOpportunityName = null;
        java.lang.String viewModelNextActionNotes = null;
        java.lang.String opportunityMetadataViewModelOpportunityValue = null;
        int opportunityMetadataViewModelOpportunityValueVisibility = 0;
        java.lang.String viewModelContactName = null;
        boolean viewModelHasNextActionDate = false;
        com.bridevan.mobile.crm.ui.opportunities.OpportunityMetadataViewModel opportunityMetadataViewModel = mOpportunityMetadataViewModel;
        java.lang.String viewModelContactCompanyName = null;
        int viewModelHasNextActionDateViewGONEViewVISIBLE = 0;
        java.lang.String viewModelNextActionDate = null;
        OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;
        com.bridevan.mobile.crm.ui.opportunities.pipeline.opportunitiesListItem.opportunityListItem.OpportunityListItemViewModel viewModel = mViewModel;

        // Mask 0x5 matches a metadata model change or a full rebind. With a null metadata model,
        // the name and value become null and the visibility becomes 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

                if (opportunityMetadataViewModel != null) {
                    // read opportunityMetadataViewModel.opportunityName
                    opportunityMetadataViewModelOpportunityName = opportunityMetadataViewModel.getOpportunityName();
                    // read opportunityMetadataViewModel.opportunityValue
                    opportunityMetadataViewModelOpportunityValue = opportunityMetadataViewModel.getOpportunityValue();
                    // read opportunityMetadataViewModel.opportunityValueVisibility
                    opportunityMetadataViewModelOpportunityValueVisibility = opportunityMetadataViewModel.getOpportunityValueVisibility();
                }
        }
        // Mask 0x6 matches an item model change or a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nextActionNotes
                    viewModelNextActionNotes = viewModel.getNextActionNotes();
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // The listener object is created once, lazily, and then reused; setValue
                        // points it at the current model.
                        if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                            mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // When viewModel is null this branch is skipped and the local stays null,
                        // so the grid's listener is cleared.
                        viewModelOnClickAndroidViewViewOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
                    }
                }
                if (viewModel != null) {
                    // read viewModel.contactName
                    viewModelContactName = viewModel.getContactName();
                    // read viewModel.hasNextActionDate
                    viewModelHasNextActionDate = viewModel.getHasNextActionDate();
                    // read viewModel.contactCompanyName
                    viewModelContactCompanyName = viewModel.getContactCompanyName();
                    // read viewModel.nextActionDate
                    viewModelNextActionDate = viewModel.getNextActionDate();
                }

                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModelHasNextActionDate) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                    // read viewModel.hasNextActionDate ? View.VISIBLE : View.GONE
                    viewModelHasNextActionDateViewGONEViewVISIBLE = ((viewModelHasNextActionDate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example, with hasNextActionDate false the date row mboundView7 gets View.GONE and
        // takes no space. A null model also leaves the flag false, which gives GONE and null
        // texts.
        if ((dirtyFlags & 0x6L) != 0) {

            // Replaces any earlier listener on the grid, or removes it when there is no model.
            this.mboundView1.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelContactName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelContactCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelNextActionNotes);
            this.mboundView7.setVisibility(viewModelHasNextActionDateViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelNextActionDate);
        }
        // This group touches different views from the item model's group, so the order of the two
        // groups does not matter.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, opportunityMetadataViewModelOpportunityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.opportunityValue, opportunityMetadataViewModelOpportunityValue);
            // The model supplies the raw visibility int, which is passed through unchanged.
            this.opportunityValue.setVisibility(opportunityMetadataViewModelOpportunityValueVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * The model that clicks are sent to. It is re-pointed at the current item model on each
         * rebind that includes bit 0x2 or 0x4.
         */
        private com.bridevan.mobile.crm.ui.opportunities.pipeline.opportunitiesListItem.opportunityListItem.OpportunityListItemViewModel value;

        // returns null when there is no view model, so no listener gets attached
        public OnClickListenerImpl setValue(com.bridevan.mobile.crm.ui.opportunities.pipeline.opportunitiesListItem.opportunityListItem.OpportunityListItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the click, together with the clicked view, to the model.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): opportunityMetadataViewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.hasNextActionDate ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.hasNextActionDate ? View.VISIBLE : View.GONE
    flag mapping end*/
}
