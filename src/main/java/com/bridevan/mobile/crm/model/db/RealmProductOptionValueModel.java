/*
 * Maps one product option value between the app's ProductOptionValueModel and its stored Realm
 * form. newInstance and newListInstance copy model fields into new unmanaged entities, and
 * toProductOptionModel and toProductOptionValueModelList read entities back through the builder;
 * every converter returns null for null input rather than an empty result. The public getters and
 * setters route through the realmGet$/realmSet$ methods, which a Realm proxy subclass can override
 * so that reads and writes reach the database once the object is managed. The option back-link is
 * held by the entity only and is not part of either conversion.
 */
package com.bridevan.mobile.crm.model.db;

import com.bridevan.mobile.crm.model.ProductOptionValueModel;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;
import io.realm.com_bridevan_mobile_crm_model_db_RealmProductOptionValueModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.List;

/**
 * Realm entity for one product option value, keyed by bridevanId; it converts to and from
 * ProductOptionValueModel.
 */
public class RealmProductOptionValueModel extends RealmObject
        implements com_bridevan_mobile_crm_model_db_RealmProductOptionValueModelRealmProxyInterface {
    /**
     * These names repeat those in RealmProductOptionValueModelFields and must stay equal to the
     * field names declared below for queries built from them to find the field.
     */
    public static final String FIELD_BRIDEVAN_ID = "bridevanId";
    public static final String FIELD_NAME = "name";
    public static final String FIELD_SKU = "sku";
    public static final String FIELD_PRICE_ADJUSTMENT = "priceAdjustment";
    public static final String FIELD_IS_DEFAULT = "isDefault";
    public static final String FIELD_ORDER = "order";
    public static final String FIELD_OPTION = "option";

    @PrimaryKey
    @Required
    private String bridevanId;
    private String name;
    private String sku;
    private double priceAdjustment;
    private boolean isDefault;
    private int order;
    /**
     * Link to the owning option; neither conversion sets or reads it, so it stays null after
     * newInstance unless a caller sets it separately.
     */
    private RealmProductOptionModel option;

    /**
     * When Realm creates this class as a generated proxy, the proxy's object context is injected
     * here; a plain new instance skips the branch and stays unmanaged.
     */
    public RealmProductOptionValueModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Copies the six scalar fields of the model into a new unmanaged entity, leaving the option
     * link null; a null model gives null.
     */
    public static RealmProductOptionValueModel newInstance(ProductOptionValueModel productOptionValueModel) {
        RealmProductOptionValueModel realmProductOptionValueModel = null;

        if (null != productOptionValueModel) {
            realmProductOptionValueModel = new RealmProductOptionValueModel();
            realmProductOptionValueModel.setBridevanId(productOptionValueModel.getBridevanId());
            realmProductOptionValueModel.setName(productOptionValueModel.getName());
            realmProductOptionValueModel.setSku(productOptionValueModel.getSku());
            realmProductOptionValueModel.setPriceAdjustment(productOptionValueModel.getPriceAdjustment());
            realmProductOptionValueModel.setIsDefault(productOptionValueModel.getIsDefault());
            realmProductOptionValueModel.setOrder(productOptionValueModel.getOrder());
        }

        return realmProductOptionValueModel;
    }

    /**
     * Builds a new RealmList with one converted entry per input model, keeping input order; a null
     * element converts to null and is still added. A null list gives null, and an empty list gives
     * an empty RealmList.
     */
    public static RealmList<RealmProductOptionValueModel> newListInstance(List<ProductOptionValueModel> productOptionValueModels) {
        RealmList<RealmProductOptionValueModel> realmModels = null;

        if (null != productOptionValueModels) {
            realmModels = new RealmList<>();
            for (ProductOptionValueModel productOptionValueModel : productOptionValueModels) {
                realmModels.add(RealmProductOptionValueModel.newInstance(productOptionValueModel));
            }
        }

        return realmModels;
    }

    /**
     * The result is a ProductOptionValueModel built from the six scalar fields; the option link is
     * not carried over, and null input gives null.
     */
    public static ProductOptionValueModel toProductOptionModel(RealmProductOptionValueModel realmProductOptionValueModel) {
        ProductOptionValueModel productOptionValueModel = null;

        if (null != realmProductOptionValueModel) {
            productOptionValueModel = ProductOptionValueModel.builder()
                    .bridevanId(realmProductOptionValueModel.getBridevanId())
                    .name(realmProductOptionValueModel.getName())
                    .sku(realmProductOptionValueModel.getSku())
                    .priceAdjustment(realmProductOptionValueModel.getPriceAdjustment())
                    .isDefault(realmProductOptionValueModel.isDefault())
                    .order(realmProductOptionValueModel.getOrder())
                    .build();
        }

        return productOptionValueModel;
    }

    /**
     * Converts each entity in order into a new ArrayList, passing null entries through as null; a
     * null list gives null.
     */
    public static List<ProductOptionValueModel> toProductOptionValueModelList(RealmList<RealmProductOptionValueModel> realmModels) {
        List<ProductOptionValueModel> models = null;

        if (null != realmModels) {
            models = new ArrayList<>();
            for (RealmProductOptionValueModel realmModel : realmModels) {
                models.add(RealmProductOptionValueModel.toProductOptionModel(realmModel));
            }
        }

        return models;
    }

    public String getBridevanId() {
        return realmGet$bridevanId();
    }

    public void setBridevanId(String bridevanId) {
        realmSet$bridevanId(bridevanId);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getSku() {
        return realmGet$sku();
    }

    public void setSku(String sku) {
        realmSet$sku(sku);
    }

    public double getPriceAdjustment() {
        return realmGet$priceAdjustment();
    }

    public void setPriceAdjustment(double priceAdjustment) {
        realmSet$priceAdjustment(priceAdjustment);
    }

    /**
     * The getter is named isDefault() while the setter is setIsDefault; toProductOptionModel reads
     * the flag through this name.
     */
    public boolean isDefault() {
        return realmGet$isDefault();
    }

    public void setIsDefault(boolean isDefault) {
        this.realmSet$isDefault(isDefault);
    }

    public int getOrder() {
        return realmGet$order();
    }

    public void setOrder(int order) {
        realmSet$order(order);
    }

    public RealmProductOptionModel getOption() {
        return realmGet$option();
    }

    public void setOption(RealmProductOptionModel option) {
        realmSet$option(option);
    }

    /**
     * The realmGet$/realmSet$ pairs below touch the Java fields directly; the public accessors
     * above call them rather than the fields so that a proxy override takes effect.
     */
    public String realmGet$bridevanId() {
        return this.bridevanId;
    }

    public void realmSet$bridevanId(String bridevanId) {
        this.bridevanId = bridevanId;
    }

    public String realmGet$name() {
        return this.name;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public String realmGet$sku() {
        return this.sku;
    }

    public void realmSet$sku(String sku) {
        this.sku = sku;
    }

    public double realmGet$priceAdjustment() {
        return this.priceAdjustment;
    }

    public void realmSet$priceAdjustment(double priceAdjustment) {
        this.priceAdjustment = priceAdjustment;
    }

    public boolean realmGet$isDefault() {
        return this.isDefault;
    }

    public void realmSet$isDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public int realmGet$order() {
        return this.order;
    }

    public void realmSet$order(int order) {
        this.order = order;
    }

    public RealmProductOptionModel realmGet$option() {
        return this.option;
    }

    public void realmSet$option(RealmProductOptionModel option) {
        this.option = option;
    }
}
