/*
 * Fills the order-status row from its view model: the status text on a background in the status
 * colour, the amounts paid and due, and the make-a-payment link's text, visibility and click
 * listener. setViewModel and notifications from the registered view model set bit 0x1 and request
 * a rebind. executeBindings then takes the bits, and if any bit in 0x3 is set it reads all seven
 * properties and writes them to the four text views. There is only one dirty path, so any change
 * rewrites every view.
 */
package com.bridevan.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Writes the status on its colour, the amounts, and the make-a-payment link with its click.
 */
public class OrderDetailListItemOrderStatusBindingImpl extends OrderDetailListItemOrderStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables

    public OrderDetailListItemOrderStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: the root linear layout at 0 and the four text views at 1
        // to 4, in the same order as the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OrderDetailListItemOrderStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved. Slot 0 holds the listener on the view model.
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
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is inside the 0x3 mask, so this reset, which the constructor also calls,
                // makes the next pass write every view even when there is no view model.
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
        // Only variable id 84 sets the view model. Other ids return false and change nothing.
        if (84 == variableId) {
            setViewModel((com.bridevan.mobile.crm.ui.order.OrderDetailListItemOrderStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bridevan.mobile.crm.ui.order.OrderDetailListItemOrderStatusViewModel ViewModel) {
        // Moves the slot-0 listener to the new view model so its notifications arrive at
        // onFieldChange. After that, bit 0x1 and requestRebind schedule a full rewrite.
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
                return onChangeViewModel((com.bridevan.mobile.crm.ui.order.OrderDetailListItemOrderStatusViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.bridevan.mobile.crm.ui.order.OrderDetailListItemOrderStatusViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the row dirty. A notification with any other field id returns
        // false and does not refresh anything, so property-level notifications from the view model
        // leave the row unchanged.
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
            // The bits are taken and cleared in one locked step, so a change during the bind sets
            // new bits for another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStatusText = null;
        int viewModelStatusColor = 0;
        java.lang.String viewModelAmountPaid = null;
        java.lang.String viewModelAmountDue = null;
        android.text.Spanned viewModelMakePaymentText = null;
        int viewModelMakePaymentVisibility = 0;
        android.view.View.OnClickListener viewModelMakePaymentClickListener = null;
        com.bridevan.mobile.crm.ui.order.OrderDetailListItemOrderStatusViewModel viewModel = mViewModel;

        // Example: after setViewModel, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so all seven
        // getters are read in the order shown.
        if ((dirtyFlags & 0x3L) != 0) {

                // When there is no view model, the texts become null, the colour is 0, visibility
                // is 0 (which equals View.VISIBLE, so the link stays shown but empty) and the
                // click listener is null.
                if (viewModel != null) {
                    // read viewModel.statusText
                    viewModelStatusText = viewModel.getStatusText();
                    // read viewModel.statusColor
                    viewModelStatusColor = viewModel.getStatusColor();
                    // read viewModel.amountPaid
                    viewModelAmountPaid = viewModel.getAmountPaid();
                    // read viewModel.amountDue
                    viewModelAmountDue = viewModel.getAmountDue();
                    // read viewModel.makePaymentText
                    viewModelMakePaymentText = viewModel.getMakePaymentText();
                    // read viewModel.makePaymentVisibility
                    viewModelMakePaymentVisibility = viewModel.getMakePaymentVisibility();
                    // read viewModel.makePaymentClickListener
                    viewModelMakePaymentClickListener = viewModel.getMakePaymentClickListener();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelStatusText);
            // The status colour is passed as a colour int, not as a resource id, so the view model
            // has to supply a resolved ARGB value. A value of 0 gives a fully transparent
            // background.
            this.mboundView1.setBackgroundColor(viewModelStatusColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelAmountPaid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelAmountDue);
            // makePaymentText is a Spanned, and it is passed as a CharSequence, so any spans it
            // carries stay on the link text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMakePaymentText);
            this.mboundView4.setVisibility(viewModelMakePaymentVisibility);
            this.mboundView4.setOnClickListener(viewModelMakePaymentClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
