/*
 * Holds one selectable value of a fixed-list product option as read from the API. It converts that
 * value either to a Realm database model or to a builder-made ProductOptionValueModel. Both
 * converters copy the same name, sku, price adjustment, default flag and order, and differ only in
 * how the inherited id becomes a string. The list converters apply the single-value converters to
 * each element, and ProductOptionApiModel calls them for an option's "values" list.
 */
package com.bridevan.mobile.crm.model.api;

import com.google.gson.annotations.SerializedName;
import com.bridevan.mobile.crm.model.ProductOptionValueModel;
import com.bridevan.mobile.crm.model.db.RealmProductOptionValueModel;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class ProductOptionValueApiModel extends ApiModel {

    /**
     * Read from the "label" key but passed on as the name in both target models.
     */
    @SerializedName("label") private String mName;
    @SerializedName("sku") private String mSku;
    /**
     * Marks the value chosen by default. It stays false when the key is missing from the JSON.
     */
    @SerializedName("is_default") private boolean mIsDefault;
    /**
     * Sort position from the "index" key, copied as the order.
     */
    @SerializedName("index") private int mDisplayOrder;
    /**
     * Read as a double from "price_adjustment" and copied unchanged to both models. A missing key
     * leaves it at 0.
     */
    @SerializedName("price_adjustment") private double mPriceAdjustment;

    /**
     * Returns null for null input. The id comes from getBridevanId() as an int and is
     * formatted as a decimal string.
     */
    public static RealmProductOptionValueModel asRealmProductOptionValueModel(ProductOptionValueApiModel productOptionValueApiModel) {
        RealmProductOptionValueModel realmProductOptionValueModel = null;
        if (productOptionValueApiModel != null) {
            realmProductOptionValueModel = new RealmProductOptionValueModel();
            realmProductOptionValueModel.setBridevanId(Integer.toString(productOptionValueApiModel.getBridevanId()));
            realmProductOptionValueModel.setName(productOptionValueApiModel.mName);
            realmProductOptionValueModel.setSku(productOptionValueApiModel.mSku);
            realmProductOptionValueModel.setPriceAdjustment(productOptionValueApiModel.mPriceAdjustment);
            realmProductOptionValueModel.setIsDefault(productOptionValueApiModel.mIsDefault);
            realmProductOptionValueModel.setOrder(productOptionValueApiModel.mDisplayOrder);
        }
        return realmProductOptionValueModel;
    }

    /**
     * Returns null for a null list. Otherwise each element is converted in order into a new
     * RealmList.
     */
    public static RealmList<RealmProductOptionValueModel> asRealmProductOptionValueModelList(List<ProductOptionValueApiModel> productOptionModelValueList) {
        RealmList<RealmProductOptionValueModel> realmProductOptionValueModelList = null;
        if (productOptionModelValueList != null) {
            realmProductOptionValueModelList = new RealmList<>();
            for(ProductOptionValueApiModel productOptionValueApiModel : productOptionModelValueList) {
                realmProductOptionValueModelList.add(asRealmProductOptionValueModel(productOptionValueApiModel));
            }
        }
        return realmProductOptionValueModelList;
    }

    /**
     * Returns null for null input; the id comes from getBridevanIdString().
     */
    public static ProductOptionValueModel toProductOptionValueModel(ProductOptionValueApiModel productOptionValueApiModel) {
        ProductOptionValueModel productOptionValueModel = null;

        if (productOptionValueApiModel != null) {
            productOptionValueModel = ProductOptionValueModel.builder()
                    .bridevanId(productOptionValueApiModel.getBridevanIdString())
                    .name(productOptionValueApiModel.mName)
                    .sku(productOptionValueApiModel.mSku)
                    .priceAdjustment(productOptionValueApiModel.mPriceAdjustment)
                    .isDefault(productOptionValueApiModel.mIsDefault)
                    .order(productOptionValueApiModel.mDisplayOrder)
                    .build();
        }

        return productOptionValueModel;
    }

    /**
     * Returns null for a null list. Otherwise it returns an ArrayList with one entry per input
     * element, in order, with a null entry for a null element.
     */
    public static List<ProductOptionValueModel> toProductOptionValueModelList(List<ProductOptionValueApiModel> productOptionValueApiModelList) {
        List<ProductOptionValueModel> productOptionValueModelList = null;

        if (productOptionValueApiModelList != null) {
            productOptionValueModelList = new ArrayList<>();
            for(ProductOptionValueApiModel productOptionValueApiModel : productOptionValueApiModelList) {
                productOptionValueModelList.add(toProductOptionValueModel(productOptionValueApiModel));
            }
        }

        return productOptionValueModelList;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getSku() {
        return mSku;
    }

    public void setSku(String sku) {
        mSku = sku;
    }

    public boolean isDefault() {
        return mIsDefault;
    }

    public void setIsDefault(boolean isDefault) {
        mIsDefault = isDefault;
    }

    public int getDisplayOrder() {
        return mDisplayOrder;
    }

    public void setDisplayOrder(int displayOrder) {
        mDisplayOrder = displayOrder;
    }

    public double getPriceAdjustment() {
        return mPriceAdjustment;
    }

    public void setPriceAdjustment(double priceAdjustment) {
        mPriceAdjustment = priceAdjustment;
    }

}
