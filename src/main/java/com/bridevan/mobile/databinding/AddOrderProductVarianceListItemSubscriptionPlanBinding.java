package com.bridevan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bridevan.mobile.crm.ui.productoptions.subscriptionPlan.AddOrderProductVarianceSubscriptionPlanListItemViewModel;

/** An Android Databinding middleman to AddOrderProductVarianceListItemSubscriptionPlanBindingImpl. */
public abstract class AddOrderProductVarianceListItemSubscriptionPlanBinding extends ViewDataBinding {

    /** The viewmodel associated with the binding implementation. */
    @Nullable
    @Bindable
    protected AddOrderProductVarianceSubscriptionPlanListItemViewModel mViewModel;

    /**
     * $localFieldCount is the number of observable slots the subclass tracks; the implementation
     * passes 1.
     */
    protected AddOrderProductVarianceListItemSubscriptionPlanBinding(Object $bindingComponent, View $root, int $localFieldCount) {
        super($bindingComponent, $root, $localFieldCount);
    }
    /** Returns the viewmodel associated with the binding implementation. */
    public AddOrderProductVarianceSubscriptionPlanListItemViewModel getViewModel() {
        // Returns null until setViewModel is called, or after it was called with null.
        return mViewModel;
    }
    public abstract void setViewModel(@Nullable com.bridevan.mobile.crm.ui.productoptions.subscriptionPlan.AddOrderProductVarianceSubscriptionPlanListItemViewModel viewModel);
    /** Inflates a view using the provided layout inflater, parent, and databinding component. */
    @NonNull
    public static com.bridevan.mobile.databinding.AddOrderProductVarianceListItemSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default component from DataBindingUtil rather than taking one as a parameter.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /** Inflates a view using the provided layout inflater, parent, and databinding component. */
    @Deprecated
    @NonNull
    public static com.bridevan.mobile.databinding.AddOrderProductVarianceListItemSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // parent supplies layout params to the inflated root even when attachToParent is false.
        return ViewDataBinding.<com.bridevan.mobile.databinding.AddOrderProductVarianceListItemSubscriptionPlanBinding>inflateInternal(inflater, com.bridevan.mobile.R.layout.add_order_product_variance_list_item_subscription_plan, parent, attachToParent, component);
    }
    /** Inflates a view using the provided layout inflater. */
    @NonNull
    public static com.bridevan.mobile.databinding.AddOrderProductVarianceListItemSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form without a parent, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /** Inflates a view using the provided layout inflater and databinding component. */
    @Deprecated
    @NonNull
    public static com.bridevan.mobile.databinding.AddOrderProductVarianceListItemSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the root gets no layout params until it is added to a container.
        return ViewDataBinding.<com.bridevan.mobile.databinding.AddOrderProductVarianceListItemSubscriptionPlanBinding>inflateInternal(inflater, com.bridevan.mobile.R.layout.add_order_product_variance_list_item_subscription_plan, null, false, component);
    }
    /** Binds to an existing view, to be used with merge/include tags. */
    @NonNull
    public static com.bridevan.mobile.databinding.AddOrderProductVarianceListItemSubscriptionPlanBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /** Binds to an existing view, to be used with merge/include tags. */
    @Deprecated
    @NonNull
    public static com.bridevan.mobile.databinding.AddOrderProductVarianceListItemSubscriptionPlanBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from add_order_product_variance_list_item_subscription_plan, because
        // the result is cast to this binding type.
        return (com.bridevan.mobile.databinding.AddOrderProductVarianceListItemSubscriptionPlanBinding) bind(component, view, com.bridevan.mobile.R.layout.add_order_product_variance_list_item_subscription_plan);
    }

}
