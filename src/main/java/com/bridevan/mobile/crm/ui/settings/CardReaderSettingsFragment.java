/*
 * Lets the user search for a card reader and pick one from the settings screen. The fragment binds
 * its layout to a view model. It either reuses a registered view model or creates one with itself
 * as the CardReaderSettingsView. A tap on the action image checks runtime permissions on newer
 * platforms and then asks the view model to start reading. The view model calls back into onError
 * and onCardReaderSelection. With several readers, a dialog lets the user choose, and the chosen
 * index goes back to the SDK's selection callback.
 */
package com.bridevan.mobile.crm.ui.settings;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.core.ui.InfFragment;
import com.bridevan.mobile.crm.permissions.PermissionsManager;
import com.bridevan.mobile.databinding.FragmentCardReaderSettingsBinding;
import com.wepay.android.CardReaderHandler;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

import timber.log.Timber;

/**
 * A fragment used to discover and configure a Card Reader in the settings menu
 */
public class CardReaderSettingsFragment extends InfFragment implements CardReaderSettingsView {

    /**
     * Request code that onRequestPermissionsResult matches to resume the search once the
     * permission prompt is answered.
     */
    private static final int PERMISSIONS_REQUEST = 1234;

    public static CardReaderSettingsFragment newInstance() {
        CardReaderSettingsFragment fragment = new CardReaderSettingsFragment();

        // The arguments bundle is empty; it exists only so the fragment always carries one.
        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    @Inject
    Analytics analytics;

    @Inject
    PermissionsManager permissionsManager;

    private CardReaderSettingsViewModel viewModel;

    private FragmentCardReaderSettingsBinding binding;

    /**
     * Injection runs in the constructor, so analytics and permissionsManager are set before any
     * lifecycle callback uses them.
     */
    public CardReaderSettingsFragment() {
        // Required public no-argument constructor
        InfApplication.getComponent().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_card_reader_settings, container, false);
        binding = DataBindingUtil.bind(rootView);

        // A view model registered earlier with addViewModel is reused. Otherwise a new one is
        // built with this fragment as its view and registered.
        viewModel = (CardReaderSettingsViewModel) getViewModel();
        if (viewModel == null) {
            viewModel = new CardReaderSettingsViewModel(getActivity(), this);
            addViewModel(viewModel);
        }
        binding.setViewModel(viewModel);

        binding.actionImage.setOnClickListener(view -> startSearch());

        // Do not try to get the battery level of the reader if one was not found
        if (!viewModel.isRememberedCardReaderEmpty()) {
            viewModel.getCardReaderBatteryLevel();
        }

        return rootView;
    }

    @Override
    public void onDestroy() {
        // Detaching cancels the pending search timeout and stops the reader, so no callback
        // reaches a destroyed screen.
        if (viewModel != null) {
            viewModel.onDetach();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen is tracked only when isRestore() is false.
        if (!isRestore()) {
            analytics.trackScreen("Card Reader");
        }
    }

    @Override
    public String getFragmentTitle() {
        return getString(R.string.card_reader_title);
    }
    
    
    private void startSearch() {
        // Runtime permissions exist from API 23 (M). Older versions start reading straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermissions();
        } else {
            startTransactionForReading();
        }
    }

    private void startTransactionForReading() {
        viewModel.startTransactionForReading();
    }

    private void checkPermissions() {
        boolean grantedPermissions = permissionsManager.hasGrantedPermissions(this);
        if (!grantedPermissions) {
            permissionsManager.requestPermissions(this, PERMISSIONS_REQUEST,
                    getString(R.string.edit_review_order_permissions_dialog_title),
                    getString(R.string.edit_review_order_permissions_dialog_message),
                    getString(R.string.edit_review_order_permissions_button_ok));
        } else {
            startTransactionForReading();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only PERMISSIONS_REQUEST restarts reading. Any other request code is ignored.
        switch (requestCode) {
            case PERMISSIONS_REQUEST:
                startTransactionForReading();
                break;

            default:
                break;
        }
    }

    @Override
    public void onError(com.wepay.android.models.Error error) {
        // SDK errors are only logged here. The screen state is not changed.
        Timber.e("WePay SDK error: %s", error.toString());
    }

    @SuppressWarnings("unused")
    @Override
    public void onCardReaderSelection(CardReaderHandler.CardReaderSelectionCallback cardSelectionCallback, ArrayList<String> cardReaders) {
        Timber.d("onCardReaderSelection() called with: reader(s) = [%s]", TextUtils.join(", ", cardReaders));

        // If the SDK provides multiple devices to choose from
        if (cardReaders != null && cardReaders.size() > 1) {
            // Display a dialog to the user allowing them to choose a device
            displayCardSelectionList(cardReaders, cardSelectionCallback::useCardReaderAtIndex);
        } else {
            // With one reader, or no list at all, index 0 is chosen without asking the user.
            cardSelectionCallback.useCardReaderAtIndex(0);
        }
    }

    private void displayCardSelectionList(List<String> readers, final Action1<Integer> cardSelectionHandler) {
        // No need to display options to the user if there are less than 1 reader
        if (readers == null || readers.size() <= 0 || cardSelectionHandler == null) {
            return;
        }

        // setItems takes a CharSequence array, so the list is copied in its original order. The
        // index the dialog reports therefore matches the SDK's list.
        CharSequence[] cardReaders = readers.toArray(new CharSequence[readers.size()]);

        new AlertDialog.Builder(getActivity())
            .setTitle(R.string.add_order_payment_info_card_reader_selection_dialog_title)
            .setItems(cardReaders, (dialog, which) -> {
                // Return the selected position
                cardSelectionHandler.call(which);
            }).show();
    }
}
