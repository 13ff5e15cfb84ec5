/*
 * Feeds a RecyclerView with one flat list built from two sources: the selected products first,
 * then a single spacer row, then the order summaries. setReviewOrderSections stores the lists, and
 * getItemViewType maps each position to a section by comparing it with the product count.
 * onCreateViewHolder and onBindViewHolder switch on that section to inflate a data-bound row with
 * its own item view model and then fill it from the matching list. Every row view model gets the
 * same EditAndReviewOrderView, which is how row actions reach the screen.
 */
package com.bridevan.mobile.crm.ui.editReviewOrder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.ui.addorder.SelectedProduct;
import com.bridevan.mobile.crm.ui.editReviewOrder.EditAndReviewOrderViewModel.OrderSummary;
import com.bridevan.mobile.crm.ui.editReviewOrder.EditAndReviewOrderViewModel.ReviewOrderSections;
import com.bridevan.mobile.crm.ui.editReviewOrder.editReview.EditReviewOrderProductListItemViewHolder;
import com.bridevan.mobile.crm.ui.editReviewOrder.editReview.EditReviewOrderProductListItemViewModel;
import com.bridevan.mobile.crm.ui.editReviewOrder.orderReview.EditReviewOrderOrderReviewListItemViewHolder;
import com.bridevan.mobile.crm.ui.editReviewOrder.orderReview.EditReviewOrderOrderReviewListItemViewModel;
import com.bridevan.mobile.databinding.EditReviewOrderListItemOrderReviewBinding;
import com.bridevan.mobile.databinding.EditReviewOrderListItemProductBinding;
import com.bridevan.mobile.databinding.EditReviewOrderListItemSpacerBinding;

import java.util.ArrayList;
import java.util.List;

public class EditAndReviewOrderAdapter extends RecyclerView.Adapter<EditAndReviewOrderViewHolder>  {

    /**
     * Products shown first; its size decides where the spacer and the summaries start. It stays
     * null until setReviewOrderSections runs, and the count and view-type code allow for that.
     */
    private List<SelectedProduct> mSelectedProducts;
    /**
     * Summaries shown after the spacer, indexed from zero once the product count and the spacer
     * are subtracted from the adapter position.
     */
    private List<OrderSummary> mOrderSummaries;
    /**
     * Passed into each new row view model so rows can call back into the screen.
     */
    private EditAndReviewOrderView mEditAndReviewOrderView;

    public EditAndReviewOrderAdapter(EditAndReviewOrderView editAndReviewOrderView) {
        mEditAndReviewOrderView = editAndReviewOrderView;
    }

    @Override
    public EditAndReviewOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        EditAndReviewOrderViewHolder viewHolder = null;
        Context context = parent.getContext();
        // viewType is the ordinal produced by getItemViewType, turned back into a section here.
        ReviewOrderSections viewSection = ReviewOrderSections.fromInt(viewType);

        // A section with no case leaves viewHolder null, and it is returned as is.
        switch (viewSection) {
            case PRODUCT_SECTION:
                EditReviewOrderListItemProductBinding editReviewOrderListItemProductBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.edit_review_order_list_item_product, parent, false);
                EditReviewOrderProductListItemViewModel editReviewOrderProductListItemViewModel = new EditReviewOrderProductListItemViewModel(mEditAndReviewOrderView);
                editReviewOrderListItemProductBinding.setViewModel(editReviewOrderProductListItemViewModel);
                viewHolder = new EditReviewOrderProductListItemViewHolder(editReviewOrderListItemProductBinding.getRoot(), editReviewOrderProductListItemViewModel);
                break;
            case ORDER_REVIEW_SECTION:
                EditReviewOrderListItemOrderReviewBinding editReviewOrderListItemOrderReviewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.edit_review_order_list_item_order_review, parent, false);
                EditReviewOrderOrderReviewListItemViewModel editReviewOrderOrderReviewListItemViewModel = new EditReviewOrderOrderReviewListItemViewModel(mEditAndReviewOrderView);
                editReviewOrderListItemOrderReviewBinding.setViewModel(editReviewOrderOrderReviewListItemViewModel);
                viewHolder = new EditReviewOrderOrderReviewListItemViewHolder(editReviewOrderListItemOrderReviewBinding.getRoot(), editReviewOrderOrderReviewListItemViewModel);
                break;
            case SPACER_SECTION:
                EditReviewOrderListItemSpacerBinding editReviewOrderListItemSpacerBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.edit_review_order_list_item_spacer, parent, false);
                // The spacer has no view model and is never bound, so the plain base holder is
                // enough.
                viewHolder = new EditAndReviewOrderViewHolder(editReviewOrderListItemSpacerBinding.getRoot());
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(EditAndReviewOrderViewHolder holder, int position) {
        int viewSection = getItemViewType(position);

        ReviewOrderSections viewSections = ReviewOrderSections.fromInt(viewSection);
        switch (viewSections) {
            case PRODUCT_SECTION:
                EditReviewOrderProductListItemViewHolder editReviewOrderProductListItemViewHolder = (EditReviewOrderProductListItemViewHolder) holder;
                // Product rows occupy positions 0 to size-1, so the adapter position indexes the
                // product list directly.
                SelectedProduct selectedProduct = mSelectedProducts.get(position);
                editReviewOrderProductListItemViewHolder.bind(selectedProduct);
                break;
            case ORDER_REVIEW_SECTION:
                EditReviewOrderOrderReviewListItemViewHolder editReviewOrderOrderReviewListItemViewHolder = (EditReviewOrderOrderReviewListItemViewHolder) holder;

                // With 3 products and 2 summaries, positions 4 and 5 are summary rows. 4-3=1
                // becomes index 0 and 5-3=2 becomes index 1 once the spacer is skipped.
                int selectedProductSize = mSelectedProducts != null ? mSelectedProducts.size() : 0;
                int orderReviewPosition = position - selectedProductSize;
                // skip the spacer row that sits between products and the order summaries
                orderReviewPosition = orderReviewPosition > 0 ? orderReviewPosition - 1 : orderReviewPosition;
                OrderSummary orderSummary = mOrderSummaries.get(orderReviewPosition);
                editReviewOrderOrderReviewListItemViewHolder.bind(orderSummary);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The count is products plus one spacer plus summaries, so 3 products and 2 summaries give
        // 6. The spacer is always counted, so even empty lists give one row.
        int itemCount = 0;
        if (mSelectedProducts != null)
            itemCount += mSelectedProducts.size();

        ++itemCount;

        if (mOrderSummaries != null)
            itemCount += mOrderSummaries.size();

        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        int sectionId;

        int selectedProductSize = mSelectedProducts != null ? mSelectedProducts.size() : 0;

        // Positions below the product count are products, the position equal to it is the spacer,
        // and anything beyond is a summary. With no products, position 0 is the spacer.
        if (position < selectedProductSize)
            sectionId = ReviewOrderSections.PRODUCT_SECTION.ordinal();
        else if (position == selectedProductSize)
            sectionId = ReviewOrderSections.SPACER_SECTION.ordinal();
        else
            sectionId = ReviewOrderSections.ORDER_REVIEW_SECTION.ordinal();

        return sectionId;
    }

    /**
     * Takes each list from the section constant itself. If the same section appears twice the
     * later one wins, and sections other than products and summaries are ignored. A section
     * missing from the argument keeps its earlier list.
     */
    public void setReviewOrderSections(List<ReviewOrderSections> reviewOrderSections) {
        if (reviewOrderSections != null) {
            for (ReviewOrderSections reviewOrderSection : reviewOrderSections) {
                switch (reviewOrderSection) {
                    case PRODUCT_SECTION:
                        mSelectedProducts = reviewOrderSection.getSelectedProducts();
                        break;
                    case ORDER_REVIEW_SECTION:
                        mOrderSummaries = reviewOrderSection.getOrderSummaries();
                        break;
                }
            }
        }

        // Null results become empty lists, so both fields are non-null after any call, including
        // one with a null argument.
        if (mSelectedProducts == null)
            mSelectedProducts = new ArrayList<>();

        if (mOrderSummaries == null)
            mOrderSummaries = new ArrayList<>();
    }
}
