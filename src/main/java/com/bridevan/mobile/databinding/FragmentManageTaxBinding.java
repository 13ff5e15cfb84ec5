/*
 * Declares the public binding type for the fragment_manage_tax layout. It holds the image view,
 * the recycler view and the current ManageTaxViewModel. Its static inflate and bind methods get an
 * instance through ViewDataBinding for that layout, and a subclass implements setViewModel and the
 * view updates.
 */
package com.bridevan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridevan.mobile.R;

public abstract class FragmentManageTaxBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imageView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @Bindable
    protected com.bridevan.mobile.crm.ui.tax.ManageTaxViewModel mViewModel;

    protected FragmentManageTaxBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView imageView, androidx.recyclerview.widget.RecyclerView recyclerView) {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable com.bridevan.mobile.crm.ui.tax.ManageTaxViewModel viewModel);

    @Nullable
    public com.bridevan.mobile.crm.ui.tax.ManageTaxViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentManageTaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default, so every inflate path ends
        // in inflateInternal with the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentManageTaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentManageTaxBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_manage_tax, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentManageTaxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentManageTaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false mean the inflated view is created without being attached.
        return (FragmentManageTaxBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_manage_tax, null, false, bindingComponent);
    }
    @Nullable
    public static FragmentManageTaxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static FragmentManageTaxBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Builds the binding for a view already inflated from fragment_manage_tax instead of
        // inflating a new one.
        return (FragmentManageTaxBinding)bind(bindingComponent, view, R.layout.fragment_manage_tax);
    }
}
