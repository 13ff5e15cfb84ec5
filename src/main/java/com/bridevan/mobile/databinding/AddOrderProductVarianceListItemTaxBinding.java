package com.bridevan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bridevan.mobile.crm.ui.productoptions.tax.AddOrderProductVarianceTaxListItemViewModel;

/** An Android Databinding middleman to AddOrderProductVarianceListItemTaxBindingImpl. */
public abstract class AddOrderProductVarianceListItemTaxBinding extends ViewDataBinding {

    /** The binding for the `checkTaxListItemEnabled` id. */
    @NonNull
    public final com.bridevan.mobile.crm.view.SwitchCompatNoAnimation checkTaxListItemEnabled;
    /** The viewmodel associated with the binding implementation. */
    @Nullable
    @Bindable
    protected AddOrderProductVarianceTaxListItemViewModel mViewModel;

    /**
     * checkTaxListItemEnabled is the switch found while mapping the layout; it is set once here
     * and never replaced.
     */
    protected AddOrderProductVarianceListItemTaxBinding(Object $bindingComponent, View $root, int $localFieldCount, com.bridevan.mobile.crm.view.SwitchCompatNoAnimation checkTaxListItemEnabled) {
        super($bindingComponent, $root, $localFieldCount);
        this.checkTaxListItemEnabled = checkTaxListItemEnabled;
    }
    /** Returns the viewmodel associated with the binding implementation. */
    public AddOrderProductVarianceTaxListItemViewModel getViewModel() {
        // Returns null until setViewModel is called, or after it was called with null.
        return mViewModel;
    }
    public abstract void setViewModel(@Nullable com.bridevan.mobile.crm.ui.productoptions.tax.AddOrderProductVarianceTaxListItemViewModel viewModel);
    /** Inflates a view using the provided layout inflater, parent, and databinding component. */
    @NonNull
    public static AddOrderProductVarianceListItemTaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default component from DataBindingUtil rather than taking one as a parameter.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /** Inflates a view using the provided layout inflater, parent, and databinding component. */
    @Deprecated
    @NonNull
    public static AddOrderProductVarianceListItemTaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // parent supplies layout params to the inflated root even when attachToParent is false.
        return ViewDataBinding.<AddOrderProductVarianceListItemTaxBinding>inflateInternal(inflater, com.bridevan.mobile.R.layout.add_order_product_variance_list_item_tax, parent, attachToParent, component);
    }
    /** Inflates a view using the provided layout inflater. */
    @NonNull
    public static AddOrderProductVarianceListItemTaxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /** Inflates a view using the provided layout inflater and databinding component. */
    @Deprecated
    @NonNull
    public static AddOrderProductVarianceListItemTaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the root gets no layout params until it is added to a container.
        return ViewDataBinding.<AddOrderProductVarianceListItemTaxBinding>inflateInternal(inflater, com.bridevan.mobile.R.layout.add_order_product_variance_list_item_tax, null, false, component);
    }
    /** Binds to an existing view, to be used with merge/include tags. */
    @NonNull
    public static AddOrderProductVarianceListItemTaxBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /** Binds to an existing view, to be used with merge/include tags. */
    @Deprecated
    @NonNull
    public static AddOrderProductVarianceListItemTaxBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from add_order_product_variance_list_item_tax, because the result is
        // cast to this binding type.
        return (AddOrderProductVarianceListItemTaxBinding) bind(component, view, com.bridevan.mobile.R.layout.add_order_product_variance_list_item_tax);
    }

}
