/*
 * Drives the edit-and-review step of adding an order. It reads products and totals from the
 * injected AddOrderFlowManager and packs them into two section constants: a product list, and
 * summary rows for discount, subtotal, tax and total. It then hands that list to the attached
 * EditAndReviewOrderView. Screen edits such as quantity changes, removals, product replacement and
 * discounts go to the flow manager first, and the sections are rebuilt afterwards. The view must
 * be attached with setEditAndReviewOrderView before any method that rebuilds sections or handles
 * Next, because those methods call it without a null check.
 */
package com.bridevan.mobile.crm.ui.editReviewOrder;

import android.content.DialogInterface;
import android.content.res.Resources;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.core.viewmodel.BaseScreenViewModel;
import com.bridevan.mobile.crm.orders.OrderDiscount;
import com.bridevan.mobile.crm.orders.orderFlowManager.AddOrderFlowManager;
import com.bridevan.mobile.crm.ui.addorder.SelectedProduct;
import com.bridevan.mobile.crm.util.AppSettings;
import com.bridevan.mobile.crm.util.CurrencyUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class EditAndReviewOrderViewModel extends BaseScreenViewModel {

    /**
     * Source of every product and total read here; set by the injector during the constructor's
     * inject call.
     */
    @Inject AddOrderFlowManager mFlowManager;
    @Inject Resources mResources;
    @Inject AppSettings mAppSettings;
    @Inject InfApplication mInfApplication;

    /**
     * Replaced on each initSections call; its two entries are enum constants, so the lists they
     * carry are shared by every holder of those constants.
     */
    private List<ReviewOrderSections> mSections;
    /**
     * Product the user opened for editing; updateSelectedProduct removes it from the flow manager
     * before adding the replacement, then clears it so a later call only adds.
     */
    private SelectedProduct mCurrentSelectedProductBeingModified;
    private EditAndReviewOrderView mEditAndReviewOrderView;

    public EditAndReviewOrderViewModel() {
        // The @Inject fields are set here, so they are usable as soon as the constructor returns.
        InfApplication.getAddOrderComponent().inject(this);
    }

    /**
     * Builds four rows in fixed order: discount (or the add-discount button), subtotal, tax,
     * total.
     */
    public List<OrderSummary> getUpdatedOrderSummary() {
        OrderSummary orderSummaryDiscount = new OrderSummary();
        // compareTo ignores scale, so a discount total of 0.00 counts as zero and yields the
        // add-discount button row with no amount, while a total of 5 yields a DISCOUNT row
        // carrying the formatted 5.
        if (mFlowManager.getDiscountTotal().compareTo(new BigDecimal("0")) != 0) {
            orderSummaryDiscount.mOrderSummaryLineItem = OrderSummaryLineItem.DISCOUNT;
            orderSummaryDiscount.mAmount = CurrencyUtils.formatDollarString(mFlowManager.getDiscountTotal());
        } else {
            orderSummaryDiscount.mOrderSummaryLineItem = OrderSummaryLineItem.ADD_DISCOUNT_BUTTON;
        }

        OrderSummary orderSummarySubtotal =
                new OrderSummary(OrderSummaryLineItem.SUBTOTAL, CurrencyUtils.formatDollarString(mFlowManager.getSubtotal()));
        OrderSummary orderSummaryTax =
                new OrderSummary(OrderSummaryLineItem.TAX, CurrencyUtils.formatDollarString(mFlowManager.getTaxTotal()));
        OrderSummary orderSummaryTotal =
                new OrderSummary(OrderSummaryLineItem.TOTAL, CurrencyUtils.formatDollarString(mFlowManager.getGrandTotal()));

        List<OrderSummary> orderSummaries = new ArrayList<>();
        orderSummaries.add(orderSummaryDiscount);
        orderSummaries.add(orderSummarySubtotal);
        orderSummaries.add(orderSummaryTax);
        orderSummaries.add(orderSummaryTotal);

        return orderSummaries;
    }

    /**
     * Removal is a quantity change to 0, so it follows the same rebuild-or-finish path as any
     * other quantity edit.
     */
    public void removeProduct(SelectedProduct selectedProduct) {
        updateQuantity(selectedProduct, 0);
    }

    public void updateQuantity(SelectedProduct selectedProduct, int newQuantity) {
        mFlowManager.updateQuantity(selectedProduct, newQuantity);
        // When no products remain after the change, the screen is finished rather than rebuilt
        // with an empty product section.
        if(mFlowManager.getProductCount() > 0) {
            initSections();
        }
        else {
            mEditAndReviewOrderView.finishFragment();
        }
    }

    /**
     * With no product marked as being modified, the updated one is simply added.
     */
    public void updateSelectedProduct(SelectedProduct updatedSelectedProduct){
        if (mCurrentSelectedProductBeingModified != null) {
            mFlowManager.removeSelectedProduct(mCurrentSelectedProductBeingModified);
            mCurrentSelectedProductBeingModified = null;
        }
        mFlowManager.addSelectedProduct(updatedSelectedProduct);
        initSections();
    }

    public void refresh() {
        initSections();
    }

    public void setCurrentSelectedProductBeingModified(SelectedProduct selectedProduct) {
        mCurrentSelectedProductBeingModified = selectedProduct;
    }

    /**
     * Picks one of three outcomes: an error for a non-positive total, a headphone warning dialog,
     * or going straight to payment.
     */
    public void onNextClicked() {
        // A grand total of 0 or below, for example -2.50, blocks checkout; the message is
        // formatted with zero, not the actual total.
        if (mFlowManager.getGrandTotal().compareTo(BigDecimal.ZERO) <= 0) {
            String invalidTotal = CurrencyUtils.formatDollarString(BigDecimal.ZERO);
            mEditAndReviewOrderView.displayError(
                    mResources.getString(R.string.edit_review_order_invalid_total_error_title),
                    mResources.getString(R.string.edit_review_order_invalid_total_error_message,
                            invalidTotal));
        }
        else if (mAppSettings.getShowHeadphonesWarning() && !mInfApplication.isAudioJackEmpty()) {
            // Reached only when the total is positive, the warning setting is on and the audio
            // jack is reported as not empty. Both buttons go on to payment, and the second also
            // turns the warning off for later orders.
            mEditAndReviewOrderView.displayError(
                    mResources.getString(R.string.edit_review_order_headphone_warning_title),
                    mResources.getString(R.string.edit_review_order_headphone_warning_message),
                    mResources.getString(R.string.edit_review_order_headphone_warning_button_ok),
                    (DialogInterface.OnClickListener) (dialog, which) -> mEditAndReviewOrderView.loadPaymentInfoView(),
                    mResources.getString(R.string.edit_review_order_headphone_warning_button_dont_show),
                    (DialogInterface.OnClickListener) (dialog, which) -> {
                        mAppSettings.setShowHeadphonesWarning(false);
                        mEditAndReviewOrderView.loadPaymentInfoView();
                    });
        }
        else {
            mEditAndReviewOrderView.loadPaymentInfoView();
        }
    }

    /**
     * Stores the discount in the flow manager, rebuilds the sections so the summary rows reflect
     * it, then calls the inherited notifyChange.
     */
    public void setDiscount(OrderDiscount newDiscount) {
        mFlowManager.setDiscount(newDiscount);
        refresh();
        notifyChange();
    }

    public void setEditAndReviewOrderView(EditAndReviewOrderView editAndReviewOrderView) {
        mEditAndReviewOrderView = editAndReviewOrderView;
    }

    /**
     * Pairs the flow manager's products, sorted by name, with fresh summary rows on the two
     * section constants and pushes the list to the view; the view must already be attached.
     */
    private void initSections() {
        mSections = new ArrayList<>();
        // Enum constants are single instances, so setting their lists here replaces what any
        // earlier section list holding them exposes.
        ReviewOrderSections productSection = ReviewOrderSections.PRODUCT_SECTION;
        productSection.setSelectedProducts(mFlowManager.getProductsSortedByName());

        ReviewOrderSections orderReviewSection = ReviewOrderSections.ORDER_REVIEW_SECTION;
        orderReviewSection.setOrderSummaries(getUpdatedOrderSummary());

        mSections.add(productSection);
        mSections.add(orderReviewSection);
        mEditAndReviewOrderView.setReviewOrderSections(mSections);
    }

    /**
     * Section kinds for the review list; PRODUCT_SECTION and ORDER_REVIEW_SECTION also carry the
     * data that initSections assigns.
     */
    public enum ReviewOrderSections {
        UNKNOWN,
        PRODUCT_SECTION,
        ORDER_REVIEW_SECTION,
        SPACER_SECTION;

        private List<SelectedProduct> mSelectedProducts;
        private List<OrderSummary> mOrderSummaries;
        /**
         * Maps each constant's ordinal to the constant; it is filled by the static block below,
         * which runs after all constants exist.
         */
        private static final Map<Integer, ReviewOrderSections> sIntToTypeMap = new HashMap<>();

        static {
            ReviewOrderSections[] sectionTypes = ReviewOrderSections.values();
            for(ReviewOrderSections sectionType : sectionTypes) {
                sIntToTypeMap.put(sectionType.ordinal(), sectionType);
            }
        }

        /**
         * Looks up by ordinal, e.g. 2 gives ORDER_REVIEW_SECTION; any value without a constant,
         * such as 7 or -1, gives UNKNOWN instead of null.
         */
        public static ReviewOrderSections fromInt(int type) {
            ReviewOrderSections sectionType = sIntToTypeMap.get(type);
            if(sectionType == null) {
                sectionType = UNKNOWN;
            }
            return sectionType;
        }

        public void setSelectedProducts(List<SelectedProduct> selectedProducts) {
            mSelectedProducts = selectedProducts;
        }

        public void setOrderSummaries(List<OrderSummary> orderSummaries) {
            mOrderSummaries = orderSummaries;
        }

        public List<SelectedProduct> getSelectedProducts() {
            return mSelectedProducts;
        }

        public List<OrderSummary> getOrderSummaries() {
            return mOrderSummaries;
        }
    }

    /**
     * Kinds of order summary rows, each resolving its own label from string resources.
     */
    public enum OrderSummaryLineItem {
        DISCOUNT,
        ADD_DISCOUNT_BUTTON,
        SUBTOTAL,
        TAX,
        TOTAL;

        /**
         * Set once per constant when the enum class first loads, through the constructor below.
         */
        @Inject Resources mResources;

        OrderSummaryLineItem() {
            // Runs for each constant during class initialization, so InfApplication.getComponent()
            // must be ready the first time this enum is used.
            InfApplication.getComponent().inject(this);
        }

        /**
         * Every constant has a case, so each one maps to its own string resource.
         */
        public String getDescription() {
            String description = null;
            switch (this) {
                case ADD_DISCOUNT_BUTTON:
                    description = mResources.getString(R.string.edit_review_order_summary_line_item_add_discount);
                    break;
                case DISCOUNT:
                    description = mResources.getString(R.string.edit_review_order_summary_line_item_discount);
                    break;
                case SUBTOTAL:
                    description = mResources.getString(R.string.edit_review_order_summary_line_item_subtotal);
                    break;
                case TAX:
                    description = mResources.getString(R.string.edit_review_order_summary_line_item_tax);
                    break;
                case TOTAL:
                    description = mResources.getString(R.string.edit_review_order_summary_line_item_total);
                    break;

            }
            return description;
        }
    }

    /**
     * One summary row: a line item kind plus a formatted amount, which stays null for the
     * add-discount row. As an inner class, each instance keeps a reference to the view model that
     * created it.
     */
    public class OrderSummary {
        private OrderSummaryLineItem mOrderSummaryLineItem;
        private String mAmount;

        /**
         * Leaves both fields null; getUpdatedOrderSummary then assigns them directly.
         */
        public OrderSummary() {
        }

        public OrderSummary(OrderSummaryLineItem orderSummaryLineItem, String amount) {
            mOrderSummaryLineItem = orderSummaryLineItem;
            mAmount = amount;
        }

        public OrderSummaryLineItem getOrderSummaryLineItem() {
            return mOrderSummaryLineItem;
        }

        public String getAmount() {
            return mAmount;
        }

    }
}
