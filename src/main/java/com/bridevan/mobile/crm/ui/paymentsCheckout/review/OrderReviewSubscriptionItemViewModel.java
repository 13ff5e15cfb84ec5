/*
 * Supplies the display strings for one subscription row on the order review screen from a
 * SelectedProduct: title, plan price, frequency and amount due today. Each getter returns null
 * when no object is bound. The cycle and plan are read fresh from the object on every call, and
 * the injected Resources turns the cycle into plural-aware text.
 */
package com.bridevan.mobile.crm.ui.paymentsCheckout.review;

import android.content.res.Resources;

import com.bridevan.mobile.InfApplication;
import com.bridevan.common.utils.StringUtils;
import com.bridevan.mobile.crm.communication.ObjectViewModel;
import com.bridevan.mobile.crm.model.ProductModel;
import com.bridevan.mobile.crm.model.SubscriptionPlanModel;
import com.bridevan.mobile.crm.ui.addorder.SelectedProduct;
import com.bridevan.mobile.crm.util.CurrencyUtils;
import com.bridevan.mobile.crm.util.ProductOptionUtils;

import javax.inject.Inject;

public class OrderReviewSubscriptionItemViewModel extends ObjectViewModel<SelectedProduct> {

    /**
     * Filled by the application component in the constructor, so it is set before any getter runs.
     */
    @Inject
    Resources resources;

    public OrderReviewSubscriptionItemViewModel() {
        super();
        InfApplication.getComponent().inject(this);
    }

    public String getProductTitle() {
        String title = null;

        // If there is no bound object or no product, the title is null.
        if (object != null) {
            ProductModel product = object.getProduct();
            if (product != null) {
                title = product.getName();
            }
        }

        return title;
    }

    private SubscriptionPlanModel.SubscriptionCycle getSubscriptionCycle() {
        // UNKNOWN is the fallback when there is no object or no plan, so callers never get a null
        // cycle.
        SubscriptionPlanModel.SubscriptionCycle frequency = SubscriptionPlanModel.SubscriptionCycle.UNKNOWN;

        if (object != null) {
            SubscriptionPlanModel plan = getSubscriptionPlan();
            if (plan != null) {
                frequency = plan.getCycleValue();
            }
        }

        return frequency;
    }

    private SubscriptionPlanModel getSubscriptionPlan() {
        return object != null ? object.getSubscriptionPlan() : null;
    }

    /**
     * Joins the price and the cycle description with "/". For a plan whose cycle is not UNKNOWN
     * and whose number of cycles is 3, the plural form for 3 is picked and 3 is formatted into it.
     */
    public String getFrequency() {
        String frequency = null;

        if (object != null) {
            SubscriptionPlanModel.SubscriptionCycle cycle = getSubscriptionCycle();
            int stringResource = ProductOptionUtils.getCycleDescriptionRes(cycle);
            String description = null;

            // The cycle is UNKNOWN whenever the plan is missing, so the count branch normally has
            // a plan. The null check still falls back to a count of 0.
            if (cycle != SubscriptionPlanModel.SubscriptionCycle.UNKNOWN) {
                SubscriptionPlanModel selectedPlan = getSubscriptionPlan();
                int repeat = selectedPlan != null ? selectedPlan.getNumberOfCyclesValue() : 0;
                description = resources.getQuantityString(stringResource, repeat, repeat);
            } else {
                // For UNKNOWN, the quantity-0 form is used and no format arguments are passed.
                description = resources.getQuantityString(stringResource, 0);
            }

            frequency = StringUtils.join("/", true, new String[]{ getPrice(), description });
        }

        return frequency;
    }

    public String getPrice() {
        String price = null;

        if (object != null) {
            SubscriptionPlanModel plan = getSubscriptionPlan();
            // Without a plan, the price stays null, and that null is also passed into the
            // frequency join.
            if (plan != null) {
                price = CurrencyUtils.formatDollarString(plan.getPrice());
            }
        }

        return price;
    }



    /**
     * Uses the selected product's discounted price rather than the plan price, so this can differ
     * from getPrice.
     */
    public String getDueTodayPrice() {
        return object != null ? CurrencyUtils.formatDollarString(object.getDiscountedPrice()): null;
    }
}
