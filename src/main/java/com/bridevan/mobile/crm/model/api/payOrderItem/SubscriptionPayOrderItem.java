/*
 * Pay order item of type SUBSCRIPTION that ties a subscription plan id to a product id, along with
 * a name and quantity. All four values are set once by the constructor and are only read
 * afterwards through getters.
 */
package com.bridevan.mobile.crm.model.api.payOrderItem;

public class SubscriptionPayOrderItem extends PayOrderItem {
    private int mPlanId;
    private int mProductId;
    private String mName;
    private int mQuantity;

    public SubscriptionPayOrderItem(int planId, int productId, String name, int quantity) {
        mPlanId = planId;
        mProductId = productId;
        mName = name;
        mQuantity = quantity;
    }

    @Override
    public ItemType getItemType() {
        return ItemType.SUBSCRIPTION;
    }

    public int getPlanId() {
        return mPlanId;
    }

    public int getProductId() {
        return mProductId;
    }

    public String getName() {
        return mName;
    }

    public int getQuantity() {
        return mQuantity;
    }
}
