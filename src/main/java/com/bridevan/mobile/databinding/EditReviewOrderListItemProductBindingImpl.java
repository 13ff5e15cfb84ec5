/*
 * Fills one product row. The root LinearLayout gets click and long-click listeners, the TextViews
 * get name, option (with its visibility) and amount, and the InfEditText gets the quantity text,
 * hint and three input listeners. Dirty bits split the work: 0x1 (a new model or a whole-object
 * notice) and 0x4 (invalidateAll) reread everything, while 0x2 comes only from a productQuantity
 * notice and rewrites just the quantity text. mOldViewModelProductQuantityTextChangedListener
 * carries the last watcher across passes so it can be removed before the next one is added.
 */
package com.bridevan.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a product row: name, options, editable quantity and amount. Only the quantity has its
 * own change bit; a new product (notifyChange) rereads every value.
 */
public class EditReviewOrderListItemProductBindingImpl extends EditReviewOrderListItemProductBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id lookups are needed; mapBindings finds the five bound views alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.bridevan.mobile.crm.core.widget.text.InfEditText mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    // values
    // listeners
    @Nullable
    private android.text.TextWatcher mOldViewModelProductQuantityTextChangedListener;
    // Inverse Binding Event Handlers

    public EditReviewOrderListItemProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, name, option, quantity field and amount.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EditReviewOrderListItemProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, for the registered view model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.bridevan.mobile.crm.core.widget.text.InfEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x5 and 0x7 masks, so it forces the full read and the
                // quantity write.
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
        boolean variableSet = true;
        // Only id 84, the one setViewModel announces, is taken; other ids return false.
        if (84 == variableId) {
            setViewModel((com.bridevan.mobile.crm.ui.editReviewOrder.editReview.EditReviewOrderProductListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bridevan.mobile.crm.ui.editReviewOrder.editReview.EditReviewOrderProductListItemViewModel ViewModel) {
        // Swaps the observed object in slot 0, so only the current model's notices reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 lies in both the 0x5 and 0x7 masks, so a new model rereads everything.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.bridevan.mobile.crm.ui.editReviewOrder.editReview.EditReviewOrderProductListItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.bridevan.mobile.crm.ui.editReviewOrder.editReview.EditReviewOrderProductListItemViewModel ViewModel, int fieldId) {
        // Field 0 is a notice for the whole object and is treated like a new model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 58) { // productQuantity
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared before the model is read, so a productQuantity notice during the pass sets
            // 0x2 again and schedules another pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelItemClickListener = null;
        android.view.View.OnLongClickListener viewModelItemLongClickListener = null;
        java.lang.String viewModelProductName = null;
        java.lang.String viewModelProductOption = null;
        int viewModelProductOptionVisibility = 0;
        java.lang.String viewModelProductQuantityHint = null;
        android.text.TextWatcher viewModelProductQuantityTextChangedListener = null;
        android.widget.TextView.OnEditorActionListener viewModelProductQuantityEditorActionListener = null;
        android.view.View.OnFocusChangeListener viewModelProductQuantityFocusChangedListener = null;
        java.lang.String viewModelProductAmount = null;
        java.lang.String viewModelProductQuantity = null;
        com.bridevan.mobile.crm.ui.editReviewOrder.editReview.EditReviewOrderProductListItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

            // Listeners and labels are read only for 0x1 or 0x4. A quantity-only pass leaves them
            // null but never writes them, because the write block below uses the same mask.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemClickListener
                        viewModelItemClickListener = viewModel.getItemClickListener();
                        // read viewModel.itemLongClickListener
                        viewModelItemLongClickListener = viewModel.getItemLongClickListener();
                        // read viewModel.productName
                        viewModelProductName = viewModel.getProductName();
                        // read viewModel.productOption
                        viewModelProductOption = viewModel.getProductOption();
                        // read viewModel.productOptionVisibility
                        viewModelProductOptionVisibility = viewModel.getProductOptionVisibility();
                        // read viewModel.productQuantityHint
                        viewModelProductQuantityHint = viewModel.getProductQuantityHint();
                        // read viewModel.productQuantityTextChangedListener
                        viewModelProductQuantityTextChangedListener = viewModel.getProductQuantityTextChangedListener();
                        // read viewModel.productQuantityEditorActionListener
                        viewModelProductQuantityEditorActionListener = viewModel.getProductQuantityEditorActionListener();
                        // read viewModel.productQuantityFocusChangedListener
                        viewModelProductQuantityFocusChangedListener = viewModel.getProductQuantityFocusChangedListener();
                        // read viewModel.productAmount
                        viewModelProductAmount = viewModel.getProductAmount();
                    }
            }
            // Always true inside the outer block, so the quantity is read for any of the three
            // bits.
            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.productQuantity
                        viewModelProductQuantity = viewModel.getProductQuantity();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // A null listener clears any earlier one left by a previous model.
            this.mboundView0.setOnClickListener(viewModelItemClickListener);
            this.mboundView0.setOnLongClickListener(viewModelItemLongClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelProductOption);
            this.mboundView2.setVisibility(viewModelProductOptionVisibility);
            this.mboundView3.setHint(viewModelProductQuantityHint);
            // Removes the watcher added on the previous full pass before adding the new one, so a
            // rebound row stops calling the old model's watcher.
            if (mOldViewModelProductQuantityTextChangedListener != null) {
                this.mboundView3.removeTextChangedListener(mOldViewModelProductQuantityTextChangedListener);
            }
            this.mboundView3.addTextChangedListener(viewModelProductQuantityTextChangedListener);
            // Recording the watcher just added lets the next full pass remove exactly that one.
            mOldViewModelProductQuantityTextChangedListener = viewModelProductQuantityTextChangedListener;
            this.mboundView3.setOnEditorActionListener(viewModelProductQuantityEditorActionListener);
            this.mboundView3.setOnFocusChangeListener(viewModelProductQuantityFocusChangedListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelProductAmount);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs after the watcher swap, so when the text changes the current model's watcher is
            // notified rather than the old one. TextViewBindingAdapter.setText leaves the field
            // alone when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelProductQuantity);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.productQuantity
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
