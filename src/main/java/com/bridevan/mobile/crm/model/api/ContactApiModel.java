/*
 * Holds a contact as Gson reads it from JSON and turns it into the app's InfContactModel. The JSON
 * carries one email string, while the app model holds a list of addresses. So the converter builds
 * that list with exactly one entry when an email is present, and leaves it null when there is
 * none.
 */
package com.bridevan.mobile.crm.model.api;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.bridevan.mobile.crm.model.InfContactModel;
import com.bridevan.mobile.crm.model.InfEmailAddressModel;

import java.util.ArrayList;

public class ContactApiModel extends ApiModel {
    @SerializedName("first_name")
    private String mFirstName;

    @SerializedName("last_name")
    private String mLastName;

    @SerializedName("email")
    private String mEmail;

    @SerializedName("company_name")
    private String mCompanyName;

    @SerializedName("job_title")
    private String mJobTitle;

    public String getFirstName() {
        return mFirstName;
    }

    public void setFirstName(String firstName) {
        this.mFirstName = firstName;
    }

    public String getLastName() {
        return mLastName;
    }

    public void setLastName(String lastName) {
        this.mLastName = lastName;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        this.mEmail = email;
    }

    public String getCompanyName() {
        return mCompanyName;
    }

    public void setCompanyName(String companyName) {
        this.mCompanyName = companyName;
    }

    public String getJobTitle() {
        return mJobTitle;
    }

    public void setJobTitle(String mJobTitle) {
        this.mJobTitle = mJobTitle;
    }

    /**
     * Returns null for a null input. Otherwise it copies the names, company and job title as they
     * are, and passes the id on as text, so id 7 becomes "7".
     */
    public static InfContactModel toInfContactModel(ContactApiModel contactApiModel) {
        InfContactModel model = null;

        if(contactApiModel != null) {
            ArrayList<InfEmailAddressModel> emails = null;
            // TextUtils.isEmpty treats null and "" the same way. A contact with a blank or missing
            // email therefore gets a null address list, not an empty one.
            if(!TextUtils.isEmpty(contactApiModel.mEmail)) {
                emails = new ArrayList<>();
                // The single address is put first with order 0, marked as not opted in, and built
                // without a link back to its contact.
                emails.add(InfEmailAddressModel.builder()
                        .address(contactApiModel.mEmail)
                        .order(0)
                        .optedIn(false)
                        .contact(null)
                        .build());
            }

            model = InfContactModel.builder()
                    .bridevanId(contactApiModel.getBridevanIdString())
                    .firstName(contactApiModel.mFirstName)
                    .lastName(contactApiModel.mLastName)
                    .company(contactApiModel.getCompanyName())
                    .jobTitle(contactApiModel.getJobTitle())
                    .emailAddresses(emails)
                    .build();
        }

        return model;
    }
}
