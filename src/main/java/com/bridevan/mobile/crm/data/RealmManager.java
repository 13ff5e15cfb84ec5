/*
 * Stores orders, products, product options, subscription plans and business-card transcriptions in
 * a per-user Realm database and exposes reads, upserts and deletes as RxJava Observables. Each
 * public method builds its query as a lambda and hands it, with the shared RealmConfiguration, to
 * a RealmObservable helper, then maps the stored Realm objects to plain model objects. The
 * configuration is built lazily on first use from the current profile, which names the database
 * file, and building it also runs the schema migration. The profile manager is field-injected in
 * the constructor, so it is set before any query can build the configuration.
 */
package com.bridevan.mobile.crm.data;

import android.app.Application;
import android.content.Context;

import com.bridevan.common.utils.StringUtils;
import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.common.app.ISLProfile;
import com.bridevan.mobile.crm.core.app.ISLProfileManager;
import com.bridevan.mobile.crm.data.realm.migration.MigrationStrategy;
import com.bridevan.mobile.crm.db.DataService;
import com.bridevan.mobile.crm.db.rx.RealmObservable;
import com.bridevan.mobile.crm.model.Card;
import com.bridevan.mobile.crm.model.OrderItemModel;
import com.bridevan.mobile.crm.model.OrderModel;
import com.bridevan.mobile.crm.model.ProductModel;
import com.bridevan.mobile.crm.model.ProductOptionModel;
import com.bridevan.mobile.crm.model.SubscriptionPlanModel;
import com.bridevan.mobile.crm.model.db.RealmCard;
import com.bridevan.mobile.crm.model.db.RealmOrderItemModel;
import com.bridevan.mobile.crm.model.db.RealmOrderModel;
import com.bridevan.mobile.crm.model.db.RealmProductModel;
import com.bridevan.mobile.crm.model.db.RealmProductOptionModel;
import com.bridevan.mobile.crm.model.db.RealmSubscriptionPlanModel;

import io.realm.DynamicRealm;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.Sort;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

import timber.log.Timber;

public class RealmManager implements DataService {

    /**
     * Version stamped on the configuration; when a stored file has a lower version, RealmMigration
     * runs one strategy step per version up to this number.
     */
    private static final int SCHEMA_VERSION = 5;

    /**
     * Filled by the inject call in the constructor; updateRealmInstance reads the current profile
     * from it.
     */
    @Inject ISLProfileManager islProfileManager;
    private Context mContext;
    /**
     * Built lazily by getRealmConfiguration and replaced whenever updateRealmInstance runs; each
     * query method reads it at the moment the method is called, not when the observable is
     * subscribed.
     */
    private RealmConfiguration mRealmConfiguration;

    public RealmManager(Application application) {
        mContext = application.getApplicationContext();
        // Must run in the constructor, since every query reaches islProfileManager through
        // getRealmConfiguration.
        InfApplication.getComponent().inject(this);
    }

    @Override
    public Observable<OrderModel> getOrder(String fieldName, String value) {
        // Matches on any field named by the caller, e.g. getOrder("bridevanId", id); only the
        // first match is turned into an OrderModel.
        return RealmObservable.object(
                getRealmConfiguration(),
                realm -> realm.where(RealmOrderModel.class).equalTo(fieldName, value)
                        .findFirst()).map(realmModel -> RealmOrderModel.toOrderModel(realmModel));
    }

    @Override
    public Observable<List<OrderModel>> getAllOrders() {
        // Loads every stored order and converts the whole result set into a list of OrderModel.
        return RealmObservable.results(
                getRealmConfiguration(),
                realm -> realm.where(RealmOrderModel.class).findAll())
                .map(results -> RealmOrderModel.toOrderModelList(results));
    }

    @Override
    public Observable<OrderModel> insertOrUpdateOrder(OrderModel order) {
        // The model is turned into a Realm object before subscription, so conversion errors
        // surface at call time; copyToRealmOrUpdate inserts a new row or overwrites the row with
        // the same primary key.
        RealmOrderModel realmOrder = RealmOrderModel.newInstance(order);
        return RealmObservable.object(
                getRealmConfiguration(),
                realm -> realm.copyToRealmOrUpdate(realmOrder))
                .map((savedRealmOrder) ->
                        RealmOrderModel.toOrderModel(realmOrder));
    }

    @Override
    public Observable<Boolean> deleteOrder(OrderModel order) {
        return RealmObservable.delete(
                getRealmConfiguration(),
                realm -> {
                    boolean result = false;
                    // Deletion matches on bridevanId. When no row matches, the observable
                    // emits false instead of failing.
                    RealmOrderModel orderDbObject = realm.where(RealmOrderModel.class)
                            .equalTo("bridevanId", order.getBridevanId())
                            .findFirst();
                    if (orderDbObject != null) {
                        orderDbObject.deleteFromRealm();
                        result = true;
                    }
                    return result;
                });
    }

    @Override
    public Observable<Boolean> deleteOrderItem(OrderItemModel orderItem) {
        return RealmObservable.delete(
                getRealmConfiguration(),
                realm -> {
                    // Starts false so that a missing row yields false; the lookup and delete run
                    // inside the lambda passed to RealmObservable.delete.
                    boolean result = false;
                    RealmOrderItemModel orderItemDbObject = realm.where(RealmOrderItemModel.class)
                            .equalTo("bridevanId", orderItem.getBridevanId())
                            .findFirst();
                    if (orderItemDbObject != null) {
                        orderItemDbObject.deleteFromRealm();
                        result = true;
                    }
                    return result;
                });
    }

    @Override
    public Observable<ProductModel> getProduct(String fieldName, String value) {
        // As with getOrder, the field name is chosen by the caller and only the first matching
        // product is converted.
        return RealmObservable.object(
                getRealmConfiguration(),
                realm -> realm.where(RealmProductModel.class).equalTo(fieldName, value)
                        .findFirst()).map(productModel -> RealmProductModel.toProductModel(productModel));
    }

    @Override
    public Observable<List<ProductModel>> getAllProducts() {
        return RealmObservable.results(
                getRealmConfiguration(),
                realm -> realm.where(RealmProductModel.class).findAll())
                .map(results -> RealmProductModel.toProductModelList(results));
    }

    @Override
    public Observable<ProductModel> insertOrUpdateProduct(ProductModel product) {
        // Converted eagerly, before subscription; the product mapped back is built from the copy
        // returned by copyToRealmOrUpdate.
        RealmProductModel realmProduct = RealmProductModel.newInstance(product);
        return RealmObservable.object(
                getRealmConfiguration(),
                realm -> realm.copyToRealmOrUpdate(realmProduct))
                .map(savedRealmProduct -> RealmProductModel.toProductModel(savedRealmProduct));
    }

    @Override
    public Observable<Boolean> deleteProduct(ProductModel product) {
        return RealmObservable.delete(
                getRealmConfiguration(),
                realm -> {
                    boolean result = false;
                    // Products, options and plans are each deleted by bridevanId alone; other
                    // fields of the passed model are not consulted.
                    RealmProductModel productDbObject = realm.where(RealmProductModel.class)
                            .equalTo("bridevanId", product.getBridevanId())
                            .findFirst();
                    if (productDbObject != null) {
                        productDbObject.deleteFromRealm();
                        result = true;
                    }
                    return result;
                });
    }

    @Override
    public Observable<Boolean> deleteProductOption(ProductOptionModel productOption) {
        return RealmObservable.delete(
                getRealmConfiguration(),
                realm -> {
                    boolean result = false;
                    RealmProductOptionModel dbObject = realm.where(RealmProductOptionModel.class)
                            .equalTo("bridevanId", productOption.getBridevanId())
                            .findFirst();
                    if (dbObject != null) {
                        dbObject.deleteFromRealm();
                        result = true;
                    }
                    return result;
                });
    }

    @Override
    public Observable<Boolean> deleteSubscriptionPlan(SubscriptionPlanModel subscriptionPlan) {
        return RealmObservable.delete(
                getRealmConfiguration(),
                realm -> {
                    boolean result = false;
                    RealmSubscriptionPlanModel dbObject = realm.where(
                            RealmSubscriptionPlanModel.class)
                            .equalTo("bridevanId", subscriptionPlan.getBridevanId())
                            .findFirst();
                    if (dbObject != null) {
                        dbObject.deleteFromRealm();
                        result = true;
                    }
                    return result;
                });
    }

    @Override
    public Observable<Card> insertOrUpdateCardTranscription(String transcriptionRequestId,
            String cardUrl) {
        // Builds the card row from the request id and the image location before subscription;
        // saving inserts or replaces by RealmCard's primary key.
        RealmCard card = RealmCard.newInstance(transcriptionRequestId, cardUrl);
        return RealmObservable.object(
                getRealmConfiguration(),
                realm -> realm.copyToRealmOrUpdate(card)).map(realmCard -> RealmCard.toCard(realmCard));
    }

    @Override
    public Observable<List<Card>> getAllCardTranscriptions() {
        // Ordering example: cards with a higher status come first, and within one status the
        // earliest submittedDate comes first.
        return RealmObservable.results(
                getRealmConfiguration(),
                realm -> realm.where(RealmCard.class).findAll().sort(
                        "status", Sort.DESCENDING,
                        "submittedDate", Sort.ASCENDING)).asObservable().map(RealmCard::toCardList);
    }

    @Override
    public Observable<Card> getCardTranscriptionById(long transcriptionRequestId) {
        // The id field is matched as text, so the long is turned into its decimal string, e.g. 17
        // becomes "17", before matching.
        return RealmObservable.object(
                getRealmConfiguration(),
                realm -> realm.where(RealmCard.class).equalTo("transcriptionRequestId",
                        String.valueOf(transcriptionRequestId)).findFirst()).map(
                realmCard -> RealmCard.toCard(realmCard));
    }

    @Override
    public Observable<Card> getReadyCards(long transcriptionRequestId) {
        // Same lookup as getCardTranscriptionById with an extra filter keeping only a status below
        // 2; a card at status 2 or above is not found.
        return RealmObservable.object(
                getRealmConfiguration(),
                realm -> realm.where(RealmCard.class).equalTo("transcriptionRequestId",
                        String.valueOf(transcriptionRequestId)).lessThan("status", 2)
                        .findFirst()
        ).map(realmCard -> RealmCard.toCard(realmCard));
    }

    @Override
    public Observable<Card> insertOrUpdateCardTranscription(Card card) {
        // Overload for a full Card; like the other upserts it converts before subscription and
        // maps the saved copy back to a Card.
        RealmCard realmCard = RealmCard.newInstance(card);
        return RealmObservable.object(
                getRealmConfiguration(),
                realm -> realm.copyToRealmOrUpdate(realmCard)).map(
                realmCard1 -> RealmCard.toCard(realmCard1));
    }

    @Override
    public Observable<Boolean> deleteCard(Card card) {

        // The file step treats an empty path as done and a missing file as done, and otherwise
        // reports whether File.delete succeeded; card.getCardUrl() is read when deleteCard is
        // called.
        Observable<Boolean> deleteFileObservable =
                Observable.just(card.getCardUrl())
                        .map(cardUrl -> {
                                    if (!StringUtils.isEmpty(cardUrl)) {
                                        final File file = new File(cardUrl);
                                        return !file.exists() || file.delete();
                                    }
                                    return true;
                                }
                        );

        Observable<Boolean> deleteFromDbObservable = RealmObservable.delete(
                getRealmConfiguration(),
                realm -> {
                    boolean result = false;
                    // The database row is found by uuid, not by transcription id.
                    RealmCard realmCard =
                            realm.where(RealmCard.class).equalTo("uuid", card.getUuid()).findFirst();
                    if (realmCard != null) {
                        realmCard.deleteFromRealm();
                        result = true;
                    }
                    return result;
                });

        // zip pairs one value from each step and emits only the database result; the boolean from
        // the file step does not change the emitted value.
        return Observable.zip(deleteFromDbObservable, deleteFileObservable,
                (deleteFromDbObservable1, deleteFileObservable1) -> deleteFromDbObservable1);


    }

    private RealmConfiguration getRealmConfiguration() {
        // Lazily built: the first call reads the current profile, and later calls reuse the same
        // configuration until updateRealmInstance replaces it.
        if (mRealmConfiguration == null) {
            updateRealmInstance();
        }
        return mRealmConfiguration;
    }

    /**
     * Public so the configuration can be rebuilt from the current profile; queries issued
     * afterward open the new file, while observables already created keep the configuration they
     * were given.
     */
    public void updateRealmInstance() {
        String realmFileName;
        String appName;
        ISLProfile currentISLProfile = islProfileManager.getCurrentISLProfile();

        appName = getAppName(currentISLProfile);
        // Example: host "acme.example.com" and user 42 give "acme-42.realm". With no profile, both
        // parts are null, as getAppName gives, and the name is "null-null.realm".
        realmFileName = String.format("%s-%s.realm", appName,
                currentISLProfile != null ? currentISLProfile.getGlobalUserId() : null);

        // Only the file name and schema version are set; the migration is not attached here but
        // run directly below.
        mRealmConfiguration = new RealmConfiguration.Builder()
                .name(realmFileName)
                .schemaVersion(SCHEMA_VERSION)
                .build();

        RealmMigration realmMigration = new RealmMigration();
        try {
            // Runs RealmMigration against the file right away if its stored version is older; a
            // FileNotFoundException, which Realm raises when no file exists yet, is only logged.
            Realm.migrateRealm(mRealmConfiguration, realmMigration);
        } catch (FileNotFoundException fnfExcpetion) {
            Timber.e(fnfExcpetion, "Error migrating Realm");
        }
    }

    private String getAppName(ISLProfile profile) {
        String appName = null;
        if (profile != null) {
            // Keeps the host up to the first dot, e.g. "acme.example.com" gives "acme"; a host
            // with no dot, such as "localhost", is kept whole.
            appName = profile.getAppURL().getHost();
            int index = appName.indexOf('.');
            if (index != -1) {
                appName = appName.substring(0, index);
            }
        }
        return appName;
    }

    /**
     * Steps the schema one version at a time using strategies from MigrationStrategy.Factory.
     */
    private class RealmMigration implements io.realm.RealmMigration {

        @Override
        public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {

            Timber.d("Old: %1$d, new: %2$d", oldVersion, newVersion);

            // Returns early after logging when the versions match, so no strategy lookup happens.
            if (oldVersion == newVersion) {
                return;
            }

            // Applies each later version in order, e.g. old 2 and new 5 run the strategies for 3,
            // 4 and then 5.
            for (long i = oldVersion + 1; i <= newVersion; i++) {
                MigrationStrategy migrationStrategy = MigrationStrategy.Factory.create(i);

                if (migrationStrategy != null) {
                    Timber.d("Applying migration to version: %d", i);
                    migrationStrategy.migrateSchema(realm);
                } else {
                    // A version with no strategy is only logged; the loop continues with the next
                    // version.
                    Timber.w("No migration strategy found for version %d", i);
                }
            }
        }
    }
}
