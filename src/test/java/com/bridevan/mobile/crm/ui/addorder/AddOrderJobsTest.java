/*
 * Drives the add-order screens end to end under Robolectric, with the Backend rule serving data
 * and recording the orders the app sends. Each test signs in, opens the orders list from the
 * drawer and starts a new order, then clicks, types and drags through the flow before reading the
 * created order back from the backend's orders collection. The private helpers share one pattern:
 * each interaction is followed by frames or Launcher.follow, so the main looper runs queued work
 * before the next lookup. Paid orders are finally checked on the order detail screen and in the
 * orders list, and the test card reader is disconnected after each test.
 */
package com.bridevan.mobile.crm.ui.addorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.bridevan.mobile.Backend;
import com.bridevan.mobile.Launcher;
import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.activity.RecentActivity;
import com.bridevan.mobile.crm.activity.SettingsActivity;
import com.bridevan.mobile.crm.activity.walkthrough.WalkthroughActivity;
import com.bridevan.mobile.crm.core.widget.VerticalViewPager;
import com.bridevan.mobile.crm.ui.order.OrderActivity;
import com.bridevan.mobile.crm.ui.orders.OrdersListActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.wepay.android.WePay;
import com.wepay.android.enums.PaymentMethod;
import com.wepay.android.models.PaymentInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * From the start: an order is built from the orders list and paid by card (with a
 * tip) or in cash, against the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class AddOrderJobsTest {

    /**
     * JUnit makes a new test instance per test method, so each test gets its own Backend;
     * serverOrder reads orders from it.
     */
    @Rule
    public final Backend backend = new Backend();

    /**
     * Runs before every test: after sign-in the app reaches RecentActivity, then the walkthrough
     * screen is reached and closed, so each test starts from the same place.
     */
    @Before
    public void signIn() throws Exception {
        Launcher.signIn("dana@bridevan.test", "Harbor-Lights-7");
        Launcher.reach(RecentActivity.class);
        Launcher.click(Launcher.reach(WalkthroughActivity.class), "Close");
    }

    /**
     * Runs after every test, including those that never connected a reader, so a reader connected
     * in the card test does not carry into the next test.
     */
    @After
    public void stop() {
        WePay.disconnectTestCardReader();
    }

    @Test
    public void anOrderWithOptionsASubscriptionACustomItemDiscountTaxAndTipIsPaidByCard() {
        // The tip prompt is switched on in Settings first, so the card flow below offers a tip
        // after the confirm swipe.
        Activity settings = Launcher.openFromDrawer(Launcher.follow(), "Settings", SettingsActivity.class);
        Launcher.click(settings, "Ask for a tip on card payments");
        settings.onBackPressed();
        Activity add = newOrder(Launcher.openFromDrawer(Launcher.follow(), "Orders", OrdersListActivity.class));
        // The synced products, read from the local store; the inactive one is not offered.
        assertEquals(List.of("Camp Mug", "$12.50", "Coffee Club", "$18.00", "Trail Backpack", "$89.00", "0 items"),
                Launcher.texts(add).subList(5, 12));

        Launcher.click(add, "Trail Backpack");
        // Done with a required option still unset shows a dialog instead of adding the backpack;
        // dismissDialog reads its message and closes it.
        menu(add);
        assertEquals("Choose a value for every required option.", dismissDialog());
        Launcher.click(add, "Slate +$5.00");
        // type finds the field by its hint here, and further on by its current text, since the
        // field then shows 1A.
        type(add, "Enter a value", "1A");
        menu(add);
        assertEquals("Must start with a letter", dismissDialog());
        type(add, "1A", "AB");
        menu(add);
        Launcher.click(add, "Coffee Club");
        Launcher.click(add, "$10.00 every 2 weeks until canceled");
        menu(add);
        // A custom item needs a name.
        TextView price = add.findViewById(R.id.et_custom_product_price).findViewById(R.id.edit_text);
        // A price typed there can be seen: the field keeps a text size and a line.
        assertTrue(price.getTextSize() > 0 && price.getMaxLines() > 0);
        price.setText("4.50");
        tap(add.findViewById(R.id.btn_custom_product_add));
        // The count stays at two (backpack and club) because the custom item had no name and was
        // not added.
        assertTrue(Launcher.texts(add).contains("2 items"));
        ((TextView) add.findViewById(R.id.et_custom_product)).setText("Gift wrap");
        price.setText("4.50");
        tap(add.findViewById(R.id.btn_custom_product_add));
        // Three items total $108.50: the backpack at $94.00 with Slate, the $10.00 club
        // subscription and the $4.50 gift wrap.
        assertTrue(Launcher.texts(add).containsAll(List.of("3 items", "$108.50")));

        Launcher.click(add, "Next");
        Launcher.click(add, "Add discount");
        // Over 100% is not taken.
        assertEquals("", type(add, "0", "101").getText().toString());
        // The keyboard's Done in the field hides the keyboard, and the discount screen goes on.
        TextView percent = type(add, "0", "10");
        percent.requestFocus();
        percent.onEditorAction(EditorInfo.IME_ACTION_DONE);
        menu(add);
        Launcher.click(add, "Tax");
        menu(add);
        // dialog returns null unless the latest dialog is a showing AlertDialog, so the lines
        // below need the tax dialog to be open.
        AlertDialog taxDialog = dialog();
        ((TextView) taxDialog.findViewById(R.id.tax_name)).setText("Sales tax");
        taxDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // With a name but no rate, the positive button keeps the dialog open and shows its error
        // view.
        assertEquals(View.VISIBLE, taxDialog.findViewById(R.id.manage_tax_error).getVisibility());
        ((TextView) taxDialog.findViewById(R.id.tax_rate)).setText("8");
        taxDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        add.onBackPressed();
        Launcher.follow();
        // The expected figures add up: 10% of $108.50 is $10.85, $108.50 − $10.85 = $97.65, and
        // $97.65 + $7.49 = $105.14; after returns the texts following the first $10.00.
        assertEquals(List.of("Gift wrap", "1", "$4.50", "Trail Backpack", "Color: Slate +$5.00\nMonogram: AB", "1", "$94.00",
                "Discount", "$10.85", "Subtotal", "$97.65", "Tax", "$7.49", "Total", "$105.14"), after(add, "$10.00"));

        // The card reader connects by the test's call; a declined card first, then a good one.
        WePay.connectTestCardReader("Reader 1", 80);
        Launcher.click(add, "Next");
        Launcher.await(() -> Launcher.texts(add).contains("Reader ready: swipe or insert the card"));
        // The card ending 1112 is answered with the decline awaited on the next line.
        WePay.handInTestCard(card("4111111111111112"));
        Launcher.await(() -> Launcher.texts(add).contains("Card reader error: Card declined"));
        // Tapping the status starts the reader again.
        Launcher.click(add, "Card reader error: Card declined");
        Launcher.await(() -> Launcher.texts(add).contains("Reader ready: swipe or insert the card"));
        WePay.handInTestCard(card("4111111111111111"));
        Launcher.await(() -> Launcher.texts(add).contains("A postal code is needed for subscriptions"));
        // The window lays out and draws, as a device does; the card read stays and so does the prompt.
        frames(add.getWindow().getDecorView());
        assertTrue(Launcher.texts(add).containsAll(List.of("Card read", "4111 XXXX XXXX 1111", "A postal code is needed for subscriptions")));
        type(add, "Postal code", "97201");
        Launcher.click(add, "Next");
        // The card holder's name finds the contact to assign.
        Launcher.await(() -> Launcher.texts(add).contains("Maria Chen"));
        Launcher.click(add, "Maria Chen");
        // The $9.00 due today equals the $10.00 club price less 10%, the order's discount rate.
        assertTrue(Launcher.texts(add).containsAll(List.of("Review Subscriptions", "Coffee Club", "Due today", "$9.00")));
        Launcher.click(add, "Next");
        assertEquals(List.of("Maria Chen", "maria.chen@northwind.test", "$105.14"), Launcher.texts(add).subList(1, 4));
        swipeUp(add);
        Launcher.await(() -> Launcher.texts(add).contains("$21.03"));
        Launcher.click(add, "$21.03");
        // The grand total $126.17 is the order's $105.14 plus the $21.03 tip, as the second text
        // spells out.
        assertEquals(List.of("$126.17", "$105.14 + $21.03"), Launcher.texts(add).subList(0, 2));
        Launcher.click(add, "Next");
        Launcher.await(() -> Launcher.texts(add).contains("Done"));
        Launcher.click(add, "Done");
        // Done before any signature is refused with a dialog.
        assertEquals("Ask the customer to sign before you go on.", dismissDialog());
        sign(add.findViewById(R.id.signature_pad));
        Launcher.click(add, "Done");
        assertEquals(List.of("Thank you! The payment is complete.", "A receipt was sent to", "maria.chen@northwind.test"),
                Launcher.texts(add).subList(0, 3));

        // The predicate picks the new order that carries signature_bytes, as the signed card order
        // should.
        JsonObject order = serverOrder(o -> o.has("signature_bytes"));
        // Six lines are expected; the subscription keeps its full $10.00 price here, and the
        // custom item, discount, tax and tip have no product, so their product_id prints as null.
        assertEquals("[Product 701 94.00 Color: Slate +$5.00\nMonogram: AB, Subscription 702 10.00 $10.00 every 2 weeks until canceled, "
                + "Other null 4.50 , Special null -10.85 , Tax null 7.49 , Tip null 21.03 ]", items(order));
        // The tip reached the server in cents, as the screen showed it.
        assertEquals(21.03, order.getAsJsonArray("order_items").get(5).getAsJsonObject().get("price").getAsDouble(), 0);
        JsonObject payment = order.getAsJsonArray("payments").get(0).getAsJsonObject();
        // amount is appended as raw JSON, so the number prints as it is stored, e.g. 126.17.
        assertEquals("credit card 126.17", payment.get("method").getAsString() + " " + payment.get("amount"));
        // The contact picked from the card holder's name is expected to have id 1.
        assertEquals(1, order.get("contact_id").getAsInt());
        // The detail screen must show these label and amount texts one after another.
        assertPaidInTheList(add, order, "$126.17", "Discount", "-$10.85", "Tax", "$7.49", "Tip", "$21.03");
    }

    @Test
    public void anOrderIsPaidInCashWithTheChangeDueShown() {
        Activity add = newOrder(Launcher.openFromDrawer(Launcher.follow(), "Orders", OrdersListActivity.class));
        // Two taps on Camp Mug give a quantity of two at $12.50, which the server check below
        // confirms, so the total is $25.00.
        Launcher.click(add, "Camp Mug");
        Launcher.click(add, "Camp Mug");
        Launcher.click(add, "Next");
        Launcher.click(add, "Next");
        Launcher.click(add, "Cash");
        // The cash field opens with the order's total.
        assertEquals("25.00", ((TextView) add.findViewById(R.id.et_cash_tendered)).getText().toString());
        TextView change = add.findViewById(R.id.tv_cash_change_due);
        assertEquals("$0.00", change.getText().toString());
        // Under the total: the change due shows negative in red, and Pay is refused.
        type(add, "25.00", "20");
        assertEquals("-$5.00", change.getText().toString());
        assertEquals(ContextCompat.getColor(add, R.color.inf_red), change.getCurrentTextColor());
        menu(add);
        assertEquals("The cash received must be at least $25.00.", dismissDialog());
        // The field is found by its reformatted text 20.00; 40 tendered against $25.00 leaves
        // $15.00 change.
        type(add, "20.00", "40");
        assertEquals("$15.00", change.getText().toString());
        // With enough cash the action goes on, to the customer search.
        menu(add);
        type(add, "Search by name or email", "Tomas");
        Launcher.await(() -> Launcher.texts(add).contains("Tomas Alvarez"));
        Launcher.click(add, "Tomas Alvarez");
        assertEquals(List.of("Tomas Alvarez", "tomas@alvarezdesign.test", "$25.00"), Launcher.texts(add).subList(1, 4));
        swipeUp(add);
        Launcher.await(() -> Launcher.texts(add).contains("Order created and paid in cash"));

        // The predicate matches the new order for contact 2 that already holds a payment.
        JsonObject order = serverOrder(o -> o.get("contact_id").getAsInt() == 2 && o.getAsJsonArray("payments").size() > 0);
        assertEquals("[Product 703 12.50 ]", items(order));
        assertEquals(2, order.getAsJsonArray("order_items").get(0).getAsJsonObject().get("quantity").getAsInt());
        // The cash amount is a JSON number, so it prints as 25.0.
        assertEquals("cash 25.0", order.getAsJsonArray("payments").get(0).getAsJsonObject().get("method").getAsString()
                + " " + order.getAsJsonArray("payments").get(0).getAsJsonObject().get("amount"));
        assertPaidInTheList(add, order, "$25.00");
    }

    @Test
    public void aDiscountTypedOverTheOrdersOneOutlastsTheDeviceTurning() {
        Activity add = newOrder(Launcher.openFromDrawer(Launcher.follow(), "Orders", OrdersListActivity.class));
        Launcher.click(add, "Camp Mug");
        Launcher.click(add, "Next");
        Launcher.click(add, "Add discount");
        type(add, "0", "10");
        menu(add);
        // Choosing Discount again reopens the order's discount; 5 is typed over its $1.25, which
        // is 10% of $12.50.
        Launcher.click(add, "Discount");
        type(add, "$1.25", "5");

        // recreate rebuilds the activity as turning the device would; the typed $5.00 must
        // survive, shown as 40% of $12.50 with $7.50 left.
        Activity turned = Launcher.recreate();
        assertEquals(List.of("Discount", "$7.50", "40%", "$5.00"), Launcher.texts(turned));
        menu(turned);
        // After the action the order keeps the $5.00 discount: $12.50 − $5.00 = $7.50, with no
        // tax.
        assertEquals(List.of("Discount", "$5.00", "Subtotal", "$7.50", "Tax", "$0.00", "Total", "$7.50"), after(turned, "$12.50"));
    }

    /** From the orders list (its payments walkthrough closed), the add button opens a new order. */
    private static Activity newOrder(Activity orders) {
        // follow returns the screen now in front, the payments walkthrough over the list, which is
        // closed first.
        Launcher.click(Launcher.follow(), "Close");
        // right_menu_item is the toolbar action; on the orders list it is the add button.
        orders.findViewById(R.id.right_menu_item).performClick();
        return Launcher.reach(AddOrderNavigationActivity.class);
    }

    /** Taps the toolbar's action (Done, Next or Pay) of the screen shown. */
    private static void menu(Activity activity) {
        // Frames are drawn first, so pending layout and animations settle before the action is
        // looked up and tapped.
        frames(activity.getWindow().getDecorView());
        tap(activity.findViewById(R.id.right_menu_item));
    }

    /**
     * Clicks, then runs frames, so work the click posts to the looper runs before the caller reads
     * the screen.
     */
    private static void tap(View view) {
        view.performClick();
        frames(view);
    }

    /** A second of frames, drawing the window, so that animations and scrolls settle. */
    private static void frames(View view) {
        // Draws from the root so the whole window renders; Bitmap.createBitmap throws if the root
        // has not been laid out to a nonzero size.
        View root = view.getRootView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        // 60 frames of 16 ms advance the paused main looper by 960 ms, drawing after each step as
        // a display would.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.draw(canvas);
        }
        Launcher.follow();
    }

    /**
     * Callers use the result without a null check, so a showing AlertDialog must be open when they
     * call.
     */
    private static AlertDialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof AlertDialog && dialog.isShowing() ? (AlertDialog) dialog : null;
    }

    private static String dismissDialog() {
        AlertDialog dialog = dialog();
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        // The message is read before the positive button is pressed, because that button dismisses
        // the dialog.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Launcher.follow();
        return message;
    }

    /** Types into the field that shows the text (or hint), then leaves it. */
    private static TextView type(Activity activity, String shown, String text) {
        // field returns null when nothing matches, so a missing field fails on the next line.
        TextView field = field(activity.getWindow().getDecorView(), shown);
        // Focusing, setting the text and then clearing focus mimics a user leaving the field, so
        // focus-change handling runs as on a device.
        field.requestFocus();
        field.setText(text);
        field.clearFocus();
        Launcher.follow();
        return field;
    }

    private static TextView field(View view, String shown) {
        // Depth-first search for the first shown, focusable TextView whose text equals shown, or
        // whose text is empty and whose hint equals shown; && binds before ||, so the hint only
        // counts for an empty field.
        if (view instanceof TextView && view.isShown() && view.isFocusable()
                && (shown.contentEquals(((TextView) view).getText()) || ((TextView) view).getText().length() == 0
                && shown.contentEquals(String.valueOf(((TextView) view).getHint())))) {
            return (TextView) view;
        }
        // The loop condition also covers views that are not groups, which have no children to
        // search.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = field(((ViewGroup) view).getChildAt(i), shown);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static List<String> after(Activity activity, String text) {
        List<String> texts = Launcher.texts(activity);
        // If text is missing, indexOf gives −1 and the whole list is returned.
        return texts.subList(texts.indexOf(text) + 1, texts.size());
    }

    private static PaymentInfo card(String number) {
        // The masked number keeps 4111 and the last four digits of number, e.g. 1111 for the good
        // card, which the screen shows as 4111 XXXX XXXX 1111.
        return new PaymentInfo("MARIA", "CHEN", null, "4111XXXXXXXX" + number.substring(12), null, null,
                PaymentMethod.SWIPE, number, "123", "12", "2030", false);
    }

    /** The customer swipes the confirm screen up; the window draws its frames meanwhile. */
    private static void swipeUp(Activity activity) {
        // Drags the VerticalViewPager up from 90% to 10% of its height in ten moves of 8% each, at
        // half its width.
        View pager = Launcher.find(activity.getWindow().getDecorView(), VerticalViewPager.class);
        drag(pager, 0.5f, 0.9f, 0f, -0.08f, 10);
    }

    /** The customer signs: a stroke of touches across the signature pad. */
    private static void sign(View pad) {
        // Twenty moves from (10%, 50%) to (90%, 90%) of the pad's size.
        drag(pad, 0.1f, 0.5f, 0.04f, 0.02f, 20);
    }

    /**
     * Sends one gesture: DOWN at fractions x and y of the view's size, moves 10 ms apart, then UP
     * 10 ms after the last move at the full offset.
     */
    private static void drag(View view, float x, float y, float dx, float dy, int moves) {
        long start = SystemClock.uptimeMillis();
        int w = view.getWidth();
        int h = view.getHeight();
        view.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x * w, y * h, 0));
        for (int i = 1; i <= moves; i++) {
            // y uses i rounded down to an even number, so it steps every second move: i = 1 adds
            // nothing, i = 2 and 3 both add 2·dy.
            view.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 10, MotionEvent.ACTION_MOVE,
                    (x + dx * i) * w, (y + dy * (i % 2 == 0 ? i : i - 1)) * h, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(start, start + moves * 10 + 10, MotionEvent.ACTION_UP,
                (x + dx * moves) * w, (y + dy * moves) * h, 0));
        frames(view);
    }

    /**
     * Polls the backend's acme orders until one matches; only ids above 1003 are looked at, and
     * the last match in the collection wins since the loop does not stop early.
     */
    private JsonObject serverOrder(Predicate<JsonObject> condition) {
        // A one-element array lets the lambda store its result, since a captured local must be
        // effectively final.
        JsonObject[] found = new JsonObject[1];
        Launcher.await(() -> {
            for (JsonObject order : backend.server().collection("acme", "orders")) {
                if (order.get("id").getAsInt() > 1003 && condition.test(order)) {
                    found[0] = order;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Each item as type, product, price in cents and description. */
    private static String items(JsonObject order) {
        List<String> items = new ArrayList<>();
        for (JsonElement e : order.getAsJsonArray("order_items")) {
            JsonObject item = e.getAsJsonObject();
            // product_id is appended as raw JSON, so an absent product prints null; the price
            // prints with two decimals, e.g. 94.0 as 94.00, and a null description adds nothing
            // after the trailing space.
            items.add(item.get("type").getAsString() + " " + item.get("product_id") + " " + String.format("%.2f", item.get("price").getAsDouble()) + " "
                    + (item.get("description").isJsonNull() ? "" : item.get("description").getAsString()));
        }
        return items.toString();
    }

    /**
     * After OK the orders list opens the new order, paid, with its other lines named as the seeded orders' are;
     * back on the list, it shows as paid under today's header.
     */
    private static void assertPaidInTheList(Activity add, JsonObject order, String total, String... lines) {
        Launcher.click(add, "OK");
        Activity detail = Launcher.reach(OrderActivity.class);
        assertTrue(Launcher.texts(detail).containsAll(List.of("Order #" + order.get("id"), "Paid: " + total, "Due: $0.00")));
        // indexOfSubList requires the given lines in this order with nothing between them.
        assertTrue(Collections.indexOfSubList(Launcher.texts(detail), List.of(lines)) >= 0);
        detail.onBackPressed();
        List<String> texts = Launcher.texts(Launcher.follow());
        // In the list the date header sits two texts before the order number, and the total and
        // PAID two and three after; a missing number gives row −1 and the get below fails.
        int row = texts.indexOf("#" + order.get("id"));
        assertEquals("Today", texts.get(row - 2));
        assertEquals(List.of(total, "PAID"), texts.subList(row + 2, row + 4));
    }
}
