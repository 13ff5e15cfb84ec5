/*
 * Fills the finished screen's message, the visibility of its receipt line, the email text and the
 * OK click listener from one view model. Every value shares a single dirty bit with the model. Any
 * refresh, whether from setViewModel, a whole-object notification or invalidateAll, therefore
 * reads all four getters and rewrites all four views. The public constructor maps five views, and
 * the private one stores them and schedules the first pass.
 */
package com.bridevan.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the message, the receipt line with its email and the OK button.
 */
public class FragmentAddOrderFinishedBindingImpl extends FragmentAddOrderFinishedBinding  {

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
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentAddOrderFinishedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the two layouts, the two text views and the button, read below as indexes 0
        // to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAddOrderFinishedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One tracked observable, the view model at local field 0; no views are handed up, since
        // the parent declares none.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 falls inside the 0x3 mask used throughout executeBindings, so this forces
                // a full pass.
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
        // Only id 84 is accepted; other ids return false, and a value of another type throws at
        // the cast.
        if (84 == variableId) {
            setViewModel((com.bridevan.mobile.crm.ui.orders.AddOrderFinishedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bridevan.mobile.crm.ui.orders.AddOrderFinishedViewModel ViewModel) {
        // Switches observation to the new model, or drops it for null, so its notifications reach
        // onChangeViewModel.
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
                return onChangeViewModel((com.bridevan.mobile.crm.ui.orders.AddOrderFinishedViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.bridevan.mobile.crm.ui.orders.AddOrderFinishedViewModel ViewModel, int fieldId) {
        // Only whole-object changes (fieldId 0) are honoured; a notification for a single property
        // returns false and leaves the screen unchanged until the model signals fieldId 0.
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
            // Flags are taken and cleared together, so a change during the writes schedules a new
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model these defaults clear both texts, leave the receipt line at visibility
        // 0 (View.VISIBLE) and remove the button's listener.
        java.lang.String viewModelMessageLabel = null;
        int viewModelShowReceiptSentView = 0;
        java.lang.String viewModelEmail = null;
        android.view.View.OnClickListener viewModelOkClickListener = null;
        com.bridevan.mobile.crm.ui.orders.AddOrderFinishedViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messageLabel
                        viewModelMessageLabel = viewModel.getMessageLabel();
                        // read viewModel.showReceiptSentView
                        viewModelShowReceiptSentView = viewModel.getShowReceiptSentView();
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                        // read viewModel.okClickListener
                        viewModelOkClickListener = viewModel.getOkClickListener();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMessageLabel);
            // getShowReceiptSentView returns an int that goes straight to setVisibility, so it has
            // to be one of the View visibility constants.
            this.mboundView2.setVisibility(viewModelShowReceiptSentView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelEmail);
            this.mboundView4.setOnClickListener(viewModelOkClickListener);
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
