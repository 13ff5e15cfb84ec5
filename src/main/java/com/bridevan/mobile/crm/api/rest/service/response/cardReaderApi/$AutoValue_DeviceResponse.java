/*
 * Holds one long device ID as an immutable value; equality, hashing and toString depend on that ID
 * alone, so any two DeviceResponse objects with the same ID compare equal.
 */
package com.bridevan.mobile.crm.api.rest.service.response.cardReaderApi;

abstract class $AutoValue_DeviceResponse extends DeviceResponse {

  private final long deviceId;

  $AutoValue_DeviceResponse(
      long deviceId) {
    this.deviceId = deviceId;
  }

  @Override
 public long getDeviceId() {
    return deviceId;
  }

  @Override
  public String toString() {
    return "DeviceResponse{"
        + "deviceId=" + deviceId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeviceResponse) {
      DeviceResponse that = (DeviceResponse) o;
      return (this.deviceId == that.getDeviceId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The compound XOR narrows the long to int, keeping its low 32 bits; for deviceId 5, h becomes
    // 1000003 ^ 5 = 1000006.
    h ^= (deviceId >>> 32) ^ deviceId;
    return h;
  }

}
