/*
 * Holds the view of one subscription plan row and hands each bound plan to its view model, which
 * owns the row's description, selected image and click handling.
 */
package com.bridevan.mobile.crm.ui.productoptions.subscriptionPlan;

import android.view.View;

import com.bridevan.mobile.crm.model.SubscriptionPlanModel;
import com.bridevan.mobile.crm.ui.productoptions.AddOrderProductVarianceViewHolder;

public class AddOrderProductVarianceSubscriptionPlanListItemViewHolder extends AddOrderProductVarianceViewHolder {

    private AddOrderProductVarianceSubscriptionPlanListItemViewModel mViewModel;

    public AddOrderProductVarianceSubscriptionPlanListItemViewHolder(View itemView, AddOrderProductVarianceSubscriptionPlanListItemViewModel viewModel) {
        super(itemView);
        mViewModel = viewModel;
    }

    /**
     * Each call replaces the view model's plan, and setSubscriptionPlan then refreshes every bound
     * property, so a reused holder shows the new plan.
     */
    public void bind(SubscriptionPlanModel subscriptionPlan) {
        mViewModel.setSubscriptionPlan(subscriptionPlan);
    }
}
