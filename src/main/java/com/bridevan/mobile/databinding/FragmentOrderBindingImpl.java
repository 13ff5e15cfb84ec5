/*
 * Copies contact text, visibilities and a click listener from the view model into four unnamed
 * views. setViewModel registers the model as observed object 0 and sets 0x1, a notification for
 * field id 23 sets 0x2, and invalidateAll sets 0x4. executeBindings then splits the work by mask:
 * 0x5 rebinds name, job title, its visibility and the listener, while any of the three flags
 * rebinds the button's visibility. A change to the button's visibility alone therefore leaves the
 * other views as they were.
 */
package com.bridevan.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the contact's name, job title and company, and the view-contact button.
 */
public class FragmentOrderBindingImpl extends FragmentOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view has an id-based slot; the four views fill slots 0 to 3 by position, so
        // mapBindings is sized 4.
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
    private final android.widget.Button mboundView3;
    // variables

    public FragmentOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the view model, observed in slot 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        // Clears the tag used to find the button, as it is now held in a field.
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with only the invalidate flag.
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
        // Only variable id 84 is handled; other ids return false and leave the binding unchanged.
        if (84 == variableId) {
            setViewModel((com.bridevan.mobile.crm.ui.order.OrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bridevan.mobile.crm.ui.order.OrderViewModel ViewModel) {
        // Moves the property listener to the new model, so notifications from the old one stop
        // arriving.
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
                return onChangeViewModel((com.bridevan.mobile.crm.ui.order.OrderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.bridevan.mobile.crm.ui.order.OrderViewModel ViewModel, int fieldId) {
        // Field id 0 marks the whole model and field id 23 sets 0x2; any other id returns false
        // and schedules no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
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
            // Copy and clear under the lock, so a change made during the update sets fresh flags
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContactName = null;
        java.lang.String viewModelContactJobTitleCompany = null;
        int viewModelContactJobTitleCompanyVisibility = 0;
        android.view.View.OnClickListener viewModelViewContactClickListener = null;
        int viewModelContactButtonVisibility = 0;
        com.bridevan.mobile.crm.ui.order.OrderViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            // Mask 0x5 covers a new view model and invalidateAll; the four values read here are
            // not re-read for the 0x2 change alone.
            if ((dirtyFlags & 0x5L) != 0) {

                if (viewModel != null) {
                    // read viewModel.contactName
                    viewModelContactName = viewModel.getContactName();
                    // read viewModel.contactJobTitleCompany
                    viewModelContactJobTitleCompany = viewModel.getContactJobTitleCompany();
                    // read viewModel.contactJobTitleCompanyVisibility
                    viewModelContactJobTitleCompanyVisibility = viewModel.getContactJobTitleCompanyVisibility();
                    // read viewModel.viewContactClickListener
                    viewModelViewContactClickListener = viewModel.getViewContactClickListener();
                }
            }
                // Read for every flag: a field 23 notification sets only 0x2, so this runs while
                // the 0x5 block is skipped.
                if (viewModel != null) {
                    // read viewModel.contactButtonVisibility
                    viewModelContactButtonVisibility = viewModel.getContactButtonVisibility();
                }
        }
        // Skipped when only 0x2 is set, which keeps the still-null locals above from blanking the
        // texts and dropping the listener.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelContactName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelContactJobTitleCompany);
            this.mboundView2.setVisibility(viewModelContactJobTitleCompanyVisibility);
            // With a null model the listener is null, which clears any click listener set before.
            this.mboundView3.setOnClickListener(viewModelViewContactClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Mask 0x7 means any flag reapplies the button's visibility, read above on every pass.
            this.mboundView3.setVisibility(viewModelContactButtonVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.contactButtonVisibility
        flag 2 (0x4L): null
    flag mapping end*/
}
