/*
 * Holds one order line as read from JSON and converts it to OrderItemModel. Each field is copied
 * across, and the inherited id is turned into text. A nested deserializer is attached only to the
 * "product" field through @JsonAdapter, so Gson stores the product as a plain id string instead of
 * a nested object. toOrderItemModelList maps a whole list, and OrderApiModel calls it to convert
 * an order's items.
 */
package com.bridevan.mobile.crm.model.api;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.bridevan.mobile.crm.model.OrderItemModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class OrderItemApiModel extends ApiModel {
    @SerializedName("name")
    private String mName;

    @SerializedName("description")
    private String mDescription;

    @SerializedName("type")
    private String mType;

    @SerializedName("notes")
    private String mNotes;

    @SerializedName("quantity")
    private int mQuantity;

    @SerializedName("cost")
    private double mCost;

    @SerializedName("price")
    private double mPrice;

    @SerializedName("discount")
    private double mDiscount;

    @SerializedName("product")
    @JsonAdapter(ProductDeserializer.class)
    private String productId;

    /**
     * The key of the id inside the nested product object. It is not this item's own "id", which
     * ApiModel holds.
     */
    private static final String KEY_PRODUCT_ID = "id";

    /**
     * Returns null for a null input. productId is passed on as received, so it is null whenever
     * the product was missing or had no usable id.
     */
    public static OrderItemModel toOrderItemModel(OrderItemApiModel orderItemApiModel) {
        OrderItemModel model = null;

        if (orderItemApiModel != null) {
            model = OrderItemModel.builder()
                    .bridevanId(orderItemApiModel.getBridevanIdString())
                    .name(orderItemApiModel.mName)
                    .type(orderItemApiModel.mType)
                    .itemDescription(orderItemApiModel.mDescription)
                    .quantity(orderItemApiModel.mQuantity)
                    .cost(orderItemApiModel.mCost)
                    .price(orderItemApiModel.mPrice)
                    .discount(orderItemApiModel.mDiscount)
                    .notes(orderItemApiModel.mNotes)
                    .productId(orderItemApiModel.productId)
                    .build();
        }

        return model;
    }

    /**
     * Returns null for a null list instead of an empty one. For the empty default list in
     * OrderApiModel it returns an empty list.
     */
    public static List<OrderItemModel> toOrderItemModelList(List<OrderItemApiModel> itemsApi) {
        List<OrderItemModel> items = null;

        if (itemsApi != null) {
            items = new ArrayList<>();
            for (OrderItemApiModel itemApiModel : itemsApi) {
                items.add(toOrderItemModel(itemApiModel));
            }
        }

        return items;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        this.mDescription = description;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        this.mType = type;
    }

    public String getNotes() {
        return mNotes;
    }

    public void setNotes(String notes) {
        this.mNotes = notes;
    }

    public int getQuantity() {
        return mQuantity;
    }

    public void setQuantity(int quantity) {
        this.mQuantity = quantity;
    }

    public double getCost() {
        return mCost;
    }

    public void setCost(double cost) {
        this.mCost = cost;
    }

    public double getPrice() {
        return mPrice;
    }

    public void setPrice(double price) {
        this.mPrice = price;
    }

    public double getDiscount() {
        return mDiscount;
    }

    public void setDiscount(double discount) {
        this.mDiscount = discount;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }


    // The product property is an object; only its 'id' is kept, as the String productId
    private static class ProductDeserializer implements JsonDeserializer<String> {
        /**
         * Reads the product value and keeps only its id as text, so the rest of the product object
         * is discarded.
         */
        @Override
        public String deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

            // Only the object form is read. A bare number, a string or an array gives null, so a
            // product sent as just an id is not kept.
            if (json.isJsonObject()) {
                JsonObject object = json.getAsJsonObject();
                // An object without an "id" key also gives null.
                if (object.has(KEY_PRODUCT_ID)) {
                    JsonElement productId = object.get(KEY_PRODUCT_ID);

                    // isJsonNull is checked first because getAsString fails on a JSON null.
                    // getAsString turns a numeric id into text, so {"id": 12} gives "12".
                    return productId.isJsonNull() ? null : productId.getAsString();
                }
            }

            return null;
        }
    }
}
