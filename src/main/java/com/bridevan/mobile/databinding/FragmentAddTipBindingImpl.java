/*
 * Binds an AddTipViewModel to the sixteen views of fragment_add_tip. A long bitmask records which
 * view-model properties changed, so each pass re-reads only those. setViewModel and onFieldChange
 * set bits in mDirtyFlags while holding the object's lock and then ask for a rebind.
 * executeBindings later takes and clears the mask, calls the getters it selects and pushes their
 * values into the views. Every property's mask also contains 0x1 (view model replaced) and 0x2000
 * (everything invalid), so either of those refreshes every view.
 */
package com.bridevan.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAddTipBindingImpl extends FragmentAddTipBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout includes no other binding layouts and no view is looked
        // up by id. All sixteen views therefore come from their slots in the bindings array.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Each mboundViewN holds slot N of the bindings array, and slot 0 is the root FrameLayout.
     * mboundView1 takes the cancel listener and visibility, mboundView2 takes done, mboundView13
     * takes custom amount and mboundView14 takes next.
     */
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.Button mboundView13;
    @NonNull
    private final android.widget.Button mboundView14;
    /**
     * Gets the custom-tip text watcher, and its visibility follows customTipVisible.
     */
    @NonNull
    private final com.bridevan.mobile.crm.core.widget.text.CurrencyEditText mboundView15;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    public FragmentAddTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 16 slots, one per bound view index 0 to 15, and hands the array to
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentAddTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only one observable is tracked: the view model, as local
        // field 0 in updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // After each view is cast from its slot, its tag is cleared; a view of another type in a
        // slot would fail here with ClassCastException.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.Button) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.Button) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.bridevan.mobile.crm.core.widget.text.CurrencyEditText) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Records this binding on the root view, so the binding can be found again from that view.
        setRootTag(root);
        // Runs last, once every view field is set, so the first pass can safely touch all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 13 (0x2000) appears in every mask tested in executeBindings, so setting it
                // alone marks every binding stale. Overwriting instead of OR-ing loses nothing,
                // because 0x2000 already covers any bit that was pending.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. This includes the all-ones value mDirtyFlags starts
            // with, until the first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 84: viewModel
        if (84 == variableId) {
            // Throws ClassCastException if the value under this id is not an AddTipViewModel.
            setViewModel((com.bridevan.mobile.crm.ui.tip.AddTipViewModel) variable);
        }
        else {
            // The id belongs to no variable of this layout. Returning false tells the caller
            // nothing was set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bridevan.mobile.crm.ui.tip.AddTipViewModel ViewModel) {
        // Observes the new view model as local field 0, so its later property changes reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so replacing the view model re-reads and re-applies every
            // value on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Announces the viewModel variable (id 84) as changed before scheduling the rebind.
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only tracked object. Any other id returns false, and nothing is
        // marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.bridevan.mobile.crm.ui.tip.AddTipViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.bridevan.mobile.crm.ui.tip.AddTipViewModel ViewModel, int fieldId) {
        // Field id 0 stands for the whole object changing. It sets 0x1, the same bit as a new view
        // model, so every view refreshes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 9) { // cancelButtonVisibility
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 30) { // doneEnabled
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 29) { // doneButtonVisibility
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 37) { // grandTotalAmount
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 82) { // totalAndTip
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 80) { // tipSelectionVisible
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 46) { // noTipSelected
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 77) { // tip15Selected
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 78) { // tip20Selected
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 79) { // tip25Selected
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 45) { // nextButtonVisibility
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 26) { // customTipVisible
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // An unlisted property id is not bound in this layout. Returning false causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the mask in one locked step. A change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when viewModel is null. Views then get null text, null
        // click listeners, false selected or enabled, and visibility 0, which is View.VISIBLE.
        java.lang.String viewModelButtonText15 = null;
        java.lang.String viewModelTotalAndTip = null;
        boolean viewModelNoTipSelected = false;
        android.view.View.OnClickListener viewModelNoTipClickListener = null;
        android.view.View.OnClickListener viewModelNextClickListener = null;
        int viewModelNextButtonVisibility = 0;
        boolean viewModelTip25Selected = false;
        android.text.TextWatcher viewModelCustomTipTextChangedListener = null;
        int viewModelDoneButtonVisibility = 0;
        android.view.View.OnClickListener viewModelTip25ClickListener = null;
        android.view.View.OnClickListener viewModelDoneClickListener = null;
        java.lang.String viewModelButtonText25 = null;
        boolean viewModelDoneEnabled = false;
        android.view.View.OnClickListener viewModelCustomAmountClickListener = null;
        boolean viewModelTipSelectionVisible = false;
        boolean viewModelTip15Selected = false;
        android.view.View.OnClickListener viewModelCancelClickListener = null;
        android.view.View.OnClickListener viewModelTip15ClickListener = null;
        boolean viewModelCustomTipVisible = false;
        boolean viewModelTip20Selected = false;
        int viewModelCancelButtonVisibility = 0;
        java.lang.String viewModelButtonText20 = null;
        android.view.View.OnClickListener viewModelTip20ClickListener = null;
        com.bridevan.mobile.crm.ui.tip.AddTipViewModel viewModel = mViewModel;
        java.lang.String viewModelGrandTotalAmount = null;

        // 0x3fff covers flags 0 to 13, so when no bit is set the pass skips every getter and every
        // view setter.
        if ((dirtyFlags & 0x3fffL) != 0) {

            // Texts and listeners have no property bit of their own. They are re-read only when
            // the view model is replaced or everything is invalid (0x2001).
            if ((dirtyFlags & 0x2001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.buttonText15
                    viewModelButtonText15 = viewModel.getButtonText15();
                    // read viewModel.noTipClickListener
                    viewModelNoTipClickListener = viewModel.getNoTipClickListener();
                    // read viewModel.nextClickListener
                    viewModelNextClickListener = viewModel.getNextClickListener();
                    // read viewModel.customTipTextChangedListener
                    viewModelCustomTipTextChangedListener = viewModel.getCustomTipTextChangedListener();
                    // read viewModel.tip25ClickListener
                    viewModelTip25ClickListener = viewModel.getTip25ClickListener();
                    // read viewModel.doneClickListener
                    viewModelDoneClickListener = viewModel.getDoneClickListener();
                    // read viewModel.buttonText25
                    viewModelButtonText25 = viewModel.getButtonText25();
                    // read viewModel.customAmountClickListener
                    viewModelCustomAmountClickListener = viewModel.getCustomAmountClickListener();
                    // read viewModel.tip15ClickListener
                    viewModelTip15ClickListener = viewModel.getTip15ClickListener();
                    // read viewModel.cancelClickListener
                    viewModelCancelClickListener = viewModel.getCancelClickListener();
                    // read viewModel.buttonText20
                    viewModelButtonText20 = viewModel.getButtonText20();
                    // read viewModel.tip20ClickListener
                    viewModelTip20ClickListener = viewModel.getTip20ClickListener();
                }
            }

            // Each mask here is 0x2001 plus one property bit. For example, 0x2081 adds 0x80, so a
            // noTipSelected change (field 46) re-reads only this getter.
            if ((dirtyFlags & 0x2081L) != 0) {

                if (viewModel != null) {
                    // read viewModel.noTipSelected
                    viewModelNoTipSelected = viewModel.getNoTipSelected();
                }
            }
            if ((dirtyFlags & 0x2801L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nextButtonVisibility
                    viewModelNextButtonVisibility = viewModel.getNextButtonVisibility();
                }
            }
            if ((dirtyFlags & 0x2401L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tip25Selected
                    viewModelTip25Selected = viewModel.getTip25Selected();
                }
            }
            // Trace: a doneButtonVisibility change (field 29) sets 0x8. 0x8 & 0x2009 is non-zero,
            // but 0x8 & 0x2005 is zero, so visibility is re-read and doneEnabled is not.
            if ((dirtyFlags & 0x2009L) != 0) {

                if (viewModel != null) {
                    // read viewModel.doneButtonVisibility
                    viewModelDoneButtonVisibility = viewModel.getDoneButtonVisibility();
                }
            }
            if ((dirtyFlags & 0x2005L) != 0) {

                if (viewModel != null) {
                    // read viewModel.doneEnabled
                    viewModelDoneEnabled = viewModel.getDoneEnabled();
                }
            }
            if ((dirtyFlags & 0x2041L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tipSelectionVisible
                    viewModelTipSelectionVisible = viewModel.getTipSelectionVisible();
                }
            }
            if ((dirtyFlags & 0x2101L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tip15Selected
                    viewModelTip15Selected = viewModel.getTip15Selected();
                }
            }
            if ((dirtyFlags & 0x3001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.customTipVisible
                    viewModelCustomTipVisible = viewModel.getCustomTipVisible();
                }
            }
            if ((dirtyFlags & 0x2201L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tip20Selected
                    viewModelTip20Selected = viewModel.getTip20Selected();
                }
            }
            if ((dirtyFlags & 0x2003L) != 0) {

                if (viewModel != null) {
                    // read viewModel.cancelButtonVisibility
                    viewModelCancelButtonVisibility = viewModel.getCancelButtonVisibility();
                }
            }

            if ((dirtyFlags & 0x2021L) != 0) {

                if (viewModel != null) {
                    // read viewModel.totalAndTip
                    viewModelTotalAndTip = viewModel.getTotalAndTip();
                }
            }
            if ((dirtyFlags & 0x2011L) != 0) {

                if (viewModel != null) {
                    // read viewModel.grandTotalAmount
                    viewModelGrandTotalAmount = viewModel.getGrandTotalAmount();
                }
            }
        }

        // Uses the same 0x2001 mask as the reads above, so every value applied here was read in
        // this pass. mboundView6, 7, 9 and 11 receive the noTip, tip15, tip20 and tip25 listeners.
        if ((dirtyFlags & 0x2001L) != 0) {

            this.mboundView1.setOnClickListener(viewModelCancelClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelButtonText20);
            this.mboundView11.setOnClickListener(viewModelTip25ClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelButtonText25);
            this.mboundView13.setOnClickListener(viewModelCustomAmountClickListener);
            this.mboundView14.setOnClickListener(viewModelNextClickListener);
            this.mboundView15.addTextChangedListener(viewModelCustomTipTextChangedListener);
            this.mboundView2.setOnClickListener(viewModelDoneClickListener);
            this.mboundView6.setOnClickListener(viewModelNoTipClickListener);
            this.mboundView7.setOnClickListener(viewModelTip15ClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelButtonText15);
            this.mboundView9.setOnClickListener(viewModelTip20ClickListener);
        }
        // From here each setter tests the same mask that guarded its read. A view is touched only
        // when its own bit, 0x1 or 0x2000 is set.
        if ((dirtyFlags & 0x2003L) != 0) {

            this.mboundView1.setVisibility(viewModelCancelButtonVisibility);
        }
        if ((dirtyFlags & 0x2401L) != 0) {

            this.mboundView11.setSelected(viewModelTip25Selected);
        }
        if ((dirtyFlags & 0x2801L) != 0) {

            this.mboundView14.setVisibility(viewModelNextButtonVisibility);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            com.bridevan.common.utils.BindingUtils.setFadeVisible(this.mboundView15, viewModelCustomTipVisible);
        }
        if ((dirtyFlags & 0x2005L) != 0) {

            // The done button depends on two separate bits: enabled follows 0x4 and visibility
            // follows 0x8 below. A change to one leaves the other as it was.
            this.mboundView2.setEnabled(viewModelDoneEnabled);
        }
        if ((dirtyFlags & 0x2009L) != 0) {

            this.mboundView2.setVisibility(viewModelDoneButtonVisibility);
        }
        if ((dirtyFlags & 0x2011L) != 0) {

            // Both total labels have their own bits: 0x10 for grandTotalAmount and 0x20 for
            // totalAndTip.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelGrandTotalAmount);
        }
        if ((dirtyFlags & 0x2021L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTotalAndTip);
        }
        if ((dirtyFlags & 0x2041L) != 0) {

            // The tip-selection row mboundView5 follows tipSelectionVisible through BindingUtils,
            // as the custom-tip field does with customTipVisible.
            com.bridevan.common.utils.BindingUtils.setFadeVisibleInvisible(this.mboundView5, viewModelTipSelectionVisible);
        }
        if ((dirtyFlags & 0x2081L) != 0) {

            // At most the option whose bit changed has its selected state reset. The other three
            // keep theirs.
            this.mboundView6.setSelected(viewModelNoTipSelected);
        }
        if ((dirtyFlags & 0x2101L) != 0) {

            this.mboundView7.setSelected(viewModelTip15Selected);
        }
        if ((dirtyFlags & 0x2201L) != 0) {

            this.mboundView9.setSelected(viewModelTip20Selected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.cancelButtonVisibility
        flag 2 (0x4L): viewModel.doneEnabled
        flag 3 (0x8L): viewModel.doneButtonVisibility
        flag 4 (0x10L): viewModel.grandTotalAmount
        flag 5 (0x20L): viewModel.totalAndTip
        flag 6 (0x40L): viewModel.tipSelectionVisible
        flag 7 (0x80L): viewModel.noTipSelected
        flag 8 (0x100L): viewModel.tip15Selected
        flag 9 (0x200L): viewModel.tip20Selected
        flag 10 (0x400L): viewModel.tip25Selected
        flag 11 (0x800L): viewModel.nextButtonVisibility
        flag 12 (0x1000L): viewModel.customTipVisible
        flag 13 (0x2000L): null
    flag mapping end*/
}
