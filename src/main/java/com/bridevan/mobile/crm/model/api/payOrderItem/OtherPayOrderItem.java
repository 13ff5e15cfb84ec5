/*
 * Pay order item of type OTHER that carries a name and a quantity. Both are set once in the
 * constructor, and the class has no setters.
 */
package com.bridevan.mobile.crm.model.api.payOrderItem;

public class OtherPayOrderItem extends PayOrderItem {
    private String mName;
    private int mQuantity;

    public OtherPayOrderItem(String name, int quantity) {
        mName = name;
        mQuantity = quantity;
    }

    @Override
    public ItemType getItemType() {
        return ItemType.OTHER;
    }

    public String getName() {
        return mName;
    }

    public int getQuantity() {
        return mQuantity;
    }
}
