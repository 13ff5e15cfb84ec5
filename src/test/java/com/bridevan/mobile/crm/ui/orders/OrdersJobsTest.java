/*
 * Runs the orders features end to end against the Backend rule: sign in, close the first-run
 * walkthrough and open a screen from the drawer. Launcher drives the screens by their visible
 * texts and waits until the expected ones appear. The tests cover the paged orders list, the
 * one-time payments walkthrough, an order's detail and the contact's orders, the upsells for
 * accounts without e-commerce or payments, and card reader settings with WePay's test reader.
 */
package com.bridevan.mobile.crm.ui.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bridevan.mobile.Backend;
import com.bridevan.mobile.Launcher;
import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.activity.SettingsActivity;
import com.bridevan.mobile.crm.activity.contact.ContactDetailActivity;
import com.bridevan.mobile.crm.activity.walkthrough.WalkthroughActivity;
import com.bridevan.mobile.crm.ui.order.OrderActivity;
import com.bridevan.mobile.crm.ui.paymentsWalkthrough.PaymentsWalkthroughActivity;
import com.bridevan.mobile.crm.ui.settings.CardReaderSettingsActivity;
import com.wepay.android.WePay;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * From the start: the orders list by day with its second page, the payments
 * walkthrough, an order's items, totals and status, the contact's orders, the upsell of an account
 * without e-commerce, and the card reader settings.
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersJobsTest {

    /**
     * One test restarts this backend with a changed seed before it signs in.
     */
    @Rule
    public final Backend backend = new Backend();

    @After
    public void disconnectReader() {
        // Disconnects the test card reader after each test, so the reader connected in the
        // settings test is not seen by the next one.
        WePay.disconnectTestCardReader();
    }

    /** Signs in, closes the first-run walkthrough and opens the drawer item's screen. */
    private static <T extends Activity> T open(String email, String password, String item, Class<T> type) {
        Launcher.signIn(email, password);
        Launcher.click(Launcher.reach(WalkthroughActivity.class), "Close");
        Activity home = Launcher.follow();
        return Launcher.openFromDrawer(home, item, type);
    }

    /** Dana's orders: the payments walkthrough shows on top once, is paged through and closed. */
    private static OrdersListActivity openOrders() {
        // The walkthrough is reached after the orders screen opens, and closing it must return
        // that same orders instance, so it was shown on top of the list.
        OrdersListActivity orders = open("dana@bridevan.test", "Harbor-Lights-7", "Orders", OrdersListActivity.class);
        PaymentsWalkthroughActivity walkthrough = Launcher.reach(PaymentsWalkthroughActivity.class);
        ViewPager pager = walkthrough.findViewById(R.id.walkthrough_pager);
        List<String> pages = new ArrayList<>();
        // Each page is set without animation, and the looper runs before the text is read, so the
        // content matches that page.
        for (int page = 0; page < 3; page++) {
            pager.setCurrentItem(page, false);
            Launcher.idle();
            pages.add(((TextView) walkthrough.findViewById(R.id.walkthrough_content)).getText().toString());
        }
        assertEquals(List.of("Plug the card reader into your device.", "Swipe or insert the customer's card to take a payment.",
                "The customer signs on screen and the order is paid."), pages);
        assertSame(orders, Launcher.click(walkthrough, "Close"));
        return orders;
    }

    private static void await(Activity screen, String... texts) {
        // Polls until every given text is shown on the screen at once.
        Launcher.await(() -> Launcher.texts(screen).containsAll(List.of(texts)));
    }

    @Test
    public void ordersListShowsDaySectionsAndPagesOnScroll() {
        OrdersListActivity orders = openOrders();
        // Each day appears both as a section header and in a second date form on the rows.
        await(orders, "Wed, May 01 2024", "Maria Chen", "#1003", "$18.00", "UNPAID", "Thu, Apr 25 2024", "Tomas Alvarez", "#1002");
        assertTrue(Launcher.texts(orders).containsAll(List.of("May 01, 2024", "Apr 25, 2024")));
        // The first page: 100 orders under 52 day headers (the later ones come two a day).
        RecyclerView list = orders.findViewById(R.id.recycler_view);
        // Worked count: 100 orders plus 52 day headers gives 152 items.
        assertEquals(152, list.getAdapter().getItemCount());

        // Scrolled to its end, the list loads the second page: one more order, of the last day shown.
        Launcher.await(() -> {
            list.scrollBy(0, 100000);
            return Launcher.texts(orders).containsAll(List.of("Fri, Feb 23 2024", "#1100", "#1101"));
        });
        // Only one item is added, so the new order falls on a day that already has a header.
        assertEquals(153, list.getAdapter().getItemCount());
    }

    @Test
    public void anOrderShowsItsItemsTotalsAndStatusAndItsContactsOrders() {
        OrdersListActivity orders = openOrders();
        await(orders, "#1001");
        OrderActivity order = (OrderActivity) Launcher.click(orders, "#1001");
        // 10 × $89.00 = $890.00 and a $50.00 discount gives the $840.00 total.
        await(order, "Order #1001", "Maria Chen", "Trail Backpack", "10 x $89.00", "$890.00", "Discount", "-$50.00", "Total", "$840.00");
        ((RecyclerView) order.findViewById(R.id.recycler_view)).scrollBy(0, 10000);
        await(order, "Paid", "Paid: $840.00", "Due: $0.00");

        ContactDetailActivity contact = (ContactDetailActivity) Launcher.click(order, "View contact");
        Launcher.click(contact, "Orders");
        await(contact, "#1003", "#1001");
        // The contact's orders list only that contact's orders; #1002 is Tomas Alvarez's.
        assertFalse(Launcher.texts(contact).contains("#1002"));
        OrderActivity fromContact = (OrderActivity) Launcher.click(contact, "#1003");
        await(fromContact, "Order #1003", "Coffee Club", "1 x $18.00");
        // An order opened from its contact offers no way back to the contact.
        assertFalse(Launcher.texts(fromContact).contains("View contact"));
    }

    @Test
    public void anAccountWithoutEcommerceGetsTheUpsellInstead() {
        // This account has no e-commerce, so the orders screen shows the upsell, the payments
        // walkthrough never opens, and "No thanks" finishes the screen.
        OrdersListActivity orders = open("sam@bridevan.test", "Cedar-Path-5", "Orders", OrdersListActivity.class);
        await(orders, "Sell online and take orders on the go.", "Add e-commerce to your account to see and create orders here.");
        assertNotNull(((ImageView) orders.findViewById(R.id.iv_upsell_image)).getDrawable());
        assertNull(Launcher.last(PaymentsWalkthroughActivity.class));
        Launcher.click(orders, "No thanks");
        assertTrue(orders.isFinishing());
    }

    @Test
    public void anAccountWithoutPaymentsGetsThePaymentsUpsellOnAdd() throws Exception {
        // Restarts the backend with has_infusionpay false on the first app's ecom entry, keeping
        // the rest of the seed.
        backend.restart(seed -> seed.getAsJsonArray("apps").get(0).getAsJsonObject().getAsJsonObject("ecom")
                .addProperty("has_infusionpay", false));
        OrdersListActivity orders = open("dana@bridevan.test", "Harbor-Lights-7", "Orders", OrdersListActivity.class);
        await(orders, "#1003");
        assertNull(Launcher.last(PaymentsWalkthroughActivity.class));
        // Without payments, the add button opens the payments upsell.
        orders.findViewById(R.id.right_menu_item).performClick();
        await(orders, "Get paid on the spot. Take card and cash payments for your orders from this device.");
        assertNotNull(((ImageView) orders.findViewById(R.id.iv_payments_logo)).getDrawable());
    }

    @Test
    public void cardReaderSettingsShowNoReaderThenTheConnectedOnesStatusAndBattery() {
        SettingsActivity settings = open("dana@bridevan.test", "Harbor-Lights-7", "Settings", SettingsActivity.class);
        CardReaderSettingsActivity reader = (CardReaderSettingsActivity) Launcher.click(settings, "Card reader");
        await(reader, "No card reader connected. Tap the reader above to search for one.");

        // The user allowed the reader's permissions; a search with no reader in reach gives up after two minutes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        reader.findViewById(R.id.action_image).performClick();
        await(reader, "Not connected");
        // Advances the main looper's clock by two minutes, so the search gives up without waiting
        // in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        await(reader, "Could not connect to the card reader.", "Try again");

        // Connects a test reader with the name and battery level that the settings later show.
        WePay.connectTestCardReader("Reader 7", 76);
        Launcher.click(reader, "Try again");
        await(reader, "The card reader is connected and ready.");
        reader.onBackPressed();
        // Going back and opening the settings again shows the connected reader's name and battery.
        CardReaderSettingsActivity again = (CardReaderSettingsActivity) Launcher.click(Launcher.follow(), "Card reader");
        await(again, "Reader 7", "Battery: 76%");
    }
}
