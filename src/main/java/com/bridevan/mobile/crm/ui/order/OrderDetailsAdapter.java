/*
 * Turns one order into a flat RecyclerView list: product items sorted by name, a separator, the
 * non-product items grouped by type, then a total row and a status row. setOrderitems builds a
 * list of OrderDetailsOrderItem, each tagged with a section constant; getItemViewType reads that
 * section back, and onCreateViewHolder uses it to choose the layout, a fresh data-binding view
 * model and the matching holder subclass. onBindViewHolder passes each row's item to its holder's
 * bind, except for separators. The OrderDetailsView given to the constructor reaches only the
 * status row's view model.
 */
package com.bridevan.mobile.crm.ui.order;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.Constants;
import com.bridevan.mobile.crm.model.OrderItemModel;
import com.bridevan.mobile.crm.model.OrderModel;
import com.bridevan.mobile.crm.model.api.payOrderItem.OrderDetailsOrderItem;
import com.bridevan.mobile.databinding.OrderDetailListItemOrderItemBinding;
import com.bridevan.mobile.databinding.OrderDetailListItemOrderStatusBinding;
import com.bridevan.mobile.databinding.OrderDetailListItemOrderTotalBinding;
import com.bridevan.mobile.databinding.OrderDetailListItemProductBinding;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class OrderDetailsAdapter extends RecyclerView.Adapter<OrderDetailListItemViewHolder> {

    /**
     * These section values double as RecyclerView view types: each row stores one, and
     * getItemViewType returns it unchanged, so the five values must stay distinct.
     */
    public static final int ORDER_ITEM_SECTION_PRODUCT = 0;
    public static final int ORDER_ITEM_SECTION_SEPARATOR = 1;
    public static final int ORDER_ITEM_SECTION_ORDER_ITEMS = 2;
    public static final int ORDER_ITEM_SECTION_ORDER_TOTAL = 3;
    public static final int ORDER_ITEM_SECTION_ORDER_STATUS = 4;

    /**
     * Lets lint flag ints outside these five wherever OrderItemSection marks a value; CLASS
     * retention keeps the annotation out of the runtime.
     */
    @IntDef({
            ORDER_ITEM_SECTION_PRODUCT,
            ORDER_ITEM_SECTION_SEPARATOR,
            ORDER_ITEM_SECTION_ORDER_ITEMS,
            ORDER_ITEM_SECTION_ORDER_TOTAL,
            ORDER_ITEM_SECTION_ORDER_STATUS
    })
    @Retention(RetentionPolicy.CLASS)
    public @interface OrderItemSection {}

    private OrderDetailsView mOrderDetailsView;
    /**
     * Null until setOrderitems receives an order with a non-null item list; each such call
     * replaces the whole list rather than editing it.
     */
    private List<OrderDetailsOrderItem> mOrderDetailsOrderItems;

    public OrderDetailsAdapter(OrderDetailsView orderDetailsView) {
        super();
        mOrderDetailsView = orderDetailsView;
    }

    @Override
    @NonNull
    public OrderDetailListItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        OrderDetailListItemViewHolder orderDetailListItemViewHolder = null;
        // The separator is inflated without data binding and gets the base holder, so it has no
        // view model.
        if (viewType == ORDER_ITEM_SECTION_SEPARATOR) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_detail_list_item_separator, parent, false);
            orderDetailListItemViewHolder = new OrderDetailListItemViewHolder(view);
        }
        else {
            // Each case inflates through DataBindingUtil, sets a new view model on the binding and
            // hands the root view and view model to a holder subclass; the cast to the concrete
            // binding class depends on that layout generating that binding.
            switch (viewType) {
                case ORDER_ITEM_SECTION_PRODUCT: {
                    ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.order_detail_list_item_product, parent, false);
                    OrderDetailListItemProductViewModel orderDetailListItemProductViewModel = new OrderDetailListItemProductViewModel();
                    ((OrderDetailListItemProductBinding) viewDataBinding).setViewModel(orderDetailListItemProductViewModel);
                    orderDetailListItemViewHolder = new OrderDetailListItemProductViewHolder(viewDataBinding.getRoot(), orderDetailListItemProductViewModel);
                    break;
                }
                case ORDER_ITEM_SECTION_ORDER_ITEMS: {
                    ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.order_detail_list_item_order_item, parent, false);
                    OrderDetailListItemOrderItemViewModel orderDetailListItemOrderItemViewModel = new OrderDetailListItemOrderItemViewModel();
                    ((OrderDetailListItemOrderItemBinding) viewDataBinding).setViewModel(orderDetailListItemOrderItemViewModel);
                    orderDetailListItemViewHolder = new OrderDetailListItemOrderItemViewHolder(viewDataBinding.getRoot(), orderDetailListItemOrderItemViewModel);
                    break;
                }
                case ORDER_ITEM_SECTION_ORDER_TOTAL: {
                    ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.order_detail_list_item_order_total, parent, false);
                    OrderDetailListItemOrderTotalViewModel orderDetailListItemOrderTotalViewModel = new OrderDetailListItemOrderTotalViewModel();
                    ((OrderDetailListItemOrderTotalBinding) viewDataBinding).setViewModel(orderDetailListItemOrderTotalViewModel);
                    orderDetailListItemViewHolder = new OrderDetailListItemOrderTotalViewHolder(viewDataBinding.getRoot(), orderDetailListItemOrderTotalViewModel);
                    break;
                }
                case ORDER_ITEM_SECTION_ORDER_STATUS: {
                    ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.order_detail_list_item_order_status, parent, false);
                    // Only the status row's view model gets the OrderDetailsView, which supplies
                    // status colors, strings, payment text, navigation to payment info and error
                    // dialogs.
                    OrderDetailListItemOrderStatusViewModel orderDetailListItemOrderStatusViewModel = new OrderDetailListItemOrderStatusViewModel(mOrderDetailsView);
                    ((OrderDetailListItemOrderStatusBinding) viewDataBinding).setViewModel(orderDetailListItemOrderStatusViewModel);
                    orderDetailListItemViewHolder = new OrderDetailListItemOrderStatusViewHolder(viewDataBinding.getRoot(), orderDetailListItemOrderStatusViewModel);
                    break;
                }
            }
        }
        return orderDetailListItemViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull OrderDetailListItemViewHolder holder, int position) {
        // Binds only when the list exists and the position falls inside it; otherwise the holder
        // keeps whatever it showed before.
        if (mOrderDetailsOrderItems != null && position < mOrderDetailsOrderItems.size()) {
            int itemViewType = getItemViewType(position);
            OrderDetailsOrderItem orderDetailsOrderItem = mOrderDetailsOrderItems.get(position);

            // Separator rows are skipped, since they carry no order item to show.
            if (itemViewType == ORDER_ITEM_SECTION_PRODUCT ||
                    itemViewType == ORDER_ITEM_SECTION_ORDER_ITEMS ||
                    itemViewType == ORDER_ITEM_SECTION_ORDER_TOTAL ||
                    itemViewType == ORDER_ITEM_SECTION_ORDER_STATUS) {
                holder.bind(orderDetailsOrderItem);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Reports zero rows until a list has been built, so RecyclerView asks for no view types or
        // holders before then.
        int numberOfOrderItems = 0;
        if (mOrderDetailsOrderItems != null) {
            numberOfOrderItems = mOrderDetailsOrderItems.size();
        }
        return numberOfOrderItems;
    }

    @Override
    @OrderItemSection
    public int getItemViewType(int position) {
        // The separator default applies only while the list is null, when getItemCount is 0, so
        // RecyclerView itself does not reach it.
        int itemViewType = ORDER_ITEM_SECTION_SEPARATOR;
        if (mOrderDetailsOrderItems != null) {
            itemViewType = mOrderDetailsOrderItems.get(position).getSection();
        }
        return itemViewType;
    }

    /**
     * A null order or a null item list leaves the current rows in place and skips the refresh.
     * Otherwise, for example, two products named "Widget" and "Apple" plus one service give six
     * rows: Apple, Widget, separator, the service, total, status; every built list has the
     * products, one separator, the shown non-product items and two closing rows.
     */
    public void setOrderitems(OrderModel orderModel) {
        if (orderModel != null) {
            List<OrderItemModel> orderItems = orderModel.getItems();
            if (orderItems != null) {
                mOrderDetailsOrderItems = new ArrayList<>();
                List<OrderItemModel> copy = new ArrayList<>(orderItems);

                List<OrderItemModel> productItems = new ArrayList<>();
                for (OrderItemModel orderItemModel : copy) {
                    // Product items are picked by exact membership of their type in
                    // PRODUCT_ITEM_TYPES; the non-product pass below matches types ignoring case
                    // instead.
                    if (Constants.PRODUCT_ITEM_TYPES.contains(orderItemModel.getType())) {
                        productItems.add(orderItemModel);
                    }
                }

                // The sort works on productItems, a new list, so the order model's own item order
                // is left as it was.
                Collections.sort(productItems, new OrderItemsComparator());
                for (OrderItemModel orderItemModel : productItems) {
                    mOrderDetailsOrderItems.add(new OrderDetailsOrderItem(orderItemModel, orderModel, ORDER_ITEM_SECTION_PRODUCT));
                }

                // Separator, total and status rows carry a null item and only the order model.
                mOrderDetailsOrderItems.add(new OrderDetailsOrderItem(null, orderModel, ORDER_ITEM_SECTION_SEPARATOR));

                List<OrderItemModel> servicesAndOneTimesItems = new ArrayList<>();
                for (OrderItemModel orderItemModel : copy) {
                    // Everything that is not a product lands here, but it is shown only if its
                    // type matches an entry of NON_PRODUCT_ITEM_TYPES in the loop below.
                    if (!Constants.PRODUCT_ITEM_TYPES.contains(orderItemModel.getType())) {
                        servicesAndOneTimesItems.add(orderItemModel);
                    }
                }

                // Groups the non-product items in the order of NON_PRODUCT_ITEM_TYPES, keeping
                // their original order within a type: with types listed as A then B and items b1,
                // a1, b2, the result is a1, b1, b2.
                List<OrderItemModel> copy2 = new ArrayList<>();
                for (String type : Constants.NON_PRODUCT_ITEM_TYPES) {
                    List<OrderItemModel> orderItemByType = new ArrayList<>();
                    for (OrderItemModel orderItemModel : servicesAndOneTimesItems) {
                        if (orderItemModel.getType().equalsIgnoreCase(type)) {
                            orderItemByType.add(orderItemModel);
                        }
                    }
                    copy2.addAll(orderItemByType);
                }

                for (OrderItemModel orderItemModel : copy2) {
                    mOrderDetailsOrderItems.add(new OrderDetailsOrderItem(orderItemModel, orderModel, ORDER_ITEM_SECTION_ORDER_ITEMS));
                }

                mOrderDetailsOrderItems.add(new OrderDetailsOrderItem(null, orderModel, ORDER_ITEM_SECTION_ORDER_TOTAL));
                mOrderDetailsOrderItems.add(new OrderDetailsOrderItem(null, orderModel, ORDER_ITEM_SECTION_ORDER_STATUS));
                // A full refresh, because the whole list has been replaced and no per-row change
                // events are computed.
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Orders items by name, with null items and then null names sorting first. Names are compared
     * with String.compareTo, which is case-sensitive by character code, so "Zeta" comes before
     * "apple".
     */
    private class OrderItemsComparator implements Comparator<OrderItemModel> {

        @Override
        public int compare(OrderItemModel o1, OrderItemModel o2) {
            int result = 0;

            if (o1 != null && o2 != null) {
                String o1Name = o1.getName();
                String o2Name = o2.getName();
                if (o1Name == null) {
                    // Two null names compare equal (0); a null name alone sorts before any
                    // non-null name (-1).
                    result = o2Name == null ? 0 : -1;
                }
                else if (o2Name == null) {
                    result = 1;
                }
                else {
                    result = o1Name.compareTo(o2Name);
                }
            }
            else if (o1 == null) {
                // Same rule for the items themselves: two nulls are equal and a null item sorts
                // first.
                result = o2 == null ? 0 : -1;
            }
            else if (o2 == null) {
                result = 1;
            }
            return result;
        }
    }
}
