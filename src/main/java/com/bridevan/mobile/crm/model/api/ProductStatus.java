/*
 * Pairs a product from the API with a status string, read from the "product" and "status" keys. It
 * has plain accessors and no logic.
 */
package com.bridevan.mobile.crm.model.api;

import com.google.gson.annotations.SerializedName;

public class ProductStatus extends ApiModel {

    @SerializedName("product") private ProductApiModel mProduct;
    /**
     * Kept as a raw string; nothing here checks its value.
     */
    @SerializedName("status") private String mStatus;

    public ProductApiModel getProduct() {
        return mProduct;
    }

    public void setProduct(ProductApiModel product) {
        mProduct = product;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String status) {
        mStatus = status;
    }
}
