package com.bridevan.mobile.crm.util;

import android.content.res.Resources;
import android.text.TextUtils;

import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.model.ProductModel;
import com.bridevan.mobile.crm.model.SubscriptionPlanModel;
import com.bridevan.mobile.crm.ui.addorder.SelectedProduct;
import com.bridevan.mobile.crm.ui.addorder.SelectedProductOption;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Utility API to assist in getting product option information rendered.
 */
public class ProductOptionUtils
{
    private ProductOptionUtils()
    {
    }

    /**
     * Gets a formatted string from the product option information.
     * @param price The dollar amount for the price of the subscription plan.
     * @param frequency The frequency that the price occurs.
     * @param cycle The subscription cycle occurrance.
     * @param numberOfCycles The number of times the subscription cycle will occur.
     * @return A formatted string representing the plan.
     * @throws NullPointerException On missing required subscription configuration elements.
     */
    public static String getSubscriptionPlanDescription(Resources resources, double price, int frequency,
                                                        SubscriptionPlanModel.SubscriptionCycle cycle, int numberOfCycles)
    {
        String formattedPrice = CurrencyUtils.formatDollarString(price);

        int formatResId;
        int numberResId;

        if (frequency == 1)
            formatResId = R.string.add_order_product_options_desc_price_freq_1;
        else
            formatResId = R.string.add_order_product_options_desc_price_freq_n;

        // numberOfCycles is compared with an enum ordinal, so reordering
        // SubscriptionNumberOfCycles changes which value means unlimited.
        if (numberOfCycles == SubscriptionPlanModel.SubscriptionNumberOfCycles.UNLIMITED.ordinal())
            numberResId = R.string.add_order_product_options_desc_price_cycles_unl;
        else
            numberResId = R.string.add_order_product_options_desc_price_cycles_n;

        int cycleResId = getCycleDescriptionRes(cycle);

        // frequency chooses the plural form and is also the number formatted into it, for example
        // "2 weeks".
        String cycleDescription = resources.getQuantityString(cycleResId, frequency, frequency);
        // The cycle plural is reused for the count of cycles, so 3 monthly cycles reads "3
        // months".
        String numberOfCyclesDescription = resources.getQuantityString(cycleResId, numberOfCycles, numberOfCycles);
        String subscriptionDescription = resources.getString(formatResId, formattedPrice, cycleDescription)
                + resources.getString(numberResId, numberOfCyclesDescription);

        // The whole sentence is lowercased, including any capitals from the formatted price or the
        // resource strings.
        return subscriptionDescription.toLowerCase();
    }

    /**
     * Gets the empty 'no subscription' display description string to be used in
     * presenting that no product options are present if there are options to choose.
     * @param resources The resources reference to be used for reading strings.
     * @return The empty display string.
     */
    public static String getEmptyDisplayDescription(Resources resources)
    {
        return resources.getString(R.string.add_order_product_options_no_subscription);
    }

    /**
     * Gets the cycle occurrance display description.
     * @param cycle The product configured subscription cycle.
     * @return The display cycle description.
     */
    public static int getCycleDescriptionRes(SubscriptionPlanModel.SubscriptionCycle cycle)
    {
        int resId;

        // A null cycle throws NullPointerException here, which the javadoc of
        // getSubscriptionPlanDescription mentions.
        switch (cycle)
        {
            case DAILY:
                resId = R.plurals.add_order_product_options_cycle_day;
                break;
            case WEEKLY:
                resId = R.plurals.add_order_product_options_cycle_week;
                break;
            case MONTHLY:
                resId = R.plurals.add_order_product_options_cycle_month;
                break;
            case YEARLY:
                resId = R.plurals.add_order_product_options_cycle_year;
                break;
            default:
                resId = R.plurals.add_order_product_options_cycle_other;
                break;
        }

        return resId;
    }

    /**
     * Builds the summary of configuration information gathered using the add order product options wizard.
     * @param resources The resources reference to be used for reading strings.
     * @param selectedProduct The product and configuration options to summarize in a string.
     * @return The string that represents all of the options bundled as a whole.
     */
    public static String getOptionsDisplayDescription(Resources resources, SelectedProduct selectedProduct)
    {
        String optionsDisplayName = null;

        if (selectedProduct != null)
        {
            StringBuilder sb = new StringBuilder();
            SubscriptionPlanModel subscriptionPlan = selectedProduct.getSubscriptionPlan();

            if (subscriptionPlan != null)
                sb.append(getSubscriptionPlanDescription(resources, subscriptionPlan.getPrice(),
                        subscriptionPlan.getFrequency(), subscriptionPlan.getCycleValue(),
                        subscriptionPlan.getNumberOfCyclesValue()));
            else
            {
                ProductModel productInfo = selectedProduct.getProduct();
                List<SubscriptionPlanModel> plans = productInfo != null ?
                        productInfo.getSubscriptionPlans() : null;

                // The no-subscription text appears only when the product offers plans and none was
                // picked.
                if ((plans != null) && (plans.size() > 0))
                    sb.append(ProductOptionUtils.getEmptyDisplayDescription(resources));
            }

            List<SelectedProductOption> options = selectedProduct.getOptions();

            if (options != null)
            {
                // This sorts the caller's list in place, so the order of the selected product's
                // options changes.
                Collections.sort(options, new ProductOptionsComparator());

                String productOptionsString = buildReducedOptionsString(options);

                if (!TextUtils.isEmpty(productOptionsString))
                {
                    // A newline separates the plan line from the options only when both are
                    // present.
                    if (sb.length() > 0)
                        sb.append('\n');

                    sb.append(productOptionsString);
                }
            }

            optionsDisplayName = sb.toString();

            // buildReducedOptionsString ends every option with a newline; only that one trailing
            // newline is removed here.
            if (optionsDisplayName.endsWith("\n"))
                optionsDisplayName = optionsDisplayName.substring(0, optionsDisplayName.length() - 1);
        }

        // Null only for a null product; otherwise this may be an empty string.
        return optionsDisplayName;
    }

    /**
     * Returns one option description per line, each followed by a newline, or null for a null
     * list.
     */
    private static String buildReducedOptionsString(List<SelectedProductOption> selectedOptions)
    {
        String optionString = null;

        if (selectedOptions != null)
        {
            StringBuilder sb = new StringBuilder();

            for (SelectedProductOption selectedOption : selectedOptions)
            {
                sb.append(selectedOption.getDescription());
                sb.append('\n');
            }

            optionString = sb.toString();
        }

        return optionString;
    }

    private static class ProductOptionsComparator
        implements Comparator<SelectedProductOption>
    {
        @Override
        public int compare(SelectedProductOption lhs, SelectedProductOption rhs)
        {
            int result;

            if (lhs == null)
            {
                if (rhs == null)
                    result = 0;
                else
                    result = -1;
            }
            else if (rhs == null)
                result = 1;
            else
            {
                try
                {
                    // Equal orders give 1 in both directions, so the comparison is not symmetric
                    // and the relative order of tied items is not fixed.
                    result = lhs.getOption().getOrder() < rhs.getOption().getOrder() ? -1 : 1;
                }
                catch (NullPointerException ne)
                {
                    // A missing option on either side counts as equal to anything.
                    result = 0;
                }
            }

            return result;
        }
    }
}
