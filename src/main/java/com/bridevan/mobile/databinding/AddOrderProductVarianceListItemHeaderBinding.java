/*
 * Declares the typed binding for a product variance header row. It exposes the product name and
 * price text views as public fields and holds the header view model. Static factories inflate the
 * header layout or bind an existing view, and they fill in DataBindingUtil's default component
 * when none is given. Subclasses pass in both views through the constructor and implement
 * setViewModel.
 */
package com.bridevan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.ui.productoptions.header.AddOrderProductVarianceHeaderListItemViewModel;

public abstract class AddOrderProductVarianceListItemHeaderBinding extends ViewDataBinding {
    /**
     * Final and non-null: it is assigned once in the constructor from the subclass's mapped views,
     * as is tvProductPrice.
     */
    @NonNull
    public final TextView tvProductName;
    @NonNull
    public final TextView tvProductPrice;
    @NonNull
    public static AddOrderProductVarianceListItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AddOrderProductVarianceListItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Delegates to inflateInternal with the header layout id, so the returned binding always
        // matches that layout.
        return ViewDataBinding.<AddOrderProductVarianceListItemHeaderBinding>inflateInternal(inflater, R.layout.add_order_product_variance_list_item_header, root, attachToRoot, component);
    }

    @NonNull
    public static AddOrderProductVarianceListItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AddOrderProductVarianceListItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false leave the new root view without a parent.
        return ViewDataBinding.<AddOrderProductVarianceListItemHeaderBinding>inflateInternal(inflater, R.layout.add_order_product_variance_list_item_header, null, false, component);
    }

    public static AddOrderProductVarianceListItemHeaderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddOrderProductVarianceListItemHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from the header layout.
        return (AddOrderProductVarianceListItemHeaderBinding)bind(component, view, R.layout.add_order_product_variance_list_item_header);
    }

    protected AddOrderProductVarianceListItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvProductName, TextView tvProductPrice) {
        // _localFieldCount is the number of observable slots the subclass uses; both text views
        // come from its mapped view array.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvProductName = tvProductName;
        this.tvProductPrice = tvProductPrice;
    }

    public abstract void setViewModel(@Nullable AddOrderProductVarianceHeaderListItemViewModel viewModel);
    @Nullable
    public AddOrderProductVarianceHeaderListItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Null until setViewModel runs; getViewModel returns it as it is.
     */
    @Bindable
    protected AddOrderProductVarianceHeaderListItemViewModel mViewModel;
}
