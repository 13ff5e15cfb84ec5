/*
 * Copies an UpsellPaymentsViewModel into the fragment_upsell_payments views. setViewModel
 * registers the model for change callbacks on slot 0, sets a dirty bit and schedules a rebind.
 * executeBindings then reads the model's upsell text, no-thanks text and two click listeners and
 * applies them to the tagged views. All pending work is kept in mDirtyFlags, guarded by
 * synchronizing on this, so marks made from setters and callbacks are read and cleared together.
 * The constructor maps views, clears their marker tags and calls invalidateAll last, so the first
 * pass fills every bound view.
 */
package com.bridevan.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bridevan.mobile.R;

public class FragmentUpsellPaymentsBindingImpl extends FragmentUpsellPaymentsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The logo and the upsell image show no bound value, so they are found by id at slots 4
        // and 5, after the tagged slots 0 to 3.
        sViewsWithIds.put(R.id.iv_payments_logo, 4);
        sViewsWithIds.put(R.id.iv_upsell_image, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentUpsellPaymentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 6 entries: root 0, text 1, button 2, no-thanks text 3, then the two
        // id-mapped images.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentUpsellPaymentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Only the tagged views have their marker tags cleared; the two id-mapped image views are
        // left alone.
        this.btnLearnHow.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvUpsell1.setTag(null);
        // Stores this binding on the root so the static bind reuses it instead of creating
        // another.
        setRootTag(root);
        // Leaves only the invalidate-all bit in place of the all-ones start value, and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, which falls inside the 0x3 mask, so the next pass
                // rewrites every bound view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag value, including the starting all-ones, reports work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 84 is the variable id of viewModel
        if (84 == variableId) {
            setViewModel((com.bridevan.mobile.crm.ui.paymentsUpsell.UpsellPaymentsViewModel) variable);
        }
        else {
            // Ids other than the viewModel id are left unset and return false. A wrong object type
            // throws at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bridevan.mobile.crm.ui.paymentsUpsell.UpsellPaymentsViewModel ViewModel) {
        // Drops the listener on the old model and attaches one to the new model; null only
        // unregisters.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding are told its viewModel variable changed before the rebind is
        // requested.
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.bridevan.mobile.crm.ui.paymentsUpsell.UpsellPaymentsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.bridevan.mobile.crm.ui.paymentsUpsell.UpsellPaymentsViewModel ViewModel, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true for field id 0 marks bit 0x1 and asks for a rebind. Any specific
            // property id returns false, so a single changed getter stays unshown until the model
            // is set again or invalidateAll runs.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying then zeroing the flags under the lock lets a change that arrives mid-pass
            // set a bit again and cause another pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelLearnHowClickListener = null;
        android.text.Spanned viewModelPaymentsUpsellText1 = null;
        android.view.View.OnClickListener viewModelNoThanksClickListener = null;
        android.text.Spanned viewModelPaymentsUpsellNoThanks = null;
        com.bridevan.mobile.crm.ui.paymentsUpsell.UpsellPaymentsViewModel viewModel = mViewModel;

        // Example: flags 0x1 after setViewModel or 0x2 after invalidateAll both give a non-zero
        // result with 0x3, so all four getters are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // If the model is null, the locals stay null, the texts are cleared, and both
                // click listeners are set to null.
                if (viewModel != null) {
                    // read viewModel.paymentsUpsellText1
                    viewModelPaymentsUpsellText1 = viewModel.getPaymentsUpsellText1();
                    // read viewModel.noThanksClickListener
                    viewModelNoThanksClickListener = viewModel.getNoThanksClickListener();
                    // read viewModel.paymentsUpsellNoThanks
                    viewModelPaymentsUpsellNoThanks = viewModel.getPaymentsUpsellNoThanks();
                    // read viewModel.learnHowClickListener
                    viewModelLearnHowClickListener = viewModel.getLearnHowClickListener();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The button only receives the learn-how listener; its label is not bound here.
            this.btnLearnHow.setOnClickListener(viewModelLearnHowClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPaymentsUpsellNoThanks);
            // The same text view that shows the no-thanks text also gets the no-thanks click
            // listener.
            this.mboundView3.setOnClickListener(viewModelNoThanksClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpsell1, viewModelPaymentsUpsellText1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
