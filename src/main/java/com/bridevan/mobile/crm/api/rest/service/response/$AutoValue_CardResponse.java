/*
 * Holds all eighteen values of a card response in final fields that the constructor sets once, and
 * returns them through the getters that CardResponse declares. The class is abstract, and the
 * concrete subclass below passes its constructor arguments straight up to it. Nothing is
 * null-checked, so any reference field may be null. For that reason equals, hashCode and toString
 * each treat null explicitly. Equality is judged by value through the other object's getters, so
 * it works across any CardResponse implementation and not only this class.
 */
package com.bridevan.mobile.crm.api.rest.service.response;

import com.bridevan.mobile.crm.api.rest.service.response.contact.ContactResponse;
import com.bridevan.mobile.crm.model.transcriptions.CardVerificationType;

import java.util.Date;

abstract class $AutoValue_CardResponse extends CardResponse {

  /**
   * Boxed, unlike the other numeric fields, so an id can be absent; the JSON writer below omits
   * the "id" key when this is null.
   */
  private final Long id;

  private final long bridevanUserId;

  private final String appName;

  private final CardStatus status;

  private final long deviceId;

  /**
   * Primitive, so a card with no recorded wait time cannot be told apart from one that waited zero
   * minutes.
   */
  private final long actualWaitTimeMinutes;

  private final boolean queued;

  private final String webhookUrl;

  private final CardVerificationType cardVerificationType;

  private final int estimatedWaitTimeMinutes;

  private final int webhookAttempts;

  private final Date lastWebhookAttempt;

  private final Date createdAt;

  private final Date updatedAt;

  private final ContactResponse contact;

  private final String fullContactId;

  private final String fullName;

  private final String firstName;

  /**
   * Arguments are stored exactly as passed, with no null checks. The long, int and String
   * parameters sit next to each other, so swapping two of the same type still compiles. Every
   * caller must therefore keep this exact order, including the subclass and the JSON reader's
   * constructor call.
   */
  $AutoValue_CardResponse(
      Long id,
      long bridevanUserId,
      String appName,
      CardStatus status,
      long deviceId,
      long actualWaitTimeMinutes,
      boolean queued,
      String webhookUrl,
      CardVerificationType cardVerificationType,
      int estimatedWaitTimeMinutes,
      int webhookAttempts,
      Date lastWebhookAttempt,
      Date createdAt,
      Date updatedAt,
      ContactResponse contact,
      String fullContactId,
      String fullName,
      String firstName) {
    this.id = id;
    this.bridevanUserId = bridevanUserId;
    this.appName = appName;
    this.status = status;
    this.deviceId = deviceId;
    this.actualWaitTimeMinutes = actualWaitTimeMinutes;
    this.queued = queued;
    this.webhookUrl = webhookUrl;
    this.cardVerificationType = cardVerificationType;
    this.estimatedWaitTimeMinutes = estimatedWaitTimeMinutes;
    this.webhookAttempts = webhookAttempts;
    this.lastWebhookAttempt = lastWebhookAttempt;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
    this.contact = contact;
    this.fullContactId = fullContactId;
    this.fullName = fullName;
    this.firstName = firstName;
  }

  @Override
  public Long getId() {
    return id;
  }

  @Override
  public long getBridevanUserId() {
    return bridevanUserId;
  }

  @Override
  public String getAppName() {
    return appName;
  }

  @Override
  public CardStatus getStatus() {
    return status;
  }

  @Override
  public long getDeviceId() {
    return deviceId;
  }

  @Override
  public long getActualWaitTimeMinutes() {
    return actualWaitTimeMinutes;
  }

  @Override
  public boolean isQueued() {
    return queued;
  }

  @Override
  public String getWebhookUrl() {
    return webhookUrl;
  }

  @Override
  public CardVerificationType getCardVerificationType() {
    return cardVerificationType;
  }

  @Override
  public int getEstimatedWaitTimeMinutes() {
    return estimatedWaitTimeMinutes;
  }

  @Override
  public int getWebhookAttempts() {
    return webhookAttempts;
  }

  @Override
  public Date getLastWebhookAttempt() {
    return lastWebhookAttempt;
  }

  @Override
  public Date getCreatedAt() {
    return createdAt;
  }

  @Override
  public Date getUpdatedAt() {
    return updatedAt;
  }

  @Override
  public ContactResponse getContact() {
    return contact;
  }

  @Override
  public String getFullContactId() {
    return fullContactId;
  }

  @Override
  public String getFullName() {
    return fullName;
  }

  @Override
  public String getFirstName() {
    return firstName;
  }

  /**
   * Lists every field as name=value in declaration order. Null references print as "null" and
   * dates use Date.toString, so the text is meant for logs and not for parsing.
   */
  @Override
  public String toString() {
    return "CardResponse{"
        + "id=" + id + ", "
        + "bridevanUserId=" + bridevanUserId + ", "
        + "appName=" + appName + ", "
        + "status=" + status + ", "
        + "deviceId=" + deviceId + ", "
        + "actualWaitTimeMinutes=" + actualWaitTimeMinutes + ", "
        + "queued=" + queued + ", "
        + "webhookUrl=" + webhookUrl + ", "
        + "cardVerificationType=" + cardVerificationType + ", "
        + "estimatedWaitTimeMinutes=" + estimatedWaitTimeMinutes + ", "
        + "webhookAttempts=" + webhookAttempts + ", "
        + "lastWebhookAttempt=" + lastWebhookAttempt + ", "
        + "createdAt=" + createdAt + ", "
        + "updatedAt=" + updatedAt + ", "
        + "contact=" + contact + ", "
        + "fullContactId=" + fullContactId + ", "
        + "fullName=" + fullName + ", "
        + "firstName=" + firstName
        + "}";
  }

  /**
   * The identity check returns early. After that, any CardResponse is accepted, and its fields are
   * read through getters rather than directly. Primitives are compared with ==. References use a
   * null-aware equals: null matches only null, so an id of null versus 7L is unequal, while null
   * versus null is equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CardResponse) {
      CardResponse that = (CardResponse) o;
      return ((this.id == null) ? (that.getId() == null) : this.id.equals(that.getId()))
          && this.bridevanUserId == that.getBridevanUserId()
          && ((this.appName == null) ? (that.getAppName() == null) : this.appName.equals(that.getAppName()))
          && ((this.status == null) ? (that.getStatus() == null) : this.status.equals(that.getStatus()))
          && this.deviceId == that.getDeviceId()
          && this.actualWaitTimeMinutes == that.getActualWaitTimeMinutes()
          && this.queued == that.isQueued()
          && ((this.webhookUrl == null) ? (that.getWebhookUrl() == null) : this.webhookUrl.equals(that.getWebhookUrl()))
          && ((this.cardVerificationType == null) ? (that.getCardVerificationType() == null) : this.cardVerificationType.equals(that.getCardVerificationType()))
          && this.estimatedWaitTimeMinutes == that.getEstimatedWaitTimeMinutes()
          && this.webhookAttempts == that.getWebhookAttempts()
          && ((this.lastWebhookAttempt == null) ? (that.getLastWebhookAttempt() == null) : this.lastWebhookAttempt.equals(that.getLastWebhookAttempt()))
          && ((this.createdAt == null) ? (that.getCreatedAt() == null) : this.createdAt.equals(that.getCreatedAt()))
          && ((this.updatedAt == null) ? (that.getUpdatedAt() == null) : this.updatedAt.equals(that.getUpdatedAt()))
          && ((this.contact == null) ? (that.getContact() == null) : this.contact.equals(that.getContact()))
          && ((this.fullContactId == null) ? (that.getFullContactId() == null) : this.fullContactId.equals(that.getFullContactId()))
          && ((this.fullName == null) ? (that.getFullName() == null) : this.fullName.equals(that.getFullName()))
          && ((this.firstName == null) ? (that.getFirstName() == null) : this.firstName.equals(that.getFirstName()));
    }
    return false;
  }

  /**
   * Starts at 1 and multiplies by 1000003 before XOR-ing in each field in declaration order, so
   * reordering fields changes every hash. It covers exactly the fields that equals compares, which
   * keeps the two consistent. Null contributes 0.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (id == null) ? 0 : this.id.hashCode();
    h *= 1000003;
    // Folds the long into 32 bits by XOR-ing its high half into its low half, and the compound
    // assignment keeps only the low 32 bits. For 4294967301 (2^32 + 5), the high half is 1, and 1
    // ^ 5 = 4, so h is XOR-ed with 4.
    h ^= (bridevanUserId >>> 32) ^ bridevanUserId;
    h *= 1000003;
    h ^= (appName == null) ? 0 : this.appName.hashCode();
    h *= 1000003;
    h ^= (status == null) ? 0 : this.status.hashCode();
    h *= 1000003;
    h ^= (deviceId >>> 32) ^ deviceId;
    h *= 1000003;
    h ^= (actualWaitTimeMinutes >>> 32) ^ actualWaitTimeMinutes;
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
    h ^= queued ? 1231 : 1237;
    h *= 1000003;
    h ^= (webhookUrl == null) ? 0 : this.webhookUrl.hashCode();
    h *= 1000003;
    h ^= (cardVerificationType == null) ? 0 : this.cardVerificationType.hashCode();
    h *= 1000003;
    h ^= estimatedWaitTimeMinutes;
    h *= 1000003;
    h ^= webhookAttempts;
    h *= 1000003;
    h ^= (lastWebhookAttempt == null) ? 0 : this.lastWebhookAttempt.hashCode();
    h *= 1000003;
    h ^= (createdAt == null) ? 0 : this.createdAt.hashCode();
    h *= 1000003;
    h ^= (updatedAt == null) ? 0 : this.updatedAt.hashCode();
    h *= 1000003;
    h ^= (contact == null) ? 0 : this.contact.hashCode();
    h *= 1000003;
    h ^= (fullContactId == null) ? 0 : this.fullContactId.hashCode();
    h *= 1000003;
    h ^= (fullName == null) ? 0 : this.fullName.hashCode();
    h *= 1000003;
    h ^= (firstName == null) ? 0 : this.firstName.hashCode();
    return h;
  }

}
