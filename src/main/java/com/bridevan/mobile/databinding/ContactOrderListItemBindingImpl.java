/*
 * Data binding for a contact's order row. It observes one variable, the
 * ContactOrderListItemViewModel, and copies its six values into the row's views when bindings
 * execute. A dirty-flag word records what changed: 0x1 when the view model is set or sends a whole
 * change, 0x2 for invalidateAll. Either bit triggers a full reread. The three timeline views are
 * only found by id and handed to the superclass.
 */
package com.bridevan.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bridevan.mobile.R;

/**
 * Writes the order row view model into a contact's order row; the dot and the lines above
 * and below it only draw the timeline.
 */
public class ContactOrderListItemBindingImpl extends ContactOrderListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the three timeline views binding slots 6 to 8 by id. Slots 0 to 5 are the views
        // that receive data, found by mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contact_order_item_line_up, 6);
        sViewsWithIds.put(R.id.contact_order_item_dot, 7);
        sViewsWithIds.put(R.id.contact_order_item_line_down, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables

    public ContactOrderListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the number of slots, 0 through 8. mapBindings fills the array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ContactOrderListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields, here the view model. The order of slots passed
        // here must match the superclass constructor's parameters.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // The tags set in the layout to find these views are cleared once the views are found.
        this.tvOrderListItemAmountLabel.setTag(null);
        this.tvOrderListItemContactName.setTag(null);
        this.tvOrderListItemOrderNumber.setTag(null);
        this.tvOrderListItemPaidStatus.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root so this binding can later be found from the root view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value becomes 0x2 here, and
                // the next pass rereads everything.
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
        // Only the id that setViewModel also announces is accepted. Any other id returns false,
        // telling the caller the variable is not in this layout.
        if (84 == variableId) {
            setViewModel((com.bridevan.mobile.crm.ui.orders.ContactOrderListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bridevan.mobile.crm.ui.orders.ContactOrderListItemViewModel ViewModel) {
        // Registers slot 0 so the new view model's change notices reach onFieldChange, replacing
        // the registration for any previous model.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        // Schedules executeBindings instead of running it now.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.bridevan.mobile.crm.ui.orders.ContactOrderListItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.bridevan.mobile.crm.ui.orders.ContactOrderListItemViewModel ViewModel, int fieldId) {
        // Only fieldId 0, which is what notifyChange sends, marks the row dirty. A notice for one
        // named property is ignored, so the view model must use notifyChange for the row to
        // refresh.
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
            // Flags are read and cleared under the lock, so a change arriving while the views
            // update sets them again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContactFullName = null;
        java.lang.String viewModelOrderNumber = null;
        java.lang.String viewModelFormattedDate = null;
        java.lang.String viewModelOrderAmount = null;
        java.lang.String viewModelPaidStatus = null;
        int viewModelPaidStatusColor = 0;
        com.bridevan.mobile.crm.ui.orders.ContactOrderListItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no view model, every text becomes null and the colour 0, which clears the
                // row.
                if (viewModel != null) {
                    // read viewModel.contactFullName
                    viewModelContactFullName = viewModel.getContactFullName();
                    // read viewModel.orderNumber
                    viewModelOrderNumber = viewModel.getOrderNumber();
                    // read viewModel.formattedDate
                    viewModelFormattedDate = viewModel.getFormattedDate();
                    // read viewModel.orderAmount
                    viewModelOrderAmount = viewModel.getOrderAmount();
                    // read viewModel.paidStatus
                    viewModelPaidStatus = viewModel.getPaidStatus();
                    // read viewModel.paidStatusColor
                    viewModelPaidStatusColor = viewModel.getPaidStatusColor();
                }
        }
        // This mask is the same as the one above, so every dirty pass rewrites all six views.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelFormattedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderListItemAmountLabel, viewModelOrderAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderListItemContactName, viewModelContactFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderListItemOrderNumber, viewModelOrderNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderListItemPaidStatus, viewModelPaidStatus);
            // The colour is applied as an int; 0, the value used when there is no view model, is
            // fully transparent.
            this.tvOrderListItemPaidStatus.setBackgroundColor(viewModelPaidStatusColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
