/*
 * Tests CardReaderSettingsViewModel against the card reader library's test reader, using
 * Robolectric's main looper to step time. The view stub records the reader names it is offered and
 * always picks the first. A property callback records each changed binding id, so tests can check
 * both a getter and that its change was announced. tearDown disconnects the test reader so no
 * reader stays connected into the next test.
 */
package com.bridevan.mobile.crm.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.databinding.Observable;

import com.bridevan.mobile.BR;
import com.bridevan.mobile.R;
import com.wepay.android.CardReaderHandler;
import com.wepay.android.WePay;
import com.wepay.android.models.Error;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The card reader settings while searching: no reader in reach shows "not connected" and, after the
 * time allowed, the error; a reader in reach is chosen, remembered, shown as ready and tells its
 * battery level; a battery request with the reader gone shows the error.
 */
@RunWith(RobolectricTestRunner.class)
public class CardReaderSettingsViewModelTest {

    /**
     * Binding ids in the order they were announced, repeats kept; the tests only check that an id
     * is present.
     */
    private final List<Integer> mChanges = new ArrayList<>();
    /**
     * Every reader name offered, across all selection calls in one test.
     */
    private final List<String> mOffered = new ArrayList<>();
    private CardReaderSettingsViewModel mViewModel;

    @Before
    public void setUp() {
        mViewModel = new CardReaderSettingsViewModel(RuntimeEnvironment.getApplication(), new CardReaderSettingsView() {
            @Override
            public void onError(Error error) {
            }

            @Override
            public void onCardReaderSelection(CardReaderHandler.CardReaderSelectionCallback callback, ArrayList<String> readers) {
                mOffered.addAll(readers);
                // Always the first reader offered. With one test reader connected, that is the
                // only one.
                callback.useCardReaderAtIndex(0);
            }
        });
        mViewModel.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                mChanges.add(propertyId);
            }
        });
    }

    @After
    public void tearDown() {
        // Also runs after the test that never connected a reader.
        WePay.disconnectTestCardReader();
    }

    /**
     * idleFor moves the main looper's clock forward by duration and runs every task due by then.
     * Duration.ZERO runs only tasks that are already due.
     */
    private static void wait(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    @Test
    public void noReaderInReachIsNotConnectedUntilTheSearchTimesOut() {
        // Before any search the empty message shows.
        assertEquals(View.VISIBLE, mViewModel.getEmptyMessageVisibility());

        mViewModel.startTransactionForReading();
        // Lets the search's posted start-up work run without moving the clock.
        wait(Duration.ZERO);
        assertEquals(R.string.settings_card_status_not_connected, mViewModel.getStatus());
        assertTrue(mChanges.contains(BR.status));
        assertEquals(View.VISIBLE, mViewModel.getSearchingVisibility());

        // Worked through: after 119 seconds the search is still showing. One more second brings
        // the total to 120, and the timeout turns the search into the error.
        wait(Duration.ofSeconds(119));
        assertEquals(View.VISIBLE, mViewModel.getSearchingVisibility());
        wait(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, mViewModel.getErrorVisibility());
        assertEquals(View.GONE, mViewModel.getSearchingVisibility());
        // getErrorMessage returns a text value, so it is turned into a String for the comparison.
        assertEquals("Could not connect to the card reader.", mViewModel.getErrorMessage().toString());
    }

    @Test
    public void aReaderInReachIsRememberedShownReadyAndTellsItsBattery() {
        // Puts a reader in reach with the name "Reader 7" and a battery level of 76.
        WePay.connectTestCardReader("Reader 7", 76);

        mViewModel.startTransactionForReading();
        wait(Duration.ZERO);
        // Exactly one name was offered, and the stub chose it.
        assertEquals(List.of("Reader 7"), mOffered);
        assertEquals("Reader 7", mViewModel.getRememberedCardReader());
        assertEquals(View.VISIBLE, mViewModel.getSuccessVisibility());
        // Waiting for a card has no status text of its own; the ready panel tells it.
        assertEquals(R.string.empty, mViewModel.getStatus());
        // Three minutes is past the 120 seconds after which the other test times out. A chosen
        // reader stays shown as ready.
        wait(Duration.ofMinutes(3));
        assertEquals(View.VISIBLE, mViewModel.getSuccessVisibility());

        mViewModel.getCardReaderBatteryLevel();
        wait(Duration.ZERO);
        // The battery level comes back as the text "76" and is announced under BR.batteryLevel.
        assertEquals("76", mViewModel.getBatteryLevel());
        assertTrue(mChanges.contains(BR.batteryLevel));

        WePay.disconnectTestCardReader();
        // With the reader gone, the same request ends in the error panel instead of a level.
        mViewModel.getCardReaderBatteryLevel();
        wait(Duration.ZERO);
        assertEquals(View.VISIBLE, mViewModel.getErrorVisibility());
        assertEquals("No card reader connected", mViewModel.getErrorMessage().toString());
    }
}
