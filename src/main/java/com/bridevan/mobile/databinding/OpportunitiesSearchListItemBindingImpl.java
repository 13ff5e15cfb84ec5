/*
 * Binds an opportunity search row. The view model's opportunity name, contact name and contact
 * company go into three text views, and clicks on the root layout are forwarded to the model's
 * onClick. setViewModel registers the model in slot 0 and sets bit 0x1, and invalidateAll sets bit
 * 0x2. executeBindings reads and clears the flags under the lock and rewrites every view when
 * either bit is set. One cached OnClickListenerImpl is reused on every pass and pointed at the
 * current model.
 */
package com.bridevan.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class OpportunitiesSearchListItemBindingImpl extends OpportunitiesSearchListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    public OpportunitiesSearchListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views: the root layout is at index 0 and the three text views are at 1, 2
        // and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OpportunitiesSearchListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved for the model; this layout exposes no views as public
        // fields, so only the count is passed up.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs after all four view fields are assigned, so the first pass finds them ready.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor calls this before any pass, so the all-ones start value never
                // reaches executeBindings; bit 0x2 alone already satisfies the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pass is still owed whenever any bit is set, whether by setViewModel or by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 84 is handled; for any other id nothing is stored and false is returned.
        if (84 == variableId) {
            setViewModel((com.bridevan.mobile.crm.ui.opportunities.search.listItem.OpportunitiesSearchListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bridevan.mobile.crm.ui.opportunities.search.listItem.OpportunitiesSearchListItemViewModel ViewModel) {
        // Slot 0 stops observing the previous model and starts observing this one, so later model
        // changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Only notifies observers of the binding and schedules a pass; the views are written later
        // in executeBindings.
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, so changes from any other slot return false
                // and trigger no rebind.
                return onChangeViewModel((com.bridevan.mobile.crm.ui.opportunities.search.listItem.OpportunitiesSearchListItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.bridevan.mobile.crm.ui.opportunities.search.listItem.OpportunitiesSearchListItemViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1; other ids return false and leave the views as they
            // are.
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
            // Reading and zeroing under the lock means that a change arriving during the view
            // writes sets a new bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetContactName = null;
        java.lang.String viewModelContactName = null;
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelContactCompany = null;
        java.lang.String viewModelOpportunityName = null;
        com.bridevan.mobile.crm.ui.opportunities.search.listItem.OpportunitiesSearchListItemViewModel viewModel = mViewModel;
        java.lang.String viewModelGetContactCompany = null;
        java.lang.String viewModelGetOpportunityName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When the model is null all three strings stay null, which empties the labels,
                // and the listener stays null, which removes the row's click handler.
                if (viewModel != null) {
                    // read viewModel.getContactName()
                    viewModelGetContactName = viewModel.getContactName();
                    // read viewModel::onClick
                    viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.getContactCompany()
                    viewModelGetContactCompany = viewModel.getContactCompany();
                    // read viewModel.getOpportunityName()
                    viewModelGetOpportunityName = viewModel.getOpportunityName();
                }


                // read viewModel.contactCompany
                viewModelContactCompany = viewModelGetContactCompany;
                // read viewModel.contactName
                viewModelContactName = viewModelGetContactName;
                // read viewModel.opportunityName
                viewModelOpportunityName = viewModelGetOpportunityName;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            // mboundView1 shows the opportunity name, mboundView2 the contact name and mboundView3
            // the contact company.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelOpportunityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelContactName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelContactCompany);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that receives clicks; it is replaced on each pass by setValue.
         */
        private com.bridevan.mobile.crm.ui.opportunities.search.listItem.OpportunitiesSearchListItemViewModel value;
        /**
         * Returning null for a null model lets the caller hand the result straight to
         * setOnClickListener; executeBindings calls this only inside its non-null check.
         */
        public OnClickListenerImpl setValue(com.bridevan.mobile.crm.ui.opportunities.search.listItem.OpportunitiesSearchListItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is read at click time, so the model most recently passed to setValue gets the
            // click.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
