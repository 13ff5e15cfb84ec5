/*
 * Holds one email address for a contact, with its order, an opt-in flag and a reference back to
 * the owning InfContactModel, and bases equals and hashCode on all four properties. The nested
 * Builder keeps order and optedIn in boxed types, so build() can tell an unset value from false or
 * zero and reject an incomplete address.
 */
package com.bridevan.mobile.crm.model;

abstract class $AutoValue_InfEmailAddressModel extends InfEmailAddressModel {

  private final String address;
  private final int order;
  private final boolean optedIn;
  private final InfContactModel contact;

  $AutoValue_InfEmailAddressModel(
      String address,
      int order,
      boolean optedIn,
      InfContactModel contact) {
    this.address = address;
    this.order = order;
    this.optedIn = optedIn;
    this.contact = contact;
  }

  @Override
  public String getAddress() {
    return address;
  }

  @Override
  public int getOrder() {
    return order;
  }

  @Override
  public boolean getOptedIn() {
    return optedIn;
  }

  @Override
  public InfContactModel getContact() {
    return contact;
  }

  @Override
  public String toString() {
    return "InfEmailAddressModel{"
        + "address=" + address + ", "
        + "order=" + order + ", "
        + "optedIn=" + optedIn + ", "
        + "contact=" + contact
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InfEmailAddressModel) {
      InfEmailAddressModel that = (InfEmailAddressModel) o;
      // contact is compared with InfContactModel.equals, so two addresses differ whenever their
      // contacts differ in any of their seventeen properties.
      return ((this.address == null) ? (that.getAddress() == null) : this.address.equals(that.getAddress()))
          && (this.order == that.getOrder())
          && (this.optedIn == that.getOptedIn())
          && ((this.contact == null) ? (that.getContact() == null) : this.contact.equals(that.getContact()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (address == null) ? 0 : this.address.hashCode();
    h *= 1000003;
    h ^= order;
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
    h ^= optedIn ? 1231 : 1237;
    h *= 1000003;
    h ^= (contact == null) ? 0 : this.contact.hashCode();
    return h;
  }

  static final class Builder extends InfEmailAddressModel.Builder {
    private String address;
    /**
     * Boxed so that null marks a property never set; the copy constructor fills both through
     * autoboxing, so copies always pass build()'s check.
     */
    private Integer order;
    private Boolean optedIn;
    private InfContactModel contact;
    Builder() {
    }
    Builder(InfEmailAddressModel source) {
      this.address = source.getAddress();
      this.order = source.getOrder();
      this.optedIn = source.getOptedIn();
      this.contact = source.getContact();
    }
    @Override
    public InfEmailAddressModel.Builder address(String address) {
      this.address = address;
      return this;
    }
    @Override
    public InfEmailAddressModel.Builder order(int order) {
      this.order = order;
      return this;
    }
    @Override
    public InfEmailAddressModel.Builder optedIn(boolean optedIn) {
      this.optedIn = optedIn;
      return this;
    }
    @Override
    public InfEmailAddressModel.Builder contact(InfContactModel contact) {
      this.contact = contact;
      return this;
    }
    @Override
    public InfEmailAddressModel build() {
      // Every missing required name is collected before throwing, so a builder given only an
      // address fails with "Missing required properties: order optedIn"; address and contact may
      // stay null.
      String missing = "";
      if (this.order == null) {
        missing += " order";
      }
      if (this.optedIn == null) {
        missing += " optedIn";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_InfEmailAddressModel(
          this.address,
          this.order,
          this.optedIn,
          this.contact);
    }
  }

}
