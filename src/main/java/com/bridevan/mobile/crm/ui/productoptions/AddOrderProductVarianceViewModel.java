/*
 * Holds the state of the product options screen. setProduct turns a product into an ordered list
 * of rows for the view: a header, then subscription plans, options with their values, and taxes.
 * The selection setters record the chosen plan, option values and tax toggles in fields. The view
 * must be attached with setAddOrderProductVarianceView before setProduct or any notifying setter
 * runs, because those call it with no null check. onDoneClicked checks variable option text, then
 * required picks. On success it builds a SelectedProduct with a price adjustment, writes changed
 * taxes through TaxService and asks the view to finish.
 */
package com.bridevan.mobile.crm.ui.productoptions;

import android.content.res.Resources;
import android.text.TextUtils;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.core.validation.StringValidation;
import com.bridevan.mobile.crm.core.viewmodel.BaseScreenViewModel;
import com.bridevan.mobile.crm.model.ProductModel;
import com.bridevan.mobile.crm.model.ProductOptionModel;
import com.bridevan.mobile.crm.model.ProductOptionValueModel;
import com.bridevan.mobile.crm.model.SubscriptionPlanModel;
import com.bridevan.mobile.crm.model.Tax;
import com.bridevan.mobile.crm.model.api.ProductOptionApiModel;
import com.bridevan.mobile.crm.service.TaxService;
import com.bridevan.mobile.crm.ui.addorder.FixedSelectedProductOptionType;
import com.bridevan.mobile.crm.ui.addorder.SelectedProduct;
import com.bridevan.mobile.crm.ui.addorder.SelectedProductOption;
import com.bridevan.mobile.crm.ui.addorder.SelectedProductOptionType;
import com.bridevan.mobile.crm.ui.addorder.VariableSelectedProductOptionType;
import com.bridevan.mobile.crm.ui.productoptions.fixedValue.AddOrderProductVarianceFixedValueListItem;
import com.bridevan.mobile.crm.ui.productoptions.model.OptionHeaderConfig;
import com.bridevan.mobile.crm.ui.productoptions.optionHeader.AddOrderProductVarianceOptionHeaderListItem;
import com.bridevan.mobile.crm.ui.productoptions.subscriptionPlan.AddOrderProductVarianceSubscriptionPlanListItem;
import com.bridevan.mobile.crm.ui.productoptions.tax.AddOrderProductVarianceTaxListItem;
import com.bridevan.mobile.crm.ui.productoptions.variableValue.AddOrderProductVarianceVariableValueListItem;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class AddOrderProductVarianceViewModel extends BaseScreenViewModel {

    /**
     * Filled by the component inject call in the constructor; setProduct and onDoneClicked read
     * strings from it.
     */
    @Inject
    Resources mResources;
    @Inject
    TaxService mTaxService;

    private AddOrderProductVarianceView mAddOrderProductVarianceView;
    private ProductModel mProduct;
    /**
     * Starts at 1 and changes only in setSelectedProduct; it is passed unchanged into the built
     * SelectedProduct.
     */
    private int mQuantity;
    /**
     * Kept to one entry per ProductOptionModel by replaceFormerWithSelectedProductOption; contains
     * and remove rely on SelectedProductOption equality.
     */
    private Set<SelectedProductOption> mSelectedProductOptions;
    /**
     * null means no subscription is chosen; every comparison against it is by reference, not
     * equals.
     */
    private SubscriptionPlanModel mSelectedSubscriptionPlan;
    /**
     * Taxes the user toggled on this screen, committed only when onDoneClicked succeeds.
     */
    private Set<Tax> mModifiedTaxes;

    public AddOrderProductVarianceViewModel() {
        // Injection runs first so mResources and mTaxService are set before any other method can
        // use them.
        InfApplication.getComponent().inject(this);

        mSelectedSubscriptionPlan = null;
        mSelectedProductOptions = new HashSet<SelectedProductOption>();
        mModifiedTaxes = new HashSet<Tax>();
        mQuantity = 1;
    }

    /**
     * Builds the rows in a fixed order: header, plan section, one section per option, then the tax
     * section. A null product sends a null list to the view. The plan, option and fixed value
     * lists returned by the product getters are sorted in place.
     */
    public void setProduct(ProductModel product) {
        mProduct = product;

        List<AddOrderProductVarianceListItem> listItems = null;
        if (mProduct != null) {
            listItems = new ArrayList<>();

            // Header item
            AddOrderProductVarianceListItem headerItem = new AddOrderProductVarianceListItem(ProductVarianceSectionType.HEADER);

            // Subscription plans
            List<SubscriptionPlanModel> subscriptionPlans = mProduct.getSubscriptionPlans();
            if (subscriptionPlans != null) {
                Collections.sort(subscriptionPlans, new SubscriptionPlansComparator());
            }

            // Product options
            List<ProductOptionModel> productOptions = mProduct.getOptions();
            if (productOptions != null) {
                Collections.sort(productOptions, new ProductOptionsComparator());
            }

            // Add product header item
            listItems.add(headerItem);

            // Add subscription plan items
            boolean isFirstSection = true;
            // Only the first section header gets isFirstSection true. With two plans and one
            // option, the plan header gets true and the option header gets false; with no plans,
            // the first option header gets true.
            if (subscriptionPlans != null && subscriptionPlans.size() > 0) {
                OptionHeaderConfig subscriptionPlansHeader = new OptionHeaderConfig(
                        mResources.getString(R.string.add_order_product_options_subscription_plans),
                        mProduct.getSubscriptionOnly() ? OptionHeaderConfig.OptionHeaderOptionality.REQUIRED : OptionHeaderConfig.OptionHeaderOptionality.OPTIONAL,
                        isFirstSection,
                        false);
                AddOrderProductVarianceOptionHeaderListItem headerOption = new AddOrderProductVarianceOptionHeaderListItem(subscriptionPlansHeader);
                listItems.add(headerOption);
                // When a plan is optional, a row with a null plan stands for no subscription;
                // because mSelectedSubscriptionPlan starts null, isSubscriptionEnabled reports
                // this row as selected at first.
                if (!mProduct.getSubscriptionOnly()) {
                    AddOrderProductVarianceSubscriptionPlanListItem noSubscriptionItem = new AddOrderProductVarianceSubscriptionPlanListItem(null);
                    listItems.add(noSubscriptionItem);
                }
                for (SubscriptionPlanModel subscriptionPlan : subscriptionPlans) {
                    listItems.add(new AddOrderProductVarianceSubscriptionPlanListItem(subscriptionPlan));
                }
                isFirstSection = false;
            }

            // Add product options items
            if (productOptions != null && productOptions.size() > 0) {
                for (ProductOptionModel productOption : productOptions) {
                    OptionHeaderConfig config = new OptionHeaderConfig(productOption.getLabel(), productOption.getRequired() ? OptionHeaderConfig.OptionHeaderOptionality.REQUIRED : OptionHeaderConfig.OptionHeaderOptionality.OPTIONAL, isFirstSection, false);
                    AddOrderProductVarianceListItem header = new AddOrderProductVarianceOptionHeaderListItem(config);
                    listItems.add(header);

                    // Option types other than FIXED_LIST and VARIABLE match no case, so they get a
                    // header with no value rows.
                    ProductOptionApiModel.ProductOptionType optionType = ProductOptionApiModel.ProductOptionType.fromValue(productOption.getTypeValue());
                    switch (optionType) {
                        case FIXED_LIST: {
                            List<ProductOptionValueModel> values = productOption.getValues();
                            // Each fixed value gets its own row in order, and all of them share
                            // the same productOption.
                            Collections.sort(values, new ProductOptionValueComparator());
                            for (ProductOptionValueModel value : values) {
                                listItems.add(new AddOrderProductVarianceFixedValueListItem(productOption, value));
                            }
                            break;
                        }
                        case VARIABLE: {
                            listItems.add(new AddOrderProductVarianceVariableValueListItem(productOption));
                            break;
                        }
                    }
                    isFirstSection = false;
                }
            }

            // Add tax items
            List<Tax> taxes = mTaxService.getTaxes();
            if (taxes != null && taxes.size() > 0) {
                // The tax header always passes true for isFirstSection, whatever sections came
                // before it.
                OptionHeaderConfig taxesHeader = new OptionHeaderConfig(
                        mResources.getString(R.string.add_order_product_options_taxes),
                        OptionHeaderConfig.OptionHeaderOptionality.NA,
                        true,
                        false);
                AddOrderProductVarianceOptionHeaderListItem headerOption = new AddOrderProductVarianceOptionHeaderListItem(taxesHeader);
                listItems.add(headerOption);
                for (Tax tax : taxes) {
                    // Globally disabled taxes get no row. An enabled tax that lists this product
                    // as excluded is shown as a disabled copy. Integer.valueOf parses the product
                    // id string, so an id that is not a number throws NumberFormatException.
                    if (tax.getEnabled()) {
                        List<Integer> excludedProductIds = tax.getExcludedProductIds();
                        String bridevanId = mProduct.getBridevanId();
                        if (excludedProductIds != null && bridevanId != null && excludedProductIds.contains(Integer.valueOf(bridevanId))) {
                            tax = tax.withEnabled(false);
                        }
                        listItems.add(new AddOrderProductVarianceTaxListItem(tax));
                    }
                }
            }
        }
        // Runs for a null product too, so the view must accept a null list.
        mAddOrderProductVarianceView.setData(mProduct, listItems);
    }

    /**
     * Restores an earlier selection for editing. setProduct rebuilds the rows and calls setData
     * before the quantity, plan and options are copied in. Options are added to the existing set
     * without clearing it first.
     */
    public void setSelectedProduct(SelectedProduct selectedProduct) {
        setProduct(selectedProduct.getProduct());
        mQuantity = selectedProduct.getQuantity();
        mSelectedSubscriptionPlan = selectedProduct.getSubscriptionPlan();
        List<SelectedProductOption> selectedProductOptions = selectedProduct.getOptions();
        if (selectedProductOptions != null) {
            for (SelectedProductOption option : selectedProductOptions) {
                mSelectedProductOptions.add(option);
            }
        }
    }

    public void setSelectedSubscriptionPlan(SubscriptionPlanModel subscriptionPlan) {
        // Compared by reference, so choosing the plan that is already selected, or null twice,
        // sends no notification.
        boolean shouldNotify = mSelectedSubscriptionPlan != subscriptionPlan;
        mSelectedSubscriptionPlan = subscriptionPlan;

        // Only notify the view when the selected subscription plan actually changes.
        if (shouldNotify) {
            mAddOrderProductVarianceView.notifySubscriptionChange();
        }
    }

    /**
     * Null input is ignored. Required options, and options not yet in the set, replace any earlier
     * value for the same option. If an optional option is already present, a non-empty variable
     * text replaces it. A fixed value or empty text removes it instead, so tapping a chosen
     * optional fixed value clears it, while the same tap on a required option keeps it.
     */
    public void setSelectedProductOption(SelectedProductOption selectedProductOption) {
        if (selectedProductOption != null) {
            SelectedProductOptionType value = selectedProductOption.getValue();
            boolean isFixedOption = value instanceof FixedSelectedProductOptionType;
            ProductOptionModel productOption = selectedProductOption.getOption();
            boolean productOptionPresent = mSelectedProductOptions.contains(selectedProductOption);
            if (productOption.getRequired() || !productOptionPresent) {
                replaceFormerWithSelectedProductOption(selectedProductOption);
            } else {
                if (!isFixedOption && !TextUtils.isEmpty(((VariableSelectedProductOptionType) value).getValue())) {
                    replaceFormerWithSelectedProductOption(selectedProductOption);
                } else {
                    mSelectedProductOptions.remove(selectedProductOption);
                }
            }

            // If we are working with fixed product value selections, need to notify the view
            if (isFixedOption) {
                mAddOrderProductVarianceView.notifyProductOptionValueChange();
            }
        }
    }

    /**
     * Removes any entry for the same ProductOptionModel before adding, which keeps one selection
     * per option even when the two selections are not equal.
     */
    private void replaceFormerWithSelectedProductOption(SelectedProductOption selectedProductOption) {
        SelectedProductOption productOptionToRemove = getSelectedProductOption(selectedProductOption.getOption());
        if (productOptionToRemove != null) {
            mSelectedProductOptions.remove(productOptionToRemove);
        }
        mSelectedProductOptions.add(selectedProductOption);
    }

    public boolean isSubscriptionEnabled(SubscriptionPlanModel subscriptionPlan) {
        // The null plan row matches when no plan is chosen.
        return subscriptionPlan == mSelectedSubscriptionPlan;
    }

    /**
     * Casts the stored value to the fixed type, so it is only valid for fixed list options; a
     * variable selection here throws ClassCastException.
     */
    public boolean isProductOptionValueEnabled(ProductOptionModel productOption, ProductOptionValueModel option) {
        SelectedProductOption selectedOption = getSelectedProductOption(productOption);
        return selectedOption != null && ((FixedSelectedProductOptionType)selectedOption.getValue()).getValue().equals(option);
    }

    /**
     * Returns null when the option has no entry; otherwise it casts to the variable type, so it is
     * only valid for variable options.
     */
    public String getVariableValueText(ProductOptionModel productOption) {
        SelectedProductOption selectedOption = getSelectedProductOption(productOption);
        return selectedOption != null ? ((VariableSelectedProductOptionType)selectedOption.getValue()).getValue() : null;
    }

    /**
     * Adds up the price adjustments of the chosen fixed values, then adds plan price minus product
     * price. Example: values +2.00 and +0.50 with a plan at 18 on a product at 20 give 2.50 + (18
     * − 20) = 0.50. Variable options add nothing.
     */
    public BigDecimal getSelectedProductOptionsPriceAdjustmentTotal() {
        BigDecimal total = new BigDecimal(0);
        for (SelectedProductOption selectedProductOption : mSelectedProductOptions) {
            SelectedProductOptionType value = selectedProductOption.getValue();
            if (value instanceof FixedSelectedProductOptionType) {
                ProductOptionValueModel optionValue = ((FixedSelectedProductOptionType)value).getValue();
                total = total.add(BigDecimal.valueOf(optionValue.getPriceAdjustment()));
            }
        }

        // If there is a subscription plan, we need to compare its price
        // with the product price originally selected to determine any
        // product price adjustment
        if (mSelectedSubscriptionPlan != null) {
            total = total.add(BigDecimal.valueOf(mSelectedSubscriptionPlan.getPrice()).subtract(BigDecimal.valueOf(mProduct.getPrice())));
        }

        return total;
    }

    /**
     * Must be called before setProduct and before the notifying setters, which use this view
     * without a null check.
     */
    public void setAddOrderProductVarianceView(AddOrderProductVarianceView addOrderProductVarianceView) {
        mAddOrderProductVarianceView = addOrderProductVarianceView;
    }

    /**
     * Returns false when the product is subscription only and no plan is chosen. Otherwise it
     * returns true unless some required option has no entry in the selection set. A product with
     * no required options passes as soon as the plan rule is met.
     */
    private boolean getRequiredOptionsPicked() {
        boolean picked = false;

        boolean subscriptionOnly = mProduct.getSubscriptionOnly();
        if (!subscriptionOnly || mSelectedSubscriptionPlan != null) {
            picked = true;

            List<ProductOptionModel> options = mProduct.getOptions();
            for (ProductOptionModel productOption: options) {
                if (productOption.getRequired()) {
                    // If we have an option that is required, check if it exists in the selected options
                    SelectedProductOption selectedProductOption = getSelectedProductOption(productOption);
                    picked = selectedProductOption != null;
                    if (!picked) {
                        // If we don't pick one required option of this product, return false;
                        break;
                    }
                }
            }
        }

        return picked;
    }

    /**
     * Walks the selections and stops at the first invalid one. Empty optional text is skipped and
     * empty required text fails. Non-empty text must pass ProductOptionValueValidator for its
     * option. A required variable option stays in the set even with empty text, so that case fails
     * here rather than in getRequiredOptionsPicked.
     */
    private boolean getVariableOptionValuesValid() {
        boolean valid = true;

        for (SelectedProductOption selectedProductOption : mSelectedProductOptions) {
            SelectedProductOptionType value = selectedProductOption.getValue();
            if (value instanceof VariableSelectedProductOptionType) {
                ProductOptionModel productOption = selectedProductOption.getOption();
                String optionValue = ((VariableSelectedProductOptionType)value).getValue();
                boolean variableOptionValuePresent = !TextUtils.isEmpty(optionValue);
                boolean optionRequired = productOption.getRequired();

                if (!variableOptionValuePresent && !optionRequired) {
                    // If this variable option is not required and doesn't have a
                    // value, don't bother validating.  This results in no change
                    // in the valid flag, which is fine.
                } else if (!variableOptionValuePresent && optionRequired) {
                    // If a required option value is missing, this is invalid
                    valid = false;
                } else {
                    // We have a value that is present, so we need to validate it based
                    // on the fact that it may be required or not.
                    valid = StringValidation.validateString(optionValue, new ProductOptionValueValidator(productOption)).getPassed();
                }
            }

            if (!valid) {
                break;
            }
        }

        return valid;
    }

    /**
     * HashSet.add leaves an equal element in place, so removing first is what lets the newest
     * toggle state replace the old one.
     */
    public void setModifiedTax(Tax tax) {
        mModifiedTaxes.remove(tax);
        mModifiedTaxes.add(tax);
    }

    /**
     * Copies the set to a list so indexOf can find the stored element equal to the argument;
     * returns that stored instance, which holds the latest toggle, or null when the tax was never
     * changed.
     */
    public Tax getModifiedTax(Tax tax) {
        Tax modifiedTax = null;

        List<Tax> taxes = new ArrayList<>(mModifiedTaxes);
        int index = taxes.indexOf(tax);
        if (index >= 0) {
            modifiedTax = taxes.get(index);
        }

        return modifiedTax;
    }

    /**
     * Linear search by ProductOptionModel equality that returns the first match, or null when none
     * matches.
     */
    private SelectedProductOption getSelectedProductOption(ProductOptionModel option) {
        SelectedProductOption selectedProductOption = null;
        if (mSelectedProductOptions != null) {
            for (SelectedProductOption productOption : mSelectedProductOptions) {
                if (productOption.getOption().equals(option)) {
                    selectedProductOption = productOption;
                    break;
                }
            }
        }
        return selectedProductOption;
    }

    public void removeSelectedProductOption(ProductOptionModel option) {
        SelectedProductOption selectedProductOption = getSelectedProductOption(option);
        if (selectedProductOption != null) {
            mSelectedProductOptions.remove(selectedProductOption);
        }
    }

    /**
     * Text validity is checked before required picks, so an empty required variable option shows
     * the invalid value message, not the missing required one.
     */
    public void onDoneClicked() {
        if (mAddOrderProductVarianceView.getUserDidFinishWithValidationError()) {
            return;
        }

        // Check for variable option validity
        if (!getVariableOptionValuesValid()) {
            String title = mResources.getString(R.string.add_order_product_options_invalid_value_error_title);
            String message = mResources.getString(R.string.add_order_product_options_invalid_value_error_message);
            mAddOrderProductVarianceView.displayError(title, message);
        } else if (!getRequiredOptionsPicked()) {
            String title = mResources.getString(R.string.add_order_product_options_missing_req_error_title);
            String message = mResources.getString(R.string.add_order_product_options_missing_req_error_message);
            mAddOrderProductVarianceView.displayError(title, message);
        } else {
            // The set has no order, so options are copied and sorted before going into the
            // SelectedProduct.
            List<SelectedProductOption> options = new ArrayList<>(mSelectedProductOptions);
            Collections.sort(options, new SelectedProduct.SelectedProductOptionComparator());

            // Everything went OK, so save selected product and call finish on the
            // AddOrderProductVarianceFragment
            SelectedProduct selectedProduct = SelectedProduct.builder()
                    .product(mProduct)
                    .quantity(mQuantity)
                    .options(options)
                    .priceAdjustment(getSelectedProductOptionsPriceAdjustmentTotal())
                    .subscriptionPlan(mSelectedSubscriptionPlan)
                    .build();

            // Commit any tax changes through the tax service
            boolean taxesModified = false;
            // A tax toggled on removes this product from its exclusions, and one toggled off adds
            // the product. Either way the tax is saved enabled, because the toggle works per
            // product through exclusions. Example: product id "42" toggled off with exclusions [7]
            // saves [7, 42] enabled. remove gets an Integer, so it removes by value, not by index.
            for (Tax tax : mModifiedTaxes) {
                List<Integer> excludedProductIds = tax.getExcludedProductIds();
                String bridevanId = mProduct.getBridevanId();
                if (tax.getEnabled()) {
                    // If we have enabled a tax, we need to modify its excluded product
                    // IDs list so it no longer includes the current product ID
                    if (excludedProductIds != null && bridevanId != null) {
                        excludedProductIds.remove(Integer.valueOf(bridevanId));
                    }
                } else {
                    // However, if we disable the tax, we always want to add this
                    // item's ID to the excluded products IDs for the tax
                    if (excludedProductIds == null) {
                        excludedProductIds = new ArrayList<>();
                    }
                    if (bridevanId != null) {
                        excludedProductIds.add(Integer.valueOf(bridevanId));
                    }
                }
                Tax updatedTax = tax.withExcludedProductIds(excludedProductIds).withEnabled(true);
                mTaxService.updateTax(updatedTax);
                // Set for any tax in the modified set, even one toggled back to its first state.
                taxesModified = true;
            }
            mAddOrderProductVarianceView.finishFragment(selectedProduct, taxesModified);
        }
    }

    /**
     * Orders plans by ascending getOrder with null entries first. Collections.sort is stable, so
     * plans with equal order keep their input order.
     */
    private class SubscriptionPlansComparator implements Comparator<SubscriptionPlanModel> {
        @Override
        public int compare(SubscriptionPlanModel lhs, SubscriptionPlanModel rhs) {
            if (lhs != null && rhs != null) {
                int lhsOrder = lhs.getOrder();
                int rhsOrder = rhs.getOrder();
                if (lhsOrder < rhsOrder) {
                    return -1;
                } else if (lhsOrder > rhsOrder) {
                    return 1;
                } else {
                    return 0;
                }
            } else if (lhs != null) {
                return 1;
            } else if (rhs != null) {
                return -1;
            } else {
                return 0;
            }
        }
    }

    /**
     * Same ordering rule as the plan comparator, applied to product options: ascending getOrder,
     * nulls first.
     */
    private class ProductOptionsComparator implements Comparator<ProductOptionModel> {
        @Override
        public int compare(ProductOptionModel lhs, ProductOptionModel rhs) {
            if (lhs != null && rhs != null) {
                int lhsOrder = lhs.getOrder();
                int rhsOrder = rhs.getOrder();
                if (lhsOrder < rhsOrder) {
                    return -1;
                } else if (lhsOrder > rhsOrder) {
                    return 1;
                } else {
                    return 0;
                }
            } else if (lhs != null) {
                return 1;
            } else if (rhs != null) {
                return -1;
            } else {
                return 0;
            }
        }
    }

    /**
     * Same ordering rule, applied to the values of a fixed list option: ascending getOrder, nulls
     * first.
     */
    private class ProductOptionValueComparator implements Comparator<ProductOptionValueModel> {
        @Override
        public int compare(ProductOptionValueModel lhs, ProductOptionValueModel rhs) {
            if (lhs != null && rhs != null) {
                int lhsOrder = lhs.getOrder();
                int rhsOrder = rhs.getOrder();
                if (lhsOrder < rhsOrder) {
                    return -1;
                } else if (lhsOrder > rhsOrder) {
                    return 1;
                } else {
                    return 0;
                }
            } else if (lhs != null) {
                return 1;
            } else if (rhs != null) {
                return -1;
            } else {
                return 0;
            }
        }
    }
}
