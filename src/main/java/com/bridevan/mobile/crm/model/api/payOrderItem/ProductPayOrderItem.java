/*
 * Pay order item of type PRODUCT that holds a product id, name and quantity. All three are set
 * once in the constructor and read through getters. It is built through PayOrderItem's factory or
 * directly.
 */
package com.bridevan.mobile.crm.model.api.payOrderItem;

public class ProductPayOrderItem extends PayOrderItem {
    private int mId;
    private String mName;
    private int mQuantity;

    public ProductPayOrderItem(int id, String name, int quantity) {
        mId = id;
        mName = name;
        mQuantity = quantity;
    }

    @Override
    public ItemType getItemType() {
        return ItemType.PRODUCT;
    }

    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public int getQuantity() {
        return mQuantity;
    }
}
