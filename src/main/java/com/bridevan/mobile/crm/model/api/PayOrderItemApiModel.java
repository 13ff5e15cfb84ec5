/*
 * Converts a client-side pay-order line item into the Gson-serialized request shape, using JSON
 * keys such as "product_id" and "product_options". The public factory switches on the item's type
 * and calls one of the private constructors. Each constructor chains to the base constructor for
 * type, price and description, then copies the fields that kind of item carries. After
 * construction the factory fills the options map from the selected product options, so every
 * instance the factory builds carries a non-null map, possibly empty.
 */
package com.bridevan.mobile.crm.model.api;

import com.google.gson.annotations.SerializedName;
import com.bridevan.mobile.crm.model.api.payOrderItem.OtherPayOrderItem;
import com.bridevan.mobile.crm.model.api.payOrderItem.PayOrderItem;
import com.bridevan.mobile.crm.model.api.payOrderItem.PayOrderItem.ItemType;
import com.bridevan.mobile.crm.model.api.payOrderItem.ProductPayOrderItem;
import com.bridevan.mobile.crm.model.api.payOrderItem.SubscriptionPayOrderItem;
import com.bridevan.mobile.crm.ui.addorder.FixedSelectedProductOptionType;
import com.bridevan.mobile.crm.ui.addorder.SelectedProductOption;
import com.bridevan.mobile.crm.ui.addorder.SelectedProductOptionType;
import com.bridevan.mobile.crm.ui.addorder.VariableSelectedProductOptionType;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PayOrderItemApiModel {

    /**
     * Boxed types let a field stay null when an item kind never sets it, so Gson leaves that key
     * out. For example, a TAX item leaves product id, name, plan id and quantity null.
     */
    @SerializedName("type") private ItemType mType;
    @SerializedName("product_id") private Integer mProductId;
    @SerializedName("name") private String mName;
    @SerializedName("subscription_plan_id") private Integer mSubscriptionPlanId;
    @SerializedName("price") private BigDecimal mPrice;
    @SerializedName("description") private String mDescription;
    @SerializedName("quantity") private Integer mQuantity;
    /**
     * Maps each option's id string to the chosen value's id for a fixed list, or to the entered
     * text for a variable option.
     */
    @SerializedName("product_options") private Map<String, String> mProductOptions;

    public static final PayOrderItemApiModel newPayOrderItemApiModel(PayOrderItem payOrderItem,
                                                                     BigDecimal price,
                                                                     String description) {
        // Delegates with null options, which gives an empty options map rather than a null one.
        return newPayOrderItemApiModel(payOrderItem, price, description, null);
    }

    public static final PayOrderItemApiModel newPayOrderItemApiModel(PayOrderItem payOrderItem,
                                                                     BigDecimal price,
                                                                     String description,
                                                                     List<SelectedProductOption> productOptions) {
        PayOrderItemApiModel payOrderItemApiModel = null;
        // A null item type makes the switch throw NullPointerException. A type not named in any
        // case leaves the result null and skips option mapping.
        ItemType itemType = payOrderItem.getItemType();
        switch (itemType) {
            // Each cast selects the matching private constructor overload, so the subtype's own
            // fields are copied.
            case PRODUCT:
                payOrderItemApiModel = new PayOrderItemApiModel((ProductPayOrderItem) payOrderItem, price, description);
                break;
            case SUBSCRIPTION:
                payOrderItemApiModel = new PayOrderItemApiModel((SubscriptionPayOrderItem) payOrderItem, price, description);
                break;
            case OTHER:
                payOrderItemApiModel = new PayOrderItemApiModel((OtherPayOrderItem) payOrderItem, price, description);
                break;
            // These kinds share the base constructor, so only type, price and description are set.
            case TIP:
            case DISCOUNT:
            case TAX:
                payOrderItemApiModel = new PayOrderItemApiModel(payOrderItem, price, description);
        }
        if (payOrderItemApiModel != null) {
            // The map is created before the null-or-empty check, so the serialized item has a map
            // even when there are no options.
            payOrderItemApiModel.mProductOptions = new HashMap<>();
            if (productOptions != null && !productOptions.isEmpty()) {
                for (SelectedProductOption selectedProductOption : productOptions) {
                    // If two options share the same id, the later option's value replaces the
                    // earlier one in the HashMap.
                    String key = selectedProductOption.getOption().getBridevanId();
                    SelectedProductOptionType productOptionType = selectedProductOption.getValue();
                    // Stays null for a value that is neither fixed nor variable, which stores the
                    // key with a null value.
                    String value = null;
                    if (productOptionType instanceof FixedSelectedProductOptionType) {
                        value = ((FixedSelectedProductOptionType)productOptionType).getValue().getBridevanId();
                    } else if (productOptionType instanceof VariableSelectedProductOptionType) {
                        value = ((VariableSelectedProductOptionType)productOptionType).getValue();
                    }
                    payOrderItemApiModel.mProductOptions.put(key, value);
                }
            }
        }

        return payOrderItemApiModel;
    }

    /**
     * Gson can create an instance through this no-arg constructor when reading JSON, leaving every
     * field null until it is filled.
     */
    private PayOrderItemApiModel() {}

    private PayOrderItemApiModel(PayOrderItem payOrderItem,
                                 BigDecimal price,
                                 String description) {
        mType = payOrderItem.getItemType();
        mPrice = price;
        mDescription = description;
    }

    private PayOrderItemApiModel(ProductPayOrderItem productPayOrderItem,
                                 BigDecimal price,
                                 String description) {
        // The cast to the base type selects the three-argument base constructor. Without it the
        // call would resolve to this same overload.
        this((PayOrderItem) productPayOrderItem, price, description);
        mProductId = productPayOrderItem.getId();
        mName = productPayOrderItem.getName();
        mQuantity = productPayOrderItem.getQuantity();
    }

    private PayOrderItemApiModel(SubscriptionPayOrderItem subscriptionPayOrderItem,
                                 BigDecimal price,
                                 String description) {
        this((PayOrderItem) subscriptionPayOrderItem, price, description);
        // Subscription items carry both a plan id and a product id.
        mSubscriptionPlanId = subscriptionPayOrderItem.getPlanId();
        mProductId = subscriptionPayOrderItem.getProductId();
        mName = subscriptionPayOrderItem.getName();
        mQuantity = subscriptionPayOrderItem.getQuantity();
    }

    private PayOrderItemApiModel(OtherPayOrderItem otherPayOrderItem,
                                 BigDecimal price,
                                 String description) {
        // Other items have a name and quantity but no product or plan id.
        this((PayOrderItem) otherPayOrderItem, price, description);
        mName = otherPayOrderItem.getName();
        mQuantity = otherPayOrderItem.getQuantity();
    }

    public ItemType getType() {
        return mType;
    }

    public void setType(ItemType type) {
        mType = type;
    }

    /**
     * Unboxes the Integer field, so it throws NullPointerException if the id was never set, as for
     * TIP, DISCOUNT, TAX and OTHER items. getSubscriptionPlanId and getQuantity behave the same
     * way for their own null fields.
     */
    public int getProductId() {
        return mProductId;
    }

    public void setProductId(int productId) {
        mProductId = productId;
    }

    public int getSubscriptionPlanId() {
        return mSubscriptionPlanId;
    }

    public void setSubscriptionPlanId(int subscriptionPlanId) {
        mSubscriptionPlanId = subscriptionPlanId;
    }

    public BigDecimal getPrice() {
        return mPrice;
    }

    public void setPrice(BigDecimal price) {
        mPrice = price;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public int getQuantity() {
        return mQuantity;
    }

    public void setQuantity(int quantity) {
        mQuantity = quantity;
    }

}
