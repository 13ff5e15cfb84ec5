/*
 * Holds the values of a StageDetails as an immutable value: six final fields are fixed at
 * construction, exposed through getters, and combined field by field in toString, equals and
 * hashCode. The nested Builder gathers the values in boxed or reference fields. Its build() fails
 * unless id, probability, targetNumDays and stageOrder were set, while checkListItems and
 * stageName may stay null. The SerializedName annotations map four getters to snake_case JSON
 * names.
 */
package com.bridevan.mobile.crm.model.opportunities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$$AutoValue_StageDetails extends StageDetails {

    private final int id;
    private final int probability;
    /**
     * Holds the list reference given to the constructor; no copy is made in this class. Because
     * equals, hashCode and toString delegate to that list, later changes to the list object show
     * up in them.
     */
    private final List<CheckListItem> checkListItems;
    private final int targetNumDays;
    private final int stageOrder;
    private final String stageName;

    $$$AutoValue_StageDetails(int id, int probability, List<CheckListItem> checkListItems, int targetNumDays,
            int stageOrder, String stageName) {
        this.id = id;
        this.probability = probability;
        this.checkListItems = checkListItems;
        this.targetNumDays = targetNumDays;
        this.stageOrder = stageOrder;
        this.stageName = stageName;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public int getProbability() {
        return probability;
    }

    @SerializedName("check_list_items")
    @Override
    public List<CheckListItem> getCheckListItems() {
        return checkListItems;
    }

    @SerializedName("target_num_days")
    @Override
    public int getTargetNumDays() {
        return targetNumDays;
    }

    @SerializedName("stage_order")
    @Override
    public int getStageOrder() {
        return stageOrder;
    }

    @SerializedName("stage_name")
    @Override
    public String getStageName() {
        return stageName;
    }

    @Override
    public String toString() {
        return "StageDetails{" +
                "id=" + id +
                ", probability=" + probability +
                ", checkListItems=" + checkListItems +
                ", targetNumDays=" + targetNumDays +
                ", stageOrder=" + stageOrder +
                ", stageName=" + stageName +
                "}";
    }

    /**
     * Accepts any StageDetails and reads the other side through its getters. The list is compared
     * with List.equals, so lists with the same elements in the same order match; a null list or a
     * null stageName matches only another null.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof StageDetails) {
            StageDetails that = (StageDetails) o;
            return (this.id == that.getId())
                    && (this.probability == that.getProbability())
                    && ((this.checkListItems == null) ? (that.getCheckListItems() == null) : this.checkListItems.equals(that.getCheckListItems()))
                    && (this.targetNumDays == that.getTargetNumDays())
                    && (this.stageOrder == that.getStageOrder())
                    && ((this.stageName == null) ? (that.getStageName() == null) : this.stageName.equals(that.getStageName()));
        }
        return false;
    }

    /**
     * Mixes the fields in the same order as equals by multiplying by 1000003 and XORing each
     * field's hash, with 0 for a null. For id = 2, h goes from 1 to 1000003, then 1000003 ^ 2 =
     * 1000001.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= probability;
        h *= 1000003;
        h ^= (checkListItems == null) ? 0 : this.checkListItems.hashCode();
        h *= 1000003;
        h ^= targetNumDays;
        h *= 1000003;
        h ^= stageOrder;
        h *= 1000003;
        h ^= (stageName == null) ? 0 : this.stageName.hashCode();
        return h;
    }

    /**
     * Boxed fields let build() see which int properties were never set; a value of 0 counts as
     * set.
     */
    static final class Builder extends StageDetails.Builder {
        private Integer id;
        private Integer probability;
        private List<CheckListItem> checkListItems;
        private Integer targetNumDays;
        private Integer stageOrder;
        private String stageName;

        Builder() {
        }

        /**
         * Copies every property from an existing value, so build() succeeds on it unchanged and a
         * setter call can then alter one field.
         */
        Builder(StageDetails source) {
            this.id = source.getId();
            this.probability = source.getProbability();
            this.checkListItems = source.getCheckListItems();
            this.targetNumDays = source.getTargetNumDays();
            this.stageOrder = source.getStageOrder();
            this.stageName = source.getStageName();
        }

        @Override
        public StageDetails.Builder id(int id) {
            this.id = id;
            return this;
        }

        @Override
        public StageDetails.Builder probability(int probability) {
            this.probability = probability;
            return this;
        }

        @Override
        public StageDetails.Builder checkListItems(List<CheckListItem> checkListItems) {
            this.checkListItems = checkListItems;
            return this;
        }

        @Override
        public StageDetails.Builder targetNumDays(int targetNumDays) {
            this.targetNumDays = targetNumDays;
            return this;
        }

        @Override
        public StageDetails.Builder stageOrder(int stageOrder) {
            this.stageOrder = stageOrder;
            return this;
        }

        @Override
        public StageDetails.Builder stageName(String stageName) {
            this.stageName = stageName;
            return this;
        }

        /**
         * Lists every unset mandatory property in one IllegalStateException, for example "Missing
         * required properties: probability stageOrder". checkListItems and stageName are not
         * checked and pass through even when null.
         */
        @Override
        public StageDetails build() {
            String missing = "";
            if (id == null) {
                missing += " id";
            }
            if (probability == null) {
                missing += " probability";
            }
            if (targetNumDays == null) {
                missing += " targetNumDays";
            }
            if (stageOrder == null) {
                missing += " stageOrder";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_StageDetails(
                    this.id,
                    this.probability,
                    this.checkListItems,
                    this.targetNumDays,
                    this.stageOrder,
                    this.stageName);
        }
    }
}
