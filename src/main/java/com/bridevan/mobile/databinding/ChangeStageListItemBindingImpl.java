/*
 * Keeps one change-stage list row in step with its ChangeStageListItemViewModel: the RadioButton
 * shows the stage name and follows the view model's checked and enabled values, and a tap on the
 * row calls viewModel.onClick(). Changes are recorded as bits in mDirtyFlags under a lock. Bit 0
 * is for a new view model or an all-properties change, bit 1 for checked, bit 2 for enabled and
 * bit 3 for a full invalidate. requestRebind() leads to executeBindings(), which reads and clears
 * the bits and touches only the views whose masks they hit.
 */
package com.bridevan.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.bridevan.common.utils.BindingUtils;
import com.bridevan.mobile.R;

public class ChangeStageListItemBindingImpl extends ChangeStageListItemBinding implements com.bridevan.mobile.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RadioButton checkBox;
    @Nullable
    private final android.view.View.OnClickListener rootClickListener;

    public ChangeStageListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of view slots mapBindings fills, and the private constructor reads
        // index 0 as the root LinearLayout and index 1 as the RadioButton; null include and id
        // tables mean no view is found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ChangeStageListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the view model, registered in slot 0 by setViewModel and
        // matched by case 0 in onFieldChange.
        super(bindingComponent, root, 1
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view, now that the reference is held in a
        // field.
        this.rootLayout.setTag(null);
        this.checkBox = (android.widget.RadioButton) bindings[1];
        this.checkBox.setTag(null);
        setRootTag(root);
        // listeners
        rootClickListener = new com.bridevan.mobile.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value with bit 3 alone and schedules the first pass, which
        // attaches the click listener and drawables and, since 0x8 lies in every mask, fills in
        // all view values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are dropped; nothing is lost because
                // bit 3 is part of the 0xb, 0x9 and 0xd masks and so forces every view to refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has been recorded that executeBindings has not applied
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // viewModel variable
        if (84 == variableId) {
            // The cast throws ClassCastException if an object of another type is passed under id
            // 84.
            setViewModel((com.bridevan.mobile.crm.ui.opportunities.editOpportunity.changeStage.listItem.ChangeStageListItemViewModel) variable);
        }
        else {
            // Any other id is not declared by this layout; false lets the caller see the value was
            // not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bridevan.mobile.crm.ui.opportunities.editOpportunity.changeStage.listItem.ChangeStageListItemViewModel ViewModel) {
        // Swaps the observed object in slot 0, so later property notifications from the new view
        // model arrive at onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 lies in all three masks (0xb, 0x9, 0xd), so a new view model refreshes text,
            // checked and enabled state together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.bridevan.mobile.crm.ui.opportunities.editOpportunity.changeStage.listItem.ChangeStageListItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the base class to schedule a rebind; each known field id sets only its
     * own bit so the next pass redoes the least work.
     */
    private boolean onChangeViewModel(com.bridevan.mobile.crm.ui.opportunities.editOpportunity.changeStage.listItem.ChangeStageListItemViewModel ViewModel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // checked
        else if (fieldId == 21) {
            synchronized(this) {
                    // For example a checked change leaves 0x2: 0x2 & 0xb is nonzero but 0x2 & 0x9
                    // and 0x2 & 0xd are zero, so only setChecked runs.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // enabled
        else if (fieldId == 32) {
            synchronized(this) {
                    // Likewise 0x4 meets only the 0xd mask, so only setEnabled runs.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Notifications for any other property are ignored and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change that lands while views
        // are being updated sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStageName = null;
        com.bridevan.mobile.crm.ui.opportunities.editOpportunity.changeStage.listItem.ChangeStageListItemViewModel viewModel = mViewModel;
        boolean viewModelEnabled = false;
        boolean viewModelChecked = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // With a null view model the defaults stay, so the button is shown unchecked, disabled
            // and with null text.
            if ((dirtyFlags & 0xbL) != 0 && viewModel != null) {
                    // read viewModel.checked
                    viewModelChecked = viewModel.getChecked();
            }
            if ((dirtyFlags & 0x9L) != 0 && viewModel != null) {
                    // read viewModel.stageName
                    viewModelStageName = viewModel.getStageName();
            }
            if ((dirtyFlags & 0xdL) != 0 && viewModel != null) {
                    // read viewModel.enabled
                    viewModelEnabled = viewModel.getEnabled();
            }
        }
        // Bit 3 is set only by invalidateAll, so the click listener and the two drawables with the
        // filter_models array are applied on the first pass and after later full invalidations,
        // not on every change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rootLayout.setOnClickListener(rootClickListener);
            BindingUtils.loadContrastDrawable(this.checkBox, AppCompatResources.getDrawable(checkBox.getContext(), R.drawable.btn_circle_check_contrast), AppCompatResources.getDrawable(checkBox.getContext(), R.drawable.btn_circle_check), checkBox.getResources().getStringArray(R.array.filter_models));
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelChecked);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.checkBox.setEnabled(viewModelEnabled);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, viewModelStageName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.bridevan.mobile.crm.ui.opportunities.editOpportunity.changeStage.listItem.ChangeStageListItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The local copy is checked, not the field, so a view model cleared mid-click is not
        // dereferenced; sourceId is not examined because only the listener with id 1 exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.checked
        flag 2 (0x4L): viewModel.enabled
        flag 3 (0x8L): null
    flag mapping end*/
}
