/*
 * Mutable card record that moves between processes as a Parcelable and tracks two separate int
 * states: an upload state and a processing status. The Parcel constructor and writeToParcel must
 * list the fields in the same order. Dates travel as epoch milliseconds with -1 standing for null,
 * and the nested contact travels as its own Parcelable. canBeUploaded and the static equals read
 * only the state fields and the id.
 */
package com.bridevan.mobile.crm.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Date;

public class Card implements Parcelable {

    public static final int CARD_UPLOAD_NOT_SUBMITTED = 0;
    public static final int CARD_UPLOAD_IN_PROGRESS = 1;
    public static final int CARD_UPLOAD_SUCCEEDED = 2;
    public static final int CARD_UPLOAD_FAILED = 3;

    /**
     * Allowed upload states; the field and its setter below are plain ints, so nothing at runtime
     * rejects a value outside this set.
     */
    @IntDef({CARD_UPLOAD_NOT_SUBMITTED, CARD_UPLOAD_IN_PROGRESS, CARD_UPLOAD_SUCCEEDED, CARD_UPLOAD_FAILED})
    @Retention(RetentionPolicy.CLASS)
    public @interface UploadStatus {}

    public static final int CARD_STATUS_PROCESSING = 0; // initial value
    public static final int CARD_STATUS_PROCESSED = 1;
    public static final int CARD_STATUS_REVIEWED = 2;
    public static final int CARD_STATUS_FAILED_UPLOAD = 3;
    public static final int CARD_STATUS_UNKNOWN = 4;
    public static final int CARD_STATUS_LIMIT_REACHED = 5;
    public static final int CARD_STATUS_TRANSCRIPTION_FAILED = 6;

    /**
     * Allowed processing states; as with UploadStatus, setStatus accepts any int.
     */
    @IntDef({CARD_STATUS_PROCESSING, CARD_STATUS_PROCESSED, CARD_STATUS_REVIEWED, CARD_STATUS_FAILED_UPLOAD, CARD_STATUS_UNKNOWN, CARD_STATUS_LIMIT_REACHED, CARD_STATUS_TRANSCRIPTION_FAILED})
    @Retention(RetentionPolicy.CLASS)
    public @interface CardStatus {}

    /**
     * Compares only id, status and upload state, so two cards that differ in any other field count
     * as equal; returns false if either argument is null, including when both are.
     */
    public static boolean equals(Card a, Card b) {
        return a != null && b != null && a.getId() == b.getId()
                && a.getStatus() == b.getStatus()
                && a.getUploadStatus() == b.getUploadStatus();
    }

    public Card() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a -1 long for either date
     * becomes null.
     */
    protected Card(Parcel in) {
        id = in.readLong();
        uuid = in.readString();
        infUserId = in.readString();
        appName = in.readString();
        long webhookEpoch = in.readLong();
        lastWebhookAttempt = webhookEpoch == -1 ? null : new Date(webhookEpoch);
        cardUrl = in.readString();
        webhookAttempts = in.readInt();
        webhookUrl = in.readString();
        long submittedEpoch = in.readLong();
        submitted = submittedEpoch != -1 ? new Date(submittedEpoch) : null;
        quality = in.readString();
        // Uses the CardContact class loader so the nested Parcelable can be resolved.
        contact = in.readParcelable(CardContact.class.getClassLoader());
        cardSharkId = in.readString();
        status = in.readInt();
        uploadStatus = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(uuid);
        dest.writeString(infUserId);
        dest.writeString(appName);
        // Writes -1 in place of a null date so the reader can restore null.
        dest.writeLong(lastWebhookAttempt != null ? lastWebhookAttempt.getTime() : -1);
        dest.writeString(cardUrl);
        dest.writeInt(webhookAttempts);
        dest.writeString(webhookUrl);
        dest.writeLong(submitted != null ? submitted.getTime() : -1);
        dest.writeString(quality);
        // writeParcelable stores the contact's class name with its contents, which is what
        // readParcelable needs to recreate it.
        dest.writeParcelable(contact, flags);
        dest.writeString(cardSharkId);
        dest.writeInt(status);
        dest.writeInt(uploadStatus);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    private long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    private String uuid;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    private String infUserId;

    public String getInfUserId() {
        return infUserId;
    }

    public void setInfUserId(String infUserId) {
        this.infUserId = infUserId;
    }

    private String appName;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    private Date lastWebhookAttempt;

    public Date getLastWebhookAttempt() {
        return lastWebhookAttempt;
    }

    public void setLastWebhookAttempt(Date lastWebhookAttempt) {
        this.lastWebhookAttempt = lastWebhookAttempt;
    }

    private String cardUrl;

    public String getCardUrl() {
        return cardUrl;
    }

    public void setCardUrl(String cardUrl) {
        this.cardUrl = cardUrl;
    }

    /**
     * How many times we've attempted to call a webhook for this card
     */
    private int webhookAttempts;

    public int getWebhookAttempts() {
        return webhookAttempts;
    }

    public void setWebhookAttempts(int webhookAttempts) {
        this.webhookAttempts = webhookAttempts;
    }

    private String webhookUrl;

    public String getWebhookUrl() {
        return webhookUrl;
    }

    public void setWebhookUrl(String webhookUrl) {
        this.webhookUrl = webhookUrl;
    }

    private Date submitted;

    public Date getSubmitted() {
        return submitted;
    }

    public void setSubmitted(Date submitted) {
        this.submitted = submitted;
    }

    private String quality;

    public String getQuality() {
        return quality;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    private CardContact contact;

    public CardContact getContact() {
        return contact;
    }

    public void setContact(CardContact contact) {
        this.contact = contact;
    }

    private String cardSharkId;

    public String getCardSharkId() {
        return cardSharkId;
    }

    public void setCardSharkId(String cardSharkId) {
        this.cardSharkId = cardSharkId;
    }

    /**
     * Starts at 0, which is CARD_STATUS_PROCESSING.
     */
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Defaults to not submitted, so a newly built card passes canBeUploaded.
     */
    private int uploadStatus = CARD_UPLOAD_NOT_SUBMITTED;

    public int getUploadStatus() {
        return uploadStatus;
    }

    public void setUploadStatus(int uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    /**
     * True for a card never submitted or one whose upload failed; cards in progress or already
     * uploaded return false.
     */
    public boolean canBeUploaded() {
        return uploadStatus == CARD_UPLOAD_NOT_SUBMITTED || uploadStatus == CARD_UPLOAD_FAILED;
    }

    /**
     * Required by Parcelable; createFromParcel defers to the protected Parcel constructor, so the
     * field order is kept in one place.
     */
    public static final Creator<Card> CREATOR = new Creator<Card>() {
        @Override
        public Card createFromParcel(Parcel in) {
            return new Card(in);
        }

        @Override
        public Card[] newArray(int size) {
            return new Card[size];
        }
    };
}
