/*
 * Keeps the cash payment views in step with an observed view model. setViewModel and the model's
 * property notifications set bits in mDirtyFlags, and requestRebind schedules executeBindings.
 * That method takes and clears the bits, calls only the getters whose bits are set, and writes the
 * results to the views. Bit 0 (a new or wholly changed model) and bit 4 (invalidateAll) refresh
 * everything, while bits 1 to 3 each refresh one value. The public constructor has mapBindings
 * collect six views, and the private one casts and stores them and schedules a first full pass.
 */
package com.bridevan.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the cash tendered field and the change due, which turns red when the cash falls short;
 * with subscription products in the order the fields give way to a notice.
 */
public class FragmentAddOrderCashPaymentBindingImpl extends FragmentAddOrderCashPaymentBinding  {

    /**
     * Both stay null: no included layout is mapped and no view is looked up by id alone, so every
     * slot mapBindings fills is a bound view.
     */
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
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final com.bridevan.mobile.crm.core.widget.text.InfEditText mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentAddOrderCashPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the array mapBindings returns; the private constructor reads slots
        // 0 to 5, so the count must stay one above the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAddOrderCashPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 makes the base class track one observable, the view model, registered as local
        // field 0 by updateRegistration and dispatched by case 0 in onFieldChange; slots 1 and 3
        // go up as llCashTendered and tvLabelCashChange in the order the parent constructor takes
        // them.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.llCashTendered.setTag(null);
        this.tvLabelCashChange.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.bridevan.mobile.crm.core.widget.text.InfEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is bit 4, which every mask in executeBindings
                // includes (0x1f, 0x11, 0x13, 0x15, 0x19), so the next pass rewrites every view
                // even when no view model is set.
                mDirtyFlags = 0x10L;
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
        // Only variable id 84 belongs to this layout, and other ids return false so a caller can
        // tell the variable was not used here; a value of another type throws ClassCastException
        // at the cast, while null passes and clears the model.
        if (84 == variableId) {
            setViewModel((com.bridevan.mobile.crm.ui.order.paymentInfo.cash.AddOrderCashPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bridevan.mobile.crm.ui.order.paymentInfo.cash.AddOrderCashPaymentViewModel ViewModel) {
        // Moves observation from the previous model to this one under local field 0, so later
        // property changes arrive in onFieldChange; bit 0 then makes the next pass read every
        // getter, and notifyPropertyChanged(84) tells this binding's own observers that its view
        // model changed.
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
                return onChangeViewModel((com.bridevan.mobile.crm.ui.order.paymentInfo.cash.AddOrderCashPaymentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.bridevan.mobile.crm.ui.order.paymentInfo.cash.AddOrderCashPaymentViewModel ViewModel, int fieldId) {
        // fieldId 0 is a whole-object change, and 18, 19 and 20 each set one bit; any other id
        // returns false and is dropped, so cashFieldsVisibility, subscriptionsInvalidVisibility
        // and both listeners refresh only on a whole-object change or a new model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 18) { // cashTenderedValue
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 19) { // changeDueTextColor
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 20) { // changeDueValue
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags in one locked step, so a change arriving while views are
        // written sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when viewModel is null: both visibilities are 0 (View.VISIBLE), so
        // the cash fields and the subscriptions notice show together, the listeners and text are
        // null, and the colour 0 is fully transparent.
        int viewModelCashFieldsVisibility = 0;
        android.view.View.OnFocusChangeListener viewModelCashTenderedFocusChangedListener = null;
        com.bridevan.common.core.text.EditableTextWatcher viewModelCashTenderedTextChangedListener = null;
        int viewModelSubscriptionsInvalidVisibility = 0;
        java.lang.String viewModelCashTenderedValue = null;
        int viewModelChangeDueTextColor = 0;
        java.lang.String viewModelChangeDueValue = null;
        com.bridevan.mobile.crm.ui.order.paymentInfo.cash.AddOrderCashPaymentViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x11L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cashFieldsVisibility
                        viewModelCashFieldsVisibility = viewModel.getCashFieldsVisibility();
                        // read viewModel.cashTenderedFocusChangedListener
                        viewModelCashTenderedFocusChangedListener = viewModel.getCashTenderedFocusChangedListener();
                        // read viewModel.cashTenderedTextChangedListener
                        viewModelCashTenderedTextChangedListener = viewModel.getCashTenderedTextChangedListener();
                        // read viewModel.subscriptionsInvalidVisibility
                        viewModelSubscriptionsInvalidVisibility = viewModel.getSubscriptionsInvalidVisibility();
                    }
            }
            // 0x13 is bits 0, 1 and 4; a notification on field 18 leaves the flags at 0x2, and 0x2
            // & 0x13 is nonzero while 0x2 & 0x11, 0x15 and 0x19 are all zero, so only the tendered
            // text is read and written.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cashTenderedValue
                        viewModelCashTenderedValue = viewModel.getCashTenderedValue();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.changeDueTextColor
                        viewModelChangeDueTextColor = viewModel.getChangeDueTextColor();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.changeDueValue
                        viewModelChangeDueValue = viewModel.getChangeDueValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {

            // The tendered field's row, the change due text and its label share one visibility,
            // while mboundView5 takes the subscriptions one, so the model decides which group is
            // shown.
            this.llCashTendered.setVisibility(viewModelCashFieldsVisibility);
            this.mboundView2.setOnFocusChangeListener(viewModelCashTenderedFocusChangedListener);
            com.bridevan.common.utils.BindingUtils.setTextChangedListener(this.mboundView2, viewModelCashTenderedTextChangedListener);
            this.mboundView4.setVisibility(viewModelCashFieldsVisibility);
            this.mboundView5.setVisibility(viewModelSubscriptionsInvalidVisibility);
            this.tvLabelCashChange.setVisibility(viewModelCashFieldsVisibility);
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged, so
            // a rebind that echoes what the user just typed does not rewrite it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCashTenderedValue);
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {

            // Used directly as a colour int, not a resource id; it is 0 with a null model.
            this.mboundView4.setTextColor(viewModelChangeDueTextColor);
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelChangeDueValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.cashTenderedValue
        flag 2 (0x4L): viewModel.changeDueTextColor
        flag 3 (0x8L): viewModel.changeDueValue
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
