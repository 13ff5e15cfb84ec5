/*
 * Implements the review-order binding for a layout whose only bound view is a RecyclerView. It
 * uses a long of dirty bits, 0x1 for a view model change notification and 0x2 after invalidateAll.
 * executeBindings has no view properties to write, so each pass only clears those bits under the
 * object lock.
 */
package com.bridevan.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentEditReviewOrderFragmentBindingImpl extends FragmentEditReviewOrderFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // state
    private long mDirtyFlags = -1L;
    /**
     * mDirtyFlags starts at -1, every bit set, until the invalidateAll call at the end of
     * construction replaces it with 0x2.
     */
    public FragmentEditReviewOrderFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for one view, the RecyclerView at index 0, which the superclass
        // constructor stores in recyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentEditReviewOrderFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[0]
            );
        // Clears the layout tag used to locate the RecyclerView once it has been captured.
        this.recyclerView.setTag(null);
        setRootTag(root);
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
        // Only variable id 84 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (84 == variableId) {
            setViewModel((com.bridevan.mobile.crm.ui.editReviewOrder.EditAndReviewOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
    }

    public void setViewModel(@Nullable com.bridevan.mobile.crm.ui.editReviewOrder.EditAndReviewOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.bridevan.mobile.crm.ui.editReviewOrder.EditAndReviewOrderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.bridevan.mobile.crm.ui.editReviewOrder.EditAndReviewOrderViewModel ViewModel, int fieldId) {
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
        synchronized(this) {
            // Resetting to 0 under the lock makes hasPendingBindings return false after each pass,
            // until invalidateAll or a change notification sets a bit again.
            mDirtyFlags = 0;
        }
    }

}
