/*
 * Pay order item with no fields, whose only role is reporting the TAX item type.
 */
package com.bridevan.mobile.crm.model.api.payOrderItem;

public class TaxPayOrderItem extends PayOrderItem {
    @Override
    public ItemType getItemType() {
        return ItemType.TAX;
    }
}
