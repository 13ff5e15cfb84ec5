package com.bridevan.mobile.crm.ui.settings;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.databinding.Bindable;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.core.config.InfBuildConfig;
import com.bridevan.mobile.crm.core.viewmodel.BaseScreenViewModel;
import com.wepay.android.BatteryLevelHandler;
import com.wepay.android.CardReaderHandler;
import com.wepay.android.WePay;
import com.wepay.android.enums.CardReaderStatus;
import com.wepay.android.models.Config;
import com.wepay.android.models.PaymentInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * A view model for the card reader settings
 */
public class CardReaderSettingsViewModel extends BaseScreenViewModel {

    /**
     * Only one state is active at a time; the visibility getters below show exactly one panel per
     * state.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({VIEW_STATE_DEFAULT, VIEW_STATE_SEARCHING, VIEW_STATE_ERROR, VIEW_STATE_SUCCESS})
    private @interface ViewState {}
    private static final int VIEW_STATE_DEFAULT = 0;
    private static final int VIEW_STATE_SEARCHING = 1;
    private static final int VIEW_STATE_ERROR = 2;
    private static final int VIEW_STATE_SUCCESS = 3;

    /**
     * 1000 ms × 120 = 120000 ms; a search still running after this is stopped and shown as an
     * error.
     */
    private static final long CARD_READER_TIMEOUT_DURATION = 1000 * 120; // 2 minutes

    private CardReaderSettingsView view;

    @SuppressWarnings("unused")
    @Inject
    InfBuildConfig infBuildConfig;

    private Context context;

    private CardReaderStatus status = null;
    private CharSequence errorMessage = null;
    private String batteryLevel = "--";
    private int viewState = VIEW_STATE_DEFAULT;

    private WePay wepay;
    private Handler handler;
    private Runnable stopSearchingHandler;

    public CardReaderSettingsViewModel(Context context, CardReaderSettingsView view) {
        super();
        // Injection must come before createWePay, which reads infBuildConfig.
        InfApplication.getComponent().inject(this);

        this.context = context;
        this.view = view;

        wepay = createWePay();
        // Bound to the main looper so the timeout callback changes the bindings on the UI thread.
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Changes the view state of the view model.
     *
     * NOTE: This is where the side effect of notifyChange lies. Make sure to call this when changing the view state
     * or some of the visibility bindings won't work properly.
     *
     * @param viewState The viewState to set
     */
    private void setViewState(@ViewState int viewState) {
        this.viewState = viewState;
        notifyChange();
    }

    /**
     * Set the view state to the error state and set an error message to be displayed on the screen.
     *
     * @param errorMessage The message to display in the error box
     */
    public void setErrorState(@NonNull CharSequence errorMessage) {
        this.errorMessage = errorMessage;
        setViewState(VIEW_STATE_ERROR);
    }

    @Bindable
    public CharSequence getErrorMessage() {
        return errorMessage;
    }

    /**
     * Call once when the screen goes away; afterwards wepay is null, so the null-checked methods
     * do nothing, while getRememberedCardReader would throw.
     */
    public void onDetach() {
        // Cancels the pending timeout before context is cleared, since that callback reads
        // context.
        handler.removeCallbacks(stopSearchingHandler);
        stopSearchingHandler = null;

        context = null;
        infBuildConfig = null;
        stopCardReader();
        wepay = null;
    }

    /**
     * Stops the card reader from searching for devices
     */
    public void stopCardReader() {
        if (wepay != null) {
            wepay.stopCardReader();
        }
    }

    /**
     * Creates a new instance of {@link WePay} to handle all payment activity.
     *
     * @return a new instance of WePay
     */
    private WePay createWePay() {
        String wePayClientId = infBuildConfig.get(R.string.wepay_client_id);
        Config config = new Config(this.context, wePayClientId, "production");
        config.setUseLocation(true);

        return new WePay(config);
    }

    /**
     * @return The battery level of the card reader
     */
    @Bindable
    public String getBatteryLevel() {
        return batteryLevel;
    }

    public void setBatteryLevel(String batteryLevel) {
        this.batteryLevel = batteryLevel;
        // 5 is the generated binding id used for the batteryLevel property; it must match the
        // generated BR class.
        notifyPropertyChanged(5);
    }

    @SuppressWarnings("CheckResult")
    public String getRememberedCardReader() {
        return wepay.getRememberedCardReader();
    }

    @SuppressWarnings("CheckResult")
    public boolean isRememberedCardReaderEmpty() {
        // A null wepay, as after onDetach, counts as no remembered reader.
        return wepay == null || wepay.getRememberedCardReader() == null;
    }

    /**
     * Determines whether the "no card reader" view should be displayed
     * @return A {@link View} visibility value for the "no card reader" view
     */
    public int getEmptyMessageVisibility() {
        // Empty and details panels are exclusive: both need the default state and split on whether
        // a reader is remembered.
        return viewState == VIEW_STATE_DEFAULT && isRememberedCardReaderEmpty()
            ? View.VISIBLE
            : View.GONE;
    }

    /**
     * Determines whether the details view (with the card reader name) should be displayed
     * @return A {@link View} visibility value for the details view
     */
    public int getDetailsVisibility() {
        return viewState == VIEW_STATE_DEFAULT && !isRememberedCardReaderEmpty()
            ? View.VISIBLE
            : View.GONE;
    }
    
    /**
     * Determines whether the "success" view should be displayed or not
     * @return A {@link View} visibility value for the "success" view
     */
    public int getSuccessVisibility() {
        return viewState == VIEW_STATE_SUCCESS
            ? View.VISIBLE
            : View.GONE;
    }

    /**
     * Determines whether the "searching" view should be displayed or not
     * @return A {@link View} visibility value for the "searching" view
     */
    public int getSearchingVisibility() {
        return viewState == VIEW_STATE_SEARCHING
            ? View.VISIBLE
            : View.GONE;
    }


    /**
     * Determines whether the "error" view should be displayed or not
     * @return A {@link View} visibility value for the "error" view
     */
    public int getErrorVisibility() {
        return viewState == VIEW_STATE_ERROR
            ? View.VISIBLE
            : View.GONE;
    }

    /**
     * Loads the battery level for the card reader if the SDK has found and associated the device.
     */
    @SuppressWarnings("CheckResult")
    public void getCardReaderBatteryLevel() {
        if (wepay != null) {
            wepay.getCardReaderBatteryLevel(new CardReaderHandlerImpl(), new BatteryLevelHandler() {
                @Override
                public void onBatteryLevel(int i) {
                    setBatteryLevel(String.valueOf(i));
                }

                @Override
                public void onBatteryLevelError(com.wepay.android.models.Error error) {
                    setErrorState(error.getMessage());
                }
            });
        }
    }

    /**
     * Starts the transaction with the WePay API
     */
    @SuppressWarnings("CheckResult")
    public void startTransactionForReading() {
        // Remove any previous timeout handlers
        handler.removeCallbacks(stopSearchingHandler);

        // Open a timeout handler to stop searching for the card reader after so much time.
        stopSearchingHandler = () -> {
            stopCardReader();
            setErrorState(context.getText(R.string.card_reader_error_connecting_message));
        };
        // The timer is posted even when wepay is null; the timeout then shows the error without a
        // search having started.
        handler.postDelayed(stopSearchingHandler, CARD_READER_TIMEOUT_DURATION);

        if (wepay != null) {
            setViewState(VIEW_STATE_SEARCHING);
            wepay.startTransactionForReading(new CardReaderHandlerImpl() {

                @Override
                public void onError(com.wepay.android.models.Error error) {
                    Timber.e("WePay SDK error: %s", error.toString());
                    if (view != null) {
                        view.onError(error);
                    }
                }

                @Override
                public void onStatusChange(CardReaderStatus cardReaderStatus) {
                    CardReaderSettingsViewModel.this.onStatusChange(cardReaderStatus);
                    // Waiting for a card means the reader is connected and ready, so the search
                    // counts as successful and the timeout is cancelled.
                    if (cardReaderStatus == CardReaderStatus.WAITING_FOR_CARD) {
                        setViewState(VIEW_STATE_SUCCESS);
                        handler.removeCallbacks(stopSearchingHandler);
                        stopSearchingHandler = null;
                    }
                }

                @Override
                public void onReaderResetRequested(CardReaderHandler.CardReaderResetCallback cardResetCallback) {
                    // Every reset request from the SDK is accepted.
                    cardResetCallback.resetCardReader(true);
                }

                @Override
                public void onCardReaderSelection(CardReaderHandler.CardReaderSelectionCallback cardSelectionCallback, ArrayList<String> cardReaders) {
                    if (view != null) {
                        view.onCardReaderSelection(cardSelectionCallback, cardReaders);
                    }
                }
            });
        }
    }

    /**
     * Mostly a pass-through for the {@link #status} field that handles notifying the view of a change
     * @param status The current status of the card reader
     */
    private void onStatusChange(CardReaderStatus status) {
        this.status = status;
        // Only the listed statuses notify the binding; any other status is stored but leaves the
        // shown text stale until a later change.
        switch (status) {
            case SEARCHING_FOR_READER:
            case NOT_CONNECTED:
            case CONNECTED:
            case CHECKING_READER:
            case CONFIGURING_READER:
            // WAITING_FOR_CARD notifies, but getStatus maps it to the empty string, as success is
            // shown by its own panel.
            case WAITING_FOR_CARD:
                // 72 is the generated binding id for the status property.
                notifyPropertyChanged(72);
                break;

            default:
                break;
        }
    }

    @StringRes
    @Bindable
    public int getStatus() {
        if (status != null) {
            switch (status) {
                case SEARCHING_FOR_READER: return R.string.settings_card_status_searching;
                case NOT_CONNECTED: return R.string.settings_card_status_not_connected;
                case CONNECTED: return R.string.settings_card_status_connected;
                case CHECKING_READER: return R.string.settings_card_status_checking_reader;
                case CONFIGURING_READER: return R.string.settings_card_status_configuring_reader;

                default: break;
            }
        }

        // Used for a null status and for any status without its own text.
        return R.string.empty;
    }

    /**
     * A no-op {@link CardReaderHandler}; callers override only the callbacks they need
     */
    private class CardReaderHandlerImpl implements CardReaderHandler {

        @Override
        public void onStatusChange(CardReaderStatus status) {}

        @Override
        public void onReaderResetRequested(CardReaderHandler.CardReaderResetCallback cardResetCallback) {}

        @Override
        public void onCardReaderSelection(CardReaderHandler.CardReaderSelectionCallback cardSelectionCallback, ArrayList<String> cardReaders) {}

        @Override
        public void onError(com.wepay.android.models.Error error) {}

        @Override
        public void onTransactionInfoRequested(CardReaderHandler.CardReaderTransactionInfoCallback transactionInfoCallback) {}

        @Override
        public void onPayerEmailRequested(CardReaderHandler.CardReaderEmailCallback callback) {}

        @Override
        public void onEMVApplicationSelectionRequested(CardReaderHandler.ApplicationSelectionCallback callback, ArrayList<String> applications) {}

        @Override
        public void onSuccess(PaymentInfo paymentInfo) {}
    }

}
