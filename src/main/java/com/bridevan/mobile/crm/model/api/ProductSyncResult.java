/*
 * Holds a sync token and the products grouped by status. Both are set only in the constructor,
 * with no setters, and unlike the other models it has no JSON annotations.
 */
package com.bridevan.mobile.crm.model.api;

public class ProductSyncResult {

    private String mSyncToken;
    private ProductsByStatus mProductsByStatus;

    public ProductSyncResult(String syncToken, ProductsByStatus productsByStatus) {
        mSyncToken = syncToken;
        mProductsByStatus = productsByStatus;
    }

    public String getSyncToken() {
        return mSyncToken;
    }

    public ProductsByStatus getProductsByStatus() {
        return mProductsByStatus;
    }

}
