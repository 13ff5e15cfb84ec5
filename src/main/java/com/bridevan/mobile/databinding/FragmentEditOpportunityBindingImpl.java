/*
 * Keeps the views of an opportunity edit screen in step with an EditOpportunityViewModel, in both
 * directions. The view model is the only observable, registered in slot 0. Its property-change
 * callbacks reach onChangeViewModel, which turns each known property id into a bit in mDirtyFlags
 * and lets the base class schedule a rebind. executeBindings then takes and clears those bits,
 * calls only the getters whose bits are set, and pushes the values into text fields, icons,
 * visibilities, input filters and click listeners. In the other direction, five
 * InverseBindingListener fields copy typed text back into view-model setters, and six small
 * listener classes forward clicks to view-model methods.
 */
package com.bridevan.mobile.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.bridevan.mobile.crm.ui.opportunities.editOpportunity.EditOpportunityViewModel;

/**
 * Holds the views that mapBindings finds in the inflated tree, the bit set of pending updates, and
 * cached listener objects that are reused across passes. Every view update happens in
 * executeBindings, on whatever thread the base class runs rebinds on, while dirty bits may be set
 * from other threads under the lock on this object.
 */
public class FragmentEditOpportunityBindingImpl extends FragmentEditOpportunityBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view mapBindings collects is found through its layout tag rather than
     * through an id lookup table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Views without an id of their own are kept here by their index in the bindings array;
     * mboundView10 is the next-action clear button, whose visibility follows
     * showClearNextActionDate.
     */
    @NonNull
    private final ImageButton mboundView10;
    /**
     * Given the same projected-close-date listener as projectedCloseDate, so a tap on the layout
     * around the field acts like a tap on the field.
     */
    @NonNull
    private final TextInputLayout mboundView13;
    /**
     * Clear button for the projected close date; its visibility follows
     * showClearProjectedCloseDate and its clicks go to onClearProjectedCloseDateClick.
     */
    @NonNull
    private final ImageButton mboundView15;
    /**
     * Only its visibility is bound, from showOwner: VISIBLE when true, GONE when false or when
     * there is no view model.
     */
    @NonNull
    private final TextInputLayout mboundView16;
    /**
     * Shares the assign-contact listener with the contact field.
     */
    @NonNull
    private final TextInputLayout mboundView4;
    /**
     * Shares the stage listener with the stage field.
     */
    @NonNull
    private final TextInputLayout mboundView6;
    /**
     * Shares the next-action-date listener with the nextActionDate field.
     */
    @NonNull
    private final TextInputLayout mboundView8;
    // variables
    private FragmentEditOpportunityBindingImpl.OnClickListenerImpl mViewModelOnProjectedCloseDateClicAndroidViewViewOnClickListener;
    /**
     * Each cached listener is created the first time a pass needs it and then kept; later passes
     * only point it at the current view model through setValue, so views are not given a new
     * object on every rebind.
     */
    private FragmentEditOpportunityBindingImpl.OnClickListenerImpl1 mViewModelOnClearProjectedCloseDateClickAndroidViewViewOnClickListener;
    private FragmentEditOpportunityBindingImpl.OnClickListenerImpl2 mViewModelOnNextActionDateClicAndroidViewViewOnClickListener;
    private FragmentEditOpportunityBindingImpl.OnClickListenerImpl3 mViewModelOnClearNextActionDateClickAndroidViewViewOnClickListener;
    private FragmentEditOpportunityBindingImpl.OnClickListenerImpl4 mViewModelOnAssignContactClickAndroidViewViewOnClickListener;
    private FragmentEditOpportunityBindingImpl.OnClickListenerImpl5 mViewModelOnStageClicAndroidViewViewOnClickListener;
    // two-way binding listeners
    private InverseBindingListener nextActionNotesandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.nextActionNotes
            String textValue = TextViewBindingAdapter.getTextString(nextActionNotes);
            // The view model is read when the text changes rather than captured earlier, so after
            // setViewModel swaps models the typed text goes to the new one; with no model the edit
            // stays only in the view.
            EditOpportunityViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // If the setter notifies property 44, onChangeViewModel sets 0x200 and the next
                // pass writes the same text back, which TextViewBindingAdapter.setText skips
                // because the content is unchanged, so the edit does not loop or move the cursor.
                viewModel.setNextActionNotes(textValue);
            }
        }
    };
    private InverseBindingListener opportunityNotesandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.opportunityNotes
            String textValue = TextViewBindingAdapter.getTextString(opportunityNotes);
            // Same path for the opportunity notes field, reaching the view model through
            // setOpportunityNotes.
            EditOpportunityViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setOpportunityNotes(textValue);
            }
        }
    };
    private InverseBindingListener opportunityTitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.opportunityTitle
            String textValue = TextViewBindingAdapter.getTextString(opportunityTitle);
            EditOpportunityViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // Example: typing in the title calls setOpportunityTitle; a notify with id 50 sets
                // 0x2, and since 0x4003 & 0x2 is nonzero the next pass reads getOpportunityTitle
                // and writes only the title field.
                viewModel.setOpportunityTitle(textValue);
            }
        }
    };
    private InverseBindingListener projectedRevHighandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.projectedRevenueHigh
            String textValue = TextViewBindingAdapter.getTextString(projectedRevHigh);
            // Typed characters have already passed the currency input filters set in
            // executeBindings, so the setter receives the filtered string.
            EditOpportunityViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setProjectedRevenueHigh(textValue);
            }
        }
    };
    private InverseBindingListener projectedRevLowandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.projectedRevenueLow
            String textValue = TextViewBindingAdapter.getTextString(projectedRevLow);
            // Same as the high-revenue listener, for the low bound of the projected revenue.
            EditOpportunityViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setProjectedRevenueLow(textValue);
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the tree under root and fills an 18-slot array with the tagged views,
     * indexed 0 to 17, which the private constructor unpacks by position.
     */
    public FragmentEditOpportunityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentEditOpportunityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot for the view model registered in setViewModel;
        // the ten TextInputEditText views become the named fields of the superclass.
        super(bindingComponent, root, 1
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[9]
                , (com.google.android.material.textfield.TextInputEditText) bindings[11]
                , (com.google.android.material.textfield.TextInputEditText) bindings[12]
                , (com.google.android.material.textfield.TextInputEditText) bindings[17]
                , (com.google.android.material.textfield.TextInputEditText) bindings[1]
                , (com.google.android.material.textfield.TextInputEditText) bindings[14]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
        );
        // mapBindings finds views through the tags the layout puts on them; once each view is held
        // in a field, its tag is cleared.
        this.contact.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (ImageButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (TextInputLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (ImageButton) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextInputLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView4 = (TextInputLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextInputLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextInputLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.nextActionDate.setTag(null);
        this.nextActionNotes.setTag(null);
        this.opportunityNotes.setTag(null);
        this.opportunityOwner.setTag(null);
        this.opportunityTitle.setTag(null);
        this.projectedCloseDate.setTag(null);
        this.projectedRevHigh.setTag(null);
        this.projectedRevLow.setTag(null);
        this.stage.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the root.
        setRootTag(root);
        // Replaces the starting value of -1 with only the 0x4000 bit and schedules the first pass.
        // That pass attaches the text watchers and fills every view, even before a view model is
        // set; in that case the fields get null text, the optional views are GONE and no click
        // listeners are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4000 is the full-refresh bit: every mask in executeBindings includes it, and the
            // text-watcher block runs on it alone.
            mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until the first executeBindings clears the flags, since they start at -1
            // and then hold 0x4000.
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
            // 84 is the viewModel variable id; any other id leaves the state untouched and returns
            // false, so the caller can tell that the variable does not belong to this layout.
            setViewModel((com.bridevan.mobile.crm.ui.opportunities.editOpportunity.EditOpportunityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bridevan.mobile.crm.ui.opportunities.editOpportunity.EditOpportunityViewModel ViewModel) {
        // Registers the new model in observable slot 0 and replaces any earlier registration
        // there, so its property changes come back through onFieldChange with localFieldId 0; a
        // null model leaves the slot empty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in every mask in executeBindings, so a new model, or null, refreshes all
            // views, including the click listeners and input filters that have no bit of their
            // own.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its viewModel variable has changed.
        notifyPropertyChanged(84);
        // Schedules executeBindings instead of running it now, so several changes made together
        // are applied in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot is ignored and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.bridevan.mobile.crm.ui.opportunities.editOpportunity.EditOpportunityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.bridevan.mobile.crm.ui.opportunities.editOpportunity.EditOpportunityViewModel ViewModel, int fieldId) {
        // Field id 0 is the id data binding uses when the whole object reports a change, so it is
        // handled like a new model: bit 0x1 makes the next pass reread every property.
        if (fieldId == 0) {
            // viewModel
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 50) {
            // viewModel.opportunityTitle
            synchronized(this) {
                    // Each known property id maps to one bit: 50→0x2, 62→0x4, 61→0x8, 24→0x10,
                    // 71→0x20, 43→0x40, 42→0x80, 67→0x100, 44→0x200, 49→0x400, 60→0x800,
                    // 59→0x1000, 68→0x2000. Returning true lets the base class schedule the pass
                    // that handles these bits.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 62) {
            // viewModel.projectedRevenueLow
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 61) {
            // viewModel.projectedRevenueHigh
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 24) {
            // viewModel.contactLabel
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 71) {
            // viewModel.stageLabel
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 43) {
            // viewModel.nextActionDateIcon
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 42) {
            // viewModel.nextActionDate
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 67) {
            // viewModel.showClearNextActionDate
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 44) {
            // viewModel.nextActionNotes
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 49) {
            // viewModel.opportunityNotes
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 60) {
            // viewModel.projectedCloseDateIcon
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 59) {
            // viewModel.projectedCloseDate
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 68) {
            // viewModel.showClearProjectedCloseDate
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // Ids not listed, such as those for showOwner, opportunityOwner or currencyInputFilters,
        // return false and trigger nothing, so those views change only on a full refresh or a new
        // model.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change notified while this
            // pass runs sets a new bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowOwnerViewVISIBLEViewGONE = 0;
        java.lang.String viewModelNextActionDate = null;
        android.view.View.OnClickListener viewModelOnNextActionDateClicAndroidViewViewOnClickListener = null;
        java.lang.String viewModelProjectedRevenueLow = null;
        // Read once into a local so the whole pass uses one model even if setViewModel runs in the
        // meantime.
        com.bridevan.mobile.crm.ui.opportunities.editOpportunity.EditOpportunityViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnAssignContactClickAndroidViewViewOnClickListener = null;
        android.graphics.drawable.Drawable viewModelProjectedCloseDateIcon = null;
        int viewModelShowClearNextActionDateViewVISIBLEViewGONE = 0;
        // With a null model the locals keep these defaults: null text and drawables, false flags
        // that become GONE, null filters and null listeners.
        boolean viewModelShowClearNextActionDate = false;
        android.view.View.OnClickListener viewModelOnStageClicAndroidViewViewOnClickListener = null;
        java.lang.String viewModelNextActionNotes = null;
        java.lang.String viewModelOpportunityNotes = null;
        java.lang.String viewModelProjectedCloseDate = null;
        android.graphics.drawable.Drawable viewModelNextActionDateIcon = null;
        android.view.View.OnClickListener viewModelOnProjectedCloseDateClicAndroidViewViewOnClickListener = null;
        java.lang.String viewModelOpportunityOwner = null;
        java.lang.String viewModelOpportunityTitle = null;
        java.lang.String viewModelStageLabel = null;
        int viewModelShowClearProjectedCloseDateViewVISIBLEViewGONE = 0;
        boolean viewModelShowClearProjectedCloseDate = false;
        boolean viewModelShowOwner = false;
        android.text.InputFilter[] viewModelCurrencyInputFilters = null;
        java.lang.String viewModelProjectedRevenueHigh = null;
        android.view.View.OnClickListener viewModelOnClearNextActionDateClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelContactLabel = null;
        android.view.View.OnClickListener viewModelOnClearProjectedCloseDateClickAndroidViewViewOnClickListener = null;

        // 0x7fff covers all fifteen bits that are set outside this method; with none set, no
        // getter is called.
        if ((dirtyFlags & 0x7fffL) != 0) {
                // Values with no property bit of their own are read only on a full refresh
                // (0x4000) or a model change (0x1); the listener stubs are set up here for the
                // same reason.
                if ((dirtyFlags & 0x4001L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.showOwner
                            viewModelShowOwner = viewModel.getShowOwner();
                            // read viewModel::onProjectedCloseDateClick
                            viewModelOnProjectedCloseDateClicAndroidViewViewOnClickListener = (((mViewModelOnProjectedCloseDateClicAndroidViewViewOnClickListener == null) ? (mViewModelOnProjectedCloseDateClicAndroidViewViewOnClickListener = new FragmentEditOpportunityBindingImpl.OnClickListenerImpl()) : mViewModelOnProjectedCloseDateClicAndroidViewViewOnClickListener).setValue(viewModel));
                            // read viewModel.opportunityOwner
                            viewModelOpportunityOwner = viewModel.getOpportunityOwner();
                            // read viewModel::onClearProjectedCloseDateClick
                            viewModelOnClearProjectedCloseDateClickAndroidViewViewOnClickListener = (((mViewModelOnClearProjectedCloseDateClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClearProjectedCloseDateClickAndroidViewViewOnClickListener = new FragmentEditOpportunityBindingImpl.OnClickListenerImpl1()) : mViewModelOnClearProjectedCloseDateClickAndroidViewViewOnClickListener).setValue(viewModel));
                            // read viewModel::onNextActionDateClick
                            viewModelOnNextActionDateClicAndroidViewViewOnClickListener = (((mViewModelOnNextActionDateClicAndroidViewViewOnClickListener == null) ? (mViewModelOnNextActionDateClicAndroidViewViewOnClickListener = new FragmentEditOpportunityBindingImpl.OnClickListenerImpl2()) : mViewModelOnNextActionDateClicAndroidViewViewOnClickListener).setValue(viewModel));
                            // read viewModel::onClearNextActionDateClick
                            viewModelOnClearNextActionDateClickAndroidViewViewOnClickListener = (((mViewModelOnClearNextActionDateClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClearNextActionDateClickAndroidViewViewOnClickListener = new FragmentEditOpportunityBindingImpl.OnClickListenerImpl3()) : mViewModelOnClearNextActionDateClickAndroidViewViewOnClickListener).setValue(viewModel));
                            // read viewModel::onAssignContactClick
                            viewModelOnAssignContactClickAndroidViewViewOnClickListener = (((mViewModelOnAssignContactClickAndroidViewViewOnClickListener == null) ? (mViewModelOnAssignContactClickAndroidViewViewOnClickListener = new FragmentEditOpportunityBindingImpl.OnClickListenerImpl4()) : mViewModelOnAssignContactClickAndroidViewViewOnClickListener).setValue(viewModel));
                            // read viewModel.currencyInputFilters
                            viewModelCurrencyInputFilters = viewModel.getCurrencyInputFilters();
                            // read viewModel::onStageClick
                            viewModelOnStageClicAndroidViewViewOnClickListener = (((mViewModelOnStageClicAndroidViewViewOnClickListener == null) ? (mViewModelOnStageClicAndroidViewViewOnClickListener = new FragmentEditOpportunityBindingImpl.OnClickListenerImpl5()) : mViewModelOnStageClicAndroidViewViewOnClickListener).setValue(viewModel));
                        }
                    if((dirtyFlags & 0x4001L) != 0) {
                        if(viewModelShowOwner) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    // read viewModel.showOwner ? View.VISIBLE : View.GONE
                    viewModelShowOwnerViewVISIBLEViewGONE = viewModelShowOwner ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                // Each later block uses the mask 0x4001 plus one property bit. For example, notify
                // id 62 sets 0x4; 0x4005 & 0x4 is nonzero, so getProjectedRevenueLow alone is
                // called, and only projectedRevLow is written below.
                if ((dirtyFlags & 0x4005L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.projectedRevenueLow
                            viewModelProjectedRevenueLow = viewModel.getProjectedRevenueLow();
                        }
                }
                if ((dirtyFlags & 0x4003L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.opportunityTitle
                            viewModelOpportunityTitle = viewModel.getOpportunityTitle();
                        }
                }
                // Decides the next-action clear button's visibility: a true flag gives VISIBLE,
                // while false or a missing model gives GONE.
                if ((dirtyFlags & 0x4101L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.showClearNextActionDate
                            viewModelShowClearNextActionDate = viewModel.getShowClearNextActionDate();
                        }
                    if((dirtyFlags & 0x4101L) != 0) {
                        if(viewModelShowClearNextActionDate) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                    // read viewModel.showClearNextActionDate ? View.VISIBLE : View.GONE
                    viewModelShowClearNextActionDateViewVISIBLEViewGONE = ((viewModelShowClearNextActionDate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x4081L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.nextActionDate
                            viewModelNextActionDate = viewModel.getNextActionDate();
                        }
                }
                if ((dirtyFlags & 0x4041L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.nextActionDateIcon
                            viewModelNextActionDateIcon = viewModel.getNextActionDateIcon();
                        }
                }
                if ((dirtyFlags & 0x4009L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.projectedRevenueHigh
                            viewModelProjectedRevenueHigh = viewModel.getProjectedRevenueHigh();
                        }
                }
                if ((dirtyFlags & 0x4201L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.nextActionNotes
                            viewModelNextActionNotes = viewModel.getNextActionNotes();
                        }
                }
                if ((dirtyFlags & 0x4021L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.stageLabel
                            viewModelStageLabel = viewModel.getStageLabel();
                        }
                }
                // 0x5001 is 0x4000 | 0x1000 | 0x1, so the projected close date text is reread when
                // its own property (59) changes.
                if ((dirtyFlags & 0x5001L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.projectedCloseDate
                            viewModelProjectedCloseDate = viewModel.getProjectedCloseDate();
                        }
                }
                // The icon has its own bit, 0x800 (id 60), separate from the date text, so either
                // can change without rereading the other.
                if ((dirtyFlags & 0x4801L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.projectedCloseDateIcon
                            viewModelProjectedCloseDateIcon = viewModel.getProjectedCloseDateIcon();
                        }
                }
                if ((dirtyFlags & 0x4011L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.contactLabel
                            viewModelContactLabel = viewModel.getContactLabel();
                        }
                }
                if ((dirtyFlags & 0x4401L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.opportunityNotes
                            viewModelOpportunityNotes = viewModel.getOpportunityNotes();
                        }
                }
                // 0x6001 is 0x4000 | 0x2000 | 0x1, the bit set by showClearProjectedCloseDate (id
                // 68).
                if ((dirtyFlags & 0x6001L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.showClearProjectedCloseDate
                            viewModelShowClearProjectedCloseDate = viewModel.getShowClearProjectedCloseDate();
                        }
                    if((dirtyFlags & 0x6001L) != 0) {
                        if(viewModelShowClearProjectedCloseDate) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    // read viewModel.showClearProjectedCloseDate ? View.VISIBLE : View.GONE
                    viewModelShowClearProjectedCloseDateViewVISIBLEViewGONE = ((viewModelShowClearProjectedCloseDate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4011L) != 0) {
            // All view writes come after all reads, and each write uses the same mask as its read,
            // so a view is never set from a value that was not fetched in this pass.
            TextViewBindingAdapter.setText(this.contact, viewModelContactLabel);
        }
        if ((dirtyFlags & 0x4001L) != 0) {
            // Field and layout pairs share one listener each: contact and mboundView4, stage and
            // mboundView6, nextActionDate and mboundView8, projectedCloseDate and mboundView13. A
            // tap on either one does the same thing; a null listener removes the click handler.
            this.contact.setOnClickListener(viewModelOnAssignContactClickAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(viewModelOnClearNextActionDateClickAndroidViewViewOnClickListener);
            this.mboundView13.setOnClickListener(viewModelOnProjectedCloseDateClicAndroidViewViewOnClickListener);
            this.mboundView15.setOnClickListener(viewModelOnClearProjectedCloseDateClickAndroidViewViewOnClickListener);
            this.mboundView16.setVisibility(viewModelShowOwnerViewVISIBLEViewGONE);
            this.mboundView4.setOnClickListener(viewModelOnAssignContactClickAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(viewModelOnStageClicAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(viewModelOnNextActionDateClicAndroidViewViewOnClickListener);
            this.nextActionDate.setOnClickListener(viewModelOnNextActionDateClicAndroidViewViewOnClickListener);
            // The owner name is one-way: it is written here on a full refresh or a model change,
            // and no watcher sends edits back.
            TextViewBindingAdapter.setText(this.opportunityOwner, viewModelOpportunityOwner);
            this.projectedCloseDate.setOnClickListener(viewModelOnProjectedCloseDateClicAndroidViewViewOnClickListener);
            // Both revenue fields get the same filter array from the view model, applied through
            // the app's BindingUtils adapter.
            com.bridevan.common.utils.BindingUtils.setFormatCurrencyInputFilters(this.projectedRevHigh, viewModelCurrencyInputFilters);
            com.bridevan.common.utils.BindingUtils.setFormatCurrencyInputFilters(this.projectedRevLow, viewModelCurrencyInputFilters);
            this.stage.setOnClickListener(viewModelOnStageClicAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x4101L) != 0) {
            this.mboundView10.setVisibility(viewModelShowClearNextActionDateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            this.mboundView15.setVisibility(viewModelShowClearProjectedCloseDateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4041L) != 0) {
            TextViewBindingAdapter.setDrawableLeft(this.nextActionDate, viewModelNextActionDateIcon);
        }
        if ((dirtyFlags & 0x4081L) != 0) {
            TextViewBindingAdapter.setText(this.nextActionDate, viewModelNextActionDate);
        }
        if ((dirtyFlags & 0x4201L) != 0) {
            TextViewBindingAdapter.setText(this.nextActionNotes, viewModelNextActionNotes);
        }
        // The text watchers are attached only on a full refresh, not on a model change, because
        // the inverse listeners they call read mViewModel when the text changes and need no
        // rebinding.
        if ((dirtyFlags & 0x4000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nextActionNotes, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nextActionNotesandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.opportunityNotes, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, opportunityNotesandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.opportunityTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, opportunityTitleandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.projectedRevHigh, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, projectedRevHighandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.projectedRevLow, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, projectedRevLowandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x4401L) != 0) {
            TextViewBindingAdapter.setText(this.opportunityNotes, viewModelOpportunityNotes);
        }
        if ((dirtyFlags & 0x4003L) != 0) {
            TextViewBindingAdapter.setText(this.opportunityTitle, viewModelOpportunityTitle);
        }
        if ((dirtyFlags & 0x4801L) != 0) {
            TextViewBindingAdapter.setDrawableLeft(this.projectedCloseDate, viewModelProjectedCloseDateIcon);
        }
        if ((dirtyFlags & 0x5001L) != 0) {
            TextViewBindingAdapter.setText(this.projectedCloseDate, viewModelProjectedCloseDate);
        }
        if ((dirtyFlags & 0x4009L) != 0) {
            TextViewBindingAdapter.setText(this.projectedRevHigh, viewModelProjectedRevenueHigh);
        }
        if ((dirtyFlags & 0x4005L) != 0) {
            TextViewBindingAdapter.setText(this.projectedRevLow, viewModelProjectedRevenueLow);
        }
        if ((dirtyFlags & 0x4021L) != 0) {
            TextViewBindingAdapter.setText(this.stage, viewModelStageLabel);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bridevan.mobile.crm.ui.opportunities.editOpportunity.EditOpportunityViewModel value;
        /**
         * Points the reused stub at the current model and returns null for a null model, so the
         * view gets no click listener rather than one whose onClick would dereference null.
         */
        public OnClickListenerImpl setValue(com.bridevan.mobile.crm.ui.opportunities.editOpportunity.EditOpportunityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this stub is attached, because executeBindings hands it
            // to views only when setValue returned it for a non-null model.
            this.value.onProjectedCloseDateClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Same shape as the stub above; mboundView15 uses it to send clicks to
         * onClearProjectedCloseDateClick.
         */
        private com.bridevan.mobile.crm.ui.opportunities.editOpportunity.EditOpportunityViewModel value;
        public OnClickListenerImpl1 setValue(com.bridevan.mobile.crm.ui.opportunities.editOpportunity.EditOpportunityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClearProjectedCloseDateClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        /**
         * Same shape; used by both nextActionDate and mboundView8 for onNextActionDateClick.
         */
        private com.bridevan.mobile.crm.ui.opportunities.editOpportunity.EditOpportunityViewModel value;
        public OnClickListenerImpl2 setValue(com.bridevan.mobile.crm.ui.opportunities.editOpportunity.EditOpportunityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNextActionDateClick(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        /**
         * Same shape; used by mboundView10, the next-action clear button, for
         * onClearNextActionDateClick.
         */
        private com.bridevan.mobile.crm.ui.opportunities.editOpportunity.EditOpportunityViewModel value;
        public OnClickListenerImpl3 setValue(com.bridevan.mobile.crm.ui.opportunities.editOpportunity.EditOpportunityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClearNextActionDateClick(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        /**
         * Same shape; used by both contact and mboundView4 for onAssignContactClick.
         */
        private com.bridevan.mobile.crm.ui.opportunities.editOpportunity.EditOpportunityViewModel value;
        public OnClickListenerImpl4 setValue(com.bridevan.mobile.crm.ui.opportunities.editOpportunity.EditOpportunityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAssignContactClick(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        /**
         * Same shape; used by both stage and mboundView6 for onStageClick.
         */
        private com.bridevan.mobile.crm.ui.opportunities.editOpportunity.EditOpportunityViewModel value;
        public OnClickListenerImpl5 setValue(com.bridevan.mobile.crm.ui.opportunities.editOpportunity.EditOpportunityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onStageClick(arg0); 
        }
    }
}
