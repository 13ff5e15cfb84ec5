/*
 * Formats one product line and tracks whether its name is expanded. setOrderItem resets the name
 * to collapsed and notifies all bindings. toggleItemName announces only the max-lines property, so
 * the texts are not recomputed.
 */
package com.bridevan.mobile.crm.ui.order;

import androidx.databinding.Bindable;

import com.bridevan.mobile.BR;
import com.bridevan.mobile.crm.model.OrderItemModel;
import com.bridevan.mobile.crm.util.CurrencyUtils;

/**
 * Product row: name, quantity times unit price, and the line amount. A tap on the row shows the
 * whole name when it is longer than the collapsed lines.
 */
public class OrderDetailListItemProductViewModel extends OrderDetailListItemViewModel {

    private static final int COLLAPSED_NAME_LINES = 2;

    private OrderItemModel mOrderItem;
    private boolean mNameExpanded;

    public void setOrderItem(OrderItemModel orderItem) {
        mOrderItem = orderItem;
        mNameExpanded = false;
        notifyChange();
    }

    public String getItemName() {
        return mOrderItem != null ? mOrderItem.getName() : null;
    }

    public String getQuantityAndPrice() {
        return mOrderItem != null
                ? String.format("%d x %s", mOrderItem.getQuantity(), CurrencyUtils.formatDollarString(mOrderItem.getPrice()))
                : null;
    }

    public String getAmount() {
        return mOrderItem != null
                ? CurrencyUtils.formatDollarString(OrderDetailListItemOrderItemViewModel.getLineTotal(mOrderItem))
                : null;
    }

    @Bindable
    public int getItemNameMaxLines() {
        // Integer.MAX_VALUE lifts the line limit, so an expanded name shows in full.
        return mNameExpanded ? Integer.MAX_VALUE : COLLAPSED_NAME_LINES;
    }

    public void toggleItemName() {
        mNameExpanded = !mNameExpanded;
        // Only the max-lines binding is told to reread.
        notifyPropertyChanged(BR.itemNameMaxLines);
    }
}
