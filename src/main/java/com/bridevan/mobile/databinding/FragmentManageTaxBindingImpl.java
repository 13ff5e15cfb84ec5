/*
 * Binds the fragment_manage_tax layout to a ManageTaxViewModel through mDirtyFlags, where bit 0
 * marks a new or wholly changed view model and bit 1 a full refresh. setViewModel and
 * onChangeViewModel set bits under the object lock. executeBindings clears the bits and sets the
 * visibility of the empty-message container and the recycler view from the view model. Only an
 * all-properties notice (field id 0) triggers a pass; notices for single properties are ignored.
 */
package com.bridevan.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bridevan.mobile.R;

public class FragmentManageTaxBindingImpl extends FragmentManageTaxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // imageView has no expression, so it is found by id in slot 3, while the tagged views fill
        // slots 0 to 2.
        sViewsWithIds.put(R.id.imageView, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentManageTaxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentManageTaxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes imageView and slot 2 recyclerView in the base class; 1 is the number of
        // observed local fields.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // recyclerView has an expression too, so its lookup tag is cleared like the other bound
        // views.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Runs last so the first pass sees every view field assigned; it sets mDirtyFlags to 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 84: viewModel
        if (84 == variableId) {
            setViewModel((com.bridevan.mobile.crm.ui.tax.ManageTaxViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bridevan.mobile.crm.ui.tax.ManageTaxViewModel ViewModel) {
        // Stops listening to any previous view model and listens to this one as local field 0;
        // null just stops listening.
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
                return onChangeViewModel((com.bridevan.mobile.crm.ui.tax.ManageTaxViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.bridevan.mobile.crm.ui.tax.ManageTaxViewModel ViewModel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any fieldId other than 0 returns false, so a change notice for one property does not
        // rebind this layout.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelListVisibility = 0;
        int viewModelEmptyMessageVisibility = 0;
        com.bridevan.mobile.crm.ui.tax.ManageTaxViewModel viewModel = mViewModel;

        // 0x3 covers both bits, so a new view model, an all-properties notice and a full refresh
        // all re-read both values.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            // read viewModel.emptyMessageVisibility
            viewModelEmptyMessageVisibility = viewModel.getEmptyMessageVisibility();
            // read viewModel.listVisibility
            viewModelListVisibility = viewModel.getListVisibility();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null viewModel both views get 0, which is View.VISIBLE, so the empty message
            // and the list are then shown together.
            this.mboundView1.setVisibility(viewModelEmptyMessageVisibility);
            this.recyclerView.setVisibility(viewModelListVisibility);
        }
    }
    /**
     * The constructor replaces this start value with 0x2, and every later access holds the object
     * lock.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
