/*
 * Fills the confirm-order swipe view from a ConfirmOrderViewModel: four TextViews show contact,
 * contact email, amount and swipe text, and the cancel button gets the view model's click
 * listener. Two dirty bits are used, bit 0 for a new view model or an all-properties notification
 * and bit 1 for a full invalidate. When either is set, executeBindings re-reads all five values
 * and reapplies them together. Single-property notifications set no bit, so the view refreshes
 * only on a new view model, an all-properties change or invalidateAll.
 */
package com.bridevan.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ConfirmOrderSwipeViewBindingImpl extends ConfirmOrderSwipeViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.Button cancelButton;
    @NonNull
    private final android.widget.TextView contactText;
    @NonNull
    private final android.widget.TextView contactEmailText;
    @NonNull
    private final android.widget.TextView amountText;
    @NonNull
    private final android.widget.TextView swipeText;

    public ConfirmOrderSwipeViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped: index 0 root, 1 cancel button, 2 contact, 3 contact email, 4
        // amount, 5 swipe text, as the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ConfirmOrderSwipeViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the view model in slot 0.
        super(bindingComponent, root, 1
            );
        this.amountText = (android.widget.TextView) bindings[4];
        this.amountText.setTag(null);
        this.cancelButton = (android.widget.Button) bindings[1];
        this.cancelButton.setTag(null);
        this.contactEmailText = (android.widget.TextView) bindings[3];
        this.contactEmailText.setTag(null);
        this.contactText = (android.widget.TextView) bindings[2];
        this.contactText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.swipeText = (android.widget.TextView) bindings[5];
        this.swipeText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2 and schedules the first pass; 0x2 lies in the
        // 0x3 mask, so every view is filled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops bit 0, which loses nothing because both checks in
                // executeBindings use 0x3 and react to either bit.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // viewModel variable
        if (84 == variableId) {
            setViewModel((com.bridevan.mobile.crm.ui.paymentsCheckout.confirmOrder.ConfirmOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bridevan.mobile.crm.ui.paymentsCheckout.confirmOrder.ConfirmOrderViewModel ViewModel) {
        // Moves observation to the new view model so its notifications reach onFieldChange as
        // local field 0.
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
                return onChangeViewModel((com.bridevan.mobile.crm.ui.paymentsCheckout.confirmOrder.ConfirmOrderViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the binding dirty; any other id returns false and schedules nothing.
     */
    private boolean onChangeViewModel(com.bridevan.mobile.crm.ui.paymentsCheckout.confirmOrder.ConfirmOrderViewModel ViewModel, int fieldId) {
        // all properties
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
            // Clearing inside the lock keeps a change made during this pass for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContact = null;
        com.bridevan.mobile.crm.ui.paymentsCheckout.confirmOrder.ConfirmOrderViewModel viewModel = mViewModel;
        java.lang.String viewModelContactEmail = null;
        java.lang.String viewModelSwipeText = null;
        android.view.View.OnClickListener viewModelCancelClickListener = null;
        java.lang.String viewModelAmount = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null view model leaves every value null, so the texts are emptied and the
                // cancel button's listener is removed.
                if (viewModel != null) {
                    // read viewModel.contact
                    viewModelContact = viewModel.getContact();
                    // read viewModel.cancelClickListener
                    viewModelCancelClickListener = viewModel.getCancelClickListener();
                    // read viewModel.contactEmail
                    viewModelContactEmail = viewModel.getContactEmail();
                    // read viewModel.swipeText
                    viewModelSwipeText = viewModel.getSwipeText();
                    // read viewModel.amount
                    viewModelAmount = viewModel.getAmount();
                }
        }
        // Same mask as the read block, so the fetch and the view updates always happen together
        // and no view is set from a stale value.
        if ((dirtyFlags & 0x3L) != 0) {

            this.cancelButton.setOnClickListener(viewModelCancelClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactEmailText, viewModelContactEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactText, viewModelContact);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, viewModelAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.swipeText, viewModelSwipeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
