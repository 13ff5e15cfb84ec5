/*
 * Binds one contact row of an opportunity's general tab to its view model: the name and company
 * texts, the visibility of four action buttons, and five click listeners. setViewModel registers
 * the model for change notices and marks flag 0 dirty; a whole-object change notice does the same,
 * and invalidateAll marks flag 1. executeBindings then takes and clears the flags under the lock.
 * When either bit is set, it reads every value from the model and writes each one to its view.
 * Click listeners are small holders that are kept across rebinds and pointed at the current model.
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
 * Shows the contact and the buttons its record allows, and sends each button's click to the view model.
 */
public class OpportunityDetailsGeneralContactInfoListItemBindingImpl extends OpportunityDetailsGeneralContactInfoListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The divider is reached only by id because nothing binds to it. It takes slot 8, after
        // the root and the seven tagged views in slots 0 to 7, which is why the array has 9 slots.
        sViewsWithIds.put(R.id.contact_area_divider, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The four buttons have no public field. executeBindings gives 4 the call listener, 5 the SMS
     * listener, 6 the email listener and 7 the map listener.
     */
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnViewContactClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewModelOnCallClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mViewModelOnSmsClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mViewModelOnEmailClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl4 mViewModelOnMapClickAndroidViewViewOnClickListener;

    public OpportunityDetailsGeneralContactInfoListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OpportunityDetailsGeneralContactInfoListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for the view model. Bindings 8, 2, 1 and 3
        // are handed to the base class, which holds the divider, the two text views and the
        // view-contact button.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contactName.setTag(null);
        this.contactCompany.setTag(null);
        this.viewContact.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // If this first rebind runs before a model is set, the row shows null text, buttons at
        // visibility 0 and no click listeners, rather than stale values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of or-ing replaces the initial all-ones value. Bit 1 alone
                // still passes the 0x3 mask in executeBindings, so every view is refreshed.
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
        // Only id 84 is accepted, which is the same id setViewModel reports through
        // notifyPropertyChanged. Any other id returns false so the caller can tell the value was
        // not applied; a value of another type under id 84 fails the cast.
        if (84 == variableId) {
            setViewModel((com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listItem.contactInfo.OpportunityDetailsGeneralContactInfoListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listItem.contactInfo.OpportunityDetailsGeneralContactInfoListItemViewModel ViewModel) {
        // Re-registering slot 0 drops the listener on the previous model and observes the new one,
        // so a recycled row no longer reacts to the old model's notices.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The field is assigned before the notice is raised, so observers of this binding read the
        // new model through getViewModel.
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, so every notice that reaches this binding
                // comes from the view model.
                return onChangeViewModel((com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listItem.contactInfo.OpportunityDetailsGeneralContactInfoListItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listItem.contactInfo.OpportunityDetailsGeneralContactInfoListItemViewModel ViewModel, int fieldId) {
        // Only fieldId 0, the library's id for a change to every property, marks the row dirty. A
        // notice for a single named property returns false and leaves the views as they are.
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
            // The flags are taken and cleared under the lock and the views are bound outside it,
            // so a change that arrives meanwhile sets new bits for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContactName = null;
        java.lang.String viewModelContactCompany = null;
        int viewModelCallVisibility = 0;
        int viewModelEmailVisibility = 0;
        int viewModelMapVisibility = 0;
        OnClickListenerImpl viewModelOnViewContactClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnCallClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelOnSmsClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelOnEmailClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 viewModelOnMapClickAndroidViewViewOnClickListener = null;
        // The field is read once into a local, so every value in this pass comes from the same
        // model even if setViewModel runs during binding.
        com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listItem.contactInfo.OpportunityDetailsGeneralContactInfoListItemViewModel viewModel = mViewModel;

        // Both bits lead to the same full refresh; this row never updates a single view on its
        // own.
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {

                    // With no model, every value keeps its default: null text, visibility 0
                    // (View.VISIBLE) for the buttons, and null listeners.
                    if (viewModel != null) {
                        // read viewModel.contactName
                        viewModelContactName = viewModel.getContactName();
                        // read viewModel.contactCompany
                        viewModelContactCompany = viewModel.getContactCompany();
                        // read viewModel.callVisibility
                        viewModelCallVisibility = viewModel.getCallVisibility();
                        // read viewModel.emailVisibility
                        viewModelEmailVisibility = viewModel.getEmailVisibility();
                        // read viewModel.mapVisibility
                        viewModelMapVisibility = viewModel.getMapVisibility();
                        // read viewModel::onViewContactClick
                        viewModelOnViewContactClickAndroidViewViewOnClickListener = (((mViewModelOnViewContactClickAndroidViewViewOnClickListener == null) ? (mViewModelOnViewContactClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnViewContactClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onCallClick
                        viewModelOnCallClickAndroidViewViewOnClickListener = (((mViewModelOnCallClickAndroidViewViewOnClickListener == null) ? (mViewModelOnCallClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnCallClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onSmsClick
                        viewModelOnSmsClickAndroidViewViewOnClickListener = (((mViewModelOnSmsClickAndroidViewViewOnClickListener == null) ? (mViewModelOnSmsClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnSmsClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onEmailClick
                        viewModelOnEmailClickAndroidViewViewOnClickListener = (((mViewModelOnEmailClickAndroidViewViewOnClickListener == null) ? (mViewModelOnEmailClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelOnEmailClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onMapClick
                        viewModelOnMapClickAndroidViewViewOnClickListener = (((mViewModelOnMapClickAndroidViewViewOnClickListener == null) ? (mViewModelOnMapClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelOnMapClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactName, viewModelContactName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactCompany, viewModelContactCompany);
            this.mboundView4.setVisibility(viewModelCallVisibility);
            // The SMS button takes the call visibility, so it is shown or hidden together with the
            // call button.
            this.mboundView5.setVisibility(viewModelCallVisibility);
            this.mboundView6.setVisibility(viewModelEmailVisibility);
            this.mboundView7.setVisibility(viewModelMapVisibility);
            // Each listener is null when the model is null, because setValue returns null for a
            // null model, so no handler runs on a click.
            this.viewContact.setOnClickListener(viewModelOnViewContactClickAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(viewModelOnCallClickAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(viewModelOnSmsClickAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(viewModelOnEmailClickAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(viewModelOnMapClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that this holder forwards clicks to; it is replaced on each rebind.
         */
        private com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listItem.contactInfo.OpportunityDetailsGeneralContactInfoListItemViewModel value;
        /**
         * Returning null for a null model means the views are given no listener, so they never
         * hold a holder whose value is null.
         */
        public OnClickListenerImpl setValue(com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listItem.contactInfo.OpportunityDetailsGeneralContactInfoListItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged to the model's handler.
            this.value.onViewContactClick(arg0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listItem.contactInfo.OpportunityDetailsGeneralContactInfoListItemViewModel value;
        /**
         * Same pattern as OnClickListenerImpl; only the model method called on a click differs,
         * here the call handler.
         */
        public OnClickListenerImpl1 setValue(com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listItem.contactInfo.OpportunityDetailsGeneralContactInfoListItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCallClick(arg0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listItem.contactInfo.OpportunityDetailsGeneralContactInfoListItemViewModel value;
        /**
         * Same pattern, forwarding to the SMS handler.
         */
        public OnClickListenerImpl2 setValue(com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listItem.contactInfo.OpportunityDetailsGeneralContactInfoListItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSmsClick(arg0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listItem.contactInfo.OpportunityDetailsGeneralContactInfoListItemViewModel value;
        /**
         * Same pattern, forwarding to the email handler.
         */
        public OnClickListenerImpl3 setValue(com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listItem.contactInfo.OpportunityDetailsGeneralContactInfoListItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEmailClick(arg0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listItem.contactInfo.OpportunityDetailsGeneralContactInfoListItemViewModel value;
        /**
         * Same pattern, forwarding to the map handler.
         */
        public OnClickListenerImpl4 setValue(com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listItem.contactInfo.OpportunityDetailsGeneralContactInfoListItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMapClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
