/*
 * Drives the signature screen's total text and two buttons from the view model, leaving the
 * SignaturePad to outside code. setViewModel registers for the model's property events,
 * onChangeViewModel turns each into a bit of mDirtyFlags, and executeBindings reads only the
 * getters whose bits are set. The first button gets the clear listener. The second gets the action
 * listener, its enabled state and its text, each on its own bit, so an enable event does not
 * rewrite the text.
 */
package com.bridevan.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridevan.mobile.R;

/**
 * Binds the total, the clear button and the action button, which reads as processing and stays
 * disabled until the payment went through.
 */
public class FragmentAddOrderSignatureBindingImpl extends FragmentAddOrderSignatureBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The signature pad is the only view reached by id, landing in slot 4; slots 0 to 3 hold
        // the tagged root, the text view and the two buttons.
        sViewsWithIds.put(R.id.signature_pad, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentAddOrderSignatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, one per view this binding holds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAddOrderSignatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the view model at index 0; the pad is passed up to become the
        // public signaturePad.
        super(bindingComponent, root, 1
            , (com.github.gcacace.signaturepad.views.SignaturePad) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in all three read masks, so a full invalidate rebinds the total, both
                // listeners, the enabled state and the text.
                mDirtyFlags = 0x8L;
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
            setViewModel((com.bridevan.mobile.crm.ui.paymentsCheckout.signature.AddOrderSignatureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bridevan.mobile.crm.ui.paymentsCheckout.signature.AddOrderSignatureViewModel ViewModel) {
        // Moves listening from the old model to this one; with null, events from the old model
        // stop arriving.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the variable only; the view refresh is scheduled by requestRebind
        // next.
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.bridevan.mobile.crm.ui.paymentsCheckout.signature.AddOrderSignatureViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.bridevan.mobile.crm.ui.paymentsCheckout.signature.AddOrderSignatureViewModel ViewModel, int fieldId) {
        // Field id 0 means every property changed, so it is treated like a new model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 1) { // actionButtonEnabled
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 2) { // actionButtonText
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Snapshot-and-clear under the lock keeps events raised during this pass for the next
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGrandTotalAmount = null;
        android.view.View.OnClickListener viewModelClearClickListener = null;
        android.view.View.OnClickListener viewModelActionClickListener = null;
        // These defaults are what a null model yields: the action button is disabled and both
        // listeners are set to null.
        boolean viewModelActionButtonEnabled = false;
        java.lang.String viewModelActionButtonText = null;
        com.bridevan.mobile.crm.ui.paymentsCheckout.signature.AddOrderSignatureViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0x9 is 0x1 | 0x8. The total and both listeners have no property event of their own,
            // so they are re-read only on a new model, a field-0 change or a full invalidate. An
            // event with any other field id returns false in onChangeViewModel and does not reach
            // here.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.grandTotalAmount
                        viewModelGrandTotalAmount = viewModel.getGrandTotalAmount();
                        // read viewModel.clearClickListener
                        viewModelClearClickListener = viewModel.getClearClickListener();
                        // read viewModel.actionClickListener
                        viewModelActionClickListener = viewModel.getActionClickListener();
                    }
            }
            // 0xb is 0x1 | 0x2 | 0x8. Example: with only an enable event pending, flags are 0x2.
            // 0x2 & 0x9 and 0x2 & 0xd are both zero, so only setEnabled runs.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actionButtonEnabled
                        viewModelActionButtonEnabled = viewModel.getActionButtonEnabled();
                    }
            }
            // 0xd is 0x1 | 0x4 | 0x8, covering the action button's text.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actionButtonText
                        viewModelActionButtonText = viewModel.getActionButtonText();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelGrandTotalAmount);
            this.mboundView2.setOnClickListener(viewModelClearClickListener);
            this.mboundView3.setOnClickListener(viewModelActionClickListener);
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            // A disabled button delivers no clicks, so the action listener bound above fires only
            // while this value is true.
            this.mboundView3.setEnabled(viewModelActionButtonEnabled);
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Writes the action button's label through the text adapter, which skips text with
            // unchanged contents.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelActionButtonText);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.actionButtonEnabled
        flag 2 (0x4L): viewModel.actionButtonText
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
