/*
 * Writes a stage view model into the one TextView that forms the whole row, setting its text, its
 * alpha and its bottom padding. setViewModel and field-0 changes from the model set bit 0x1,
 * invalidateAll sets 0x2, and any set bit makes executeBindings rewrite all three properties.
 * Flags are read, set and cleared only inside synchronized(this), so a change made during a pass
 * survives into the next.
 */
package com.bridevan.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Writes the stage name and count into the row and dims an empty stage.
 */
public class PipelineStageListItemBindingImpl extends PipelineStageListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public PipelineStageListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One bound view: the root TextView at index 0, with no id-only views or includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PipelineStageListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves a single observable slot, which setViewModel uses for the model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls within the 0x3 mask, so the first pass writes text, alpha and padding
                // even before any model is set.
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
        // Any id other than 84 is rejected with false.
        if (84 == variableId) {
            setViewModel((com.bridevan.mobile.crm.ui.opportunities.pipeline.stageListItem.StageListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bridevan.mobile.crm.ui.opportunities.pipeline.stageListItem.StageListItemViewModel ViewModel) {
        // Slot 0 now tracks this model, so its change events arrive through onFieldChange with
        // localFieldId 0.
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
                return onChangeViewModel((com.bridevan.mobile.crm.ui.opportunities.pipeline.stageListItem.StageListItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.bridevan.mobile.crm.ui.opportunities.pipeline.stageListItem.StageListItemViewModel ViewModel, int fieldId) {
        // Only field id 0 triggers a rebind; other ids return false with no view change.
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
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags together under the lock, so a concurrent change is never
            // dropped between the read and the reset.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStageInfo = null;
        float viewModelTextAlpha = 0f;
        float viewModelPaddingBottom = 0f;
        com.bridevan.mobile.crm.ui.opportunities.pipeline.stageListItem.StageListItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {

                    // With a null model, the text stays null and both alpha and padding stay 0f.
                    // Alpha 0f makes the text view fully transparent.
                    if (viewModel != null) {
                        // read viewModel.stageInfo
                        viewModelStageInfo = viewModel.getStageInfo();
                        // read viewModel.textAlpha
                        viewModelTextAlpha = viewModel.getTextAlpha();
                        // read viewModel.paddingBottom
                        viewModelPaddingBottom = viewModel.getPaddingBottom();
                    }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, viewModelStageInfo);
            // Alpha is set directly on the view, while text and padding go through the binding
            // adapters.
            this.mboundView0.setAlpha(viewModelTextAlpha);
            // The float from the view model goes through ViewBindingAdapter.setPaddingBottom,
            // which sets only the bottom padding of the root text view.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView0, viewModelPaddingBottom);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
