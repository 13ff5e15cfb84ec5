/*
 * Provides the concrete CardResponse along with a Gson TypeAdapter that turns it into a JSON
 * object and back. The object's keys are the camelCase property names. The adapter looks up one
 * delegate adapter per field from the supplied Gson instance when it is constructed, and then
 * keeps no per-call state. write always emits the primitive-backed fields and emits the others
 * only when they are non-null. read starts each value at null, zero or false, fills values from
 * matching keys in any order, skips unknown keys and JSON nulls, and then constructs one instance.
 */
package com.bridevan.mobile.crm.api.rest.service.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.bridevan.mobile.crm.api.rest.service.response.contact.ContactResponse;
import com.bridevan.mobile.crm.model.transcriptions.CardVerificationType;

import java.io.IOException;
import java.util.Date;

final class AutoValue_CardResponse extends $AutoValue_CardResponse {

  /**
   * Passes the arguments on unchanged. The parameter order must match the superclass constructor,
   * because adjacent long and String parameters would accept a swap without a compile error.
   */
  AutoValue_CardResponse(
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
      String firstName
  ) {
    super(
        id,
        bridevanUserId,
        appName,
        status,
        deviceId,
        actualWaitTimeMinutes,
        queued,
        webhookUrl,
        cardVerificationType,
        estimatedWaitTimeMinutes,
        webhookAttempts,
        lastWebhookAttempt,
        createdAt,
        updatedAt,
        contact,
        fullContactId,
        fullName,
        firstName
    );
  }

  /**
   * All of its fields are final delegates fetched once, so a single instance can serve repeated
   * reads and writes.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<CardResponse> {

    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<Long> bridevanUserIdAdapter;
    private final TypeAdapter<String> appNameAdapter;
    private final TypeAdapter<CardStatus> statusAdapter;
    private final TypeAdapter<Long> deviceIdAdapter;
    private final TypeAdapter<Long> actualWaitTimeMinutesAdapter;
    private final TypeAdapter<Boolean> queuedAdapter;
    private final TypeAdapter<String> webhookUrlAdapter;
    private final TypeAdapter<CardVerificationType> cardVerificationTypeAdapter;
    private final TypeAdapter<Integer> estimatedWaitTimeMinutesAdapter;
    private final TypeAdapter<Integer> webhookAttemptsAdapter;
    private final TypeAdapter<Date> lastWebhookAttemptAdapter;
    private final TypeAdapter<Date> createdAtAdapter;
    private final TypeAdapter<Date> updatedAtAdapter;
    private final TypeAdapter<ContactResponse> contactAdapter;
    private final TypeAdapter<String> fullContactIdAdapter;
    private final TypeAdapter<String> fullNameAdapter;
    private final TypeAdapter<String> firstNameAdapter;

    /**
     * Primitive fields use the boxed-type adapters, because getAdapter works on classes and the
     * values are boxed when they pass through. How dates and enums look in JSON depends on the
     * adapters registered on the given Gson instance.
     */
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Long.class);
      this.bridevanUserIdAdapter = gson.getAdapter(Long.class);
      this.appNameAdapter = gson.getAdapter(String.class);
      this.statusAdapter = gson.getAdapter(CardStatus.class);
      this.deviceIdAdapter = gson.getAdapter(Long.class);
      this.actualWaitTimeMinutesAdapter = gson.getAdapter(Long.class);
      this.queuedAdapter = gson.getAdapter(Boolean.class);
      this.webhookUrlAdapter = gson.getAdapter(String.class);
      this.cardVerificationTypeAdapter = gson.getAdapter(CardVerificationType.class);
      this.estimatedWaitTimeMinutesAdapter = gson.getAdapter(Integer.class);
      this.webhookAttemptsAdapter = gson.getAdapter(Integer.class);
      this.lastWebhookAttemptAdapter = gson.getAdapter(Date.class);
      this.createdAtAdapter = gson.getAdapter(Date.class);
      this.updatedAtAdapter = gson.getAdapter(Date.class);
      this.contactAdapter = gson.getAdapter(ContactResponse.class);
      this.fullContactIdAdapter = gson.getAdapter(String.class);
      this.fullNameAdapter = gson.getAdapter(String.class);
      this.firstNameAdapter = gson.getAdapter(String.class);
    }

    /**
     * Calls getters on object directly, so the value passed in must not be null. Keys are written
     * in a fixed order. For a card whose id is null, the output has no "id" key and begins with
     * "bridevanUserId".
     */
    @Override
    public void write(JsonWriter jsonWriter, CardResponse object) throws IOException {
      jsonWriter.beginObject();
      if (object.getId() != null) {
        jsonWriter.name("id");
        idAdapter.write(jsonWriter, object.getId());
      }
      // Primitive fields have no absent state, so their keys are always written, even when the
      // value is 0 or false.
      jsonWriter.name("bridevanUserId");
      bridevanUserIdAdapter.write(jsonWriter, object.getBridevanUserId());
      if (object.getAppName() != null) {
        jsonWriter.name("appName");
        appNameAdapter.write(jsonWriter, object.getAppName());
      }
      if (object.getStatus() != null) {
        jsonWriter.name("status");
        statusAdapter.write(jsonWriter, object.getStatus());
      }
      jsonWriter.name("deviceId");
      deviceIdAdapter.write(jsonWriter, object.getDeviceId());
      jsonWriter.name("actualWaitTimeMinutes");
      actualWaitTimeMinutesAdapter.write(jsonWriter, object.getActualWaitTimeMinutes());
      jsonWriter.name("queued");
      queuedAdapter.write(jsonWriter, object.isQueued());
      if (object.getWebhookUrl() != null) {
        jsonWriter.name("webhookUrl");
        webhookUrlAdapter.write(jsonWriter, object.getWebhookUrl());
      }
      if (object.getCardVerificationType() != null) {
        jsonWriter.name("cardVerificationType");
        cardVerificationTypeAdapter.write(jsonWriter, object.getCardVerificationType());
      }
      jsonWriter.name("estimatedWaitTimeMinutes");
      estimatedWaitTimeMinutesAdapter.write(jsonWriter, object.getEstimatedWaitTimeMinutes());
      jsonWriter.name("webhookAttempts");
      webhookAttemptsAdapter.write(jsonWriter, object.getWebhookAttempts());
      if (object.getLastWebhookAttempt() != null) {
        jsonWriter.name("lastWebhookAttempt");
        lastWebhookAttemptAdapter.write(jsonWriter, object.getLastWebhookAttempt());
      }
      if (object.getCreatedAt() != null) {
        jsonWriter.name("createdAt");
        createdAtAdapter.write(jsonWriter, object.getCreatedAt());
      }
      if (object.getUpdatedAt() != null) {
        jsonWriter.name("updatedAt");
        updatedAtAdapter.write(jsonWriter, object.getUpdatedAt());
      }
      if (object.getContact() != null) {
        jsonWriter.name("contact");
        contactAdapter.write(jsonWriter, object.getContact());
      }
      if (object.getFullContactId() != null) {
        jsonWriter.name("fullContactId");
        fullContactIdAdapter.write(jsonWriter, object.getFullContactId());
      }
      if (object.getFullName() != null) {
        jsonWriter.name("fullName");
        fullNameAdapter.write(jsonWriter, object.getFullName());
      }
      if (object.getFirstName() != null) {
        jsonWriter.name("firstName");
        firstNameAdapter.write(jsonWriter, object.getFirstName());
      }
      jsonWriter.endObject();
    }

    /**
     * The reader must be positioned at the start of an object. Any other token makes beginObject
     * throw.
     */
    @Override
    public CardResponse read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      // These starting values are what a missing key produces. For primitives, a missing key and
      // an explicit 0 or false end up the same.
      Long id = null;
      long bridevanUserId = 0L;
      String appName = null;
      CardStatus status = null;
      long deviceId = 0L;
      long actualWaitTimeMinutes = 0L;
      boolean queued = false;
      String webhookUrl = null;
      CardVerificationType cardVerificationType = null;
      int estimatedWaitTimeMinutes = 0;
      int webhookAttempts = 0;
      Date lastWebhookAttempt = null;
      Date createdAt = null;
      Date updatedAt = null;
      ContactResponse contact = null;
      String fullContactId = null;
      String fullName = null;
      String firstName = null;
      // If a key appears twice, the later value overwrites the earlier one.
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // JSON nulls leave the field at its default
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (name) {
          case "id":
            id = idAdapter.read(jsonReader);
            break;
          case "bridevanUserId":
            // Because JSON nulls were skipped above, the delegate receives a real token here. A
            // non-numeric value makes it throw, and that aborts the whole read.
            bridevanUserId = bridevanUserIdAdapter.read(jsonReader);
            break;
          case "appName":
            appName = appNameAdapter.read(jsonReader);
            break;
          case "status":
            status = statusAdapter.read(jsonReader);
            break;
          case "deviceId":
            deviceId = deviceIdAdapter.read(jsonReader);
            break;
          case "actualWaitTimeMinutes":
            actualWaitTimeMinutes = actualWaitTimeMinutesAdapter.read(jsonReader);
            break;
          case "queued":
            queued = queuedAdapter.read(jsonReader);
            break;
          case "webhookUrl":
            webhookUrl = webhookUrlAdapter.read(jsonReader);
            break;
          case "cardVerificationType":
            cardVerificationType = cardVerificationTypeAdapter.read(jsonReader);
            break;
          case "estimatedWaitTimeMinutes":
            estimatedWaitTimeMinutes = estimatedWaitTimeMinutesAdapter.read(jsonReader);
            break;
          case "webhookAttempts":
            webhookAttempts = webhookAttemptsAdapter.read(jsonReader);
            break;
          case "lastWebhookAttempt":
            lastWebhookAttempt = lastWebhookAttemptAdapter.read(jsonReader);
            break;
          case "createdAt":
            createdAt = createdAtAdapter.read(jsonReader);
            break;
          case "updatedAt":
            updatedAt = updatedAtAdapter.read(jsonReader);
            break;
          case "contact":
            contact = contactAdapter.read(jsonReader);
            break;
          case "fullContactId":
            fullContactId = fullContactIdAdapter.read(jsonReader);
            break;
          case "fullName":
            fullName = fullNameAdapter.read(jsonReader);
            break;
          case "firstName":
            firstName = firstNameAdapter.read(jsonReader);
            break;
          // Unknown keys are skipped together with any nested value, so extra fields in the
          // payload do not stop parsing.
          default:
            jsonReader.skipValue();
            break;
        }
      }
      // Consumes the closing brace, leaving the reader positioned after this object for any
      // enclosing array or object.
      jsonReader.endObject();
      // The arguments must follow the constructor's parameter order exactly. Several are of the
      // same type, so a swap would still compile.
      return new AutoValue_CardResponse(
          id,
          bridevanUserId,
          appName,
          status,
          deviceId,
          actualWaitTimeMinutes,
          queued,
          webhookUrl,
          cardVerificationType,
          estimatedWaitTimeMinutes,
          webhookAttempts,
          lastWebhookAttempt,
          createdAt,
          updatedAt,
          contact,
          fullContactId,
          fullName,
          firstName);
    }

  }

}
