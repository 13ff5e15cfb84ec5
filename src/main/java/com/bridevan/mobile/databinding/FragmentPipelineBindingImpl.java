/*
 * Drives the pipeline screen from a PipelineViewModel, setting only the visibility of the tab
 * strip, the stage list and the empty message. setViewModel and whole-object notifications set bit
 * 0x1 in mDirtyFlags, invalidateAll sets 0x2, and each asks for a rebind. executeBindings then
 * snapshots and clears the bits and, when either is set, reads the three visibility getters and
 * applies them. The refresh container is only mapped and passed to the base class, never written
 * here.
 */
package com.bridevan.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridevan.mobile.R;

/**
 * Shows or hides the tabs, the list and the empty message as the pipeline view model says.
 */
public class FragmentPipelineBindingImpl extends FragmentPipelineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The refresh container has no binding expression, so it is found by id and placed in slot
        // 2 of the mapped array.
        sViewsWithIds.put(R.id.swipe_refresh, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPipelineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 the LinearLayout root, 1 the tabs, 2 the refresh container, 3 the list, 4
        // the empty message.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPipelineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only views found by their binding tag have it cleared; swipeRefresh, found by id, keeps
        // its tag.
        this.mboundView0.setTag(null);
        this.tabLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.emptyView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits, the all-ones start value included, with 0x2, which is enough
                // to pass the 0x3 test in executeBindings.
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
        if (84 == variableId) {
            setViewModel((com.bridevan.mobile.crm.ui.opportunities.pipeline.PipelineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bridevan.mobile.crm.ui.opportunities.pipeline.PipelineViewModel ViewModel) {
        // Registers the property listener on the new view model in slot 0 and removes it from the
        // previous one.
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
                return onChangeViewModel((com.bridevan.mobile.crm.ui.opportunities.pipeline.PipelineViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.bridevan.mobile.crm.ui.opportunities.pipeline.PipelineViewModel ViewModel, int fieldId) {
        // Only field id 0, the notice that every property changed, leads to a rebind; a
        // single-property change returns false and leaves the visibilities as they were.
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
            // Reading and zeroing under the lock keeps a flag set during this pass for the
            // following pass.
            mDirtyFlags = 0;
        }
        // With a null view model these stay 0, which is View.VISIBLE, so the tabs, the list and
        // the empty message all show at once.
        int viewModelTabLayoutVisibility = 0;
        int viewModelOpportunitiesListVisibility = 0;
        int viewModelEmptyViewVisibility = 0;
        com.bridevan.mobile.crm.ui.opportunities.pipeline.PipelineViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tabLayoutVisibility
                        viewModelTabLayoutVisibility = viewModel.getTabLayoutVisibility();
                        // read viewModel.opportunitiesListVisibility
                        viewModelOpportunitiesListVisibility = viewModel.getOpportunitiesListVisibility();
                        // read viewModel.emptyViewVisibility
                        viewModelEmptyViewVisibility = viewModel.getEmptyViewVisibility();
                    }
            }
        }
        // Both bits lead to the same three writes, since the visibilities have no flags of their
        // own.
        if ((dirtyFlags & 0x3L) != 0) {

            // api target 1

            this.tabLayout.setVisibility(viewModelTabLayoutVisibility);
            this.recyclerView.setVisibility(viewModelOpportunitiesListVisibility);
            this.emptyView.setVisibility(viewModelEmptyViewVisibility);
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
