/*
 * Declares the public binding type for the fragment_no_mobile_app_access layout. It exposes the
 * title, the message, the info box with its bullets and lines, and the action button, and it keeps
 * the current NoMobileAppAccessViewModel. Its static inflate and bind methods create an instance
 * through ViewDataBinding for that layout. A subclass implements setViewModel and the view wiring.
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

public abstract class FragmentNoMobileAppAccessBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button actionButton;

    @NonNull
    public final android.widget.TextView bullet1;

    @NonNull
    public final android.widget.TextView bullet2;

    @NonNull
    public final android.widget.TextView message;

    /**
     * A ConstraintLayout whose visibility the subclass switches from the view model's error state.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout messageInfo;

    @NonNull
    public final android.widget.TextView messageInfoLine1;

    @NonNull
    public final android.widget.TextView messageInfoLine2;

    @NonNull
    public final android.widget.TextView title;

    @Bindable
    protected com.bridevan.mobile.crm.ui.permissions.NoMobileAppAccessViewModel mViewModel;

    protected FragmentNoMobileAppAccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.Button actionButton, android.widget.TextView bullet1, android.widget.TextView bullet2,
        android.widget.TextView message, androidx.constraintlayout.widget.ConstraintLayout messageInfo,
        android.widget.TextView messageInfoLine1, android.widget.TextView messageInfoLine2,
        android.widget.TextView title) {
        // The views are stored as given; the subclass picks them out of its mapBindings array by
        // slot.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.bullet1 = bullet1;
        this.bullet2 = bullet2;
        this.message = message;
        this.messageInfo = messageInfo;
        this.messageInfoLine1 = messageInfoLine1;
        this.messageInfoLine2 = messageInfoLine2;
        this.title = title;
    }

    public abstract void setViewModel(@Nullable com.bridevan.mobile.crm.ui.permissions.NoMobileAppAccessViewModel viewModel);

    @Nullable
    public com.bridevan.mobile.crm.ui.permissions.NoMobileAppAccessViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentNoMobileAppAccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Without a component argument the default from DataBindingUtil is used, so every inflate
        // overload ends in inflateInternal for the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNoMobileAppAccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentNoMobileAppAccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_no_mobile_app_access, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentNoMobileAppAccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNoMobileAppAccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false mean the root view is created unattached.
        return (FragmentNoMobileAppAccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_no_mobile_app_access, null, false, bindingComponent);
    }
    @Nullable
    public static FragmentNoMobileAppAccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static FragmentNoMobileAppAccessBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Creates the binding for a view already inflated from this layout instead of inflating a
        // new one.
        return (FragmentNoMobileAppAccessBinding)bind(bindingComponent, view, R.layout.fragment_no_mobile_app_access);
    }
}
