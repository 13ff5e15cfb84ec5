/*
 * Backs one order-summary row, such as tax, discount, total or the add-discount button, in the
 * edit-and-review order list. setOrderSummary stores the row's OrderSummary and calls
 * notifyChange, so the bound getters recompute text, colours, font style, visibility and
 * clickability from its OrderSummaryLineItem. Tax, discount and add-discount rows are the only
 * clickable ones, and their clicks open the tax or discount screens through the shared
 * EditAndReviewOrderView. Every getter handles a null summary.
 */
package com.bridevan.mobile.crm.ui.editReviewOrder.orderReview;

import android.view.View;

import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.ui.editReviewOrder.BaseEditReviewOrderListItemViewModel;
import com.bridevan.mobile.crm.ui.editReviewOrder.EditAndReviewOrderView;
import com.bridevan.mobile.crm.ui.editReviewOrder.EditAndReviewOrderViewModel;

public class EditReviewOrderOrderReviewListItemViewModel extends BaseEditReviewOrderListItemViewModel
{
    private EditAndReviewOrderViewModel.OrderSummary mOrderSummary;

    public EditReviewOrderOrderReviewListItemViewModel(EditAndReviewOrderView editAndReviewOrderView)
    {
        super(editAndReviewOrderView);
    }

    public boolean getItemClickable()
    {
        boolean clickableFlag = false;

        if (mOrderSummary != null)
        {
            EditAndReviewOrderViewModel.OrderSummaryLineItem orderSummaryLineItem
                    = mOrderSummary.getOrderSummaryLineItem();

            // These three cases match those handled in getItemClickListener; a line item added to
            // one list needs adding to the other so the click affordance and the tap action stay
            // in step.
            if (orderSummaryLineItem == EditAndReviewOrderViewModel.OrderSummaryLineItem.ADD_DISCOUNT_BUTTON ||
                    orderSummaryLineItem == EditAndReviewOrderViewModel.OrderSummaryLineItem.DISCOUNT ||
                    orderSummaryLineItem == EditAndReviewOrderViewModel.OrderSummaryLineItem.TAX)
            {
                clickableFlag = true;
            }
        }

        return clickableFlag;
    }

    public View.OnClickListener getItemClickListener()
    {
        return v ->
        {
            if (mOrderSummary != null)
            {
                EditAndReviewOrderViewModel.OrderSummaryLineItem orderSummaryLineItem = mOrderSummary.getOrderSummaryLineItem();

                // Any other line item, such as TOTAL, matches no case and the tap does nothing.
                switch (orderSummaryLineItem)
                {
                    case TAX:
                        mEditAndReviewOrderView.loadManageTaxView();

                        break;

                    case DISCOUNT:
                    case ADD_DISCOUNT_BUTTON:
                        mEditAndReviewOrderView.loadManageDiscountView();

                        break;
                }
            }
        };
    }

    public String getSummaryName()
    {
        String summaryName = null;

        if (mOrderSummary != null)
        {
            EditAndReviewOrderViewModel.OrderSummaryLineItem orderSummaryLineItem = mOrderSummary.getOrderSummaryLineItem();

            if (orderSummaryLineItem != null)
            {
                summaryName = orderSummaryLineItem.getDescription();
            }
        }

        return summaryName;
    }

    public int getSummaryNameTextColor()
    {
        // The colour starts as a resource id and is resolved through getResources().getColor; only
        // the add-discount button gets the blue name colour.
        int color = R.color.text_order;

        if (mOrderSummary != null)
        {
            EditAndReviewOrderViewModel.OrderSummaryLineItem orderSummaryLineItem = mOrderSummary.getOrderSummaryLineItem();

            if (orderSummaryLineItem == EditAndReviewOrderViewModel.OrderSummaryLineItem.ADD_DISCOUNT_BUTTON)
            {
                color = R.color.inf_mid_blue;
            }
        }

        return getResources().getColor(color);
    }

    public String getSummaryNameFontStyle()
    {
        // Only the TOTAL row is semibold, and the value is returned as a plain style name.
        return isTotalReviewItem() ? "semibold" : "regular";
    }

    public String getSummaryAmount()
    {
        return mOrderSummary != null ? mOrderSummary.getAmount() : null;
    }

    public int getSummaryAmountTextColor()
    {
        int color = R.color.text_order;

        if (mOrderSummary != null)
        {
            EditAndReviewOrderViewModel.OrderSummaryLineItem orderSummaryLineItem = mOrderSummary.getOrderSummaryLineItem();

            // Tax and discount amounts are blue, matching the rows that are clickable; the
            // add-discount row's amount is hidden by getSummaryAmountVisibility.
            if (orderSummaryLineItem == EditAndReviewOrderViewModel.OrderSummaryLineItem.TAX ||
                    orderSummaryLineItem == EditAndReviewOrderViewModel.OrderSummaryLineItem.DISCOUNT)
            {
                color = R.color.inf_mid_blue;
            }
        }

        return getResources().getColor(color);
    }

    public String getSummaryAmountFontStyle()
    {
        return isTotalReviewItem() ? "semibold" : "regular";
    }

    public int getSummaryAmountVisibility()
    {
        // The amount is GONE when there is no summary and for the add-discount button, which has a
        // label but no amount. Every other line item shows its amount, even when that amount is
        // null.
        int summaryAmountVisibility = View.GONE;

        if (mOrderSummary != null)
        {
            EditAndReviewOrderViewModel.OrderSummaryLineItem orderSummaryLineItem = mOrderSummary.getOrderSummaryLineItem();

            if (orderSummaryLineItem != EditAndReviewOrderViewModel.OrderSummaryLineItem.ADD_DISCOUNT_BUTTON)
            {
                summaryAmountVisibility = View.VISIBLE;
            }
        }

        return summaryAmountVisibility;
    }

    public void setOrderSummary(EditAndReviewOrderViewModel.OrderSummary orderSummary)
    {
        mOrderSummary = orderSummary;

        notifyChange();
    }

    /**
     * Both font-style getters use this check, so the name and the amount change weight together.
     */
    private boolean isTotalReviewItem()
    {
        boolean isTotalReviewItemFlag = false;

        if (mOrderSummary != null)
        {
            EditAndReviewOrderViewModel.OrderSummaryLineItem orderSummaryLineItem = mOrderSummary.getOrderSummaryLineItem();

            isTotalReviewItemFlag = orderSummaryLineItem == EditAndReviewOrderViewModel.OrderSummaryLineItem.TOTAL;
        }

        return isTotalReviewItemFlag;
    }
}
