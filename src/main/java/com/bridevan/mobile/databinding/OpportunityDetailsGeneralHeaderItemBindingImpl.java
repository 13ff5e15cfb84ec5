/*
 * Keeps the section header's title in step with an observable view model. setViewModel and change
 * notifications from the registered view model set bits in mDirtyFlags and then request a rebind.
 * executeBindings later takes those bits, clears them and copies the title into
 * opportunitySectionTitle. Every read and write of mDirtyFlags happens under the instance lock, so
 * bits set while a bind is running are kept for the next pass.
 */
package com.bridevan.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Copies the view model's title into the section header.
 */
public class OpportunityDetailsGeneralHeaderItemBindingImpl extends OpportunityDetailsGeneralHeaderItemBinding {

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
    private final android.widget.FrameLayout mboundView0;

    public OpportunityDetailsGeneralHeaderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sets the size of the array that mapBindings fills. Index 0 holds the root
        // frame layout and index 1 holds the title text view, which matches the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private OpportunityDetailsGeneralHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.opportunitySectionTitle.setTag(null);
        setRootTag(root);
        // Marks every view as dirty, so the first pass fills the title even if no view model has
        // been set. In that case the text is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x4 on its own is inside the 0x7 mask that
                // executeBindings tests, so it forces the title to be read and written again.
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
        // Only variable id 84 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (84 == variableId) {
            setViewModel((com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listHeader.OpportunityDetailsGeneralHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listHeader.OpportunityDetailsGeneralHeaderViewModel ViewModel) {
        // Moves the change listener in slot 0 to the new view model, so that view model's
        // notifications arrive at onFieldChange. A null view model is stored as null and does not
        // fail.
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
                return onChangeViewModel((com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listHeader.OpportunityDetailsGeneralHeaderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listHeader.OpportunityDetailsGeneralHeaderViewModel ViewModel, int fieldId) {
        // Field id 0 sets bit 0x1 and field id 81 sets bit 0x2. Both bits are inside the 0x7 mask,
        // so either one leads to a full re-read of the title. Returning true asks for a rebind;
        // any other field id returns false and is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 81) {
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
        // The flags are copied and zeroed in one locked step. A change that arrives during the
        // bind sets new bits and is handled on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listHeader.OpportunityDetailsGeneralHeaderViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {

                    // When there is no view model the title stays null and the text view is
                    // cleared. Example: setViewModel sets 0x1, and 0x1 & 0x7 is nonzero, so
                    // getTitle is read and written.
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.opportunitySectionTitle, viewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
