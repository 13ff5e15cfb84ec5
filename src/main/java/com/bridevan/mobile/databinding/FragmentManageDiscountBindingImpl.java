/*
 * Binds the manage-discount fragment layout to a ManageDiscountViewModel. The constructor looks up
 * the eight views once. After that, setViewModel and onChangeViewModel set bits in mDirtyFlags,
 * and executeBindings copies the marked view-model values into the views. Bit 0 stands for a new
 * view model, bits 1 to 5 for single properties and bit 6 for a full refresh, and each view update
 * is guarded by a mask of the bits it depends on. Bits are set under the object lock, and
 * executeBindings takes and clears them in one step, so a change that arrives during a pass is
 * kept for the next one.
 */
package com.bridevan.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bridevan.mobile.R;

public class FragmentManageDiscountBindingImpl extends FragmentManageDiscountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // ll_center_divider has an id but no expression, so it is found through this map and lands
        // in slot 7 of the bindings array, which the constructor hands to the base class.
        sViewsWithIds.put(R.id.ll_center_divider, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.bridevan.mobile.crm.core.widget.text.InfEditText mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.bridevan.mobile.crm.core.widget.text.InfEditText mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public FragmentManageDiscountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns 8 views: slots 0 to 6 are the
        // tagged views that have expressions, slot 7 is the divider from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentManageDiscountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the view model, registered as field
        // 0, is observed.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the lookup tag mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.bridevan.mobile.crm.core.widget.text.InfEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.bridevan.mobile.crm.core.widget.text.InfEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Must run after every view field is assigned: it replaces the all-ones start value of
        // mDirtyFlags with 0x40 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x40 is part of every mask
                // executeBindings tests, so it refreshes every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 84: viewModel
        if (84 == variableId) {
            setViewModel((com.bridevan.mobile.crm.ui.order.discount.ManageDiscountViewModel) variable);
        }
        else {
            // Any id other than 84 returns false, so a caller setting variables by id learns this
            // layout does not declare it.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bridevan.mobile.crm.ui.order.discount.ManageDiscountViewModel ViewModel) {
        // Stops listening to any previous view model and listens to the new one as local field 0,
        // so its change notices reach onFieldChange; null just stops listening.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 alone suffices for a new view model, because every read mask in
            // executeBindings also contains 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so any other id returns false and schedules no pass.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.bridevan.mobile.crm.ui.order.discount.ManageDiscountViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.bridevan.mobile.crm.ui.order.discount.ManageDiscountViewModel ViewModel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // calculatedTotal
        else if (fieldId == 8) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // calcuatedPercentOff
        else if (fieldId == 6) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // percentSignVisiblilty
        else if (fieldId == 52) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // dollarSignVisiblilty
        else if (fieldId == 28) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // calculatedAmountOff
        else if (fieldId == 7) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // A notice for any other property returns false and leaves the views alone.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set by another thread during this
            // pass stay set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (false, 0, null) are what the views receive when viewModel is null; a
        // visibility of 0 is View.VISIBLE.
        boolean viewModelInputEnabled = false;
        int viewModelHasSubscriptionProducts = 0;
        android.text.InputFilter[] viewModelPercentInputFilters = null;
        android.view.View.OnFocusChangeListener viewModelDiscountAmountFocusChangedListener = null;
        android.view.View.OnFocusChangeListener viewModelPercentOffFocusChangedListener = null;
        android.widget.TextView.OnEditorActionListener viewModelDoneEditorActionListener = null;
        android.text.InputFilter[] viewModelCurrencyInputFilters = null;
        java.lang.String viewModelCalculatedTotal = null;
        android.text.TextWatcher viewModelDiscountPriceTextChangedListener = null;
        android.text.TextWatcher viewModelDiscountPercentTextChangedListener = null;
        int viewModelPercentSignVisiblilty = 0;
        int viewModelDollarSignVisiblilty = 0;
        com.bridevan.mobile.crm.ui.order.discount.ManageDiscountViewModel viewModel = mViewModel;
        java.lang.String viewModelCalcuatedPercentOff = null;
        java.lang.String viewModelCalculatedAmountOff = null;

        // 0x7f is all seven bits, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x41 is new view model or full refresh; the listeners, filters, enabled state and
            // subscription visibility have no bit of their own, so they are re-read only then.
            if ((dirtyFlags & 0x41L) != 0 && viewModel != null) {
                // read viewModel.inputEnabled
                viewModelInputEnabled = viewModel.getInputEnabled();
                // read viewModel.hasSubscriptionProducts
                viewModelHasSubscriptionProducts = viewModel.getHasSubscriptionProducts();
                // read viewModel.discountPriceTextChangedListener
                viewModelDiscountPriceTextChangedListener = viewModel.getDiscountPriceTextChangedListener();
                // read viewModel.discountPercentTextChangedListener
                viewModelDiscountPercentTextChangedListener = viewModel.getDiscountPercentTextChangedListener();
                // read viewModel.percentInputFilters
                viewModelPercentInputFilters = viewModel.getPercentInputFilters();
                // read viewModel.discountAmountFocusChangedListener
                viewModelDiscountAmountFocusChangedListener = viewModel.getDiscountAmountFocusChangedListener();
                // read viewModel.percentOffFocusChangedListener
                viewModelPercentOffFocusChangedListener = viewModel.getPercentOffFocusChangedListener();
                // read viewModel.doneEditorActionListener
                viewModelDoneEditorActionListener = viewModel.getDoneEditorActionListener();
                // read viewModel.currencyInputFilters
                viewModelCurrencyInputFilters = viewModel.getCurrencyInputFilters();
            }
            // Each later block pairs one property bit with 0x41: 0x51 adds bit 4, 0x45 bit 2, 0x43
            // bit 1, 0x49 bit 3 and 0x61 bit 5.
            if ((dirtyFlags & 0x51L) != 0 && viewModel != null) {
                // read viewModel.dollarSignVisiblilty
                viewModelDollarSignVisiblilty = viewModel.getDollarSignVisiblilty();
            }
            if ((dirtyFlags & 0x45L) != 0 && viewModel != null) {
                // read viewModel.calcuatedPercentOff
                viewModelCalcuatedPercentOff = viewModel.getCalcuatedPercentOff();
            }
            if ((dirtyFlags & 0x43L) != 0 && viewModel != null) {
                // read viewModel.calculatedTotal
                viewModelCalculatedTotal = viewModel.getCalculatedTotal();
            }
            if ((dirtyFlags & 0x49L) != 0 && viewModel != null) {
                // read viewModel.percentSignVisiblilty
                viewModelPercentSignVisiblilty = viewModel.getPercentSignVisiblilty();
            }
            if ((dirtyFlags & 0x61L) != 0 && viewModel != null) {
                // read viewModel.calculatedAmountOff
                viewModelCalculatedAmountOff = viewModel.getCalculatedAmountOff();
            }
        }
        // Writes use the same masks as the reads, so a view is written only in a pass that re-read
        // its value.
        if ((dirtyFlags & 0x43L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCalculatedTotal);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.mboundView2.setEnabled(viewModelInputEnabled);
            // Both inputs share the enabled flag and editor action listener, but mboundView2 gets
            // the percent watcher, filters and focus listener while mboundView5 gets the price and
            // currency ones.
            this.mboundView2.addTextChangedListener(viewModelDiscountPercentTextChangedListener);
            com.bridevan.common.utils.BindingUtils.setInputFilters(this.mboundView2, viewModelPercentInputFilters);
            this.mboundView2.setOnEditorActionListener(viewModelDoneEditorActionListener);
            this.mboundView2.setOnFocusChangeListener(viewModelPercentOffFocusChangedListener);
            this.mboundView5.setEnabled(viewModelInputEnabled);
            this.mboundView5.addTextChangedListener(viewModelDiscountPriceTextChangedListener);
            com.bridevan.common.utils.BindingUtils.setInputFilters(this.mboundView5, viewModelCurrencyInputFilters);
            this.mboundView5.setOnEditorActionListener(viewModelDoneEditorActionListener);
            this.mboundView5.setOnFocusChangeListener(viewModelDiscountAmountFocusChangedListener);
            // hasSubscriptionProducts goes straight to setVisibility, so its int is taken as a
            // visibility value.
            this.mboundView6.setVisibility(viewModelHasSubscriptionProducts);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // The text is set after the listeners in the same pass, so a watcher already on
            // mboundView2 sees it unless TextViewBindingAdapter finds the text unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCalcuatedPercentOff);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // mboundView3 follows percentSignVisiblilty and mboundView4 dollarSignVisiblilty, each
            // on its own bit.
            this.mboundView3.setVisibility(viewModelPercentSignVisiblilty);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.mboundView4.setVisibility(viewModelDollarSignVisiblilty);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelCalculatedAmountOff);
        }
    }
    /**
     * The constructor's invalidateAll replaces this start value with 0x40 before any pass, and
     * every later access holds the object lock.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.calculatedTotal
        flag 2 (0x4L): viewModel.calcuatedPercentOff
        flag 3 (0x8L): viewModel.percentSignVisiblilty
        flag 4 (0x10L): viewModel.dollarSignVisiblilty
        flag 5 (0x20L): viewModel.calculatedAmountOff
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
