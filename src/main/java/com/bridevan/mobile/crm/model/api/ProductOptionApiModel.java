/*
 * Holds one product option definition read from the API: its label, the input rules for free text
 * and, for list options, its fixed values. Two static converters turn it into a Realm database
 * model or a builder-made ProductOptionModel. Both copy the same fields and pass the fixed values
 * to ProductOptionValueApiModel, and their list versions apply the single converter to each
 * element. The nested ProductOptionType enum maps the API's type strings to constants and back,
 * and its string form is what both conversions store as the type value.
 */
package com.bridevan.mobile.crm.model.api;

import com.google.gson.annotations.SerializedName;
import com.bridevan.mobile.crm.model.ProductOptionModel;
import com.bridevan.mobile.crm.model.db.RealmProductOptionModel;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductOptionApiModel extends ApiModel {

    @SerializedName("name") private String mName;
    @SerializedName("type") private ProductOptionType mType;
    @SerializedName("label") private String mLabel;
    /**
     * The allow_spaces and six can_... flags describe what entered text may contain and where
     * letters and digits may appear. Keys missing from the JSON leave them false.
     */
    @SerializedName("allow_spaces") private boolean mAllowSpaces;
    @SerializedName("can_start_with_character") private boolean mCanStartWithCharacter;
    @SerializedName("can_contain_character") private boolean mCanContainCharacter;
    @SerializedName("can_end_with_character") private boolean mCanEndWithCharacter;
    @SerializedName("can_start_with_number") private boolean mCanStartWithNumber;
    @SerializedName("can_contain_number") private boolean mCanContainNumber;
    @SerializedName("can_end_with_number") private boolean mCanEndWithNumber;
    /**
     * Character-count bounds for entered text. Missing keys leave them at 0.
     */
    @SerializedName("min_chars") private int mMinChars;
    @SerializedName("max_chars") private int mMaxChars;
    /**
     * Read from the "text_message" key but passed on as the error message in both conversions.
     */
    @SerializedName("text_message") private String mErrorMessage;
    @SerializedName("required") private boolean mRequired;
    /**
     * Sort position from "display_index", copied as the order in both target models.
     */
    @SerializedName("display_index") private int mDisplayOrder;
    /**
     * Choices for a fixed-list option, converted one by one by ProductOptionValueApiModel in both
     * conversions.
     */
    @SerializedName("values") private List<ProductOptionValueApiModel> mFixedValues;

    public static RealmProductOptionModel asRealmProductOptionModel(ProductOptionApiModel productOptionApiModel) {
        // Stays null for null input, so callers get null rather than an empty model.
        RealmProductOptionModel realmProductOptionModel = null;
        if (productOptionApiModel != null) {
            realmProductOptionModel = new RealmProductOptionModel();
            // Reads the inherited id field and formats it as a string, while toProductOptionModel
            // uses getBridevanIdString(); both feed the same id slot.
            realmProductOptionModel.setBridevanId(Integer.toString(productOptionApiModel.mBridevanId));
            realmProductOptionModel.setName(productOptionApiModel.mName);
            realmProductOptionModel.setLabel(productOptionApiModel.mLabel);
            realmProductOptionModel.setAllowSpaces(productOptionApiModel.mAllowSpaces);
            realmProductOptionModel.setCanContainCharacter(productOptionApiModel.mCanContainCharacter);
            realmProductOptionModel.setCanStartWithCharacter(productOptionApiModel.mCanStartWithCharacter);
            realmProductOptionModel.setCanEndWithCharacter(productOptionApiModel.mCanEndWithCharacter);
            realmProductOptionModel.setCanContainNumber(productOptionApiModel.mCanContainNumber);
            realmProductOptionModel.setCanStartWithNumber(productOptionApiModel.mCanStartWithNumber);
            realmProductOptionModel.setCanEndWithNumber(productOptionApiModel.mCanEndWithNumber);
            realmProductOptionModel.setMinChars(productOptionApiModel.mMinChars);
            realmProductOptionModel.setMaxChars(productOptionApiModel.mMaxChars);
            // mType must be non-null here because toString is called on it. The stored string is
            // the API form; for example, FIXED_LIST is stored as "FixedList", which fromValue maps
            // back.
            realmProductOptionModel.setTypeValue(productOptionApiModel.mType.toString());
            realmProductOptionModel.setRequired(productOptionApiModel.mRequired);
            realmProductOptionModel.setOrder(productOptionApiModel.mDisplayOrder);
            // A null value list passes through as null, because the value-list converter returns
            // null for null input.
            realmProductOptionModel.setValues(ProductOptionValueApiModel.asRealmProductOptionValueModelList(productOptionApiModel.mFixedValues));
            realmProductOptionModel.setErrorMessage(productOptionApiModel.mErrorMessage);
        }
        return realmProductOptionModel;
    }

    public static RealmList<RealmProductOptionModel> asRealmProductOptionModelList(List<ProductOptionApiModel> productOptionApiModelList) {
        RealmList<RealmProductOptionModel> realmProductOptionModelList = null;
        // A null list returns null. Otherwise each element goes through asRealmProductOptionModel
        // in order.
        if (productOptionApiModelList != null) {
            realmProductOptionModelList = new RealmList<>();
            for(ProductOptionApiModel productOptionApiModel : productOptionApiModelList) {
                realmProductOptionModelList.add(asRealmProductOptionModel(productOptionApiModel));
            }
        }
        return realmProductOptionModelList;
    }

    /**
     * Mirrors asRealmProductOptionModel field for field. It returns null for null input and also
     * needs a non-null mType.
     */
    public static ProductOptionModel toProductOptionModel(ProductOptionApiModel productOptionApiModel) {
        ProductOptionModel productOptionModel = null;

        if (productOptionApiModel != null) {
            productOptionModel = ProductOptionModel.builder()
                    .bridevanId(productOptionApiModel.getBridevanIdString())
                    .name(productOptionApiModel.mName)
                    .label(productOptionApiModel.mLabel)
                    .allowSpaces(productOptionApiModel.mAllowSpaces)
                    .canContainCharacter(productOptionApiModel.mCanContainCharacter)
                    .canStartWithCharacter(productOptionApiModel.mCanStartWithCharacter)
                    .canEndWithCharacter(productOptionApiModel.mCanEndWithCharacter)
                    .canContainNumber(productOptionApiModel.mCanContainNumber)
                    .canStartWithNumber(productOptionApiModel.mCanStartWithNumber)
                    .canEndWithNumber(productOptionApiModel.mCanEndWithNumber)
                    .minChars(productOptionApiModel.mMinChars)
                    .maxChars(productOptionApiModel.mMaxChars)
                    .typeValue(productOptionApiModel.mType.toString())
                    .required(productOptionApiModel.mRequired)
                    .order(productOptionApiModel.mDisplayOrder)
                    .values(ProductOptionValueApiModel.toProductOptionValueModelList(productOptionApiModel.mFixedValues))
                    .errorMessage(productOptionApiModel.mErrorMessage)
                    .build();
        }

        return productOptionModel;
    }

    /**
     * A null list returns null. Otherwise there is one entry per input element in the same order,
     * with a null entry for a null element.
     */
    public static List<ProductOptionModel> toProductOptionModelList(List<ProductOptionApiModel> productOptionApiModelList) {
        List<ProductOptionModel> productOptionModelList = null;

        if (productOptionApiModelList != null) {
            productOptionModelList = new ArrayList<>();
            for(ProductOptionApiModel productOptionApiModel : productOptionApiModelList) {
                productOptionModelList.add(toProductOptionModel(productOptionApiModel));
            }
        }

        return productOptionModelList;
    }

    public enum ProductOptionType {
        @SerializedName("Unknown")
        UNKNOWN("Unknown"),

        @SerializedName("FixedList")
        FIXED_LIST("FixedList"),

        @SerializedName("Variable")
        VARIABLE("Variable");

        private final String mType;

        /**
         * Filled in the static block below. That block runs after all constants exist, because
         * enum constants are initialized before the enum's other static initializers.
         */
        private static final Map<String, ProductOptionType> STRING_TO_TYPE_MAP = new HashMap<>();
        static {
            for (ProductOptionType productOptionType : ProductOptionType.values()) {
                // Keyed by toString(), the API string such as "Variable", not by the constant name
                // VARIABLE.
                STRING_TO_TYPE_MAP.put(productOptionType.toString(), productOptionType);
            }
        }

        ProductOptionType(String type) {
            mType = type;
        }

        /**
         * Looks up the exact, case-sensitive API string. "FixedList" gives FIXED_LIST, while
         * "fixedlist", null or any unknown string gives UNKNOWN, so the result is never null.
         */
        public static ProductOptionType fromValue(String productOptionType) {
            ProductOptionType type = STRING_TO_TYPE_MAP.get(productOptionType);
            if (type == null) {
                type = ProductOptionType.UNKNOWN;
            }
            return type;
        }

        /**
         * Overridden so the converters store the API string rather than the constant name; for
         * example, VARIABLE.toString() is "Variable".
         */
        @Override
        public String toString() {
            return mType;
        }
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public ProductOptionType getType() {
        return mType;
    }

    public void setType(ProductOptionType type) {
        mType = type;
    }

    public String getLabel() {
        return mLabel;
    }

    public void setLabel(String label) {
        mLabel = label;
    }

    public boolean isAllowSpaces() {
        return mAllowSpaces;
    }

    public void setAllowSpaces(boolean allowSpaces) {
        mAllowSpaces = allowSpaces;
    }

    public boolean isCanStartWithCharacter() {
        return mCanStartWithCharacter;
    }

    public void setCanStartWithCharacter(boolean canStartWithCharacter) {
        mCanStartWithCharacter = canStartWithCharacter;
    }

    public boolean isCanContainCharacter() {
        return mCanContainCharacter;
    }

    public void setCanContainCharacter(boolean canContainCharacter) {
        mCanContainCharacter = canContainCharacter;
    }

    public boolean isCanEndWithCharacter() {
        return mCanEndWithCharacter;
    }

    public void setCanEndWithCharacter(boolean canEndWithCharacter) {
        mCanEndWithCharacter = canEndWithCharacter;
    }

    public boolean isCanStartWithNumber() {
        return mCanStartWithNumber;
    }

    public void setCanStartWithNumber(boolean canStartWithNumber) {
        mCanStartWithNumber = canStartWithNumber;
    }

    public boolean isCanContainNumber() {
        return mCanContainNumber;
    }

    public void setCanContainNumber(boolean canContainNumber) {
        mCanContainNumber = canContainNumber;
    }

    public boolean isCanEndWithNumber() {
        return mCanEndWithNumber;
    }

    public void setCanEndWithNumber(boolean canEndWithNumber) {
        mCanEndWithNumber = canEndWithNumber;
    }

    public int getMinChars() {
        return mMinChars;
    }

    public void setMinChars(int minChars) {
        mMinChars = minChars;
    }

    public int getMaxChars() {
        return mMaxChars;
    }

    public void setMaxChars(int maxChars) {
        mMaxChars = maxChars;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        mErrorMessage = errorMessage;
    }

    public boolean isRequired() {
        return mRequired;
    }

    public void setRequired(boolean required) {
        mRequired = required;
    }

    public int getDisplayOrder() {
        return mDisplayOrder;
    }

    public void setDisplayOrder(int displayOrder) {
        mDisplayOrder = displayOrder;
    }

    public List<ProductOptionValueApiModel> getFixedValues() {
        return mFixedValues;
    }

    public void setFixedValues(List<ProductOptionValueApiModel> fixedValues) {
        mFixedValues = fixedValues;
    }

}
