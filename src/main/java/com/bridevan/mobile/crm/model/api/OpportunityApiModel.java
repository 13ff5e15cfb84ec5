/*
 * Maps one opportunity from the JSON API into the app's Opportunity model. Gson fills the fields.
 * toOpportunityModel then decodes HTML in the title and both notes fields and passes the estimated
 * close date through OpportunityUtils. It hands the nested contact, stage and user to their own
 * converters. toOpportunitiesList applies the same conversion to a whole list and produces one
 * result per input element.
 */
package com.bridevan.mobile.crm.model.api;

import android.text.Html;

import com.google.gson.annotations.SerializedName;
import com.bridevan.mobile.crm.model.Opportunity;
import com.bridevan.mobile.crm.model.opportunities.StageApiModel;
import com.bridevan.mobile.crm.model.opportunities.StageDetails;
import com.bridevan.mobile.crm.util.OpportunityUtils;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class OpportunityApiModel {

    @SerializedName("id")
    private int id;

    /**
     * Can hold HTML-encoded text. Only the converter decodes it; the getter and setter work with
     * the raw string.
     */
    @SerializedName("opportunity_title")
    private String opportunityTitle;

    @SerializedName("next_action_date")
    private DateTime nextActionDate;

    /**
     * Raw text that may be HTML-encoded, like the title. It is decoded only when the model is
     * converted.
     */
    @SerializedName("next_action_notes")
    private String nextActionNotes;

    @SerializedName("estimated_close_date")
    private DateTime estimatedCloseDate;

    /**
     * Kept as the int the API sends and passed on unchanged. Nothing here turns it into a boolean.
     */
    @SerializedName("include_in_forecast")
    private int includeInForecast;

    @SerializedName("contact")
    private ContactApiModel contact;

    @SerializedName("stage")
    private StageApiModel stage;

    @SerializedName("user")
    private UserApiModel user;

    @SerializedName("date_created")
    private DateTime dateCreated;

    @SerializedName("projected_revenue_high")
    private double projectedRevenueHigh;

    @SerializedName("projected_revenue_low")
    private double projectedRevenueLow;

    @SerializedName("opportunity_value")
    private double opportunityValue;

    @SerializedName("stage_details")
    private StageDetails stageDetails;

    @SerializedName("last_updated")
    private DateTime lastUpdated;

    @SerializedName("opportunity_notes")
    private String opportunityNotes;

    /**
     * Returns null for a null input. Each text field is decoded only when it is present, so a
     * missing title or note stays null instead of becoming an empty string. Html.fromHtml parses
     * the text as HTML and toString keeps only its plain characters. For example, "Tom &amp; Jo"
     * becomes "Tom & Jo", and tags such as <b> are dropped.
     */
    public static Opportunity toOpportunityModel(OpportunityApiModel apiModel) {
        Opportunity opportunityModel = null;

        if (apiModel != null) {
            //Decode any HTML-encoded characters to their plain text equivalents

            String title = null;

            // Html.fromHtml is only ever given non-null text. The three matching null checks keep
            // absent fields as null.
            if (apiModel.opportunityTitle != null)
                title = Html.fromHtml(apiModel.opportunityTitle).toString();

            String nextActionNotes = null;
            if (apiModel.nextActionNotes != null) {
                nextActionNotes = Html.fromHtml(apiModel.nextActionNotes).toString();
            }

            String opportunityNotes = null;
            if (apiModel.opportunityNotes != null) {
                opportunityNotes = Html.fromHtml(apiModel.opportunityNotes).toString();
            }

            //Adjust the estimated close date to EST
            DateTime estimatedCloseDate = OpportunityUtils.adjustDateTimeWithEST(apiModel.estimatedCloseDate);

            // The estimated close date is the only date that gets adjusted; next action, created
            // and last updated dates are copied unchanged. ContactApiModel.toInfContactModel
            // returns null for a missing contact, so the model then has no contact.
            opportunityModel = Opportunity.builder()
                    .id(apiModel.getId())
                    .title(title)
                    .nextActionDate(apiModel.nextActionDate)
                    .nextActionNotes(nextActionNotes)
                    .estimatedCloseDate(estimatedCloseDate)
                    .includeInForecast(apiModel.includeInForecast)
                    .contact(ContactApiModel.toInfContactModel(apiModel.contact))
                    .stage(StageApiModel.toStage(apiModel.stage))
                    .user(UserApiModel.toInfUserModel(apiModel.user))
                    .dateCreated(apiModel.dateCreated)
                    .lastUpdated(apiModel.lastUpdated)
                    .value(apiModel.opportunityValue)
                    .projectedRevenueLow(apiModel.projectedRevenueLow)
                    .projectedRevenueHigh(apiModel.projectedRevenueHigh)
                    .opportunityNotes(opportunityNotes)
                    .build();
        }


        return opportunityModel;
    }

    /**
     * Returns null, not an empty list, when given null. Otherwise it returns one entry per input
     * in the same order. A null element in the input becomes a null entry, because
     * toOpportunityModel returns null for it.
     */
    public static List<Opportunity> toOpportunitiesList(List<OpportunityApiModel> apiModels) {
        List<Opportunity> opportunities = null;
        if (apiModels != null) {
            opportunities = new ArrayList<Opportunity>();
            for (OpportunityApiModel apiModel : apiModels) {
                opportunities.add(toOpportunityModel(apiModel));
            }
        }
        return opportunities;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOpportunityTitle() {
        return opportunityTitle;
    }

    public void setOpportunityTitle(String opportunityTitle) {
        this.opportunityTitle = opportunityTitle;
    }

    public DateTime getNextActionDate() {
        return nextActionDate;
    }

    public void setNextActionDate(DateTime nextActionDate) {
        this.nextActionDate = nextActionDate;
    }

    public String getNextActionNotes() {
        return nextActionNotes;
    }

    public void setNextActionNotes(String nextActionNotes) {
        this.nextActionNotes = nextActionNotes;
    }

    public DateTime getEstimatedCloseDate() {
        return estimatedCloseDate;
    }

    public void setEstimatedCloseDate(DateTime estimatedCloseDate) {
        this.estimatedCloseDate = estimatedCloseDate;
    }

    public int getIncludeInForecast() {
        return includeInForecast;
    }

    public void setIncludeInForecast(int includeInForecast) {
        this.includeInForecast = includeInForecast;
    }

    public ContactApiModel getContact() {
        return contact;
    }

    public void setContact(ContactApiModel contact) {
        this.contact = contact;
    }

    public StageApiModel getStage() {
        return stage;
    }

    public void setStage(StageApiModel stage) {
        this.stage = stage;
    }

    public UserApiModel getUser() {
        return user;
    }

    public void setUser(UserApiModel user) {
        this.user = user;
    }

    public DateTime getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(DateTime dateCreated) {
        this.dateCreated = dateCreated;
    }

    public double getOpportunityValue() {
        return opportunityValue;
    }

    public void setOpportunityValue(double opportunityValue) {
        this.opportunityValue = opportunityValue;
    }

    public DateTime getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(DateTime lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

}
