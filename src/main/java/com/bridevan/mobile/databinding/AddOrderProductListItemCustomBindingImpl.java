/*
 * Keeps a custom product row in step with its view model. The row has a name field, a price field
 * with hint, color, filters and listeners, and an add button. setViewModel and onFieldChange turn
 * changes into bits in mDirtyFlags: one bit per observed property, 0x1 for a new view model and
 * 0x40 for a full refresh. executeBindings then takes those bits and re-reads and re-applies only
 * the matching values. Text watchers cannot be replaced, only added, so the watchers attached on
 * the last view model swap are kept in two fields and removed before new ones go on.
 */
package com.bridevan.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridevan.mobile.crm.ui.addorder.productList.AddOrderCustomProductListItemViewModel;

public class AddOrderProductListItemCustomBindingImpl extends AddOrderProductListItemCustomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view here carries an expression, so there is no map of id-only views. All four
        // come from tags: root 0, name 1, price 2, button 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView3;

    public AddOrderProductListItemCustomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AddOrderProductListItemCustomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.bridevan.mobile.crm.core.widget.text.InfEditText) bindings[1]
            , (com.bridevan.mobile.crm.core.widget.DecorEditText) bindings[2]
            );
        this.etCustomProduct.setTag(null);
        this.etCustomProductPrice.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x40, which matches every mask in
        // executeBindings, so the first pass reads and applies all values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        // viewModel
        if (84 == variableId) {
            setViewModel((com.bridevan.mobile.crm.ui.addorder.productList.AddOrderCustomProductListItemViewModel) variable);
        }
        else {
            // Any other id returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bridevan.mobile.crm.ui.addorder.productList.AddOrderCustomProductListItemViewModel ViewModel) {
        // Moves the observer to the new view model, or drops it for null. Afterwards property
        // changes of the current model alone reach onFieldChange as field 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // viewModel
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.bridevan.mobile.crm.ui.addorder.productList.AddOrderCustomProductListItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(AddOrderCustomProductListItemViewModel ViewModel, int fieldId) {
        // _all
        if (fieldId == 0) {
            // Id 0 means every property may have changed, so it is treated like a view model swap.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // productName
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // productPriceHint
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // productPrice
        else if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // productPriceTextColor
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // addProductEnabled
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Ids other than the six handled here return false, and the base class then schedules no
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step lets a change made during this pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when the view model is null: no listeners or
        // filters, null text, color 0 and a disabled button.
        android.text.TextWatcher viewModelProductNameTextChangedListener = null;
        java.lang.String viewModelProductPriceHint = null;
        java.lang.String viewModelProductName = null;
        boolean viewModelAddProductEnabled = false;
        android.text.TextWatcher viewModelProductPriceTextChangedListener = null;
        android.widget.TextView.OnEditorActionListener viewModelEditorActionListener = null;
        android.view.View.OnFocusChangeListener viewModelProductPriceFocusChangedListener = null;
        android.text.InputFilter[] viewModelCurrencyInputFilters = null;
        int viewModelProductPriceTextColor = 0;
        android.view.View.OnClickListener viewModelAddItemClickListener = null;
        // Read once so that every value in this pass comes from the same view model.
        com.bridevan.mobile.crm.ui.addorder.productList.AddOrderCustomProductListItemViewModel viewModel = mViewModel;
        java.lang.String viewModelProductPrice = null;

        // 0x7f is the union of all seven bits. Each block below adds one property bit to the swap
        // bit 0x1 and the refresh bit 0x40.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Listeners and input filters have no bit of their own, so they are re-read only on a
            // view model swap or a full refresh.
            if ((dirtyFlags & 0x41L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.productNameTextChangedListener
                        viewModelProductNameTextChangedListener = viewModel.getProductNameTextChangedListener();
                        // read viewModel.productPriceFocusChangedListener
                        viewModelProductPriceFocusChangedListener = viewModel.getProductPriceFocusChangedListener();
                        // read viewModel.productPriceTextChangedListener
                        viewModelProductPriceTextChangedListener = viewModel.getProductPriceTextChangedListener();
                        // read viewModel.editorActionListener
                        viewModelEditorActionListener = viewModel.getEditorActionListener();
                        // read viewModel.addItemClickListener
                        viewModelAddItemClickListener = viewModel.getAddItemClickListener();
                        // read viewModel.currencyInputFilters
                        viewModelCurrencyInputFilters = viewModel.getCurrencyInputFilters();
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.productPriceHint
                        viewModelProductPriceHint = viewModel.getProductPriceHint();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.productPriceTextColor
                        viewModelProductPriceTextColor = viewModel.getProductPriceTextColor();
                    }
            }
            if ((dirtyFlags & 0x43L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.productName
                        viewModelProductName = viewModel.getProductName();
                    }
            }
            // Example: a productPrice notification sets 0x8. Here 0x49 & 0x8 is nonzero, while
            // 0x41, 0x43, 0x45, 0x51 and 0x61 all mask to zero, so only the price is read and set.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.productPrice
                        viewModelProductPrice = viewModel.getProductPrice();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addProductEnabled
                        viewModelAddProductEnabled = viewModel.getAddProductEnabled();
                    }
            }
        }
        // Listener work happens only when the view model changed or everything is refreshed. The
        // fields remember the new watchers for the next removal.
        if ((dirtyFlags & 0x41L) != 0) {

            this.etCustomProduct.removeTextChangedListener(mOldProductNameTextChangedListener);
            this.etCustomProductPrice.removeTextChangedListener(mOldProductPriceTextChangedListener);
            mOldProductNameTextChangedListener = viewModelProductNameTextChangedListener;
            mOldProductPriceTextChangedListener = viewModelProductPriceTextChangedListener;
        }
        // On a swap this runs after the old watchers are removed and before the new ones are
        // added, so the new name never passes through a name watcher.
        // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged.
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCustomProduct, viewModelProductName);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // addTextChangedListener adds rather than replaces, so the previous view model's
            // watchers are removed above first.
            this.etCustomProduct.addTextChangedListener(viewModelProductNameTextChangedListener);
            this.etCustomProductPrice.addTextChangedListener(viewModelProductPriceTextChangedListener);
            com.bridevan.mobile.crm.core.widget.DecorEditText.setInputFilters(this.etCustomProductPrice, viewModelCurrencyInputFilters);
            com.bridevan.mobile.crm.core.widget.DecorEditText.setOnEditorActionListener(this.etCustomProductPrice, viewModelEditorActionListener);
            com.bridevan.mobile.crm.core.widget.DecorEditText.setOnFocusChangeListener(this.etCustomProductPrice, viewModelProductPriceFocusChangedListener);
            this.mboundView3.setOnClickListener(viewModelAddItemClickListener);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            com.bridevan.mobile.crm.core.widget.DecorEditText.setHint(this.etCustomProductPrice, viewModelProductPriceHint);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.etCustomProductPrice.setText(viewModelProductPrice);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            com.bridevan.mobile.crm.core.widget.DecorEditText.setTextColor(this.etCustomProductPrice, viewModelProductPriceTextColor);
            // One color value drives both the typed text and the hint of the price field.
            com.bridevan.mobile.crm.core.widget.DecorEditText.setTextColorHint(this.etCustomProductPrice, viewModelProductPriceTextColor);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // A null view model leaves the default false, so the add button ends up disabled.
            this.mboundView3.setEnabled(viewModelAddProductEnabled);
        }
    }
    /**
     * The name watcher attached at the last swap, kept so it can be removed before the next one.
     * It is null until the first pass.
     */
    @Nullable
    private android.text.TextWatcher mOldProductNameTextChangedListener;
    /**
     * Same role as the field above, for the price field's watcher.
     */
    @Nullable
    private android.text.TextWatcher mOldProductPriceTextChangedListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.productName
        flag 2 (0x4L): viewModel.productPriceHint
        flag 3 (0x8L): viewModel.productPrice
        flag 4 (0x10L): viewModel.productPriceTextColor
        flag 5 (0x20L): viewModel.addProductEnabled
        flag 6 (0x40L): null
    flag mapping end*/
}
