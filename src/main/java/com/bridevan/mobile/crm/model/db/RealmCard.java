/*
 * Realm-stored record of one submitted card image, with conversions to and from the Card model.
 * One factory starts a local record with a random uuid, the current time and zero status and
 * upload status. The other copies an existing Card, including its contact through
 * RealmCardContact. toCard and toCardList go the other way, turning stored records back into Card
 * objects. The thumbnail path and estimated wait time are stored here, but none of these
 * conversions copies them.
 */
package com.bridevan.mobile.crm.model.db;

import com.bridevan.common.utils.StringUtils;
import com.bridevan.mobile.crm.model.Card;
import com.bridevan.mobile.crm.model.CardContact;

import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class RealmCard extends RealmObject {

    /**
     * Primary key, so each record needs a distinct non-null uuid; the factories take it from
     * UUID.randomUUID or from the Card.
     */
    @PrimaryKey
    @Required
    private String uuid;
    private String imagePath;
    private String thumbnailPath;
    private String transcriptionRequestId;
    private String bridevanUserId;
    /**
     * Link to the contact row; it may be null, and toCard then gives the Card a null contact.
     */
    private RealmCardContact contact;
    private int estimatedWaitTimeMinutes;
    /**
     * Status and uploadStatus are plain int codes, copied to and from Card without interpretation;
     * new local records start both at 0.
     */
    private int status;
    private Date submittedDate;
    private int uploadStatus;

    public RealmCard() {
    }

    /**
     * For a freshly captured image: it sets no transcription request id and no contact.
     */
    public static RealmCard newInstance(String bridevanUserId, String imagePath) {
        RealmCard instance = new RealmCard();
        instance.setUuid(UUID.randomUUID().toString());
        instance.setBridevanUserId(bridevanUserId);
        instance.setImagePath(imagePath);
        instance.setStatus(0);
        instance.setSubmittedDate(new Date());
        instance.setUploadStatus(0);
        return instance;
    }

    public static RealmCard newInstance(Card card) {
        RealmCard instance = new RealmCard();
        instance.setUuid(card.getUuid());
        // The Card id is stored as text; for example id 42 becomes "42", and toCard parses it back
        // to 42.
        instance.setTranscriptionRequestId(String.valueOf(card.getId()));
        instance.setBridevanUserId(card.getInfUserId());
        instance.setImagePath(card.getCardUrl());
        instance.setStatus(card.getStatus());
        instance.setUploadStatus(card.getUploadStatus());
        instance.setSubmittedDate(card.getSubmitted());
        instance.setContact(RealmCardContact.newInstance(card.getContact()));
        return instance;
    }

    /**
     * Returns null, not an empty list, when given null; otherwise it returns one Card per record,
     * in result order.
     */
    public static List<Card> toCardList(RealmResults<RealmCard> realmCardList) {
        List<Card> list = null;

        if (null != realmCardList) {
            list = new ArrayList<Card>();
            for (RealmCard realmCard : realmCardList) {
                Card card = toCard(realmCard);
                list.add(card);
            }
        }

        return list;
    }

    public static Card toCard(RealmCard realmCard) {

        Card card = new Card();
        card.setUuid(realmCard.getUuid());
        String transcriptionRequestId = realmCard.getTranscriptionRequestId();
        // Parses the id only when the check finds it non-empty, leaving the Card id unset
        // otherwise; a non-numeric id makes Long.valueOf throw NumberFormatException.
        if (!StringUtils.isEmpty(transcriptionRequestId)) {
            card.setId(Long.valueOf(transcriptionRequestId));
        }
        card.setInfUserId(realmCard.getBridevanUserId());
        card.setStatus(realmCard.getStatus());
        card.setUploadStatus(realmCard.getUploadStatus());
        card.setSubmitted(realmCard.getSubmittedDate());
        card.setCardUrl(realmCard.getImagePath());

        // A null contact link converts to a null CardContact.
        CardContact cardContact = RealmCardContact.toCardContact(realmCard.getContact());
        card.setContact(cardContact);

        return card;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    public String getTranscriptionRequestId() {
        return transcriptionRequestId;
    }

    public void setTranscriptionRequestId(String transcriptionRequestId) {
        this.transcriptionRequestId = transcriptionRequestId;
    }

    public String getBridevanUserId() {
        return bridevanUserId;
    }

    public void setBridevanUserId(String bridevanUserId) {
        this.bridevanUserId = bridevanUserId;
    }

    public RealmCardContact getContact() {
        return contact;
    }

    public void setContact(RealmCardContact contact) {
        this.contact = contact;
    }

    public int getEstimatedWaitTimeMinutes() {
        return estimatedWaitTimeMinutes;
    }

    public void setEstimatedWaitTimeMinutes(int estimatedWaitTimeMinutes) {
        this.estimatedWaitTimeMinutes = estimatedWaitTimeMinutes;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Date getSubmittedDate() {
        return submittedDate;
    }

    public void setSubmittedDate(Date submittedDate) {
        this.submittedDate = submittedDate;
    }

    public int getUploadStatus() {
        return uploadStatus;
    }

    public void setUploadStatus(int uploadStatus) {
        this.uploadStatus = uploadStatus;
    }
}
