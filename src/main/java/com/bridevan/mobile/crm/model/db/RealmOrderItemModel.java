/*
 * Converts order lines between three forms: the app's OrderItemModel, the API's OrderItemApiModel,
 * and a Realm row keyed by bridevanId. Incoming API lines pass through
 * OrderItemApiModel.toOrderItemModel and then newInstance, and end up in a RealmList that can be
 * stored with an order. On the way back, toOrderItemModel and toOrderItemModelList rebuild app
 * lines. Since the row stores only the product's id, they reattach each product by looking up that
 * id in a product list the caller passes in. The caller must therefore load the products first;
 * without them, every line comes back with a null product.
 */
package com.bridevan.mobile.crm.model.db;

import com.bridevan.mobile.crm.model.OrderItemModel;
import com.bridevan.mobile.crm.model.ProductModel;
import com.bridevan.mobile.crm.model.api.OrderItemApiModel;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.util.ArrayList;
import java.util.List;

/**
 * Realm-persisted line of an order, keyed by bridevanId. The product is kept only as its id.
 */
public class RealmOrderItemModel extends RealmObject {

    /**
     * The id identifies the row, so it must be set and not null before storing, and lines sharing
     * an id refer to one stored line.
     */
    @PrimaryKey
    @Required
    private String bridevanId;
    private String name;
    private String itemDescription;
    private String type;
    /**
     * quantity, price, cost and discount are copied as given in both directions; no totals or
     * discounts are worked out here.
     */
    private int quantity;
    private double price;
    private double cost;
    private double discount;
    private String notes;
    /**
     * Only the product's id is kept; toOrderItemModel needs the product list to restore the full
     * ProductModel.
     */
    private String productId;

    /**
     * Realm needs a public no-argument constructor to create the objects it reads back.
     */
    public RealmOrderItemModel() {
    }

    /**
     * Returns null for null input.
     */
    public static RealmOrderItemModel newInstance(OrderItemModel orderItemModel) {
        RealmOrderItemModel realmOrderItemModel = null;

        if (orderItemModel != null) {
            realmOrderItemModel = new RealmOrderItemModel();
            realmOrderItemModel.setBridevanId(orderItemModel.getBridevanId());
            realmOrderItemModel.setName(orderItemModel.getName());
            realmOrderItemModel.setItemDescription(orderItemModel.getItemDescription());
            realmOrderItemModel.setType(orderItemModel.getType());
            realmOrderItemModel.setQuantity(orderItemModel.getQuantity());
            realmOrderItemModel.setPrice(orderItemModel.getPrice());
            realmOrderItemModel.setCost(orderItemModel.getCost());
            realmOrderItemModel.setDiscount(orderItemModel.getDiscount());
            realmOrderItemModel.setNotes(orderItemModel.getNotes());
            // Only productId is copied, and any product object held by the app line is dropped, so
            // that product has to be looked up again when reading back.
            realmOrderItemModel.setProductId(orderItemModel.getProductId());
        }

        return realmOrderItemModel;
    }

    /**
     * Null gives null and empty gives empty; each item goes through the API model's own
     * conversion, so a null element stays a null entry.
     */
    public static RealmList<RealmOrderItemModel> newListInstanceFromOrderItemApiModel(List<OrderItemApiModel> orderItemApiModels) {
        RealmList<RealmOrderItemModel> realmOrderItemModels = null;

        if (orderItemApiModels != null) {
            realmOrderItemModels = new RealmList<>();
            for (OrderItemApiModel orderItemApiModel : orderItemApiModels) {
                // Each API line first becomes an app line and then a row, so the field mapping
                // above is the only one applied.
                realmOrderItemModels.add(newInstance(OrderItemApiModel.toOrderItemModel(orderItemApiModel)));
            }
        }

        return realmOrderItemModels;
    }

    /**
     * Each item gets the product of the given list whose bridevanId is its productId; with no
     * list, or no such product, the item's product stays null.
     */
    public static OrderItemModel toOrderItemModel(RealmOrderItemModel realmOrderItemModel, List<ProductModel> products) {
        OrderItemModel orderItemModel = null;

        if (realmOrderItemModel != null) {
            ProductModel product = null;
            if (products != null) {
                // The loop does not stop at a match, so when two products share an id, the last
                // one in the list wins. Products that are null or have a null id are skipped, and
                // a line with a null productId matches nothing. For example, productId 7 against
                // products with ids 3, 7 and 9 picks the second product.
                for (ProductModel productModel : products) {
                    if (productModel != null && productModel.getBridevanId() != null
                            && productModel.getBridevanId().equals(realmOrderItemModel.getProductId())) {
                        product = productModel;
                    }
                }
            }

            // productId is kept on the result even when no product matched, so callers can still
            // tell which product the line named.
            orderItemModel = OrderItemModel.builder()
                    .bridevanId(realmOrderItemModel.getBridevanId())
                    .name(realmOrderItemModel.getName())
                    .itemDescription(realmOrderItemModel.getItemDescription())
                    .type(realmOrderItemModel.getType())
                    .quantity(realmOrderItemModel.getQuantity())
                    .price(realmOrderItemModel.getPrice())
                    .cost(realmOrderItemModel.getCost())
                    .discount(realmOrderItemModel.getDiscount())
                    .notes(realmOrderItemModel.getNotes())
                    .productId(realmOrderItemModel.getProductId())
                    .product(product)
                    .build();
        }

        return orderItemModel;
    }

    /**
     * Null gives null; the order of the items is kept.
     */
    public static List<OrderItemModel> toOrderItemModelList(RealmList<RealmOrderItemModel> realmOrderItemModels, List<ProductModel> products) {
        List<OrderItemModel> orderItemModels = null;

        if (realmOrderItemModels != null) {
            // The same product list is scanned once per line, so 20 lines against 50 products make
            // 1000 id comparisons.
            orderItemModels = new ArrayList<>();
            for (RealmOrderItemModel realmOrderItemModel : realmOrderItemModels) {
                orderItemModels.add(toOrderItemModel(realmOrderItemModel, products));
            }
        }

        return orderItemModels;
    }

    public String getBridevanId() {
        return bridevanId;
    }

    public void setBridevanId(String bridevanId) {
        this.bridevanId = bridevanId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getItemDescription() {
        return itemDescription;
    }

    public void setItemDescription(String itemDescription) {
        this.itemDescription = itemDescription;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getCost() {
        return cost;
    }

    public void setCost(double cost) {
        this.cost = cost;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
