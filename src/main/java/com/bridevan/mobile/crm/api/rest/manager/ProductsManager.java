/*
 * Keeps a Realm copy of the product catalogue in step with the server, using a sync token stored
 * per profile in shared preferences. With a saved token, syncProducts requests the changes since
 * that token and groups them by status. Without a token it runs an initial search of the first
 * page; if that page carries no token, it makes a second request to obtain one. Created and
 * modified products are upserted: an existing product has its stored options and plans deleted
 * before being rebuilt from the API model. Deleted products are removed, and getProductList
 * returns the stored products sorted by name, ignoring case.
 */
package com.bridevan.mobile.crm.api.rest.manager;

import android.text.TextUtils;
import android.util.Log;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.crm.core.app.ISLProfileManager;
import com.bridevan.mobile.crm.core.config.SharedPreferencesManager;
import com.bridevan.mobile.crm.data.RealmManager;
import com.bridevan.mobile.crm.model.ProductModel;
import com.bridevan.mobile.crm.model.ProductOptionModel;
import com.bridevan.mobile.crm.model.SubscriptionPlanModel;
import com.bridevan.mobile.crm.model.api.ProductApiModel;
import com.bridevan.mobile.crm.model.api.ProductOptionApiModel;
import com.bridevan.mobile.crm.model.api.ProductStatus;
import com.bridevan.mobile.crm.model.api.ProductSyncResult;
import com.bridevan.mobile.crm.model.api.ProductsByStatus;
import com.bridevan.mobile.crm.model.api.SubscriptionPlanApiModel;
import com.bridevan.mobile.crm.services.BridevanService;

import io.realm.exceptions.RealmException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.schedulers.Schedulers;

public class ProductsManager extends InfRestApiManager {

    private static final String TAG = ProductsManager.class.getSimpleName();

    /**
     * Page size for the incremental sync and the initial search.
     */
    private static final int SYNC_PRODUCTS_LIMIT = 1000;
    /**
     * Preference key of the sync token; a missing or empty value sends the next sync down the
     * initial path.
     */
    private static final String SETTING_KEY_SYNC_TOKEN = "sync_token";

    @Inject
    BridevanService service;

    @Inject
    RealmManager mRealmManager;

    @Inject
    ISLProfileManager islProfileManager;

    @Inject
    SharedPreferencesManager sharedPreferencesManager;

    public ProductsManager() {
        InfApplication.getComponent().inject(this);
    }

    /**
     * Emits false once the changes are applied; failures reach the subscriber as errors.
     */
    public Observable<Boolean> syncProducts() {

        return getRecordsForSync()
                .subscribeOn(Schedulers.io())
                .flatMap(
                        syncResult -> {

                            ProductsByStatus productsByStatus = syncResult.getProductsByStatus();

                            // The token is saved only after these store steps return, so an
                            // exception thrown while storing leaves the old token in place for the
                            // next sync.
                            upsertProductModels(productsByStatus.getCreatedProducts());
                            upsertProductModels(productsByStatus.getModifiedProducts());
                            deleteProductModels(productsByStatus.getDeletedProducts());

                            // The initial path returns a null token here because it persists
                            // tokens itself, so nothing is written twice.
                            String nextSyncToken = syncResult.getSyncToken();
                            if (nextSyncToken != null) {
                                persistSyncToken(nextSyncToken);
                            }

                            return Observable.just(false);
                        }
                );
    }

    public Observable<List<ProductModel>> getProductList() {

        return mRealmManager.getAllProducts()
                .flatMap(
                        productRealmModels -> {
                            Collections.sort(productRealmModels, new ProductsModelComparator());
                            return Observable.just(productRealmModels);
                        }
                );
    }

    private Observable<ProductSyncResult> getRecordsForSync() {

        // getSyncToken defaults to null, and an empty token is treated the same as a missing one.
        String syncToken = getSyncToken();
        if (!TextUtils.isEmpty(syncToken)) {
            return syncProducts(syncToken);
        } else {
            return initialRecordSync();
        }
    }

    private Observable<ProductSyncResult> syncProducts(String syncToken) {

        // One request for at most 1000 changes at offset 0. The response's token is carried in the
        // result, and syncProducts saves it.
        return service.getApi().syncProducts(SYNC_PRODUCTS_LIMIT, 0, syncToken)
                .subscribeOn(Schedulers.io())
                .flatMap(
                        syncProductsResponse -> {
                            String identifier = syncProductsResponse.getSyncToken();
                            ProductsByStatus productsByStatus = sortByProductStatus(syncProductsResponse.getProductStatuses());
                            ProductSyncResult productSyncResult = new ProductSyncResult(identifier, productsByStatus);
                            return Observable.just(productSyncResult);
                        }
                )
                .doOnError(throwable -> {
                });
    }

    private Observable<ProductSyncResult> initialRecordSync() {

        return service.getApi().searchProducts(1, SYNC_PRODUCTS_LIMIT, 0)
                .subscribeOn(Schedulers.io())
                .flatMap(
                        searchProductsResponse -> {

                            ProductsByStatus productsByStatus = new ProductsByStatus();

                            String syncToken = searchProductsResponse.getSyncToken();
                            if (!TextUtils.isEmpty(syncToken)) {
                                // With a token on the first page, all its products are treated as
                                // created and the token is saved at once.
                                productsByStatus.addAllProducts("CREATED", searchProductsResponse.getProducts());
                                persistSyncToken(syncToken);
                            } else {
                                // no token on the first page: fetch the last record to obtain one
                                List<ProductApiModel> products = searchProductsResponse.getProducts();
                                // A null product list counts as 0, so the follow-up request
                                // receives -1 as its argument.
                                int productsLength = products != null ? products.size() : 0;
                                // The first page's products are kept together with the last-page
                                // records.
                                productsByStatus.addAllProducts("CREATED", products);
                                // Blocking call made inside flatMap on the io scheduler. Its
                                // products join the created list, and the token it returns is
                                // saved inside extractSyncTokenFromLastPage. It gives null if the
                                // follow-up emits nothing.
                                List<ProductApiModel> lastPageProducts = extractSyncTokenFromLastPage(productsLength).toBlocking().firstOrDefault(null);
                                productsByStatus.addAllProducts("CREATED", lastPageProducts);
                            }

                            ProductSyncResult productSyncResult = new ProductSyncResult(null, productsByStatus);
                            return Observable.just(productSyncResult);
                        }
                )
                .doOnError(throwable -> {
                });
    }


    /**
     * Makes a single request with a page size of 1 and an offset of totalResults - 1; for example,
     * 250 products give offset 249. The token is saved if non-empty, and the products are emitted.
     */
    private Observable<List<ProductApiModel>> extractSyncTokenFromLastPage(int totalResults) {
        return service.getApi().searchProducts(1, 1, totalResults - 1)
                .subscribeOn(Schedulers.io())
                .flatMap(
                        searchProductsResponse -> {
                            List<ProductApiModel> products = searchProductsResponse.getProducts();
                            String syncToken = searchProductsResponse.getSyncToken();
                            if (!TextUtils.isEmpty(syncToken)) {
                                persistSyncToken(syncToken);
                            }
                            return Observable.just(products);
                        }
                )
                .doOnError(
                        throwable -> {
                        });
    }

    /**
     * Stored under the current profile, so each profile syncs against its own token.
     */
    private void persistSyncToken(String syncToken) {
        sharedPreferencesManager.putString(SETTING_KEY_SYNC_TOKEN, syncToken, islProfileManager.getCurrentISLProfile());
    }

    private String getSyncToken() {
        return sharedPreferencesManager.getString(SETTING_KEY_SYNC_TOKEN, islProfileManager.getCurrentISLProfile(), null);
    }

    /**
     * Groups each product under its status string through ProductsByStatus.addProduct.
     */
    private ProductsByStatus sortByProductStatus(List<ProductStatus> productStatusList) {

        ProductsByStatus productsByStatus = new ProductsByStatus();

        for (ProductStatus productStatus : productStatusList) {
            productsByStatus.addProduct(productStatus.getStatus(), productStatus.getProduct());
        }

        return productsByStatus;
    }

    /**
     * Returns null for a null input; otherwise the stored models, skipping any that came back
     * null.
     */
    private List<ProductModel> upsertProductModels(List<ProductApiModel> productApiModels) {
        List<ProductModel> productModels = null;
        if (productApiModels != null) {
            productModels = new ArrayList<>();
            for (ProductApiModel productApiModel : productApiModels) {
                ProductModel productModel = bridevanRecordWithApiModel(productApiModel);
                if (productModel != null) {
                    productModels.add(productModel);
                }
            }
        }
        return productModels;
    }

    /**
     * Each API model is converted to a ProductModel, which is handed to the Realm delete.
     */
    private void deleteProductModels(List<ProductApiModel> productApiModels) {

        if (productApiModels != null) {
            for (ProductApiModel productApiModel : productApiModels) {
                ProductModel productRealmModel = ProductApiModel.toProductModel(productApiModel);
                mRealmManager.deleteProduct(productRealmModel);
            }
        }
    }

    /**
     * An existing product's options and subscription plans are deleted from Realm first, because
     * the rebuilt model carries fresh copies taken from the API. The insert or update then runs
     * blocking. A RealmException is logged, and the model built before the save is returned.
     */
    private ProductModel bridevanRecordWithApiModel(ProductApiModel productApiModel) {

        ProductModel productModel = null;

        if (productApiModel != null) {

            ProductModel existingProduct = getExistingProduct(productApiModel.getBridevanIdString());
            if (existingProduct != null) {
                deleteProductOptions(existingProduct.getOptions());
                deleteSubscriptionPlans(existingProduct.getSubscriptionPlans());
                productModel = updateProductModel(existingProduct, productApiModel);
            } else {
                productModel = ProductApiModel.toProductModel(productApiModel);
            }

            try {
                productModel = mRealmManager.insertOrUpdateProduct(productModel).toBlocking().firstOrDefault(null);
            } catch (RealmException e) {
                Log.e(TAG, "Exception", e);
            }
        }

        return productModel;
    }

    /**
     * A null or empty id yields null, so the product is treated as new.
     */
    private ProductModel getExistingProduct(String bridevanId) {
        return !TextUtils.isEmpty(bridevanId)
                ? mRealmManager.getProduct("bridevanId", bridevanId).toBlocking().firstOrDefault(null)
                : null;
    }

    /**
     * Only the creation date is kept from the stored product; every other field, including options
     * and plans, comes from the API model.
     */
    private ProductModel updateProductModel(ProductModel existingProduct, ProductApiModel productApiModel) {
        return ProductModel.builder()
                .bridevanId(productApiModel.getBridevanIdString())
                .creationDate(existingProduct.getCreationDate())
                .name(productApiModel.getName())
                .longDesc(productApiModel.getLongDescription())
                .shortDesc(productApiModel.getShortDescription())
                .price(productApiModel.getPrice())
                .sku(productApiModel.getSku())
                .url(productApiModel.getUrl())
                .subscriptionOnly(productApiModel.isSubscriptionOnly())
                .options(ProductOptionApiModel.toProductOptionModelList(productApiModel.getOptions()))
                .subscriptionPlans(SubscriptionPlanApiModel.toSubscriptionPlanModelList(productApiModel.getSubscriptionPlans()))
                .build();
    }

    private void deleteProductOptions(List<ProductOptionModel> productOptions) {
        if (productOptions != null) {
            for (ProductOptionModel productOption : productOptions) {
                mRealmManager.deleteProductOption(productOption).toBlocking().first();
            }
        }
    }

    private void deleteSubscriptionPlans(List<SubscriptionPlanModel> subscriptionPlans) {
        if (subscriptionPlans != null) {
            for (SubscriptionPlanModel subscriptionPlan : subscriptionPlans) {
                mRealmManager.deleteSubscriptionPlan(subscriptionPlan).toBlocking().first();
            }
        }
    }

    /**
     * Null products sort first, and the rest sort by name ignoring case. A null name throws the
     * caught NullPointerException, so the two products compare as equal.
     */
    private class ProductsModelComparator implements Comparator<ProductModel> {
        @Override
        public int compare(ProductModel product1, ProductModel product2) {
            int compare = 0;
            if (product1 == null) {
                if (product2 != null) {
                    compare = -1;
                }
            } else {
                if (product2 == null) {
                    compare = 1;
                } else {
                    try {
                        compare = product1.getName().compareToIgnoreCase(product2.getName());
                    } catch (NullPointerException e) {
                        //ignore
                    }
                }
            }
            return compare;
        }
    }
}
