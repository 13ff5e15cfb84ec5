/*
 * Declares the typed binding for a fixed option value row. Its static factories inflate the layout
 * or bind an existing view, and the class holds the view model that subclasses push into the
 * views. Each inflate or bind overload without a component argument fills in DataBindingUtil's
 * default component, and every path uses the same layout resource. Subclasses must implement
 * setViewModel, while getViewModel only reads the protected field.
 */
package com.bridevan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.ui.productoptions.fixedValue.AddOrderProductVarianceFixedValueListItemViewModel;

public abstract class AddOrderProductVarianceListItemFixedOptionValueBinding extends ViewDataBinding {
    @NonNull
    public static AddOrderProductVarianceListItemFixedOptionValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot decides whether the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AddOrderProductVarianceListItemFixedOptionValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AddOrderProductVarianceListItemFixedOptionValueBinding>inflateInternal(inflater, R.layout.add_order_product_variance_list_item_fixed_option_value, root, attachToRoot, component);
    }

    @NonNull
    public static AddOrderProductVarianceListItemFixedOptionValueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AddOrderProductVarianceListItemFixedOptionValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the returned binding's root view has no parent and the
        // caller must place it.
        return ViewDataBinding.<AddOrderProductVarianceListItemFixedOptionValueBinding>inflateInternal(inflater, R.layout.add_order_product_variance_list_item_fixed_option_value, null, false, component);
    }

    public static AddOrderProductVarianceListItemFixedOptionValueBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddOrderProductVarianceListItemFixedOptionValueBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from this layout, because the binding
        // is looked up for that layout id.
        return (AddOrderProductVarianceListItemFixedOptionValueBinding)bind(component, view, R.layout.add_order_product_variance_list_item_fixed_option_value);
    }

    protected AddOrderProductVarianceListItemFixedOptionValueBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // _localFieldCount is the number of observable slots the subclass registers listeners in.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable AddOrderProductVarianceFixedValueListItemViewModel viewModel);
    @Nullable
    public AddOrderProductVarianceFixedValueListItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Written by the subclass's setViewModel and returned unchanged by getViewModel; it stays null
     * until a view model is set.
     */
    @Bindable
    protected AddOrderProductVarianceFixedValueListItemViewModel mViewModel;
}
