/*
 * Pay order item with no fields, whose only role is reporting the TIP item type.
 */
package com.bridevan.mobile.crm.model.api.payOrderItem;

public class TipPayOrderItem extends PayOrderItem {
    @Override
    public ItemType getItemType() {
        return ItemType.TIP;
    }
}
