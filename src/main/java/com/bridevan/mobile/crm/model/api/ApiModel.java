/*
 * Base class for the JSON models. Gson fills the shared "id" and "creation_date" fields, and the
 * contact, order and order item subclasses read them when they convert to app models.
 */
package com.bridevan.mobile.crm.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class ApiModel {

    @SerializedName("id")
    protected int mBridevanId;

    @SerializedName("creation_date")
    protected Date mCreationDate;

    public int getBridevanId() {
        return mBridevanId;
    }

    /**
     * Gives the int id as decimal text, so 42 becomes "42". An id missing from the JSON keeps the
     * int default of 0 and gives "0".
     */
    public String getBridevanIdString() {
        return Integer.toString(mBridevanId);
    }

    public void setBridevanId(int brideVanId) {
        this.mBridevanId = brideVanId;
    }

    public Date getCreationDate() {
        return mCreationDate;
    }

    public void setCreationDate(Date creationDate) {
        this.mCreationDate = creationDate;
    }
}
