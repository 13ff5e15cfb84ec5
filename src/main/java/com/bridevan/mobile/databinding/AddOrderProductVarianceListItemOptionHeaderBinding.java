/*
 * Declares the typed binding for an option header row, exposing the option name text view and
 * holding the option header view model. Its static inflate and bind overloads all target the
 * option header layout. The overloads without a component argument fill in DataBindingUtil's
 * default one. Subclasses supply the text view through the constructor and must implement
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
import com.bridevan.mobile.crm.ui.productoptions.optionHeader.AddOrderProductVarianceOptionHeaderListItemViewModel;

public abstract class AddOrderProductVarianceListItemOptionHeaderBinding extends ViewDataBinding {
    /**
     * Final and non-null: it is set once in the constructor from the view the subclass maps.
     */
    @NonNull
    public final TextView tvOptionName;
    @NonNull
    public static AddOrderProductVarianceListItemOptionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default component path; attachToRoot controls whether the new view is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AddOrderProductVarianceListItemOptionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AddOrderProductVarianceListItemOptionHeaderBinding>inflateInternal(inflater, R.layout.add_order_product_variance_list_item_option_header, root, attachToRoot, component);
    }

    @NonNull
    public static AddOrderProductVarianceListItemOptionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AddOrderProductVarianceListItemOptionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the returned root view is not attached to any parent
        // and the caller must add it.
        return ViewDataBinding.<AddOrderProductVarianceListItemOptionHeaderBinding>inflateInternal(inflater, R.layout.add_order_product_variance_list_item_option_header, null, false, component);
    }

    public static AddOrderProductVarianceListItemOptionHeaderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddOrderProductVarianceListItemOptionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from the option header layout; it
        // returns whatever binding is found for that layout id.
        return (AddOrderProductVarianceListItemOptionHeaderBinding)bind(component, view, R.layout.add_order_product_variance_list_item_option_header);
    }

    protected AddOrderProductVarianceListItemOptionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvOptionName) {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register listeners in.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvOptionName = tvOptionName;
    }

    public abstract void setViewModel(@Nullable AddOrderProductVarianceOptionHeaderListItemViewModel viewModel);
    @Nullable
    public AddOrderProductVarianceOptionHeaderListItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Null until the subclass's setViewModel assigns it; getViewModel returns it without change.
     */
    @Bindable
    protected AddOrderProductVarianceOptionHeaderListItemViewModel mViewModel;
}
