/*
 * Pay order item with no fields, marking a discount entry by its DISCOUNT type.
 */
package com.bridevan.mobile.crm.model.api.payOrderItem;

public class DiscountPayOrderItem extends PayOrderItem {

    @Override
    public ItemType getItemType() {
        return ItemType.DISCOUNT;
    }
}
