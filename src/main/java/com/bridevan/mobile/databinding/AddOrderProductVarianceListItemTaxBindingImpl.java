/*
 * Binds a tax list item to its view model: a name and a rate shown as text, and a switch whose
 * checked state and change listener both come from the view model. setViewModel or a whole-object
 * change notice sets bit 0x1, and invalidateAll sets 0x2. executeBindings snapshots and clears
 * these bits under a lock before writing. Any set bit within 0x3 makes it read all four values and
 * apply them together, so no pass updates only part of the item.
 */
package com.bridevan.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AddOrderProductVarianceListItemTaxBindingImpl extends AddOrderProductVarianceListItemTaxBinding {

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

    private long mDirtyFlags = -1L;
    public AddOrderProductVarianceListItemTaxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 4 bound views: the root at index 0, the two text views at 1 and 2, and the
        // switch at 3, which the parent class keeps as checkTaxListItemEnabled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AddOrderProductVarianceListItemTaxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed object: the view model, in registration slot 0.
        super(bindingComponent, root, 1
            , (com.bridevan.mobile.crm.view.SwitchCompatNoAnimation) bindings[3]
            );
        this.checkTaxListItemEnabled.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1, which loses nothing because both bits lead to the
                // same full pass.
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
        if (84 == variableId) {
            setViewModel((com.bridevan.mobile.crm.ui.productoptions.tax.AddOrderProductVarianceTaxListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bridevan.mobile.crm.ui.productoptions.tax.AddOrderProductVarianceTaxListItemViewModel ViewModel) {
        // Slot 0 must match case 0 in onFieldChange, which is where this registration's notices
        // arrive.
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
                return onChangeViewModel((com.bridevan.mobile.crm.ui.productoptions.tax.AddOrderProductVarianceTaxListItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.bridevan.mobile.crm.ui.productoptions.tax.AddOrderProductVarianceTaxListItemViewModel ViewModel, int fieldId) {
        // Only field id 0, the data binding id for a change to the whole object, marks the item
        // dirty; per-property notices return false and cause no rebind.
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
            // Reading and zeroing under the same lock keeps a change flagged during this pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model is null: the switch is unchecked, its listener
        // is set to null, and both texts are given null.
        android.widget.CompoundButton.OnCheckedChangeListener viewModelEnabledCheckListener = null;
        java.lang.String viewModelName = null;
        java.lang.String viewModelRate = null;
        boolean viewModelEnabled = false;
        com.bridevan.mobile.crm.ui.productoptions.tax.AddOrderProductVarianceTaxListItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                // read viewModel.enabledCheckListener
                viewModelEnabledCheckListener = viewModel.getEnabledCheckListener();
                // read viewModel.name
                viewModelName = viewModel.getName();
                // read viewModel.rate
                viewModelRate = viewModel.getRate();
                // read viewModel.enabled
                viewModelEnabled = viewModel.getEnabled();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The checked state is set while the listener from the previous pass is still
            // attached, and only then is the view model's listener installed. Swapping these two
            // lines changes which listener sees the state change this rebind makes.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkTaxListItemEnabled, viewModelEnabled);
            this.checkTaxListItemEnabled.setOnCheckedChangeListener(viewModelEnabledCheckListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelRate);
        }
    }
}
