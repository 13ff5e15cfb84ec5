/*
 * Maps a product received from the API into two forms: a Realm database model for local storage
 * and a builder-made ProductModel for the app. Both conversions copy the same scalar fields. Both
 * hand the nested option and subscription plan lists to those types' own converters, so one call
 * converts a product's whole tree. The list converter applies the single-item ProductModel
 * conversion to each element in order.
 */
package com.bridevan.mobile.crm.model.api;

import com.google.gson.annotations.SerializedName;
import com.bridevan.mobile.crm.model.ProductModel;
import com.bridevan.mobile.crm.model.db.RealmProductModel;

import java.util.ArrayList;
import java.util.List;

public class ProductApiModel extends ApiModel {

    /**
     * JSON keys differ from field names here. For example, "product_desc" feeds mLongDescription
     * and "product_short_desc" feeds mShortDescription.
     */
    @SerializedName("product_name") private String mName;
    @SerializedName("product_desc") private String mLongDescription;
    @SerializedName("product_short_desc") private String mShortDescription;
    /**
     * Price arrives as a double and is passed unchanged to both target models.
     */
    @SerializedName("product_price") private double mPrice;
    @SerializedName("sku") private String mSku;
    @SerializedName("subscription_only") private boolean mSubscriptionOnly;
    @SerializedName("url") private String mUrl;
    /**
     * Nested option definitions, each converted by ProductOptionApiModel in both conversions.
     */
    @SerializedName("product_options") private List<ProductOptionApiModel> mOptions;
    /**
     * Plans are converted by SubscriptionPlanApiModel in both conversions.
     */
    @SerializedName("subscription_plans") private List<SubscriptionPlanApiModel> mSubscriptionPlans;

    /**
     * Unlike toProductModel, null input returns a new, blank RealmProductModel instead of null, so
     * callers always get an object back.
     */
    public static RealmProductModel asRealmProductModel(ProductApiModel productApiModel) {
        RealmProductModel realmProductModel = new RealmProductModel();

        if (productApiModel != null) {
            realmProductModel = new RealmProductModel();

            // The id is the inherited id in string form, the same value toProductModel uses.
            realmProductModel.setBridevanId(productApiModel.getBridevanIdString());
            realmProductModel.setCreationDate(productApiModel.mCreationDate);
            realmProductModel.setName(productApiModel.mName);
            realmProductModel.setLongDesc(productApiModel.mLongDescription);
            realmProductModel.setShortDesc(productApiModel.mShortDescription);
            realmProductModel.setPrice(productApiModel.mPrice);
            realmProductModel.setSku(productApiModel.mSku);
            realmProductModel.setUrl(productApiModel.mUrl);
            realmProductModel.setSubscriptionOnly(productApiModel.mSubscriptionOnly);
            // ProductOptionApiModel returns null for a null list, so a product without
            // "product_options" passes null to setOptions.
            realmProductModel.setOptions(ProductOptionApiModel.asRealmProductOptionModelList(productApiModel.mOptions));
            realmProductModel.setSubscriptionPlans(SubscriptionPlanApiModel.asRealmSubscriptionPlanModelList(productApiModel.mSubscriptionPlans));
        }

        return realmProductModel;
    }

    /**
     * Returns null for null input. Otherwise the nested options and subscription plans go through
     * their own list converters.
     */
    public static ProductModel toProductModel(ProductApiModel productApiModel) {
        ProductModel productModel = null;

        if (productApiModel != null) {
            productModel = ProductModel.builder()
                    .bridevanId(productApiModel.getBridevanIdString())
                    .creationDate(productApiModel.getCreationDate())
                    .name(productApiModel.mName)
                    .longDesc(productApiModel.mLongDescription)
                    .shortDesc(productApiModel.mShortDescription)
                    .price(productApiModel.mPrice)
                    .sku(productApiModel.mSku)
                    .url(productApiModel.mUrl)
                    .subscriptionOnly(productApiModel.mSubscriptionOnly)
                    .options(ProductOptionApiModel.toProductOptionModelList(productApiModel.mOptions))
                    .subscriptionPlans(SubscriptionPlanApiModel.toSubscriptionPlanModelList(productApiModel.getSubscriptionPlans()))
                    .build();
        }

        return productModel;
    }

    /**
     * A null list returns null, not an empty list. Each element, including a null one, is
     * converted in place, so the result keeps the input's size and order.
     */
    public static List<ProductModel> toProductModelList(List<ProductApiModel> productApiModelList) {
        List<ProductModel> productModelList = null;

        if (productApiModelList != null) {
            productModelList = new ArrayList<>();
            for(ProductApiModel productApiModel : productApiModelList) {
                productModelList.add(toProductModel(productApiModel));
            }
        }

        return productModelList;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getLongDescription() {
        return mLongDescription;
    }

    public void setLongDescription(String longDescription) {
        mLongDescription = longDescription;
    }

    public String getShortDescription() {
        return mShortDescription;
    }

    public void setShortDescription(String shortDescription) {
        mShortDescription = shortDescription;
    }

    public double getPrice() {
        return mPrice;
    }

    public void setPrice(double price) {
        mPrice = price;
    }

    public String getSku() {
        return mSku;
    }

    public void setSku(String sku) {
        mSku = sku;
    }

    public boolean isSubscriptionOnly() {
        return mSubscriptionOnly;
    }

    public void setSubscriptionOnly(boolean subscriptionOnly) {
        mSubscriptionOnly = subscriptionOnly;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public List<ProductOptionApiModel> getOptions() {
        return mOptions;
    }

    public void setOptions(List<ProductOptionApiModel> options) {
        mOptions = options;
    }

    public List<SubscriptionPlanApiModel> getSubscriptionPlans() {
        return mSubscriptionPlans;
    }

    public void setSubscriptionPlans(List<SubscriptionPlanApiModel> subscriptionPlans) {
        mSubscriptionPlans = subscriptionPlans;
    }

}
