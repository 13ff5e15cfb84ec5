/*
 * Maps the first_name and last_name JSON keys onto fields and converts the parsed object into an
 * InfUserModel through its builder.
 */
package com.bridevan.mobile.crm.model.api;

import com.google.gson.annotations.SerializedName;
import com.bridevan.mobile.crm.model.InfUserModel;

/**
 * Gson-mapped user, as nested in opportunity responses (the opportunity's owner).
 */
public class UserApiModel extends ApiModel {

    @SerializedName("first_name")
    private String mFirstName;

    @SerializedName("last_name")
    private String mLastName;

    /**
     * Returns null for a null input; the id and creation date come from ApiModel.
     */
    public static InfUserModel toInfUserModel(UserApiModel userApiModel) {
        InfUserModel model = null;

        if (userApiModel != null) {
            // Names pass through as parsed, so a missing key gives a null name; the id is taken as
            // a string through getBridevanIdString.
            model = InfUserModel.builder()
                    .bridevanId(userApiModel.getBridevanIdString())
                    .firstName(userApiModel.mFirstName)
                    .lastName(userApiModel.mLastName)
                    .creationDate(userApiModel.getCreationDate())
                    .build();
        }

        return model;
    }
}
