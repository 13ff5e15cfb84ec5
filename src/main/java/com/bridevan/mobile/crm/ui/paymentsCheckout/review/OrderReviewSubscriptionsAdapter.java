/*
 * A list binding adapter whose rows each get a new subscription-row view model. The position is
 * ignored, and the row layout is given at construction.
 */
package com.bridevan.mobile.crm.ui.paymentsCheckout.review;

import com.bridevan.mobile.crm.core.adapter.SimpleListObjectBindingAdapter;

public class OrderReviewSubscriptionsAdapter extends SimpleListObjectBindingAdapter {

    public OrderReviewSubscriptionsAdapter(int bindingLayoutRes) {
        super(bindingLayoutRes);
    }

    @Override
    public OrderReviewSubscriptionItemViewModel newViewModel(int position) {
        // A separate instance is made for every row, so rows share no state.
        return new OrderReviewSubscriptionItemViewModel();
    }

}
