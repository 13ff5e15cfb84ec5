/*
 * Defines the Realm-persisted form of a user, including a to-many link to the notes the user
 * created, and converts it to and from InfUserModel. newInstance builds an unmanaged copy and
 * converts each note with RealmNoteModel.newInstance. toInfUserModel builds the plain model
 * through InfUserModel's builder and hands the note list to RealmNoteModel.toInfNoteModelList.
 * Both map a null user to null.
 */
package com.bridevan.mobile.crm.model.db;

import com.bridevan.mobile.crm.model.InfNoteModel;
import com.bridevan.mobile.crm.model.InfUserModel;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.util.Date;
import java.util.List;

public class RealmUserModel extends RealmObject {
    @PrimaryKey
    @Required
    private String bridevanId;
    private Date creationDate;
    private Date modifiedDate;
    private String firstName;
    private String lastName;
    /**
     * A to-many link: Realm stores references to RealmNoteModel objects rather than copies inside
     * the user. Stays null when the source model had no note list.
     */
    private RealmList<RealmNoteModel> createdNotes;

    public static final String FIELD_BRIDEVAN_ID = "bridevanId";
    public static final String FIELD_CREATION_DATE = "creationDate";
    public static final String FIELD_MODIFIED_DATE = "modifiedDate";
    public static final String FIELD_FIRST_NAME = "firstName";
    public static final String FIELD_LAST_NAME = "lastName";
    /**
     * Like the other FIELD_ strings, this must match the field name above, because it is used as a
     * string in queries and a rename has to update it.
     */
    public static final String FIELD_CREATED_NOTES = "createdNotes";

    public RealmUserModel() {
    }

    /**
     * Returns null for null input; otherwise copies the scalar fields directly.
     */
    public static RealmUserModel newInstance(InfUserModel infUserModel) {
        RealmUserModel realmUserModel = null;

        if (infUserModel != null) {
            realmUserModel = new RealmUserModel();
            realmUserModel.setBridevanId(infUserModel.getBridevanId());
            realmUserModel.setCreationDate(infUserModel.getCreationDate());
            realmUserModel.setModifiedDate(infUserModel.getModifiedDate());
            realmUserModel.setFirstName(infUserModel.getFirstName());
            realmUserModel.setLastName(infUserModel.getLastName());

            // A null note list leaves createdNotes null, and an empty list gives an empty
            // RealmList. Two source notes give a RealmList of two converted notes in the same
            // order.
            List<InfNoteModel> infNoteModels = infUserModel.getCreatedNotes();
            if (infNoteModels != null) {
                RealmList<RealmNoteModel> realmNoteModels = new RealmList<>();

                for (InfNoteModel infNoteModel : infNoteModels) {
                    realmNoteModels.add(RealmNoteModel.newInstance(infNoteModel));
                }

                realmUserModel.setCreatedNotes(realmNoteModels);
            }
        }

        return realmUserModel;
    }

    /**
     * Null in, null out; the note list goes through RealmNoteModel.toInfNoteModelList, so its null
     * and empty handling is whatever that method does.
     */
    public static InfUserModel toInfUserModel(RealmUserModel realmUserModel) {
        return realmUserModel != null ? InfUserModel.builder()
                .bridevanId(realmUserModel.getBridevanId())
                .creationDate(realmUserModel.getCreationDate())
                .modifiedDate(realmUserModel.getModifiedDate())
                .firstName(realmUserModel.getFirstName())
                .lastName(realmUserModel.getLastName())
                .createdNotes(RealmNoteModel.toInfNoteModelList(realmUserModel.getCreatedNotes()))
                .build() : null;
    }

    public String getBridevanId() {
        return bridevanId;
    }

    public void setBridevanId(String bridevanId) {
        this.bridevanId = bridevanId;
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

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public RealmList<RealmNoteModel> getCreatedNotes() {
        return createdNotes;
    }

    public void setCreatedNotes(RealmList<RealmNoteModel> createdNotes) {
        this.createdNotes = createdNotes;
    }
}
