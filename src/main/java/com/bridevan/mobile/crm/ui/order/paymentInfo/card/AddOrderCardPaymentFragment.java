/*
 * Hosts the card payment step of adding an order. It inflates the card payment layout, binds it to
 * an AddOrderCardPaymentViewModel, and forwards lifecycle events, the validate menu action and
 * status clicks to that view model. The view model calls back through the AddOrderCardPaymentView
 * methods here to set the card number field and to show pick lists of EMV applications and card
 * readers, passing the chosen index back. Injection runs at the start of doCreateView, and the
 * view model exists only from doCreateView onward.
 */
package com.bridevan.mobile.crm.ui.order.paymentInfo.card;

import android.animation.LayoutTransition;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.ui.order.paymentInfo.AddOrderPaymentInfoView;
import com.bridevan.mobile.crm.ui.order.paymentInfo.BaseAddOrderPaymentFragment;
import com.bridevan.mobile.crm.ui.order.paymentInfo.card.stringFormatting.EmvApplicationSelectionCallback;
import com.bridevan.mobile.databinding.FragmentAddOrderCardPaymentBinding;

import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

public class AddOrderCardPaymentFragment extends BaseAddOrderPaymentFragment
        implements AddOrderCardPaymentView
{
    /**
     * Used as the duration, not the start delay, of the appearing animation on the extra card
     * fields container; the start delay itself is set to 0.
     */
    private static final int MANUAL_CARD_ENTRY_EXTRA_FIELDS_APPEAR_DELAY_MILLIS = 500;

    /**
     * Taken from the base class if it already holds one, otherwise created in doCreateView; null
     * before that.
     */
    private AddOrderCardPaymentViewModel mViewModel;

    private FragmentAddOrderCardPaymentBinding mBinding;

    @Inject
    Resources mResources;

    @Inject
    Analytics mAnalytics;

    // ========================================================================
    //
    // Public Methods

    public static AddOrderCardPaymentFragment newInstance() {
        // The empty bundle means getArguments() returns a non-null value even though no arguments
        // are passed.
        AddOrderCardPaymentFragment fragment = new AddOrderCardPaymentFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    // ========================================================================
    //
    // Lifecycle Methods

    @Override
    public View doCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fills mResources and mAnalytics before anything below or any later lifecycle callback
        // reads them.
        InfApplication.getComponent().inject(this);

        View rootView = inflater.inflate(R.layout.fragment_add_order_card_payment, container, false);

        mBinding = DataBindingUtil.bind(rootView);
        // An existing view model held by the base class is reused with its state; only when none
        // is held is a new one created and registered with addViewModel.
        mViewModel = (AddOrderCardPaymentViewModel) getViewModel();

        if (mViewModel == null) {
            mViewModel = new AddOrderCardPaymentViewModel();
            addViewModel(mViewModel);
        }

        mBinding.setViewModel(mViewModel);

        // Fields added to llExtraCardFields start appearing at once and animate in over 500 ms.
        LayoutTransition layoutTransition = new LayoutTransition();
        layoutTransition.setStartDelay(LayoutTransition.APPEARING, 0);
        layoutTransition.setDuration(LayoutTransition.APPEARING,
                MANUAL_CARD_ENTRY_EXTRA_FIELDS_APPEAR_DELAY_MILLIS);
        mBinding.llExtraCardFields.setLayoutTransition(layoutTransition);

        // If setAddOrderPaymentInfoView ran before this view model existed, this is where the
        // stored view finally reaches it.
        mViewModel.setAddOrderPaymentInfoView(mAddOrderPaymentInfoView);
        mViewModel.setAddOrderCardPaymentView(this);

        // init runs only on a fresh creation; after a restore the existing view model state is
        // left as is.
        if (savedInstanceState == null) {
            mViewModel.init();
        }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // A restored fragment does not send the screen-tracking event again.
        if (!isRestore()) {
            mAnalytics.trackScreen("Order Payment Type - Card");
        }
    }

    @Override
    public void onResumeFragment() {
        super.onResumeFragment();

        // Guards against a resume that comes before doCreateView has created the view model.
        if (mViewModel != null) {
            mViewModel.resume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // finish is called only when isFinishing() is true; an ordinary stop leaves the view model
        // running.
        if (isFinishing()) {
            mViewModel.finish();
        }
    }

    @Override
    public String getMenuOptionText() {
        return mResources.getString(R.string.add_order_payment_info_menu_text_validate);
    }

    @Override
    public boolean getMenuOptionEnabled() {
        return mViewModel.getMenuOptionEnabled();
    }

    @Override
    public void onMenuOptionClick() {
        // The menu option is the validate action: its label comes from getMenuOptionText and its
        // enabled state from the view model.
        mViewModel.onValidateClicked();
    }

    // ========================================================================
    //
    // BaseAddOrderPaymentFragment Methods

    @Override
    public void setAddOrderPaymentInfoView(AddOrderPaymentInfoView addOrderPaymentInfoView) {
        super.setAddOrderPaymentInfoView(addOrderPaymentInfoView);

        // May run before doCreateView; then only the base class keeps the view, and doCreateView
        // passes it on later.
        if (mViewModel != null) {
            mViewModel.setAddOrderPaymentInfoView(mAddOrderPaymentInfoView);
        }
    }

    // ========================================================================
    //
    // AddOrderCardPaymentView Methods

    @Override
    public void setCardNumber(String cardNumber) {
        // Detaches the current watcher around setText so the programmatic update does not fire its
        // callbacks, then reattaches the same watcher; with no watcher the text is simply set.
        TextWatcher textWatcher = mBinding.etCardNumber.getTextChangedListener();

        if (textWatcher != null) {
            mBinding.etCardNumber.removeTextChangedListener(textWatcher);
        }

        mBinding.etCardNumber.setText(cardNumber);

        if (textWatcher != null) {
            mBinding.etCardNumber.addTextChangedListener(textWatcher);
        }
    }

    @Override
    public void displayEMVApplicationsList(List<String> applications,
            final EmvApplicationSelectionCallback selectionCallback) {
        // A null or empty list, or a null callback, shows no dialog and selects nothing.
        if (applications != null && applications.size() > 0) {
            if (selectionCallback == null) {
                return;
            }

            CharSequence[] types = applications.toArray(new CharSequence[applications.size()]);

            // Each list entry becomes a dialog item; tapping one passes its zero-based index in
            // applications to the callback.
            new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.add_order_payment_info_card_emv_application_dialog_title)
                    .setItems(types, (dialog, which) -> selectionCallback.selectApplication(which))
                    .show();
        }
    }

    @Override
    public void displayCardSelectionList(List<String> options, final Action1<Integer> selectionAction) {
        if (options != null && options.size() > 0) {
            if (selectionAction == null) {
                return;
            }

            CharSequence[] types = options.toArray(new CharSequence[options.size()]);

            // Same pattern as the EMV list: the tapped item's zero-based index in options goes to
            // selectionAction.
            new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.add_order_payment_info_card_reader_selection_dialog_title)
                    .setItems(types, (dialog, which) -> selectionAction.call(which))
                    .show();
        }
    }

    @Override
    public void onStatusViewClick() {
        mViewModel.onStatusViewClick();
    }
}
