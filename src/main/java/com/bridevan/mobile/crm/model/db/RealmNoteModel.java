/*
 * Converts contact notes between the app's InfNoteModel and a Realm row keyed by bridevanId.
 * newInstance builds an unmanaged row from an app note, and converts its author into a
 * RealmUserModel along the way. toInfNoteModel and toInfNoteModelList map stored rows back through
 * the note builder, and turn the author back with RealmUserModel.toInfUserModel. Because the
 * author is converted on every call, a note and its author are always copied together, in both
 * directions.
 */
package com.bridevan.mobile.crm.model.db;

import com.bridevan.mobile.crm.model.InfNoteModel;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Realm-persisted contact note, keyed by bridevanId, with a link to the user who wrote it.
 */
public class RealmNoteModel extends RealmObject {

    /**
     * The id identifies the row, so it must be set and not null before the row is stored, and two
     * notes with the same id refer to one stored note.
     */
    @PrimaryKey
    @Required
    private String bridevanId;
    private String title;
    private String details;
    private Date creationDate;
    private Date modifiedDate;
    /**
     * Links to the author's own row, so the author is stored as an object alongside the note
     * rather than as a plain id.
     */
    private RealmUserModel createdBy;

    /**
     * Realm needs a public no-argument constructor to create the objects it reads back.
     */
    public RealmNoteModel() {
    }

    /**
     * Returns null for null input. The author is mapped through RealmUserModel, which maps that
     * user's notes in turn.
     */
    public static RealmNoteModel newInstance(InfNoteModel infNoteModel) {
        RealmNoteModel realmNoteModel = null;

        if (infNoteModel != null) {
            realmNoteModel = new RealmNoteModel();
            realmNoteModel.setBridevanId(infNoteModel.getBridevanId());
            realmNoteModel.setTitle(infNoteModel.getTitle());
            realmNoteModel.setDetails(infNoteModel.getDetails());
            realmNoteModel.setCreationDate(infNoteModel.getCreationDate());
            // Both dates are copied as given; nothing here sets or updates modifiedDate.
            realmNoteModel.setModifiedDate(infNoteModel.getModifiedDate());
            realmNoteModel.setCreatedBy(RealmUserModel.newInstance(infNoteModel.getCreatedBy()));
        }

        return realmNoteModel;
    }

    public static InfNoteModel toInfNoteModel(RealmNoteModel realmNoteModel) {
        InfNoteModel infNoteModel = null;

        if (realmNoteModel != null) {
            // The author goes back through RealmUserModel.toInfUserModel, so the returned note
            // carries a full user model rather than a reference to the row.
            infNoteModel = InfNoteModel.builder()
                    .bridevanId(realmNoteModel.getBridevanId())
                    .title(realmNoteModel.getTitle())
                    .details(realmNoteModel.getDetails())
                    .creationDate(realmNoteModel.getCreationDate())
                    .modifiedDate(realmNoteModel.getModifiedDate())
                    .createdBy(RealmUserModel.toInfUserModel(realmNoteModel.getCreatedBy()))
                    .build();
        }

        return infNoteModel;
    }

    /**
     * Null gives null and empty gives empty; a null element becomes a null entry.
     */
    public static List<InfNoteModel> toInfNoteModelList(RealmList<RealmNoteModel> realmNoteModels) {
        List<InfNoteModel> infNoteModels = null;

        if (realmNoteModels != null) {
            infNoteModels = new ArrayList<>();
            for (RealmNoteModel realmNoteModel : realmNoteModels) {
                // One entry is added per row, in the list's own order.
                infNoteModels.add(toInfNoteModel(realmNoteModel));
            }
        }

        return infNoteModels;
    }

    public String getBridevanId() {
        return bridevanId;
    }

    public void setBridevanId(String bridevanId) {
        this.bridevanId = bridevanId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    public Date getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(Date modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public RealmUserModel getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(RealmUserModel createdBy) {
        this.createdBy = createdBy;
    }
}
