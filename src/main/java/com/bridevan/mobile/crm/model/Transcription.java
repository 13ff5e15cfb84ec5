/*
 * Carries one transcription record between Android components as a Parcelable: its ids, quality,
 * app name, status, estimated and actual wait times, and a nested Card. The accessors are plain
 * getters and setters with no checks. The parcel constructor and writeToParcel must list the
 * fields in the same order and with the same types, or every later field is read from the wrong
 * bytes.
 */
package com.bridevan.mobile.crm.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Transcription implements Parcelable {

    private long id;
    private String cardSharkId;
    private String quality;
    private String appName;
    private int status;
    private int estWaitTime;
    private int actualWaitTime;
    private String infUserId;
    private Card cardDto;

    public Transcription() {
    }

    /**
     * Reads in the exact order writeToParcel writes; a new field must be added at the same
     * position in both.
     */
    protected Transcription(Parcel in) {
        this.id = in.readLong();
        this.cardSharkId = in.readString();
        this.quality = in.readString();
        this.appName = in.readString();
        this.status = in.readInt();
        this.estWaitTime = in.readInt();
        this.actualWaitTime = in.readInt();
        this.infUserId = in.readString();
        // Uses Card's class loader so the nested Parcelable can be recreated; a null card written
        // by writeToParcel reads back as null.
        this.cardDto = in.readParcelable(Card.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // No file descriptors are held, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.cardSharkId);
        dest.writeString(this.quality);
        dest.writeString(this.appName);
        dest.writeInt(this.status);
        dest.writeInt(this.estWaitTime);
        dest.writeInt(this.actualWaitTime);
        dest.writeString(this.infUserId);
        dest.writeParcelable(this.cardDto, flags);
    }


    /**
     * Android rebuilds single instances and typed arrays from a parcel through this creator.
     */
    public static final Parcelable.Creator<Transcription> CREATOR = new Parcelable.Creator<Transcription>() {
        @Override
        public Transcription createFromParcel(Parcel p) {
            return new Transcription(p);
        }

        @Override
        public Transcription[] newArray(int i) {
            return new Transcription[i];
        }
    };

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCardSharkId() {
        return cardSharkId;
    }

    public void setCardSharkId(String cardSharkId) {
        this.cardSharkId = cardSharkId;
    }

    public String getQuality() {
        return quality;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getEstWaitTime() {
        return estWaitTime;
    }

    public void setEstWaitTime(int estWaitTime) {
        this.estWaitTime = estWaitTime;
    }

    public int getActualWaitTime() {
        return actualWaitTime;
    }

    public void setActualWaitTime(int actualWaitTime) {
        this.actualWaitTime = actualWaitTime;
    }

    public String getInfUserId() {
        return infUserId;
    }

    public void setInfUserId(String infUserId) {
        this.infUserId = infUserId;
    }

    public Card getCardDto() {
        return cardDto;
    }

    public void setCardDto(Card cardDto) {
        this.cardDto = cardDto;
    }
}
