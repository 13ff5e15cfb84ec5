/*
 * Concrete binding for the variance layout, whose root view is the RecyclerView itself. Like the
 * other bindings here, it registers for the view model's property events and sets dirty bits.
 * However, executeBindings reads nothing from the model and writes to no view; each pass only
 * clears the bits. Filling the list is left to whoever holds the public recyclerView.
 */
package com.bridevan.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The list is filled by the fragment's adapter; the view model binds no view directly.
 */
public class FragmentAddOrderProductVarianceBindingImpl extends FragmentAddOrderProductVarianceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id lookup, since the only view, the RecyclerView, is found in slot 0.
        sViewsWithIds = null;
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentAddOrderProductVarianceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root, which is the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentAddOrderProductVarianceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        // Clears the tag used to find the view during mapping, so the RecyclerView's own tag no
        // longer holds that marker.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; it replaces the initial all-ones value, so only
                // one bit is pending after construction.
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
        // 84 maps to setViewModel; every other id is reported as not set.
        if (84 == variableId) {
            setViewModel((com.bridevan.mobile.crm.ui.productoptions.AddOrderProductVarianceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bridevan.mobile.crm.ui.productoptions.AddOrderProductVarianceViewModel ViewModel) {
        // Registration at local field 0 routes the model's change events to onFieldChange, even
        // though no view reads them.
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
                return onChangeViewModel((com.bridevan.mobile.crm.ui.productoptions.AddOrderProductVarianceViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.bridevan.mobile.crm.ui.productoptions.AddOrderProductVarianceViewModel ViewModel, int fieldId) {
        // Any event other than a full change (field id 0) returns false, so no rebind is requested
        // for it.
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
            // Clearing the flags is the whole effect of a pass: afterwards hasPendingBindings
            // returns false until the next event.
            mDirtyFlags = 0;
        }
        com.bridevan.mobile.crm.ui.productoptions.AddOrderProductVarianceViewModel viewModel = mViewModel;

        // 0x3 covers a model change and a full invalidate, but the block is empty, so neither
        // touches a view.
        if ((dirtyFlags & 0x3L) != 0) {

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
