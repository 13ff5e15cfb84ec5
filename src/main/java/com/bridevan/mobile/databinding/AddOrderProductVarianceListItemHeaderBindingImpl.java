/*
 * Binds the variance header row: the product name, price and description from the view model fill
 * three text views. setViewModel or a view model change sets bit 0x1, and invalidateAll sets 0x2.
 * executeBindings takes and clears these bits under the lock, then rewrites all three texts when
 * either bit is set. The root layout and the description view are held privately, while the name
 * and price views are passed up to the base class's public fields.
 */
package com.bridevan.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AddOrderProductVarianceListItemHeaderBindingImpl extends AddOrderProductVarianceListItemHeaderBinding {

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
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public AddOrderProductVarianceListItemHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four bound views: 0 is the root layout, 1 and 2 become tvProductName and tvProductPrice,
        // and 3 is the description view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AddOrderProductVarianceListItemHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] and bindings[2] are cast before the superclass constructor runs, so those
        // layout positions must hold TextViews.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // The base class's two fields were mapped the same way as the private views, so their tags
        // are cleared too.
        this.tvProductName.setTag(null);
        this.tvProductPrice.setTag(null);
        setRootTag(root);
        // Called after every view field is set, so the first pass can write to them. It replaces
        // the all-ones starting value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Only id 84 is routed to setViewModel; any other id returns false.
        if (84 == variableId) {
            setViewModel((com.bridevan.mobile.crm.ui.productoptions.header.AddOrderProductVarianceHeaderListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bridevan.mobile.crm.ui.productoptions.header.AddOrderProductVarianceHeaderListItemViewModel ViewModel) {
        // Re-registers slot 0 on the new model; with a null model, the next pass clears all three
        // texts.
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
                return onChangeViewModel((com.bridevan.mobile.crm.ui.productoptions.header.AddOrderProductVarianceHeaderListItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.bridevan.mobile.crm.ui.productoptions.header.AddOrderProductVarianceHeaderListItemViewModel viewModel, int fieldId) {
        // Only field id 0 returns true and marks the row dirty.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and then clearing under the lock keeps any bits that are set while the texts
            // below are being written.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProductName = null;
        java.lang.String viewModelProductPrice = null;
        com.bridevan.mobile.crm.ui.productoptions.header.AddOrderProductVarianceHeaderListItemViewModel viewModel = mViewModel;
        java.lang.String viewModelProductDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model all three strings stay null, so every text view is
                // cleared.
                if (viewModel != null) {
                    // read viewModel.productName
                    viewModelProductName = viewModel.getProductName();
                    // read viewModel.productDescription
                    viewModelProductDescription = viewModel.getProductDescription();
                    // read viewModel.productPrice
                    viewModelProductPrice = viewModel.getProductPrice();
                }
        }
        // Flags 0x2 after invalidateAll give 0x2 & 0x3 = 0x2, which is nonzero, so all three texts
        // are written even when the view model itself did not change.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelProductDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, viewModelProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductPrice, viewModelProductPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
