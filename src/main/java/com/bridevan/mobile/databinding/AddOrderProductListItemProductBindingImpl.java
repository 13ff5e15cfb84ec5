/*
 * Keeps a product list row in step with its view model: the root layout gets the item click
 * listener, and two text views show the product name and price. setViewModel, or a change reported
 * by the registered view model, sets a dirty bit and asks for a rebind. executeBindings later
 * takes and clears the bits under the object lock and copies the view model's values into the
 * views. Every access to mDirtyFlags is synchronized on this, so a change that arrives while
 * binding runs lands in a fresh bit for the next pass.
 */
package com.bridevan.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AddOrderProductListItemProductBindingImpl extends AddOrderProductListItemProductBinding {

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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public AddOrderProductListItemProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has three bound views, so mapBindings returns three entries whose indices 0
        // to 2 match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AddOrderProductListItemProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved; slot 0 is where setViewModel registers the view model.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Called last, once every view field is assigned. mDirtyFlags starts with all bits set,
        // and this call replaces that value with the full-refresh bit 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, so any pending 0x1 bit is dropped; executeBindings
                // treats 0x2 the same way, so nothing is lost.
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
        // Only id 84 is accepted. Any other id returns false and changes nothing, and a value of
        // another type fails the cast with ClassCastException.
        if (84 == variableId) {
            setViewModel((com.bridevan.mobile.crm.ui.addorder.productList.AddOrderProductListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bridevan.mobile.crm.ui.addorder.productList.AddOrderProductListItemViewModel ViewModel) {
        // Moves the change listener in slot 0 onto the new view model, so only the current model's
        // changes reach onFieldChange; a null model leaves the slot empty.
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
                return onChangeViewModel((com.bridevan.mobile.crm.ui.addorder.productList.AddOrderProductListItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the row dirty and returns true; any other field id returns false and
     * is ignored.
     */
    private boolean onChangeViewModel(com.bridevan.mobile.crm.ui.addorder.productList.AddOrderProductListItemViewModel viewModel, int fieldId) {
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
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProductName = null;
        java.lang.String viewModelProductPrice = null;
        com.bridevan.mobile.crm.ui.addorder.productList.AddOrderProductListItemViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelListItemClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model all three locals stay null, so the click listener is
                // removed and both texts are set to null.
                if (viewModel != null) {
                    // read viewModel.productName
                    viewModelProductName = viewModel.getProductName();
                    // read viewModel.productPrice
                    viewModelProductPrice = viewModel.getProductPrice();
                    // read viewModel.listItemClickListener
                    viewModelListItemClickListener = viewModel.getListItemClickListener();
                }
        }
        // Either bit passes the 0x3 mask, so all three views are rewritten together; for example,
        // flags 0x1 after setViewModel gives 0x1 & 0x3 = 0x1, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setOnClickListener(viewModelListItemClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelProductPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
