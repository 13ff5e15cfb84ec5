/*
 * Turns one flat list of option rows into a RecyclerView list for picking a product's variance,
 * and refreshes groups of rows when a selection changes. setData stores the list and product, then
 * buildListSections scans the rows once to record, as a start index and a count, where the header,
 * the subscription-plan run and each run of fixed option values sit. Each row's view type is its
 * section's ordinal. onCreateViewHolder maps that back to a layout, a per-row view model and a
 * holder, and onBindViewHolder feeds the holder the model from the list item at that position.
 * notifySubscriptionChange and notifyProductOptionValueChange then rebind only the recorded ranges
 * plus the header, so they rely on setData having run on the current list.
 */
package com.bridevan.mobile.crm.ui.productoptions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.model.ProductModel;
import com.bridevan.mobile.crm.model.ProductOptionValueModel;
import com.bridevan.mobile.crm.model.SubscriptionPlanModel;
import com.bridevan.mobile.crm.ui.productoptions.fixedValue.AddOrderProductVarianceFixedValueListItem;
import com.bridevan.mobile.crm.ui.productoptions.fixedValue.AddOrderProductVarianceFixedValueListItemViewHolder;
import com.bridevan.mobile.crm.ui.productoptions.fixedValue.AddOrderProductVarianceFixedValueListItemViewModel;
import com.bridevan.mobile.crm.ui.productoptions.header.AddOrderProductVarianceHeaderListItemViewHolder;
import com.bridevan.mobile.crm.ui.productoptions.header.AddOrderProductVarianceHeaderListItemViewModel;
import com.bridevan.mobile.crm.ui.productoptions.optionHeader.AddOrderProductVarianceOptionHeaderListItem;
import com.bridevan.mobile.crm.ui.productoptions.optionHeader.AddOrderProductVarianceOptionHeaderListItemViewHolder;
import com.bridevan.mobile.crm.ui.productoptions.optionHeader.AddOrderProductVarianceOptionHeaderListItemViewModel;
import com.bridevan.mobile.crm.ui.productoptions.subscriptionPlan.AddOrderProductVarianceSubscriptionPlanListItem;
import com.bridevan.mobile.crm.ui.productoptions.subscriptionPlan.AddOrderProductVarianceSubscriptionPlanListItemViewHolder;
import com.bridevan.mobile.crm.ui.productoptions.subscriptionPlan.AddOrderProductVarianceSubscriptionPlanListItemViewModel;
import com.bridevan.mobile.crm.ui.productoptions.tax.AddOrderProductVarianceTaxListItem;
import com.bridevan.mobile.crm.ui.productoptions.tax.AddOrderProductVarianceTaxListItemViewHolder;
import com.bridevan.mobile.crm.ui.productoptions.tax.AddOrderProductVarianceTaxListItemViewModel;
import com.bridevan.mobile.crm.ui.productoptions.variableValue.AddOrderProductVarianceVariableValueListItem;
import com.bridevan.mobile.crm.ui.productoptions.variableValue.AddOrderProductVarianceVariableValueListItemViewHolder;
import com.bridevan.mobile.crm.ui.productoptions.variableValue.AddOrderProductVarianceVariableValueListItemViewModel;
import com.bridevan.mobile.databinding.AddOrderProductVarianceListItemFixedOptionValueBinding;
import com.bridevan.mobile.databinding.AddOrderProductVarianceListItemHeaderBinding;
import com.bridevan.mobile.databinding.AddOrderProductVarianceListItemOptionHeaderBinding;
import com.bridevan.mobile.databinding.AddOrderProductVarianceListItemSubscriptionPlanBinding;
import com.bridevan.mobile.databinding.AddOrderProductVarianceListItemTaxBinding;
import com.bridevan.mobile.databinding.AddOrderProductVarianceListItemVariableOptionValueBinding;

import java.util.ArrayList;
import java.util.List;

public class AddOrderProductVarianceAdapter extends RecyclerView.Adapter<AddOrderProductVarianceViewHolder> {

    /**
     * Passed to every row view model except the option header's, so rows can query and report
     * selections through it.
     */
    private AddOrderProductVarianceView mAddOrderProductVarianceView;
    /**
     * Bound to the header row; the header takes this product rather than its own list item.
     */
    private ProductModel mProduct;
    /**
     * Flat row list, stored as given rather than copied; indexes in it are adapter positions, and
     * null means no rows.
     */
    private List<AddOrderProductVarianceListItem> mListItems;
    /**
     * Range of the subscription-plan rows, or null when the list has none; rebuilt on each
     * setData.
     */
    private SubscriptionPlansSection mSubscriptionPlansSection;
    /**
     * One range per run of fixed option values; it is created once and cleared on each rebuild, so
     * it is never null.
     */
    private List<FixedProductOptionsSection> mFixedProductOptionSections;
    /**
     * Range of the single header row, used by updateHeader.
     */
    private ListSection mHeaderSection;

    /**
     * The list stays null until setData, so the adapter reports zero rows until then.
     */
    public AddOrderProductVarianceAdapter(AddOrderProductVarianceView addOrderProductVarianceView) {
        mAddOrderProductVarianceView = addOrderProductVarianceView;
        mFixedProductOptionSections = new ArrayList<>();
    }


    /**
     * Inverts getItemViewType: the int is a section ordinal, turned back into a section type to
     * choose the layout. Each case inflates through data binding, builds a fresh view model for
     * this holder and sets it on the binding so the layout reads from it. It then hands both the
     * root view and the view model to the holder, which fills that view model with row data on
     * each bind.
     */
    @NonNull
    @Override
    public AddOrderProductVarianceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding;
        Context context = parent.getContext();
        ProductVarianceSectionType rowType = ProductVarianceSectionType.fromInt(viewType);
        AddOrderProductVarianceViewHolder viewHolder = null;
        switch (rowType) {

            case HEADER:
                binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.add_order_product_variance_list_item_header, parent, false);
                AddOrderProductVarianceHeaderListItemViewModel headerViewModel = new AddOrderProductVarianceHeaderListItemViewModel(mAddOrderProductVarianceView);
                ((AddOrderProductVarianceListItemHeaderBinding) binding).setViewModel(headerViewModel);
                viewHolder = new AddOrderProductVarianceHeaderListItemViewHolder(binding.getRoot(), headerViewModel);
                break;

            case OPTION_HEADER:
                binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.add_order_product_variance_list_item_option_header, parent, false);
                // Unlike the other row types, the option header view model is built without the
                // view reference.
                AddOrderProductVarianceOptionHeaderListItemViewModel headerItemViewModel = new AddOrderProductVarianceOptionHeaderListItemViewModel();
                ((AddOrderProductVarianceListItemOptionHeaderBinding) binding).setViewModel(headerItemViewModel);
                viewHolder = new AddOrderProductVarianceOptionHeaderListItemViewHolder(binding.getRoot(), headerItemViewModel);
                break;

            case SUBSCRIPTION_PLAN:
                binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.add_order_product_variance_list_item_subscription_plan, parent, false);
                AddOrderProductVarianceSubscriptionPlanListItemViewModel subscriptionPlanListItemViewModel = new AddOrderProductVarianceSubscriptionPlanListItemViewModel(mAddOrderProductVarianceView);
                ((AddOrderProductVarianceListItemSubscriptionPlanBinding) binding).setViewModel(subscriptionPlanListItemViewModel);
                viewHolder = new AddOrderProductVarianceSubscriptionPlanListItemViewHolder(binding.getRoot(), subscriptionPlanListItemViewModel);
                break;

            case FIXED_VALUE_OPTION:
                binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.add_order_product_variance_list_item_fixed_option_value, parent, false);
                AddOrderProductVarianceFixedValueListItemViewModel fixedValueListItemViewModel = new AddOrderProductVarianceFixedValueListItemViewModel(mAddOrderProductVarianceView);
                ((AddOrderProductVarianceListItemFixedOptionValueBinding) binding).setViewModel(fixedValueListItemViewModel);
                viewHolder = new AddOrderProductVarianceFixedValueListItemViewHolder(binding.getRoot(), fixedValueListItemViewModel);
                break;

            case VARIABLE_VALUE_OPTION:
                binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.add_order_product_variance_list_item_variable_option_value, parent, false);
                AddOrderProductVarianceVariableValueListItemViewModel variableValueListItemViewModel = new AddOrderProductVarianceVariableValueListItemViewModel(mAddOrderProductVarianceView);
                ((AddOrderProductVarianceListItemVariableOptionValueBinding) binding).setViewModel(variableValueListItemViewModel);
                viewHolder = new AddOrderProductVarianceVariableValueListItemViewHolder(binding.getRoot(), variableValueListItemViewModel);
                break;

            case TAX:
                binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.add_order_product_variance_list_item_tax, parent, false);
                AddOrderProductVarianceTaxListItemViewModel taxViewModel = new AddOrderProductVarianceTaxListItemViewModel(mAddOrderProductVarianceView);
                ((AddOrderProductVarianceListItemTaxBinding) binding).setViewModel(taxViewModel);
                viewHolder = new AddOrderProductVarianceTaxListItemViewHolder(binding.getRoot(), taxViewModel);
                break;
        }
        return viewHolder;
    }


    /**
     * Reads the row type from the same ordinal as onCreateViewHolder, so the holder cast matches
     * the class created there. Each non-header case also casts the list item, which relies on an
     * item's class agreeing with the section it reports.
     */
    @Override
    public void onBindViewHolder(@NonNull final AddOrderProductVarianceViewHolder holder, int position) {
        ProductVarianceSectionType rowType = ProductVarianceSectionType.fromInt(getItemViewType(position));
        switch (rowType) {
            case HEADER:
                ((AddOrderProductVarianceHeaderListItemViewHolder) holder).bind(mProduct);
                break;
            case OPTION_HEADER:
                AddOrderProductVarianceOptionHeaderListItem optionHeaderListItem = (AddOrderProductVarianceOptionHeaderListItem) mListItems.get(position);
                ((AddOrderProductVarianceOptionHeaderListItemViewHolder) holder).bind(optionHeaderListItem.getOptionHeaderConfig());
                break;
            case SUBSCRIPTION_PLAN:
                AddOrderProductVarianceSubscriptionPlanListItem subscriptionPlanListItem = (AddOrderProductVarianceSubscriptionPlanListItem) mListItems.get(position);
                ((AddOrderProductVarianceSubscriptionPlanListItemViewHolder) holder).bind(subscriptionPlanListItem.getSubscriptionPlan());
                break;
            case FIXED_VALUE_OPTION:
                AddOrderProductVarianceFixedValueListItem fixedValueOptionListItem = (AddOrderProductVarianceFixedValueListItem) mListItems.get(position);
                ((AddOrderProductVarianceFixedValueListItemViewHolder) holder).bind(fixedValueOptionListItem.getProductOptionModel(), fixedValueOptionListItem.getProductOptionValueModel());
                break;
            case VARIABLE_VALUE_OPTION:
                AddOrderProductVarianceVariableValueListItem variableValueOptionListItem = (AddOrderProductVarianceVariableValueListItem) mListItems.get(position);
                ((AddOrderProductVarianceVariableValueListItemViewHolder) holder).bind(variableValueOptionListItem.getProductOptionModel());
                break;
            case TAX:
                AddOrderProductVarianceTaxListItem taxListItem = (AddOrderProductVarianceTaxListItem) mListItems.get(position);
                ((AddOrderProductVarianceTaxListItemViewHolder) holder).bind(taxListItem.getTax());
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mListItems != null ? mListItems.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the ordinal of the row's section; -1 comes back when there is no list
        // or the position lies past its end.
        return (mListItems != null && position < mListItems.size()) ? mListItems.get(position).getSection().ordinal() : -1;
    }

    /**
     * Sections must be rebuilt before notifyDataSetChanged so that later partial notifications use
     * ranges matching the new list. The full rebind also redraws the header with the new product.
     */
    public void setData(ProductModel productModel, List<AddOrderProductVarianceListItem> listItems) {
        buildListSections(listItems);
        mProduct = productModel;
        notifyDataSetChanged();
    }


    /**
     * Single pass that records contiguous runs: an OPTION_HEADER row closes the current run, and
     * the next fixed value or subscription-plan row opens a new section at its index. Example:
     * rows HEADER, OPTION_HEADER, FIXED, FIXED, OPTION_HEADER, FIXED give a header range (0,1) and
     * fixed ranges (2,2) and (5,1). VARIABLE_VALUE_OPTION and TAX rows match no case, so they join
     * no range and the notify methods do not refresh them.
     */
    private void buildListSections(List<AddOrderProductVarianceListItem> listItems) {
        mListItems = listItems;
        // Old ranges are dropped before the scan, so a list without plans leaves this null.
        mSubscriptionPlansSection = null;
        mFixedProductOptionSections.clear();
        if (mListItems != null) {
            ListSection curSection = null;
            for (int i = 0; i < mListItems.size(); i++) {
                AddOrderProductVarianceListItem listItem = mListItems.get(i);
                ProductVarianceSectionType sectionType = listItem.getSection();
                switch (sectionType) {
                    case HEADER:
                        mHeaderSection = new ListSection();
                        mHeaderSection.mStartIndex = i;
                        mHeaderSection.mCount = 1;
                        break;
                    case OPTION_HEADER:
                        curSection = null;
                        break;
                    case FIXED_VALUE_OPTION:
                    case SUBSCRIPTION_PLAN:
                        if (curSection == null) {
                            if (sectionType == ProductVarianceSectionType.SUBSCRIPTION_PLAN) {
                                // Sets both the running section and the adapter's single
                                // subscription-plan reference.
                                curSection = mSubscriptionPlansSection = new SubscriptionPlansSection();
                            } else {
                                curSection = new FixedProductOptionsSection();
                                mFixedProductOptionSections.add((FixedProductOptionsSection) curSection);
                            }
                            // The start index is set only when a run opens; later rows in the same
                            // run only raise the count.
                            curSection.mStartIndex = i;
                        }
                        if (sectionType == ProductVarianceSectionType.SUBSCRIPTION_PLAN) {
                            SubscriptionPlanModel subPlan = ((AddOrderProductVarianceSubscriptionPlanListItem) listItem).getSubscriptionPlan();
                            ((SubscriptionPlansSection) curSection).mListItems.add(subPlan);
                        } else {
                            ProductOptionValueModel productOptionValue = ((AddOrderProductVarianceFixedValueListItem) listItem).getProductOptionValueModel();
                            ((FixedProductOptionsSection) curSection).mListItems.add(productOptionValue);
                        }
                        // mCount starts at zero, so after the run it equals the number of rows in
                        // it.
                        curSection.mCount++;
                        break;
                }
            }
        }
    }


    /**
     * Rebinds every subscription-plan row so each can redraw against the newly chosen plan, then
     * the header. When the list has no plans, only the header is rebound.
     */
    public void notifySubscriptionChange() {
        if (mSubscriptionPlansSection != null) {
            notifyItemRangeChanged(mSubscriptionPlansSection.mStartIndex, mSubscriptionPlansSection.mCount);
        }
        updateHeader();
    }


    /**
     * Rebinds each fixed-value run as its own range rather than the whole list, then the header.
     */
    public void notifyProductOptionValueChange() {
        if (mFixedProductOptionSections != null) {
            for (FixedProductOptionsSection productOptionsSection : mFixedProductOptionSections) {
                notifyItemRangeChanged(productOptionsSection.mStartIndex, productOptionsSection.mCount);
            }
        }
        updateHeader();
    }


    /**
     * Does nothing until a list with a header row has been set.
     */
    private void updateHeader() {
        if (mHeaderSection != null) {
            notifyItemRangeChanged(mHeaderSection.mStartIndex, mHeaderSection.mCount);
        }
    }


    /**
     * A contiguous block of adapter positions: mStartIndex is the first row's position and mCount
     * the number of rows.
     */
    private class ListSection {
        protected int mStartIndex;
        protected int mCount;
    }


    /**
     * Also collects the plan models of its run, in list order.
     */
    private class SubscriptionPlansSection extends ListSection {

        private List<SubscriptionPlanModel> mListItems = new ArrayList<>();

        public SubscriptionPlansSection() {
        }
    }

    /**
     * Also collects the option value models of its run, in list order.
     */
    private class FixedProductOptionsSection extends ListSection {

        private List<ProductOptionValueModel> mListItems = new ArrayList<>();

        public FixedProductOptionsSection() {
        }
    }

}
