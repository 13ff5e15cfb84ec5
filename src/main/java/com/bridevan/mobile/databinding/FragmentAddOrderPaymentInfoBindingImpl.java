/*
 * Shows the payment info status banner, a single TextView whose message, background colour and
 * click listener come from the view model. The message and the background each have their own
 * dirty bit, for fields 74 and 73. The listener refreshes only with a whole model change or
 * invalidateAll. The tab strip and pager are located but never written, and executeBindings takes
 * the dirty bits and calls just the matching setters.
 */
package com.bridevan.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridevan.mobile.R;

/**
 * Binds the status banner: its message, its colour and its tap.
 */
public class FragmentAddOrderPaymentInfoBindingImpl extends FragmentAddOrderPaymentInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The tab strip and pager carry no binding expression, so mapBindings finds them by id and
        // puts them in slots 2 and 3; slots 0 and 1 hold the root layout and the banner.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tl_payment_options, 2);
        sViewsWithIds.put(R.id.vp_payment_options, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentAddOrderPaymentInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAddOrderPaymentInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 become the parent's public tlPaymentOptions and vpPaymentOptions; only the
        // root and the banner are kept here.
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.bridevan.mobile.crm.core.widget.InfViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is bit 3, present in every mask below (0xf, 0x9, 0xb, 0xd), so one pass sets
                // the listener, the background and the text.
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
        // Only id 84 is accepted; other ids return false, and a value of another type throws at
        // the cast.
        if (84 == variableId) {
            setViewModel((com.bridevan.mobile.crm.ui.order.paymentInfo.AddOrderPaymentInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bridevan.mobile.crm.ui.order.paymentInfo.AddOrderPaymentInfoViewModel ViewModel) {
        // Observation moves to the new model at local field 0, and setting bit 0 refreshes all
        // three banner values on the next pass.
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
                return onChangeViewModel((com.bridevan.mobile.crm.ui.order.paymentInfo.AddOrderPaymentInfoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.bridevan.mobile.crm.ui.order.paymentInfo.AddOrderPaymentInfoViewModel ViewModel, int fieldId) {
        // 73 and 74 each mark one value, and any other nonzero id returns false, so a new click
        // listener reaches the banner only through a whole-object notification or a new model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 73) { // statusAreaBackground
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 74) { // statusMessage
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
        // Taken and cleared in one locked step, so concurrent changes land in the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelStatusClickListener = null;
        // With a null model the banner gets no click listener, background colour 0 (transparent)
        // and no text.
        int viewModelStatusAreaBackground = 0;
        java.lang.String viewModelStatusMessage = null;
        com.bridevan.mobile.crm.ui.order.paymentInfo.AddOrderPaymentInfoViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusClickListener
                        viewModelStatusClickListener = viewModel.getStatusClickListener();
                    }
            }
            // 0xb is bits 0, 1 and 3; a notification on field 73 leaves the flags at 0x2, and 0x2
            // & 0xb is nonzero while 0x2 & 0x9 and 0x2 & 0xd are zero, so only the background is
            // read and set.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusAreaBackground
                        viewModelStatusAreaBackground = viewModel.getStatusAreaBackground();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusMessage
                        viewModelStatusMessage = viewModel.getStatusMessage();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView1.setOnClickListener(viewModelStatusClickListener);
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            // getStatusAreaBackground must give a colour int, not a resource id, since it goes to
            // setBackgroundColor.
            this.mboundView1.setBackgroundColor(viewModelStatusAreaBackground);
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelStatusMessage);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.statusAreaBackground
        flag 2 (0x4L): viewModel.statusMessage
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
