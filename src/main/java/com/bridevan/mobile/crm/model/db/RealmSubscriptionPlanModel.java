/*
 * Maps a subscription plan between the app's SubscriptionPlanModel and its stored Realm form.
 * newInstance and newListInstance build unmanaged entities from models, and
 * toSubscriptionPlanModel and toSubscriptionPlanModelList rebuild models through the builder; each
 * returns null for null input. On the way in the cycle enum is reduced to its int from getType(),
 * and on the way out SubscriptionCycle.fromValue turns that int back into the enum, so the two
 * must agree for a plan to round-trip. The accessors route through realmGet$/realmSet$ so that a
 * Realm proxy can intercept them.
 */
package com.bridevan.mobile.crm.model.db;

import com.bridevan.mobile.crm.model.SubscriptionPlanModel;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;
import io.realm.com_bridevan_mobile_crm_model_db_RealmSubscriptionPlanModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.List;

/**
 * Realm entity for a subscription plan, keyed by bridevanId. The cycle is stored as a plain
 * int, not as the enum.
 */
public class RealmSubscriptionPlanModel extends RealmObject
        implements com_bridevan_mobile_crm_model_db_RealmSubscriptionPlanModelRealmProxyInterface {
    /**
     * These names repeat those in RealmSubscriptionPlanModelFields and must keep matching the
     * field names declared below.
     */
    public static final String FIELD_BRIDEVAN_ID                    = "bridevanId";
    public static final String FIELD_NAME                               = "name";
    public static final String FIELD_PRICE                              = "price";
    public static final String FIELD_FREQUENCY                          = "frequency";
    public static final String FIELD_CYCLE_VALUE                        = "cycleValue";
    public static final String FIELD_NUMBER_OF_CYCLES_VALUE             = "numberOfCyclesValue";
    public static final String FIELD_ORDER                              = "order";

    @PrimaryKey
    @Required
    private String bridevanId;
    private String name;
    private double price;
    private int frequency;
    /**
     * Holds the cycle as the int produced by getType(), not the enum itself.
     */
    private int cycleValue;
    private int numberOfCyclesValue;
    private int order;

    /**
     * Injects the object context when this instance is a Realm-generated proxy; a plain new
     * instance stays unmanaged.
     */
    public RealmSubscriptionPlanModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Copies all seven fields into a new unmanaged entity; a null model gives null.
     */
    public static RealmSubscriptionPlanModel newInstance(SubscriptionPlanModel model) {
        RealmSubscriptionPlanModel realmModel = null;

        if (null != model) {
            realmModel = new RealmSubscriptionPlanModel();
            realmModel.setBridevanId(model.getBridevanId());
            realmModel.setName(model.getName());
            realmModel.setPrice(model.getPrice());
            realmModel.setFrequency(model.getFrequency());
            // The cycle is stored as its int from getType(); a model whose cycle is null throws
            // NullPointerException on this call.
            realmModel.setCycleValue(model.getCycleValue().getType());
            realmModel.setNumberOfCyclesValue(model.getNumberOfCyclesValue());
            realmModel.setOrder(model.getOrder());
        }

        return realmModel;
    }

    /**
     * Produces one entity per model in input order, adding null entries for null models; a null
     * list gives null.
     */
    public static RealmList<RealmSubscriptionPlanModel> newListInstance(List<SubscriptionPlanModel> models) {
        RealmList<RealmSubscriptionPlanModel> realmModels = null;

        if (null != models) {
            realmModels = new RealmList<>();
            for (SubscriptionPlanModel model : models) {
                realmModels.add(RealmSubscriptionPlanModel.newInstance(model));
            }
        }

        return realmModels;
    }

    /**
     * Rebuilds the model from the entity's seven fields; null input gives null.
     */
    public static SubscriptionPlanModel toSubscriptionPlanModel(RealmSubscriptionPlanModel realmModel) {
        SubscriptionPlanModel model = null;

        if (null != realmModel) {
            model = SubscriptionPlanModel.builder()
                    .bridevanId(realmModel.getBridevanId())
                    .name(realmModel.getName())
                    .price(realmModel.getPrice())
                    .frequency(realmModel.getFrequency())
                    .cycleValue(SubscriptionPlanModel.SubscriptionCycle.fromValue(realmModel.getCycleValue()))
                    .numberOfCyclesValue(realmModel.getNumberOfCyclesValue())
                    .order(realmModel.getOrder())
                    .build();
        }

        return model;
    }

    /**
     * Converts each entity in order into a new ArrayList, passing null entries through; a null
     * list gives null.
     */
    public static List<SubscriptionPlanModel> toSubscriptionPlanModelList(RealmList<RealmSubscriptionPlanModel> realmModels) {
        List<SubscriptionPlanModel> models = null;

        if (null != realmModels) {
            models = new ArrayList<>();
            for (RealmSubscriptionPlanModel realmModel : realmModels) {
                models.add(RealmSubscriptionPlanModel.toSubscriptionPlanModel(realmModel));
            }
        }

        return  models;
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

    public double getPrice() {
        return realmGet$price();
    }

    public void setPrice(double price) {
        realmSet$price(price);
    }

    public int getFrequency() {
        return realmGet$frequency();
    }

    public void setFrequency(int frequency) {
        realmSet$frequency(frequency);
    }

    /**
     * Returns the raw stored int; a caller needing the enum goes through
     * SubscriptionCycle.fromValue, as toSubscriptionPlanModel does.
     */
    public int getCycleValue() {
        return realmGet$cycleValue();
    }

    public void setCycleValue(int cycleValue) {
        realmSet$cycleValue(cycleValue);
    }

    public int getNumberOfCyclesValue() {
        return realmGet$numberOfCyclesValue();
    }

    public void setNumberOfCyclesValue(int numberOfCyclesValue) {
        realmSet$numberOfCyclesValue(numberOfCyclesValue);
    }

    public int getOrder() {
        return realmGet$order();
    }

    public void setOrder(int order) {
        realmSet$order(order);
    }

    /**
     * The direct field accessors below are what a Realm proxy subclass overrides; the public
     * accessors above call them for that reason.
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

    public double realmGet$price() {
        return this.price;
    }

    public void realmSet$price(double price) {
        this.price = price;
    }

    public int realmGet$frequency() {
        return this.frequency;
    }

    public void realmSet$frequency(int frequency) {
        this.frequency = frequency;
    }

    public int realmGet$cycleValue() {
        return this.cycleValue;
    }

    public void realmSet$cycleValue(int cycleValue) {
        this.cycleValue = cycleValue;
    }

    public int realmGet$numberOfCyclesValue() {
        return this.numberOfCyclesValue;
    }

    public void realmSet$numberOfCyclesValue(int numberOfCyclesValue) {
        this.numberOfCyclesValue = numberOfCyclesValue;
    }

    public int realmGet$order() {
        return this.order;
    }

    public void realmSet$order(int order) {
        this.order = order;
    }
}
