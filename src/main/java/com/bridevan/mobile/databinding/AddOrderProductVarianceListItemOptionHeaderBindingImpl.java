/*
 * Keeps the views of an option-header list item in step with one view model: its name and
 * optionality text, the optionality text color, and the visibility of two frames above and below
 * the text. setViewModel or a change notice from the view model sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits under a lock and, if any is set,
 * reads all five values once and writes them to the views. The constructor ends with invalidateAll
 * so that the first pass writes every view.
 */
package com.bridevan.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AddOrderProductVarianceListItemOptionHeaderBindingImpl extends AddOrderProductVarianceListItemOptionHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and no extra id-only views, so
        // mapBindings finds all five views from their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;

    /**
     * Bit 0x1 marks a new or changed view model and bit 0x2 a full invalidation. Starting at -1,
     * with every bit set, means the binding counts as pending even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    public AddOrderProductVarianceListItemOptionHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of bound views; the resulting array holds them at indexes 0 to 4,
        // which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AddOrderProductVarianceListItemOptionHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed objects and matches the single registration slot 0 used for
        // the view model. bindings[2] is the name TextView, which the parent class holds as
        // tvOptionName.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each tag is cleared once its view has been captured, so the layout's binding tags do not
        // stay on the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvOptionName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because executeBindings treats any bit within 0x3 the
                // same way, so 0x2 alone forces a full pass.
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
            setViewModel((com.bridevan.mobile.crm.ui.productoptions.optionHeader.AddOrderProductVarianceOptionHeaderListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bridevan.mobile.crm.ui.productoptions.optionHeader.AddOrderProductVarianceOptionHeaderListItemViewModel ViewModel) {
        // Registers the view model in slot 0 so its change notices come back through
        // onFieldChange; passing null drops any earlier registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that the variable with id 84, the one setVariable routes
        // here, has changed.
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.bridevan.mobile.crm.ui.productoptions.optionHeader.AddOrderProductVarianceOptionHeaderListItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.bridevan.mobile.crm.ui.productoptions.optionHeader.AddOrderProductVarianceOptionHeaderListItemViewModel ViewModel, int fieldId) {
        // Field id 0 is the data binding id for a change to the whole object. Every other
        // per-property notice returns false, because this layout reacts only to whole-object
        // changes.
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
            // Taking and clearing the flags in one locked step means a change flagged after this
            // point starts a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTopBorderVisibility = 0;
        int viewModelOptionalityTextColor = 0;
        java.lang.String viewModelName = null;
        int viewModelBottomBorderVisibility = 0;
        java.lang.String viewModelOptionality = null;
        com.bridevan.mobile.crm.ui.productoptions.optionHeader.AddOrderProductVarianceOptionHeaderListItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model every value keeps its default: visibility 0
                // (View.VISIBLE), null text and color 0.
                if (viewModel != null) {
                    // read viewModel.topBorderVisibility
                    viewModelTopBorderVisibility = viewModel.getTopBorderVisibility();
                    // read viewModel.optionalityTextColor
                    viewModelOptionalityTextColor = viewModel.getOptionalityTextColor();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.bottomBorderVisibility
                    viewModelBottomBorderVisibility = viewModel.getBottomBorderVisibility();
                    // read viewModel.optionality
                    viewModelOptionality = viewModel.getOptionality();
                }
        }
        // This mask is the same as the read mask above, so any dirty bit rewrites all five view
        // properties together.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(viewModelTopBorderVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelOptionality);
            this.mboundView3.setTextColor(viewModelOptionalityTextColor);
            this.mboundView4.setVisibility(viewModelBottomBorderVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOptionName, viewModelName);
        }
    }
}
