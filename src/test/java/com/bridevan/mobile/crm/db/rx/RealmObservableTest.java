package com.bridevan.mobile.crm.db.rx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.bridevan.mobile.crm.model.db.RealmSubscriptionPlanModel;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;
import io.realm.exceptions.RealmException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RealmObservableTest {

    // The stores live as long as the process, so each test opens its own.
    private static int sStore;

    private RealmConfiguration mConfiguration;

    @Before
    public void setUp() {
        Realm.init(RuntimeEnvironment.getApplication());
        mConfiguration = new RealmConfiguration.Builder().name("plans-" + sStore++ + ".realm").build();
    }

    @Test
    public void aWriteWithAStoredPrimaryKeyReplacesThatObject() {
        save(plan("51", 9.99));
        save(plan("52", 19.99));
        save(plan("51", 4.99));

        assertEquals(2, allPlans().size());
        RealmSubscriptionPlanModel plan = RealmObservable.object(mConfiguration,
                realm -> realm.where(RealmSubscriptionPlanModel.class).equalTo("bridevanId", "51").findFirst())
                .toBlocking().first();
        assertEquals(4.99, plan.getPrice(), 0);
    }

    @Test
    public void aFailedWriteIsRolledBackAndReportedAsRealmException() {
        try {
            RealmObservable.object(mConfiguration, realm -> {
                realm.copyToRealmOrUpdate(plan("51", 9.99));
                throw new IllegalStateException("offline");
            }).toBlocking().first();
            fail();
        } catch (RealmException expected) {
            assertEquals("offline", expected.getCause().getMessage());
        }
        assertTrue(allPlans().isEmpty());
    }

    private void save(RealmSubscriptionPlanModel plan) {
        RealmObservable.object(mConfiguration, realm -> realm.copyToRealmOrUpdate(plan)).toBlocking().first();
    }

    private RealmResults<RealmSubscriptionPlanModel> allPlans() {
        return RealmObservable.results(mConfiguration,
                realm -> realm.where(RealmSubscriptionPlanModel.class).findAll()).toBlocking().first();
    }

    private static RealmSubscriptionPlanModel plan(String id, double price) {
        RealmSubscriptionPlanModel plan = new RealmSubscriptionPlanModel();
        plan.setBridevanId(id);
        plan.setName("Plan " + id);
        plan.setPrice(price);
        return plan;
    }
}
