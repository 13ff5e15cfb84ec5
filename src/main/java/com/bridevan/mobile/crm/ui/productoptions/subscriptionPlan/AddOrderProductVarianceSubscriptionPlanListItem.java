/*
 * Wraps one subscription plan as a row of the product variance list, tagged with the
 * SUBSCRIPTION_PLAN section type so the row's kind is known without inspecting the plan.
 */
package com.bridevan.mobile.crm.ui.productoptions.subscriptionPlan;

import com.bridevan.mobile.crm.model.SubscriptionPlanModel;
import com.bridevan.mobile.crm.ui.productoptions.AddOrderProductVarianceListItem;
import com.bridevan.mobile.crm.ui.productoptions.ProductVarianceSectionType;

public class AddOrderProductVarianceSubscriptionPlanListItem extends AddOrderProductVarianceListItem {

    private SubscriptionPlanModel mSubscriptionPlan;

    public AddOrderProductVarianceSubscriptionPlanListItem(SubscriptionPlanModel subscriptionPlanModel) {
        super(ProductVarianceSectionType.SUBSCRIPTION_PLAN);
        // The plan may be null here; the row's view model handles a null plan by showing the empty
        // description.
        mSubscriptionPlan = subscriptionPlanModel;
    }

    public SubscriptionPlanModel getSubscriptionPlan() {
        return mSubscriptionPlan;
    }
}
