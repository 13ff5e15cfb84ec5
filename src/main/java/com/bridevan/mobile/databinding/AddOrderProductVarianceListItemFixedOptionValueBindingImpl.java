/*
 * Binds a fixed option value row: a radio button shows the view model's description, is checked
 * from its selected flag, and forwards clicks to the view model. Dirty bits 0x1 (view model set or
 * changed) and 0x2 (full invalidation) both refresh the text and checked state. The click listener
 * and the check drawables are applied only on a 0x2 pass, because they do not depend on the view
 * model. Clicks reach _internalCallbackOnClick through mCallback9, which reads mViewModel at click
 * time, so switching view models needs no listener swap.
 */
package com.bridevan.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bridevan.mobile.R;

public class AddOrderProductVarianceListItemFixedOptionValueBindingImpl extends AddOrderProductVarianceListItemFixedOptionValueBinding implements com.bridevan.mobile.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RadioButton mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback9;

    public AddOrderProductVarianceListItemFixedOptionValueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound views are mapped: index 0 is the row layout and index 1 is the radio button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AddOrderProductVarianceListItemFixedOptionValueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RadioButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.bridevan.mobile.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback9 is built with source id 1, because the first full pass attaches
        // that listener. It also replaces the all-ones starting value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is kept, and executeBindings treats it as covering the
                // view model bit too.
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
        // Any other id returns false and leaves the binding unchanged.
        if (84 == variableId) {
            setViewModel((com.bridevan.mobile.crm.ui.productoptions.fixedValue.AddOrderProductVarianceFixedValueListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bridevan.mobile.crm.ui.productoptions.fixedValue.AddOrderProductVarianceFixedValueListItemViewModel ViewModel) {
        // Moves the slot 0 listener to the new model, so property changes on a model that was
        // replaced no longer mark this row dirty.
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
                return onChangeViewModel((com.bridevan.mobile.crm.ui.productoptions.fixedValue.AddOrderProductVarianceFixedValueListItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets the dirty bit; other field ids return false here.
     */
    private boolean onChangeViewModel(com.bridevan.mobile.crm.ui.productoptions.fixedValue.AddOrderProductVarianceFixedValueListItemViewModel viewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelSelectedImageEnabled = false;
        com.bridevan.mobile.crm.ui.productoptions.fixedValue.AddOrderProductVarianceFixedValueListItemViewModel viewModel = mViewModel;
        java.lang.String viewModelDescription = null;

        // With a null view model the description stays null and the selected flag stays false, so
        // the button ends up unchecked and its text is cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.selectedImageEnabled
                    viewModelSelectedImageEnabled = viewModel.getSelectedImageEnabled();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, viewModelSelectedImageEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDescription);
        }
        // Runs only when 0x2 is set. After setViewModel alone the flags are 0x1, and 0x1 & 0x2 is
        // 0, so the listener and drawables are not reapplied.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback9);
            // Looks up the contrast and plain check drawables and the filter_models string array
            // on every full pass, and hands all three to BindingUtils.loadContrastDrawable.
            com.bridevan.common.utils.BindingUtils.loadContrastDrawable(this.mboundView1, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.btn_circle_check_contrast), androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.btn_circle_check), mboundView1.getResources().getStringArray(R.array.filter_models));
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ViewModel
        com.bridevan.mobile.crm.ui.productoptions.fixedValue.AddOrderProductVarianceFixedValueListItemViewModel viewModel = mViewModel;
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked; the only callback has id 1, so every click on the button lands
        // here, and a null view model makes the click do nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
