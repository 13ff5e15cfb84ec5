/*
 * Immutable holder of a free-form string value for an option choice, with equality and hashing
 * based only on that string. A null value is rejected on both paths: build reports it as a missing
 * property with IllegalStateException, and the constructor throws NullPointerException when it is
 * reached directly, for example while reading a parcel.
 */
package com.bridevan.mobile.crm.ui.addorder;

abstract class $AutoValue_VariableSelectedProductOptionType extends VariableSelectedProductOptionType {

  private final String value;

  $AutoValue_VariableSelectedProductOptionType(
      String value) {
    if (value == null) {
      throw new NullPointerException("Null value");
    }
    this.value = value;
  }

  @Override
  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    return "VariableSelectedProductOptionType{"
        + "value=" + value
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any VariableSelectedProductOptionType holding an equal string is equal to this one;
    // String.equals is case-sensitive, so "Red" and "red" are different values.
    if (o instanceof VariableSelectedProductOptionType) {
      VariableSelectedProductOptionType that = (VariableSelectedProductOptionType) o;
      return (this.value.equals(that.getValue()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same scheme as the fixed option type: the seed 1 is multiplied by 1000003 and then
    // XORed with the string's hash, so equal strings give equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= value.hashCode();
    return h;
  }

  static final class Builder extends VariableSelectedProductOptionType.Builder {
    private String value;
    Builder() {
    }
    Builder(VariableSelectedProductOptionType source) {
      this.value = source.getValue();
    }
    @Override
    public VariableSelectedProductOptionType.Builder value(String value) {
      this.value = value;
      return this;
    }
    @Override
    public VariableSelectedProductOptionType build() {
      String missing = "";
      if (this.value == null) {
        missing += " value";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_VariableSelectedProductOptionType(
          this.value);
    }
  }

}
