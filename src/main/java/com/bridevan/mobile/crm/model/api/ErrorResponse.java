/*
 * Gson fills message from the JSON key of the same name; it stays null when the body has no such
 * key.
 */
package com.bridevan.mobile.crm.model.api;

import com.google.gson.annotations.SerializedName;

/**
 * Body the REST API sends with an error status; message is the text meant for the user.
 */
public class ErrorResponse {

    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
