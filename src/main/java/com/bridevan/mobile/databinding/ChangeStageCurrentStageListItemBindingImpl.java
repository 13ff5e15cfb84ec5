/*
 * Binds a stage list item view model to a row whose root LinearLayout holds one RadioButton that
 * shows the stage name and checked state and sends taps to the view model. Setters and property
 * callbacks only set bits in mDirtyFlags and request a rebind; executeBindings clears the bits and
 * updates only what they name. Bit 0x1 is a whole view model change, 0x2 a change to checked
 * alone, and 0x4 a full rebind that also attaches the click listener and drawables.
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

public class ChangeStageCurrentStageListItemBindingImpl extends ChangeStageCurrentStageListItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RadioButton mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ChangeStageCurrentStageListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only 2 views are bound: index 0 is the root LinearLayout, index 1 the RadioButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ChangeStageCurrentStageListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, which holds the view model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RadioButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback85 = new OnClickListener(this, 1);
        // The first full bind (bit 0x4) attaches mCallback85, which must already exist by this
        // point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning is enough, because 0x4 alone passes every mask test in
                // executeBindings.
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
        // Any id other than 84 returns false; a non-null object of another type makes the cast
        // throw.
        boolean variableSet = true;
        // 84: id of the viewModel variable
        if (84 == variableId) {
            setViewModel((com.bridevan.mobile.crm.ui.opportunities.editOpportunity.changeStage.listItem.ChangeStageListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bridevan.mobile.crm.ui.opportunities.editOpportunity.changeStage.listItem.ChangeStageListItemViewModel ViewModel) {
        // Moves the slot 0 observer onto this view model so its property changes reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next bind re-read both checked and stageName.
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
     * Id 0 (any property) sets 0x1 for a full re-read; id 21 sets 0x2 so only the checked state is
     * refreshed; any other id is ignored.
     */
    private boolean onChangeViewModel(com.bridevan.mobile.crm.ui.opportunities.editOpportunity.changeStage.listItem.ChangeStageListItemViewModel ViewModel, int fieldId) {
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
        // Snapshots and clears the flags under the lock, so a change made during the bind sets new
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStageName = null;
        com.bridevan.mobile.crm.ui.opportunities.editOpportunity.changeStage.listItem.ChangeStageListItemViewModel viewModel = mViewModel;
        // Defaults to false, so a null view model leaves the button unchecked and its text null.
        boolean viewModelChecked = false;

        // Example: dirtyFlags 0x2 reads only checked; 0x1 or 0x4 also enter the 0x5 block and read
        // stageName.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.checked
                    viewModelChecked = viewModel.getChecked();
                }


                if ((dirtyFlags & 0x5L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.stageName
                            viewModelStageName = viewModel.getStageName();
                        }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView1, viewModelChecked);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelStageName);
        }
        // Here the listener goes on the RadioButton itself, and the root LinearLayout gets none,
        // so only taps on the button reach onClick; it is set only on full rebinds.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback85);
            BindingUtils.loadContrastDrawable(this.mboundView1, 
AppCompatResources.getDrawable(this.mboundView1.getContext(),R.drawable.btn_circle_check_contrast), 
AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.btn_circle_check),  this.mboundView1.getResources().getStringArray(R.array.filter_models));
        }
    }
    /**
     * Runs through mCallback85 with sourceId ignored; mViewModel is read once into a local so the
     * check and the call use the same object, and a null model makes the tap a no-op.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.bridevan.mobile.crm.ui.opportunities.editOpportunity.changeStage.listItem.ChangeStageListItemViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClick();
        }
    }
}
