/*
 * Binds one list item's view model to a single edit-text root view, showing the view model's text
 * and installing its focus-change listener. Setting a view model, directly or through setVariable,
 * observes it in slot 0, sets dirty bit 0x1 and requests a rebind. A change reported with field id
 * 0 sets the same bit. executeBindings takes and clears the dirty bits under this object's lock,
 * then reads both values and pushes them to the view if bit 0x1 or 0x2 is set. invalidateAll sets
 * only 0x2, which forces a full pass even when no view model has been set.
 */
package com.bridevan.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AddOrderProductVarianceListItemVariableOptionValueBindingImpl extends AddOrderProductVarianceListItemVariableOptionValueBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no views looked up by
     * id, so mapBindings collects only tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.bridevan.mobile.crm.core.widget.text.InfEditText mboundView0;

    public AddOrderProductVarianceListItemVariableOptionValueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 sizes the bindings array to one slot, and index 0 holds the root edit text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AddOrderProductVarianceListItemVariableOptionValueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.bridevan.mobile.crm.core.widget.text.InfEditText) bindings[0];
        // The lookup tag is cleared once the view is captured, and setRootTag then ties this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This queues the first pass, so the view gets its values, or nulls if no view model is
        // set, before it is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are replaced by 0x2. Bit
                // 0x2 alone still passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true while any bit remains set, including the all-ones start value
            // before the constructor runs invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 84: viewModel variable id
        if (84 == variableId) {
            setViewModel((com.bridevan.mobile.crm.ui.productoptions.variableValue.AddOrderProductVarianceVariableValueListItemViewModel) variable);
        }
        else {
            // Any other variable id returns false, so the caller can tell the variable does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bridevan.mobile.crm.ui.productoptions.variableValue.AddOrderProductVarianceVariableValueListItemViewModel ViewModel) {
        // This stops observing the previous view model and observes the new one in slot 0. A null
        // argument leaves nothing observed.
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
                return onChangeViewModel((com.bridevan.mobile.crm.ui.productoptions.variableValue.AddOrderProductVarianceVariableValueListItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.bridevan.mobile.crm.ui.productoptions.variableValue.AddOrderProductVarianceVariableValueListItemViewModel ViewModel, int fieldId) {
        // 0: any property changed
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
        // The bits are copied and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelText = null;
        android.view.View.OnFocusChangeListener viewModelFocusChangedListener = null;
        com.bridevan.mobile.crm.ui.productoptions.variableValue.AddOrderProductVarianceVariableValueListItemViewModel viewModel = mViewModel;

        // The mask 0x3 covers both bits. For example, after invalidateAll the flags are 0x2, and
        // 0x2 & 0x3 = 2, so the values are read, or stay null without a view model.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                    // read viewModel.focusChangedListener
                    viewModelFocusChangedListener = viewModel.getFocusChangedListener();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // When there is no view model, a null text and a null listener reach the view, which
            // clears the text and removes any earlier focus listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, viewModelText);
            this.mboundView0.setOnFocusChangeListener(viewModelFocusChangedListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.null
    flag mapping end*/
}
