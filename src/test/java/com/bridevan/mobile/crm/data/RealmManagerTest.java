/*
 * Tests RealmManager's reads, writes, deletes and schema migration against real Realm stores under
 * Robolectric. setUp stores a profile with a fresh user id before building the manager, so no test
 * sees another's data. Each manager call returns an Observable that the test blocks on with
 * toBlocking(); in RxJava 1 that also rethrows an emitted runtime error, which the failure test
 * relies on. The builder helpers at the end make the model fixtures, with fixed money fields and
 * one contact per order.
 */
package com.bridevan.mobile.crm.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.bridevan.mobile.common.app.ISLProfile;
import com.bridevan.mobile.crm.core.app.ISLProfileManager;
import com.bridevan.mobile.crm.model.Card;
import com.bridevan.mobile.crm.model.InfContactModel;
import com.bridevan.mobile.crm.model.OrderItemModel;
import com.bridevan.mobile.crm.model.OrderModel;
import com.bridevan.mobile.crm.model.ProductModel;
import com.bridevan.mobile.crm.model.SubscriptionPlanModel;
import com.bridevan.mobile.crm.model.db.RealmOrderItemModel;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RealmManagerTest {

    // The stores live as long as the process, so each test signs in as its own user.
    private static long sUserId = 100;

    private long mUserId;
    private RealmManager mRealmManager;

    @Before
    public void setUp() {
        // Post-increment: the first test gets 100, the next 101, and so on for the life of the
        // process.
        mUserId = sUserId++;
        ISLProfile profile = new ISLProfile();
        profile.setAppURL("https://acme.example.com");
        profile.setGlobalUserId(mUserId);
        // The profile must be stored before the manager is built, since the manager is created
        // with only the application context.
        new ISLProfileManager().storeISLProfile(profile);
        // Realm.init must run before any store is opened, by this test or by the manager.
        Realm.init(RuntimeEnvironment.getApplication());
        mRealmManager = new RealmManager(RuntimeEnvironment.getApplication());
    }

    @Test
    public void ordersAreReadBackAndASecondWriteOfAnOrderReplacesIt() {
        mRealmManager.insertOrUpdateOrder(order("1", "Mugs", item("11", "5"), item("12", "6"))).toBlocking().first();
        mRealmManager.insertOrUpdateOrder(order("2", "Caps", item("21", "6"))).toBlocking().first();
        mRealmManager.insertOrUpdateOrder(order("1", "Mugs, paid", item("11", "5"))).toBlocking().first();

        // Three writes but only two orders: the third write reuses id "1" and replaces that order.
        assertEquals(2, mRealmManager.getAllOrders().toBlocking().first().size());
        OrderModel order = mRealmManager.getOrder("bridevanId", "1").toBlocking().first();
        assertEquals("Mugs, paid", order.getTitle());
        assertEquals("Ann", order.getContact().getFirstName());
        // The rewritten order keeps only its own single item, so the earlier item "12" is no
        // longer attached to it.
        assertEquals(1, order.getItems().size());
        assertEquals("5", order.getItems().get(0).getProductId());
    }

    @Test
    public void deletedOrdersAndItemsAreGoneAndDeletingAMissingOneGivesFalse() {
        OrderModel order = order("1", "Mugs", item("11", "5"), item("12", "6"));
        mRealmManager.insertOrUpdateOrder(order).toBlocking().first();

        // Index 1 is item "12", leaving only item "11" on the stored order.
        assertTrue(mRealmManager.deleteOrderItem(order.getItems().get(1)).toBlocking().first());
        assertEquals(1, mRealmManager.getOrder("bridevanId", "1").toBlocking().first().getItems().size());
        assertTrue(mRealmManager.deleteOrder(order).toBlocking().first());
        // Deleting the same order again gives false rather than an error.
        assertFalse(mRealmManager.deleteOrder(order).toBlocking().first());
        // firstOrDefault(null) covers both an empty Observable and a null result for the missing
        // order.
        assertNull(mRealmManager.getOrder("bridevanId", "1").toBlocking().firstOrDefault(null));
        assertTrue(mRealmManager.getAllOrders().toBlocking().first().isEmpty());
    }

    @Test
    public void aFailedOrderWriteThrowsRealmExceptionAndKeepsNothing() {
        // An item without an id cannot be stored: the order written before it is rolled back.
        try {
            // The item has a null id and no order was stored before this call, so nothing should
            // remain once the call throws.
            mRealmManager.insertOrUpdateOrder(order("3", "Broken", item(null, "5"))).toBlocking().first();
            // Reached only if the write succeeds, which would make the test fail.
            fail();
        } catch (RealmException expected) {
        }
        assertTrue(mRealmManager.getAllOrders().toBlocking().first().isEmpty());
    }

    @Test
    public void productsKeepTheirPlansAndADeletedPlanOrProductIsGone() {
        ProductModel mug = product("5", "Mug", plan("51"), plan("52"));
        ProductModel cap = product("6", "Cap");
        // The returned product already carries both plans, so plans are written together with
        // their product.
        assertEquals(2, mRealmManager.insertOrUpdateProduct(mug).toBlocking().first().getSubscriptionPlans().size());
        mRealmManager.insertOrUpdateProduct(cap).toBlocking().first();

        // Plan "51" is deleted, leaving "52" as the only plan on the Mug product.
        assertTrue(mRealmManager.deleteSubscriptionPlan(mug.getSubscriptionPlans().get(0)).toBlocking().first());
        List<SubscriptionPlanModel> plans = mRealmManager.getProduct("bridevanId", "5").toBlocking().first().getSubscriptionPlans();
        assertEquals(1, plans.size());
        assertEquals("52", plans.get(0).getBridevanId());
        assertTrue(mRealmManager.deleteProduct(cap).toBlocking().first());
        List<ProductModel> products = mRealmManager.getAllProducts().toBlocking().first();
        assertEquals(1, products.size());
        assertEquals("Mug", products.get(0).getName());
    }

    @Test
    public void cardsComeByStatusDescendingThenOldestFirstAndOnlyUnfinishedOnesAreReady() {
        mRealmManager.insertOrUpdateCardTranscription(card("a", 7, 1, 2000)).toBlocking().first();
        mRealmManager.insertOrUpdateCardTranscription(card("b", 8, 2, 3000)).toBlocking().first();
        mRealmManager.insertOrUpdateCardTranscription(card("c", 9, 1, 1000)).toBlocking().first();

        List<Card> cards = mRealmManager.getAllCardTranscriptions().toBlocking().first();
        // Sorted by status, highest first, then by submission time: b (status 2) comes first, then
        // c (status 1, time 1000) before a (status 1, time 2000).
        assertEquals(Arrays.asList("b", "c", "a"),
                Arrays.asList(cards.get(0).getUuid(), cards.get(1).getUuid(), cards.get(2).getUuid()));
        assertEquals("a", mRealmManager.getReadyCards(7).toBlocking().first().getUuid());
        // Card 8 is b, whose status is 2, and it yields no ready card; card 7 is a, with status 1,
        // and it does.
        assertNull(mRealmManager.getReadyCards(8).toBlocking().firstOrDefault(null));
    }

    @Test
    public void aVersion3StoreIsMigratedBeforeUse() throws Exception {
        // The store of schema version 3: its order items have no productId yet.
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder().name("acme-" + mUserId + ".realm");
        // Opening at version 2 and closing again leaves an empty store file for the migration to
        // work on.
        Realm.getInstance(builder.schemaVersion(2).build()).close();
        // Migrating to version 3 creates the order-item table with these fields only.
        Realm.migrateRealm(builder.schemaVersion(3).build(), (realm, oldVersion, newVersion) ->
                realm.getSchema().create("RealmOrderItemModel")
                        .addField("bridevanId", String.class).addField("name", String.class)
                        .addField("itemDescription", String.class).addField("type", String.class)
                        .addField("quantity", int.class).addField("price", double.class)
                        .addField("cost", double.class).addField("discount", double.class)
                        .addField("notes", String.class).addPrimaryKey("bridevanId"));
        // The builder still holds schema version 3 from the call above.
        Realm version3 = Realm.getInstance(builder.build());
        try {
            // The current RealmOrderItemModel class does not match the stored version 3 table, so
            // Realm refuses to query it until it is migrated.
            version3.where(RealmOrderItemModel.class).findAll();
            fail();
        } catch (RealmMigrationNeededException expected) {
        } finally {
            // The instance is closed on every path, including after the expected exception.
            version3.close();
        }

        // This first write opens the same file with the manager's own configuration, which has to
        // migrate it for the write to succeed.
        mRealmManager.insertOrUpdateOrder(order("1", "Mugs", item("11", "5"))).toBlocking().first();

        // Reading productId back proves that the migration added the column and that the write
        // filled it.
        assertEquals("5", mRealmManager.getOrder("bridevanId", "1").toBlocking().first().getItems().get(0).getProductId());
    }

    @Test
    public void withNoCurrentProfileACallStillOpensAStore() {
        new ISLProfileManager().removeCurrentISLProfile();

        // With no current profile, a new manager still answers, returning an empty order list
        // rather than failing.
        assertTrue(new RealmManager(RuntimeEnvironment.getApplication()).getAllOrders().toBlocking().first().isEmpty());
    }

    private static OrderModel order(String id, String title, OrderItemModel... items) {
        // Each order's contact id is "c" plus the order id, for example "c1" for order "1".
        return OrderModel.builder().bridevanId(id).title(title).total(10).totalDue(10).totalPaid(0).refundTotal(0)
                .contact(InfContactModel.builder().bridevanId("c" + id).firstName("Ann").build())
                .items(Arrays.asList(items)).build();
    }

    private static OrderItemModel item(String id, String productId) {
        return OrderItemModel.builder().bridevanId(id).name("Item " + id).quantity(1).price(5).cost(2).discount(0)
                .productId(productId).build();
    }

    private static ProductModel product(String id, String name, SubscriptionPlanModel... plans) {
        return ProductModel.builder().bridevanId(id).name(name).price(12.5).subscriptionOnly(false)
                .subscriptionPlans(Arrays.asList(plans)).build();
    }

    private static SubscriptionPlanModel plan(String id) {
        return SubscriptionPlanModel.builder().bridevanId(id).name("Plan " + id).price(9.99).frequency(1)
                .cycleValue(SubscriptionPlanModel.SubscriptionCycle.MONTHLY).numberOfCyclesValue(12).order(0).build();
    }

    /**
     * submitted is milliseconds since the epoch, so 1000 sorts before 2000, which drives the order
     * checked above.
     */
    private static Card card(String uuid, long id, int status, long submitted) {
        Card card = new Card();
        card.setUuid(uuid);
        card.setId(id);
        card.setStatus(status);
        card.setSubmitted(new Date(submitted));
        return card;
    }
}
