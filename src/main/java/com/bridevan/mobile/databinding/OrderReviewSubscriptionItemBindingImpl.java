/*
 * Writes a subscription review view model into three text views under a LinearLayout root. Setting
 * a model or receiving a field-0 change from it sets bit 0x1, and invalidateAll sets 0x2. Both
 * bits lead executeBindings to reread all three properties and rewrite all three views. Flag
 * access is guarded by synchronized(this), so changes arriving during a pass are kept for the next
 * one.
 */
package com.bridevan.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the product, its price per cycle and what is due today; a new object rereads all.
 */
public class OrderReviewSubscriptionItemBindingImpl extends OrderReviewSubscriptionItemBinding  {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public OrderReviewSubscriptionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four bound views, matched by index: the root layout at 0 and the three text views at 1,
        // 2 and 3. Both static tables are null because no view is bound by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OrderReviewSubscriptionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot for the view model and passes no public views up, since the
        // base class declares none.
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
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is within the 0x3 mask, so the first pass after construction writes
                // all three views even when no model has been set.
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
        // Only variable id 84 is applied; any other id reports false to the caller.
        if (84 == variableId) {
            setViewModel((com.bridevan.mobile.crm.ui.paymentsCheckout.review.OrderReviewSubscriptionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bridevan.mobile.crm.ui.paymentsCheckout.review.OrderReviewSubscriptionItemViewModel ViewModel) {
        // Registration in slot 0 routes this model's change events to onFieldChange with
        // localFieldId 0.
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
                return onChangeViewModel((com.bridevan.mobile.crm.ui.paymentsCheckout.review.OrderReviewSubscriptionItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.bridevan.mobile.crm.ui.paymentsCheckout.review.OrderReviewSubscriptionItemViewModel ViewModel, int fieldId) {
        // Only field id 0 causes a rebind. Changes reported for other field ids return false and
        // leave the texts untouched.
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
            // Reads and clears the flags together under the lock, so no update is lost between the
            // read and the reset.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProductTitle = null;
        java.lang.String viewModelFrequency = null;
        java.lang.String viewModelDueTodayPrice = null;
        com.bridevan.mobile.crm.ui.paymentsCheckout.review.OrderReviewSubscriptionItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {

                    // A null model leaves all three strings null, and those nulls are still handed
                    // to setText below.
                    if (viewModel != null) {
                        // read viewModel.productTitle
                        viewModelProductTitle = viewModel.getProductTitle();
                        // read viewModel.frequency
                        viewModelFrequency = viewModel.getFrequency();
                        // read viewModel.dueTodayPrice
                        viewModelDueTodayPrice = viewModel.getDueTodayPrice();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Product title goes to index 1, frequency to index 2 and due-today price to index 3,
            // matching the view order that mapBindings uses.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelProductTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelFrequency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDueTodayPrice);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
