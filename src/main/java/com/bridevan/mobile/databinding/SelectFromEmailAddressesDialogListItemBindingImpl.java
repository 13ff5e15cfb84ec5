/*
 * Binds one row of the email address list to its SelectFromEmailAddressesListItemViewModel.
 * Changes are not applied at once: they are recorded as bits in mDirtyFlags under the object's
 * lock, and executeBindings applies them in one pass after requestRebind has scheduled it. Setting
 * a view model sets bit 0x1, and so does a change notification from it with field id 0;
 * invalidateAll sets 0x2. Either bit makes executeBindings read the address and the click target
 * again.
 */
package com.bridevan.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Shows the address; tapping the row calls the view model's onClick.
 */
public class SelectFromEmailAddressesDialogListItemBindingImpl extends SelectFromEmailAddressesDialogListItemBinding {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    public SelectFromEmailAddressesDialogListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's 2 bound views into an array, index 0 the root
        // LinearLayout and index 1 the TextView, which the private constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SelectFromEmailAddressesDialogListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the number of observed local fields; slot 0 is the view model,
        // registered in setViewModel.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The views are held in fields from here on, so their tags are cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks the row dirty so the first pass runs even before a view model is set; with none
        // set, the text is set to null and the row gets no listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it drops a pending 0x1, but nothing is lost:
                // executeBindings rereads everything when either bit is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setViewModel, a change notification or invalidateAll until the next
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 84 is taken; any other id returns false so the caller learns the
        // variable is not part of this layout. An object of another type fails the cast with
        // ClassCastException.
        if (84 == variableId) {
            setViewModel((com.bridevan.mobile.crm.communication.email.selectFromEmailAddresses.listItem.SelectFromEmailAddressesListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bridevan.mobile.crm.communication.email.selectFromEmailAddresses.listItem.SelectFromEmailAddressesListItemViewModel ViewModel) {
        // Observes the new view model in slot 0, so its change notifications come back through
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.bridevan.mobile.crm.communication.email.selectFromEmailAddresses.listItem.SelectFromEmailAddressesListItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.bridevan.mobile.crm.communication.email.selectFromEmailAddresses.listItem.SelectFromEmailAddressesListItemViewModel ViewModel, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; any other field id leaves the flags alone
        // and returns false.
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
            // The flags are copied and cleared together under the lock, so a change that arrives
            // while the views are being set raises new bits for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailAddress = null;
        OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;
        com.bridevan.mobile.crm.communication.email.selectFromEmailAddresses.listItem.SelectFromEmailAddressesListItemViewModel viewModel = mViewModel;

        // Mask 0x3 covers both bits. Example: a view model set after construction but before the
        // first pass leaves 0x2 | 0x1 = 0x3, and one pass fills both the text and the listener.
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {

                    // For a null view model both values stay null. Otherwise one listener object
                    // is created on first use and reused, pointed by setValue at the current view
                    // model.
                    if (viewModel != null) {
                        // read viewModel.emailAddress
                        viewModelEmailAddress = viewModel.getEmailAddress();
                        // read viewModel::onClick
                        viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelEmailAddress);
            // The listener goes on the root layout, so a tap anywhere on the row counts, not only
            // on the text.
            this.mboundView0.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bridevan.mobile.crm.communication.email.selectFromEmailAddresses.listItem.SelectFromEmailAddressesListItemViewModel value;
        public OnClickListenerImpl setValue(com.bridevan.mobile.crm.communication.email.selectFromEmailAddresses.listItem.SelectFromEmailAddressesListItemViewModel value) {
            this.value = value;
            // Returning null for a null view model leaves the row with no listener rather than one
            // that would have nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Through executeBindings this listener is only attached while value is non-null,
            // because setValue returns null otherwise.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
