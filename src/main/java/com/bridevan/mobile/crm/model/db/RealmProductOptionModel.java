/*
 * Stores one product option as a Realm object and converts it to and from the plain
 * ProductOptionModel. RealmProductModel calls newListInstance and toProductOptionModelList on a
 * product's options, and those list methods call newInstance and toProductOptionModel once per
 * element. Each converter copies the same seventeen fields and hands the values list to
 * RealmProductOptionValueModel. Each returns null for null input.
 */
package com.bridevan.mobile.crm.model.db;

import com.bridevan.mobile.crm.model.ProductOptionModel;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RealmProductOptionModel extends RealmObject {

    /**
     * Each constant must spell its field exactly, since RealmProductModelFields.OPTIONS joins them
     * after "options." to form query paths such as "options.minChars".
     */
    public static final String FIELD_BRIDEVAN_ID = "bridevanId";
    public static final String FIELD_NAME = "name";
    public static final String FIELD_LABEL = "label";
    public static final String FIELD_ALLOW_SPACES = "allowSpaces";
    public static final String FIELD_CAN_CONTAIN_CHARACTER = "canContainCharacter";
    public static final String FIELD_CAN_START_WITH_CHARACTER = "canStartWithCharacter";
    public static final String FIELD_CAN_END_WITH_CHARACTER = "canEndWithCharacter";
    public static final String FIELD_CAN_CONTAIN_NUMBER = "canContainNumber";
    public static final String FIELD_CAN_START_WITH_NUMBER = "canStartWithNumber";
    public static final String FIELD_CAN_END_WITH_NUMBER = "canEndWithNumber";
    public static final String FIELD_MIN_CHARS = "minChars";
    public static final String FIELD_MAX_CHARS = "maxChars";
    public static final String FIELD_TYPE_VALUE = "typeValue";
    public static final String FIELD_REQUIRED = "required";
    public static final String FIELD_ORDER = "order";
    public static final String FIELD_VALUES = "values";
    public static final String FIELD_ERROR_MESSAGE = "errorMessage";

    @PrimaryKey
    @Required
    private String bridevanId;
    private String name;
    private String label;
    /**
     * These flags are primitives, so they default to false and carry no null state; an instance
     * not filled from a model has all of them false.
     */
    private boolean allowSpaces;
    private boolean canContainCharacter;
    private boolean canStartWithCharacter;
    private boolean canEndWithCharacter;
    private boolean canContainNumber;
    private boolean canStartWithNumber;
    private boolean canEndWithNumber;
    /**
     * Primitive int bounds default to 0; the converters copy them as given and never compare
     * minChars with maxChars.
     */
    private int minChars;
    private int maxChars;
    private String typeValue;
    private boolean required;
    /**
     * Stored as a plain number; neither converter sorts options by it, so list order comes only
     * from the source list.
     */
    private int order;
    private RealmList<RealmProductOptionValueModel> values;
    private String errorMessage;

    // Boolean getters keep the "get" prefix instead of Lombok's "is"
    public boolean getAllowSpaces() {
        return allowSpaces;
    }

    public boolean getCanContainCharacter() {
        return canContainCharacter;
    }

    public boolean getCanStartWithCharacter() {
        return canStartWithCharacter;
    }

    public boolean getCanEndWithCharacter() {
        return canEndWithCharacter;
    }

    public boolean getCanContainNumber() {
        return canContainNumber;
    }

    public boolean getCanStartWithNumber() {
        return canStartWithNumber;
    }

    public boolean getCanEndWithNumber() {
        return canEndWithNumber;
    }

    /**
     * getRequired sits with the other get-prefixed getters so toProductOptionModel can call the
     * same name here that newInstance calls on ProductOptionModel.
     */
    public boolean getRequired() {
        return required;
    }


    public static RealmProductOptionModel newInstance(ProductOptionModel from) {

        RealmProductOptionModel instance = null;

        if (from != null) {

            // The new instance is unmanaged, so the setters below are plain field assignments that
            // need no Realm transaction.
            instance = new RealmProductOptionModel();

            instance.setBridevanId(from.getBridevanId());
            instance.setName(from.getName());
            instance.setLabel(from.getLabel());
            instance.setAllowSpaces(from.getAllowSpaces());
            instance.setCanContainCharacter(from.getCanContainCharacter());
            instance.setCanStartWithCharacter(from.getCanStartWithCharacter());
            instance.setCanEndWithCharacter(from.getCanEndWithCharacter());
            instance.setCanContainNumber(from.getCanContainNumber());
            instance.setCanStartWithNumber(from.getCanStartWithNumber());
            instance.setCanEndWithNumber(from.getCanEndWithNumber());
            instance.setMinChars(from.getMinChars());
            instance.setMaxChars(from.getMaxChars());
            instance.setTypeValue(from.getTypeValue());
            instance.setRequired(from.getRequired());
            instance.setOrder(from.getOrder());
            // The nested values list is the only field not copied directly; it goes through
            // RealmProductOptionValueModel in both directions.
            instance.setValues(RealmProductOptionValueModel.newListInstance(from.getValues()));
            instance.setErrorMessage(from.getErrorMessage());

        }

        return instance;
    }

    public static RealmList<RealmProductOptionModel> newListInstance(List<ProductOptionModel> from) {

        RealmList<RealmProductOptionModel> to = null;

        if (from != null) {

            // A null source list returns null, while an empty one returns an empty RealmList; each
            // element, null or not, goes through newInstance and is added in source order.
            to = new RealmList<>();

            for (ProductOptionModel productOptionModel : from) {
                to.add(RealmProductOptionModel.newInstance(productOptionModel));
            }
        }

        return to;
    }

    public static ProductOptionModel toProductOptionModel(RealmProductOptionModel from) {

        ProductOptionModel productOptionModel = null;

        if (from != null) {

            productOptionModel = ProductOptionModel
                    .builder()
                    .bridevanId(from.getBridevanId())
                    .name(from.getName())
                    .label(from.getLabel())
                    .allowSpaces(from.getAllowSpaces())
                    .canContainCharacter(from.getCanContainCharacter())
                    .canStartWithCharacter(from.getCanStartWithCharacter())
                    .canEndWithCharacter(from.getCanEndWithCharacter())
                    .canContainNumber(from.getCanContainNumber())
                    .canStartWithNumber(from.getCanStartWithNumber())
                    .canEndWithNumber(from.getCanEndWithNumber())
                    .minChars(from.getMinChars())
                    .maxChars(from.getMaxChars())
                    .typeValue(from.getTypeValue())
                    .required(from.getRequired())
                    .order(from.getOrder())
                    .values(RealmProductOptionValueModel.toProductOptionValueModelList(from.getValues()))
                    .errorMessage(from.getErrorMessage())
                    .build();

        }

        return productOptionModel;
    }

    /**
     * Unlike RealmProductModel.toProductModelList, this accepts only a RealmList, which is what
     * getOptions returns. For a RealmList of options [a, b] it returns an ArrayList [A, B] with A
     * built from a, and for null it returns null.
     */
    public static List<ProductOptionModel> toProductOptionModelList(RealmList<RealmProductOptionModel> from) {

        List<ProductOptionModel> productOptionModelList = null;

        if (from != null) {

            productOptionModelList = new ArrayList<>();

            for (RealmProductOptionModel realmProductOptionModel : from) {

                ProductOptionModel productOptionModel = toProductOptionModel(realmProductOptionModel);

                productOptionModelList.add(productOptionModel);
            }
        }

        return productOptionModelList;
    }
}
