/*
 * Binds a search-status list item, filling a text view inside a row layout with the view model's
 * status text. Setting a view model observes it in slot 0 and sets bit 0x1. A property change sets
 * 0x1 for field id 0 or 0x2 for statusText. invalidateAll sets 0x4. executeBindings clears the
 * bits under the lock and, for any of the three bits, re-reads the status text and writes it to
 * the view.
 */
package com.bridevan.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AssignContactListItemSearchStatusBindingImpl extends AssignContactListItemSearchStatusBinding  {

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

    public AssignContactListItemSearchStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 view slots are the row layout and the text view; the constructor's 1 is the single
        // observable slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AssignContactListItemSearchStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first pass sets the status text before the row is displayed, or clears it if no view
        // model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 has no separate setup step in this class and simply falls inside the 0x7
                // mask used below.
                mDirtyFlags = 0x4L;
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
        // 84: viewModel variable id
        if (84 == variableId) {
            setViewModel((com.bridevan.mobile.crm.ui.contacts.assignContact.status.AssignContactSearchStatusListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bridevan.mobile.crm.ui.contacts.assignContact.status.AssignContactSearchStatusListItemViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        // Rebinding is requested after the bit is set, so the scheduled pass finds 0x1 and reads
        // from the new view model.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.bridevan.mobile.crm.ui.contacts.assignContact.status.AssignContactSearchStatusListItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.bridevan.mobile.crm.ui.contacts.assignContact.status.AssignContactSearchStatusListItemViewModel ViewModel, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 75: statusText
        else if (fieldId == 75) {
            synchronized(this) {
                    // Bits 0x1 and 0x2 lead to the same work here, since executeBindings tests
                    // only the combined mask 0x7.
                    mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStatusText = null;
        com.bridevan.mobile.crm.ui.contacts.assignContact.status.AssignContactSearchStatusListItemViewModel viewModel = mViewModel;

        // For example, a statusText change sets flags to 0x2, and 0x2 & 0x7 = 2, so the text is
        // read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.statusText
                    viewModelStatusText = viewModel.getStatusText();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model, the text view receives null and is cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelStatusText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.statusText
        flag 2 (0x4L): null
    flag mapping end*/
}
