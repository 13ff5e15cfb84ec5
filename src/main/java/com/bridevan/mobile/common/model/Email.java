/*
 * Holds an e-mail address with its marketing opt status. UN_CHANGED is used when no status is
 * given.
 */
package com.bridevan.mobile.common.model;

import android.text.TextUtils;

import com.bridevan.common.utils.StringUtils;

import java.io.Serializable;

public class Email implements Serializable {
  public enum OptStatus {
    IN, OUT, UNMARKETABLE, UN_CHANGED;
  }

  private String address;
  private OptStatus optIn = OptStatus.UN_CHANGED;

  /**
   * A null optIn is stored as it is and does not fall back to UN_CHANGED.
   */
  public Email(String address, OptStatus optIn) {
    this.address = address;
    this.optIn = optIn;
  }

  public Email(String address) {
    this(address, OptStatus.UN_CHANGED);
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public String getAddress() {
    return address;
  }

  /**
   * Returns true for both a null address and an empty address.
   */
  public boolean isEmpty() {
    return TextUtils.isEmpty(address);
  }

  public OptStatus getOptIn() {
    return optIn;
  }

  public void setOptIn(OptStatus optIn) {
    this.optIn = optIn;
  }

  @Override
  public String toString() {
    return new StringUtils.ToStringBuilder(this)
        .add("address", address)
        .add("optIn", optIn)
        .toString();
  }
}
