/*
 * Binds one tax row. The view model's name and rate go into two labels, its enabled flag and
 * checked-change listener go onto a switch, and its long-click listener goes onto the root layout.
 * setViewModel stores the model, observes it in slot 0 and sets dirty bit 0x1, while invalidateAll
 * sets bit 0x2. When requestRebind schedules executeBindings, either bit makes it read all five
 * model values once and write them to the views. mDirtyFlags is only touched under the object's
 * lock.
 */
package com.bridevan.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ManageTaxListItemBindingImpl extends ManageTaxListItemBinding  {

    /**
     * Both are null because the layout has no included layouts and no views found by id alone, so
     * mapBindings locates all four views by their tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The 4 is the number of tagged views; mapBindings returns them in an array indexed 0 to 3,
     * which the private constructor unpacks.
     */
    public ManageTaxListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ManageTaxListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, for the view model; index 3 is the switch, 1 the name
        // label and 2 the rate label.
        super(bindingComponent, root, 1
            , (com.bridevan.mobile.crm.view.SwitchCompatNoAnimation) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags only served mapBindings in finding these views, so they are cleared once each
        // view is assigned.
        this.checkTaxListItemEnabled.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTaxListItemNameLabel.setTag(null);
        this.tvTaxListItemRateLabel.setTag(null);
        setRootTag(root);
        // Called last so that the first pass is scheduled only after every view field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing replaces the all-ones start value with bit 0x2 alone; the
        // 0x3 mask in executeBindings still treats this as a full rebind.
        synchronized(this) {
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
        // 84 is the only variable id this binding accepts; any other id is ignored and reported
        // with false.
        if (84 == variableId) {
            setViewModel((com.bridevan.mobile.crm.ui.tax.TaxListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bridevan.mobile.crm.ui.tax.TaxListItemViewModel ViewModel) {
        // Moves the slot 0 observer from the previous model to this one, so only the current
        // model's changes reach onFieldChange.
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
                return onChangeViewModel((com.bridevan.mobile.crm.ui.tax.TaxListItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.bridevan.mobile.crm.ui.tax.TaxListItemViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the model dirty; any other id returns false, so the base class
        // requests no rebind for it.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change made while views are being
        // written sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean getEnabled = false;
        java.lang.String viewModelName = null;
        android.view.View.OnLongClickListener viewModelLongClickListener = null;
        com.bridevan.mobile.crm.ui.tax.TaxListItemViewModel viewModel = mViewModel;
        java.lang.String viewModelRate = null;
        android.widget.CompoundButton.OnCheckedChangeListener viewModelEnabledCheckListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every value keeps its default of false or null, so the switch
                // is unchecked, both labels are emptied and the listeners are removed.
                if (viewModel != null) {
                    // read viewModel.longClickListener
                    viewModelLongClickListener = viewModel.getLongClickListener();
                    // read viewModel.enabledCheckListener
                    viewModelEnabledCheckListener = viewModel.getEnabledCheckListener();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.rate
                    viewModelRate = viewModel.getRate();
                    // read viewModel.enabled
                    getEnabled = viewModel.getEnabled();
                }
        }
        // The new checked-change listener is attached only after the checked state is written, so
        // that write is not reported to it.
        if ((dirtyFlags & 0x3L) != 0) {

            // read viewModel.enabled
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkTaxListItemEnabled, getEnabled);
            // read viewModel.enabledCheckListener
            this.checkTaxListItemEnabled.setOnCheckedChangeListener(viewModelEnabledCheckListener);
            // read viewModel.longClickListener
            this.mboundView0.setOnLongClickListener(viewModelLongClickListener);
            // read viewModel.name
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaxListItemNameLabel, viewModelName);
            // read viewModel.rate
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaxListItemRateLabel, viewModelRate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
