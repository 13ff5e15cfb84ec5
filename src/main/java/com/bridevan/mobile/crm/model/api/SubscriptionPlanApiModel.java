package com.bridevan.mobile.crm.model.api;

import com.google.gson.annotations.SerializedName;
import com.bridevan.mobile.crm.model.SubscriptionPlanModel;
import com.bridevan.mobile.crm.model.db.RealmSubscriptionPlanModel;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

/**
 * Model used to map a subscription plan from the API.
 */
public class SubscriptionPlanApiModel extends ApiModel {
    @SerializedName("subscription_plan_name")
    public String mName;

    @SerializedName("frequency")
    public int mFrequency;

    @SerializedName("cycle")
    public int mCycle;

    @SerializedName("number_of_cycles")
    public int mNumberOfCycles;

    @SerializedName("plan_price")
    public double mPrice;

    @SerializedName("active")
    public boolean mActive;

    @SerializedName("subscription_plan_index")
    public int mDisplayOrder;

    /**
     * Converts a {@link SubscriptionPlanApiModel} object to a {@link RealmSubscriptionPlanModel}.
     *
     * @param model the object to transform.
     * @return a {@link RealmSubscriptionPlanModel} object representing the given {@link SubscriptionPlanApiModel}.
     */
    public static RealmSubscriptionPlanModel asRealmSubscriptionPlanModel(SubscriptionPlanApiModel model) {
        // A null model gives a null result instead of throwing.
        RealmSubscriptionPlanModel realmModel = null;

        if (model != null) {
            realmModel = new RealmSubscriptionPlanModel();
            // The numeric id is stored as its decimal string, e.g. 42 becomes "42".
            realmModel.setBridevanId(Integer.toString(model.mBridevanId));
            realmModel.setName(model.mName);
            realmModel.setPrice(model.mPrice);
            realmModel.setFrequency(model.mFrequency);
            realmModel.setCycleValue(model.mCycle);
            realmModel.setNumberOfCyclesValue(model.mNumberOfCycles);
            // mActive is not copied, so the Realm model keeps its own default for that state.
            realmModel.setOrder(model.mDisplayOrder);
        }

        return realmModel;
    }

    /**
     * Converts a {@link List<SubscriptionPlanApiModel>} to {@link RealmList<RealmSubscriptionPlanModel>}.
     *
     * @param models the list to transform.
     * @return a {@link RealmList<RealmSubscriptionPlanModel>} object corresponding to the given
     * {@link List<SubscriptionPlanApiModel>}.
     */
    public static RealmList<RealmSubscriptionPlanModel> asRealmSubscriptionPlanModelList(List<SubscriptionPlanApiModel> models) {
        // A null input list gives null, not an empty list. Null elements become null entries,
        // because asRealmSubscriptionPlanModel returns null for them.
        RealmList<RealmSubscriptionPlanModel> realmModels = null;

        if (models != null) {
            realmModels = new RealmList<>();

            for (SubscriptionPlanApiModel model : models) {
                realmModels.add(asRealmSubscriptionPlanModel(model));
            }
        }

        return realmModels;
    }

    /**
     * Converts a {@link SubscriptionPlanApiModel} object to a {@link SubscriptionPlanModel}.
     *
     * @param model the object to transform.
     * @return a {@link SubscriptionPlanModel} object representing the given {@link SubscriptionPlanApiModel}.
     */
    public static SubscriptionPlanModel toSubscriptionPlanModel(SubscriptionPlanApiModel model) {
        SubscriptionPlanModel subscriptionPlan = null;

        if (model != null) {
            // mActive is not passed to the builder. The id comes from getBridevanIdString
            // rather than Integer.toString, unlike the Realm conversion.
            subscriptionPlan = SubscriptionPlanModel.builder()
                    .bridevanId(model.getBridevanIdString())
                    .name(model.mName)
                    .price(model.mPrice)
                    .frequency(model.mFrequency)
                    .cycleValue(SubscriptionPlanModel.SubscriptionCycle.fromValue(model.mCycle))
                    .numberOfCyclesValue(model.mNumberOfCycles)
                    .order(model.mDisplayOrder)
                    .build();
        }

        return subscriptionPlan;
    }

    /**
     * Converts a {@link List<SubscriptionPlanApiModel>} to {@link List<SubscriptionPlanModel>}.
     *
     * @param models the list to transform.
     * @return a {@link List<SubscriptionPlanModel>} object corresponding to the given
     * {@link List<SubscriptionPlanApiModel>}.
     */
    public static List<SubscriptionPlanModel> toSubscriptionPlanModelList(List<SubscriptionPlanApiModel> models) {
        // A null input gives null. Null elements are kept as null entries and the input order is
        // preserved.
        List<SubscriptionPlanModel> subscriptions = null;

        if (models != null) {
            subscriptions = new ArrayList<>();

            for (SubscriptionPlanApiModel model : models) {
                subscriptions.add(toSubscriptionPlanModel(model));
            }
        }

        return subscriptions;
    }

    /**
     * @return the name of the subscription.
     */
    public String getName() {
        return mName;
    }

    /**
     * Sets the name of the subscription.
     *
     * @param name the name of the subscription.
     */
    public void setName(String name) {
        mName = name;
    }

    /**
     * @return the frequency of the subscription.
     */
    public int getFrequency() {
        return mFrequency;
    }

    /**
     * Sets the frequency of the subscription.
     *
     * @param frequency the frequency of the subscription.
     */
    public void setFrequency(int frequency) {
        mFrequency = frequency;
    }

    /**
     * @return the type of cycle used for this subscription.
     * @see com.bridevan.mobile.crm.model.SubscriptionPlanModel.SubscriptionCycle
     */
    public int getCycle() {
        return mCycle;
    }

    /**
     * Sets the type of cycle for this subscription.
     *
     * @param cycle the type of cycle for this subscription.
     * @see com.bridevan.mobile.crm.model.SubscriptionPlanModel.SubscriptionCycle
     */
    public void setCycle(int cycle) {
        mCycle = cycle;
    }

    /**
     * @return the number of cycles associated with this subscription.
     */
    public int getNumberOfCycles() {
        return mNumberOfCycles;
    }

    /**
     * Sets the number of cycles associated with this subscription.
     *
     * @param numberOfCycles the number of cycles associated with this subscription.
     */
    public void setNumberOfCycles(int numberOfCycles) {
        mNumberOfCycles = numberOfCycles;
    }

    /**
     * @return the price associated with this plan.
     */
    public double getPrice() {
        return mPrice;
    }

    /**
     * Sets the price associated with this plan.
     *
     * @param price the price associated with this plan.
     */
    public void setPrice(double price) {
        mPrice = price;
    }

    /**
     * @return true if the plan is active.
     */
    public boolean isActive() {
        return mActive;
    }

    /**
     * Sets whether the plan is active or not.
     *
     * @param active whether the plan is active.
     */
    public void setActive(boolean active) {
        mActive = active;
    }

    /**
     * @return the index for this plan.
     */
    public int getDisplayOrder() {
        return mDisplayOrder;
    }

    /**
     * Sets the index for this plan.
     *
     * @param displayOrder the index for this plan.
     */
    public void setDisplayOrder(int displayOrder) {
        mDisplayOrder = displayOrder;
    }
}
