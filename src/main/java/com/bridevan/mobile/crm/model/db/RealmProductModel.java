/*
 * Stores a product as a Realm object and converts between it and the plain ProductModel in both
 * directions. newInstance copies every scalar field into a new unmanaged object and hands the
 * options and subscription plans to the converters of those types. toProductModel does the reverse
 * through ProductModel's builder. The list methods wrap the single converters element by element
 * and keep the source order. Every method here maps null input to null output rather than to an
 * empty object or list.
 */
package com.bridevan.mobile.crm.model.db;

import com.bridevan.mobile.crm.model.ProductModel;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RealmProductModel extends RealmObject {

    /**
     * Realm queries name fields by string, so each constant must equal the spelling of the field
     * it refers to; RealmProductModelFields builds its query paths from these.
     */
    public static final String FIELD_BRIDEVAN_ID = "bridevanId";
    public static final String FIELD_CREATION_DATE = "creationDate";
    public static final String FIELD_MODIFIED_DATE = "modifiedDate";
    public static final String FIELD_NAME = "name";
    public static final String FIELD_LONG_DESCRIPTION = "longDesc";
    public static final String FIELD_SHORT_DESCRIPTION = "shortDesc";
    public static final String FIELD_PRICE = "price";
    public static final String FIELD_SKU = "sku";
    public static final String FIELD_URL = "url";
    public static final String FIELD_SUBSCRIPTION_ONLY = "subscriptionOnly";
    public static final String FIELD_OPTIONS = "options";
    public static final String FIELD_SUBSCRIPTION_PLANS = "subscriptionPlans";

    @PrimaryKey
    @Required
    private String bridevanId;
    private Date creationDate;
    private Date modifiedDate;
    private String name;
    private String longDesc;
    private String shortDesc;
    private double price;
    private String sku;
    private String url;
    private boolean subscriptionOnly;
    private RealmList<RealmProductOptionModel> options;
    private RealmList<RealmSubscriptionPlanModel> subscriptionPlans;

    // Boolean getter keeps the "get" prefix instead of Lombok's "is"
    public boolean getSubscriptionOnly() {
        return subscriptionOnly;
    }

    public static RealmProductModel newInstance(ProductModel from) {

        RealmProductModel instance = null;

        if (from != null) {

            // A RealmObject created with new is unmanaged: a detached copy that takes no part in a
            // Realm until it is copied in.
            instance = new RealmProductModel();

            instance.setBridevanId(from.getBridevanId());
            instance.setCreationDate(from.getCreationDate());
            instance.setModifiedDate(from.getModifiedDate());
            instance.setName(from.getName());
            instance.setLongDesc(from.getLongDesc());
            instance.setShortDesc(from.getShortDesc());
            instance.setPrice(from.getPrice());
            instance.setSku(from.getSku());
            instance.setUrl(from.getUrl());
            instance.setSubscriptionOnly(from.getSubscriptionOnly());
            // Nested lists go through their own converters; a null options list on the source
            // becomes a null RealmList here rather than an empty one.
            instance.setOptions(RealmProductOptionModel.newListInstance(from.getOptions()));
            instance.setSubscriptionPlans(RealmSubscriptionPlanModel.newListInstance(from.getSubscriptionPlans()));
        }

        return instance;
    }

    public static RealmList<RealmProductModel> newListInstance(List<ProductModel> from) {

        RealmList<RealmProductModel> to = null;

        if (from != null) {

            // Null input yields null, but an empty list yields an empty RealmList; a null element
            // is mapped by newInstance to null before it is added.
            to = new RealmList<>();

            for (ProductModel productModel : from) {
                to.add(RealmProductModel.newInstance(productModel));
            }
        }

        return to;
    }

    public static ProductModel toProductModel(RealmProductModel from) {

        ProductModel productModel = null;

        if (from != null) {

            productModel = ProductModel
                    .builder()
                    .bridevanId(from.getBridevanId())
                    .creationDate(from.getCreationDate())
                    .modifiedDate(from.getModifiedDate())
                    .name(from.getName())
                    .longDesc(from.getLongDesc())
                    .shortDesc(from.getShortDesc())
                    .price(from.getPrice())
                    .sku(from.getSku())
                    .url(from.getUrl())
                    .subscriptionOnly(from.getSubscriptionOnly())
                    .options(RealmProductOptionModel.toProductOptionModelList(from.getOptions()))
                    .subscriptionPlans(RealmSubscriptionPlanModel.toSubscriptionPlanModelList(from.getSubscriptionPlans()))
                    .build();
        }

        return productModel;
    }

    /**
     * Takes an AbstractList so that a RealmList, which extends it, can be passed. For example, two
     * stored products in a list give a two-element ArrayList in the same order, and an empty list
     * gives an empty ArrayList.
     */
    public static List<ProductModel> toProductModelList(AbstractList<RealmProductModel> from) {

        List<ProductModel> productModelList = null;

        if (from != null) {

            productModelList = new ArrayList<>();

            for (RealmProductModel realmProductModel : from) {

                ProductModel productModel = toProductModel(realmProductModel);

                productModelList.add(productModel);
            }
        }

        return productModelList;
    }
}
