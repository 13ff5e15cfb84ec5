/*
 * Converts contact interactions between the app's InfInteractionModel and a Realm row holding the
 * same three values: date, type and details. newInstance copies an app model into a new, unmanaged
 * row before it is stored. toInfInteractionModel and toInfInteractionModelList turn stored rows
 * back into app models through the builder. Both directions copy the fields one for one, so a
 * field added to one model needs a setter call here and a builder call there.
 */
package com.bridevan.mobile.crm.model.db;

import com.bridevan.mobile.crm.model.InfInteractionModel;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Realm-persisted contact interaction with no primary key, so each one stored is a new row.
 */
public class RealmInteractionModel extends RealmObject {

    private Date date;
    /**
     * type is stored as the raw int from the app model, with no mapping in either direction.
     */
    private int type;
    private String details;

    /**
     * Realm needs a public no-argument constructor to create the objects it reads back.
     */
    public RealmInteractionModel() {
    }

    /**
     * Returns null for null input.
     */
    public static RealmInteractionModel newInstance(InfInteractionModel infInteractionModel) {
        RealmInteractionModel realmInteractionModel = null;

        if (infInteractionModel != null) {
            realmInteractionModel = new RealmInteractionModel();
            realmInteractionModel.setDate(infInteractionModel.getDate());
            realmInteractionModel.setType(infInteractionModel.getType());
            realmInteractionModel.setDetails(infInteractionModel.getDetails());
        }

        return realmInteractionModel;
    }

    public static InfInteractionModel toInfInteractionModel(RealmInteractionModel realmInteractionModel) {
        InfInteractionModel infInteractionModel = null;

        if (realmInteractionModel != null) {
            // The result holds copies of the row's values, not the row itself, so changing the app
            // model does not touch the stored row.
            infInteractionModel = InfInteractionModel.builder()
                    .date(realmInteractionModel.getDate())
                    .type(realmInteractionModel.getType())
                    .details(realmInteractionModel.getDetails())
                    .build();
        }

        return infInteractionModel;
    }

    /**
     * Null gives null and empty gives empty; a null element becomes a null entry.
     */
    public static List<InfInteractionModel> toInfInteractionModelList(RealmList<RealmInteractionModel> realmInteractionModels) {
        List<InfInteractionModel> infInteractionModels = null;

        if (realmInteractionModels != null) {
            infInteractionModels = new ArrayList<>();
            for (RealmInteractionModel realmInteractionModel : realmInteractionModels) {
                // One entry is added per row, in the list's own order.
                infInteractionModels.add(toInfInteractionModel(realmInteractionModel));
            }
        }

        return infInteractionModels;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }
}
