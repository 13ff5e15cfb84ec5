/*
 * Binds a contact list item: a clickable row, a radio button for the selected state, and two text
 * views for name and email with their visibility. Dirty bit 0x1 means the view model changed, 0x2
 * means only selectedImageEnabled changed, and 0x4 is the one-time setup that invalidateAll sets.
 * executeBindings reads name and email only for bits 0x1 or 0x4 and reads the selected state for
 * any bit. It attaches the click listener and radio-button drawables only for 0x4. Row clicks
 * reach _internalCallbackOnClick through mCallback1, which calls onItemClick on the current view
 * model.
 */
package com.bridevan.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AssignContactListItemContactBindingImpl extends AssignContactListItemContactBinding implements com.bridevan.mobile.generated.callback.OnClickListener.Listener {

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
    private final android.widget.RadioButton mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public AssignContactListItemContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 view slots are the row, the radio button and the two text views; the single local
        // slot observes the view model.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AssignContactListItemContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RadioButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.bridevan.mobile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 drives the setup step and also falls inside masks 0x5 and 0x7, so this
                // pass refreshes every value as well.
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
            setViewModel((com.bridevan.mobile.crm.ui.contacts.assignContact.contact.AssignContactContactListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bridevan.mobile.crm.ui.contacts.assignContact.contact.AssignContactContactListItemViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only 0x1 is set here, so a new view model refreshes the texts and checked state but
            // does not reattach the listener or reload drawables.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.bridevan.mobile.crm.ui.contacts.assignContact.contact.AssignContactContactListItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.bridevan.mobile.crm.ui.contacts.assignContact.contact.AssignContactContactListItemViewModel ViewModel, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // A general change sets 0x1, which passes every value mask and refreshes both
                    // the texts and the checked state.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 65: selectedImageEnabled
        else if (fieldId == 65) {
            synchronized(this) {
                    // Bit 0x2 passes only the 0x7 mask. With flags 0x2, 0x2 & 0x5 = 0 skips the
                    // texts, while 0x2 & 0x7 = 2 updates only setChecked.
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
        java.lang.String viewModelName = null;
        int viewModelNameVisibility = 0;
        boolean viewModelSelectedImageEnabled = false;
        java.lang.String viewModelEmail = null;
        int viewModelEmailVisibility = 0;
        com.bridevan.mobile.crm.ui.contacts.assignContact.contact.AssignContactContactListItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            // Name and email fields are re-read only when the view model itself changed or on the
            // setup pass.
            if ((dirtyFlags & 0x5L) != 0) {

                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.nameVisibility
                    viewModelNameVisibility = viewModel.getNameVisibility();
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                    // read viewModel.emailVisibility
                    viewModelEmailVisibility = viewModel.getEmailVisibility();
                }
            }

                // This read sits under the 0x7 gate alone, so the checked state is refreshed for
                // any pending bit.
                if (viewModel != null) {
                    // read viewModel.selectedImageEnabled
                    viewModelSelectedImageEnabled = viewModel.getSelectedImageEnabled();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Setup runs once per invalidateAll. The listener reads mViewModel at click time, so
            // it never needs rebinding when the view model changes.
            this.mboundView0.setOnClickListener(mCallback1);
            com.bridevan.common.utils.BindingUtils.loadContrastDrawable(this.mboundView1, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), com.bridevan.mobile.R.drawable.btn_circle_check_contrast), androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), com.bridevan.mobile.R.drawable.btn_circle_check), mboundView1.getResources().getStringArray(com.bridevan.mobile.R.array.filter_models));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model the value stays false, leaving the button unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, viewModelSelectedImageEnabled);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelName);
            // With no view model the texts become null and both visibilities become 0, which is
            // View.VISIBLE.
            this.mboundView2.setVisibility(viewModelNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelEmail);
            this.mboundView3.setVisibility(viewModelEmailVisibility);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.bridevan.mobile.crm.ui.contacts.assignContact.contact.AssignContactContactListItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The field is read once into a local above, so the null check and the call below use the
        // same object even if setViewModel runs in between.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // A click while no view model is set does nothing.
            viewModel.onItemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.selectedImageEnabled
        flag 2 (0x4L): null
    flag mapping end*/
}
