/*
 * Binds a check-list item view model to a row made of a root LinearLayout, a RadioButton and a
 * TextView, and sends taps on the row back to the view model. setViewModel and onChangeViewModel
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those
 * bits under the lock and writes only the affected values into the views. Bit 0x1 means the whole
 * view model changed, 0x2 means only its checked property changed, and 0x4 means every binding
 * must be redone, including the click listener and the drawable setup.
 */
package com.bridevan.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bridevan.common.utils.BindingUtils;
import com.bridevan.mobile.R;
import com.bridevan.mobile.generated.callback.OnClickListener;

public class ChangeStageCurrentStageCheckListItemBindingImpl extends ChangeStageCurrentStageCheckListItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RadioButton mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    public ChangeStageCurrentStageCheckListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the 3 bound views into an array that the private constructor casts
        // by index: 0 is the root LinearLayout, 1 the RadioButton, 2 the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ChangeStageCurrentStageCheckListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the view model, registered in
        // setViewModel and dispatched in onFieldChange.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RadioButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback73 = new OnClickListener(this, 1);
        // Schedules the first full bind with bit 0x4, which attaches mCallback73 and the
        // drawables; mCallback73 is built just above so that bind never attaches null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing loses nothing, because 0x4 alone passes every mask test in
        // executeBindings (0x7, 0x5 and 0x4).
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x4 from invalidateAll, means executeBindings still has views
            // to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 84, so the caller learns this layout has no such
        // variable; a non-null object of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        // 84: id of the viewModel variable
        if (84 == variableId) {
            setViewModel((com.bridevan.mobile.crm.ui.opportunities.editOpportunity.changeStage.checkListItem.ChangeStageCheckListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bridevan.mobile.crm.ui.opportunities.editOpportunity.changeStage.checkListItem.ChangeStageCheckListItemViewModel ViewModel) {
        // Moves the observer in slot 0 to this view model, so its later property changes reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next bind re-read checked, description, required and enabled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other slot returns false and the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.bridevan.mobile.crm.ui.opportunities.editOpportunity.changeStage.checkListItem.ChangeStageCheckListItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property change into dirty bits: id 0 sets 0x1 for a full re-read, id 21 sets 0x2 so
     * only the RadioButton's checked state is refreshed. Returning true asks for a rebind; false
     * ignores the event.
     */
    private boolean onChangeViewModel(com.bridevan.mobile.crm.ui.opportunities.editOpportunity.changeStage.checkListItem.ChangeStageCheckListItemViewModel ViewModel, int fieldId) {
        // 0: any property, 21: checked
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so changes that arrive during this bind
        // set fresh bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Held as 0 or 1 and turned back into a boolean at setChecked; it stays 0, unchecked, when
        // the view model is null.
        int javaLangBooleanViewModelChecked = 0;
        boolean viewModelRequired = false;
        boolean viewModelEnabled = false;
        java.lang.String viewModelDescription = null;
        com.bridevan.mobile.crm.ui.opportunities.editOpportunity.changeStage.checkListItem.ChangeStageCheckListItemViewModel viewModel = mViewModel;
        int viewModelRequiredViewVISIBLEViewGONE = 0;

        // Mask 0x7 means any bit, so checked is read on every bind. Example: a change to checked
        // alone gives dirtyFlags 0x2, which skips the 0x5 block, so text, enabled state and
        // visibility are left as they were.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.checked
                    javaLangBooleanViewModelChecked = viewModel.getChecked() ? 1 : 0;
                }


                if ((dirtyFlags & 0x5L) != 0) {

                        // With a null view model these stay null, false and false, so the button
                        // has no text, both views are disabled and the TextView is GONE.
                        if (viewModel != null) {
                            // read viewModel.description
                            viewModelDescription = viewModel.getDescription();
                            // read viewModel.required
                            viewModelRequired = viewModel.getRequired();
                            // read viewModel.enabled
                            viewModelEnabled = viewModel.getEnabled();
                        }
                    if((dirtyFlags & 0x5L) != 0) {
                        if(viewModelRequired) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }



                        // read viewModel.required ? View.VISIBLE : View.GONE
                        viewModelRequiredViewVISIBLEViewGONE = ((viewModelRequired) ? (View.VISIBLE) : (View.GONE));
                }
        }
        // Only invalidateAll sets 0x4, so the root click listener and the drawables passed to
        // BindingUtils.loadContrastDrawable are applied on full rebinds and not on each view model
        // change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback73);
            BindingUtils.loadContrastDrawable(this.mboundView1, 
AppCompatResources.getDrawable(this.mboundView1.getContext(),R.drawable.btn_circle_check_contrast), 
AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.btn_circle_check),  this.mboundView1.getResources().getStringArray(R.array.filter_models));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView1, javaLangBooleanViewModelChecked != 0);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // One enabled flag drives both views; the description becomes the RadioButton's own
            // label, and mboundView2 shows only when required is true.
            this.mboundView1.setEnabled(viewModelEnabled);
            TextViewBindingAdapter.setText(this.mboundView1, viewModelDescription);
            this.mboundView2.setEnabled(viewModelEnabled);
            this.mboundView2.setVisibility(viewModelRequiredViewVISIBLEViewGONE);
        }
    }
    /**
     * Runs through mCallback73 when the root LinearLayout is tapped; sourceId is ignored.
     * mViewModel is copied once into a local so the null check and the call see the same object;
     * with no view model the tap does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.bridevan.mobile.crm.ui.opportunities.editOpportunity.changeStage.checkListItem.ChangeStageCheckListItemViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClick();
        }
    }
}
