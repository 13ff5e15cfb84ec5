/*
 * Abstract binding for the fragment_card_reader_settings layout. It exposes fourteen views as
 * public final fields and holds a CardReaderSettingsViewModel that subclasses set through
 * setViewModel. The inflate and bind overloads that take no component forward DataBindingUtil's
 * default component to the deprecated overloads that take one. Those overloads call
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_card_reader_settings, and the
 * object returned is an implementing subclass.
 */
package com.bridevan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.ui.settings.CardReaderSettingsViewModel;

/**
 * Fields are final and set once in the constructor, so a view cannot be swapped after binding.
 */
public abstract class FragmentCardReaderSettingsBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final ImageView actionImage;
    @NonNull
    public final ConstraintLayout cardReaderDetails;
    @NonNull
    public final ConstraintLayout cardReaderSuccess;
    @NonNull
    public final TextView connectedDeviceBattery;
    @NonNull
    public final TextView connectedDeviceName;
    @NonNull
    public final TextView connectedHeader;
    @NonNull
    public final LinearLayout errorConnectingContainer;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final RelativeLayout searchingForReader;
    @NonNull
    public final ProgressBar searchingProgressbar;
    @NonNull
    public final TextView statusMessage;
    @NonNull
    public final ImageView successImage;
    @NonNull
    public final TextView successMessage;
    /**
     * Observers of this binding see it as a bindable property; it stays null until a subclass's
     * setViewModel assigns it.
     */
    @Bindable
    protected CardReaderSettingsViewModel mViewModel;

    /**
     * Subclasses must pass the views in exactly this order. Several parameters share a type, for
     * example four TextViews, two ConstraintLayouts and two ImageViews, so a swapped argument
     * still compiles but wires the wrong view to a field.
     */
    protected FragmentCardReaderSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton, ImageView actionImage, ConstraintLayout cardReaderDetails, ConstraintLayout cardReaderSuccess, TextView connectedDeviceBattery, TextView connectedDeviceName, TextView connectedHeader, LinearLayout errorConnectingContainer, Guideline guideline, RelativeLayout searchingForReader, ProgressBar searchingProgressbar, TextView statusMessage, ImageView successImage, TextView successMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.actionImage = actionImage;
        this.cardReaderDetails = cardReaderDetails;
        this.cardReaderSuccess = cardReaderSuccess;
        this.connectedDeviceBattery = connectedDeviceBattery;
        this.connectedDeviceName = connectedDeviceName;
        this.connectedHeader = connectedHeader;
        this.errorConnectingContainer = errorConnectingContainer;
        this.guideline = guideline;
        this.searchingForReader = searchingForReader;
        this.searchingProgressbar = searchingProgressbar;
        this.statusMessage = statusMessage;
        this.successImage = successImage;
        this.successMessage = successMessage;
    }

    /**
     * Implementations must assign mViewModel and trigger a rebind so the views pick up the new
     * model.
     */
    public abstract void setViewModel(@Nullable CardReaderSettingsViewModel viewModel);

    @Nullable
    public CardReaderSettingsViewModel getViewModel() {
        // Returns the model last stored, or null before any was set.
        return mViewModel;
    }

    @NonNull
    public static FragmentCardReaderSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so any binding adapters it supplies apply to this layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCardReaderSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the parent only supplies layout parameters; with true the
        // inflated tree is added to root.
        return ViewDataBinding.<FragmentCardReaderSettingsBinding>inflateInternal(inflater, R.layout.fragment_card_reader_settings, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCardReaderSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCardReaderSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated view is returned detached.
        return ViewDataBinding.<FragmentCardReaderSettingsBinding>inflateInternal(inflater, R.layout.fragment_card_reader_settings, null, false, component);
    }
    @NonNull
    public static FragmentCardReaderSettingsBinding bind(@NonNull View view) {
        // Used for a view already inflated from this layout, for example one found in a fragment's
        // view tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCardReaderSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binding machinery which layout the view comes from; the result
        // is cast to this abstract type.
        return (FragmentCardReaderSettingsBinding)bind(component, view, R.layout.fragment_card_reader_settings);
    }
}
