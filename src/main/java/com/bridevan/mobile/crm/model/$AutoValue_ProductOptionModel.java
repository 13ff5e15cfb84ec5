/*
 * Immutable value object holding one product option: its id, name, label, type, order and error
 * message, seven flags about spaces, characters and numbers, minimum and maximum lengths, and its
 * list of choice values. Two instances are equal when every property matches. Comparison reads the
 * other side through its getters, so any ProductOptionModel with the same values is equal. The
 * nested Builder gathers properties one call at a time in boxed fields, so it can tell a property
 * that was never set from false or 0. build() rejects a builder with any primitive property unset,
 * and otherwise hands all seventeen values to the AutoValue_ProductOptionModel constructor.
 */
package com.bridevan.mobile.crm.model;

import java.util.List;

abstract class $AutoValue_ProductOptionModel extends ProductOptionModel {

  private final String bridevanId;
  private final String name;
  private final String label;
  private final boolean allowSpaces;
  private final boolean canContainCharacter;
  private final boolean canStartWithCharacter;
  private final boolean canEndWithCharacter;
  private final boolean canContainNumber;
  private final boolean canStartWithNumber;
  private final boolean canEndWithNumber;
  private final int minChars;
  private final int maxChars;
  private final String typeValue;
  private final boolean required;
  private final int order;
  private final List<ProductOptionValueModel> values;
  private final String errorMessage;

  /**
   * Every reference argument is stored as given with no null check, so bridevanId, name,
   * label, typeValue, values and errorMessage may all be null, and the values list is kept by
   * reference, not copied.
   */
  $AutoValue_ProductOptionModel(
      String bridevanId,
      String name,
      String label,
      boolean allowSpaces,
      boolean canContainCharacter,
      boolean canStartWithCharacter,
      boolean canEndWithCharacter,
      boolean canContainNumber,
      boolean canStartWithNumber,
      boolean canEndWithNumber,
      int minChars,
      int maxChars,
      String typeValue,
      boolean required,
      int order,
      List<ProductOptionValueModel> values,
      String errorMessage) {
    this.bridevanId = bridevanId;
    this.name = name;
    this.label = label;
    this.allowSpaces = allowSpaces;
    this.canContainCharacter = canContainCharacter;
    this.canStartWithCharacter = canStartWithCharacter;
    this.canEndWithCharacter = canEndWithCharacter;
    this.canContainNumber = canContainNumber;
    this.canStartWithNumber = canStartWithNumber;
    this.canEndWithNumber = canEndWithNumber;
    this.minChars = minChars;
    this.maxChars = maxChars;
    this.typeValue = typeValue;
    this.required = required;
    this.order = order;
    this.values = values;
    this.errorMessage = errorMessage;
  }

  @Override
  public String getBridevanId() {
    return bridevanId;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public String getLabel() {
    return label;
  }

  @Override
  public boolean getAllowSpaces() {
    return allowSpaces;
  }

  @Override
  public boolean getCanContainCharacter() {
    return canContainCharacter;
  }

  @Override
  public boolean getCanStartWithCharacter() {
    return canStartWithCharacter;
  }

  @Override
  public boolean getCanEndWithCharacter() {
    return canEndWithCharacter;
  }

  @Override
  public boolean getCanContainNumber() {
    return canContainNumber;
  }

  @Override
  public boolean getCanStartWithNumber() {
    return canStartWithNumber;
  }

  @Override
  public boolean getCanEndWithNumber() {
    return canEndWithNumber;
  }

  @Override
  public int getMinChars() {
    return minChars;
  }

  @Override
  public int getMaxChars() {
    return maxChars;
  }

  @Override
  public String getTypeValue() {
    return typeValue;
  }

  @Override
  public boolean getRequired() {
    return required;
  }

  @Override
  public int getOrder() {
    return order;
  }

  @Override
  public List<ProductOptionValueModel> getValues() {
    // Returns the stored list itself, so changes made through it alter what equals, hashCode and
    // toString see for this instance.
    return values;
  }

  @Override
  public String getErrorMessage() {
    return errorMessage;
  }

  @Override
  public String toString() {
    // String concatenation prints null references as "null", and the list is printed through its
    // own toString, one element after another.
    return "ProductOptionModel{"
        + "bridevanId=" + bridevanId + ", "
        + "name=" + name + ", "
        + "label=" + label + ", "
        + "allowSpaces=" + allowSpaces + ", "
        + "canContainCharacter=" + canContainCharacter + ", "
        + "canStartWithCharacter=" + canStartWithCharacter + ", "
        + "canEndWithCharacter=" + canEndWithCharacter + ", "
        + "canContainNumber=" + canContainNumber + ", "
        + "canStartWithNumber=" + canStartWithNumber + ", "
        + "canEndWithNumber=" + canEndWithNumber + ", "
        + "minChars=" + minChars + ", "
        + "maxChars=" + maxChars + ", "
        + "typeValue=" + typeValue + ", "
        + "required=" + required + ", "
        + "order=" + order + ", "
        + "values=" + values + ", "
        + "errorMessage=" + errorMessage
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // Identity check skips the field-by-field comparison when an instance is compared with itself.
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) falls through and returns false.
    if (o instanceof ProductOptionModel) {
      ProductOptionModel that = (ProductOptionModel) o;
      // Each reference property is compared null-safely: two nulls count as equal, and a null on
      // only one side makes the instances unequal. Primitives use ==. The values lists are
      // compared with List.equals, which matches elements in order, so the same choices in a
      // different order make two options unequal.
      return ((this.bridevanId == null) ? (that.getBridevanId() == null) : this.bridevanId.equals(that.getBridevanId()))
           && ((this.name == null) ? (that.getName() == null) : this.name.equals(that.getName()))
           && ((this.label == null) ? (that.getLabel() == null) : this.label.equals(that.getLabel()))
           && (this.allowSpaces == that.getAllowSpaces())
           && (this.canContainCharacter == that.getCanContainCharacter())
           && (this.canStartWithCharacter == that.getCanStartWithCharacter())
           && (this.canEndWithCharacter == that.getCanEndWithCharacter())
           && (this.canContainNumber == that.getCanContainNumber())
           && (this.canStartWithNumber == that.getCanStartWithNumber())
           && (this.canEndWithNumber == that.getCanEndWithNumber())
           && (this.minChars == that.getMinChars())
           && (this.maxChars == that.getMaxChars())
           && ((this.typeValue == null) ? (that.getTypeValue() == null) : this.typeValue.equals(that.getTypeValue()))
           && (this.required == that.getRequired())
           && (this.order == that.getOrder())
           && ((this.values == null) ? (that.getValues() == null) : this.values.equals(that.getValues()))
           && ((this.errorMessage == null) ? (that.getErrorMessage() == null) : this.errorMessage.equals(that.getErrorMessage()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash starts at 1, and for each property in turn it is multiplied by 1000003 and then
    // XORed with that property's hash, in the same order equals uses. For example, a null
    // bridevanId turns 1 into 1000003 XOR 0 = 1000003 after the first step. Later multiplications
    // overflow int and wrap around, which only mixes the bits further.
    int h = 1;
    h *= 1000003;
    h ^= (bridevanId == null) ? 0 : this.bridevanId.hashCode();
    h *= 1000003;
    h ^= (name == null) ? 0 : this.name.hashCode();
    h *= 1000003;
    h ^= (label == null) ? 0 : this.label.hashCode();
    h *= 1000003;
    // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode uses,
    // so a flipped flag changes the hash.
    h ^= this.allowSpaces ? 1231 : 1237;
    h *= 1000003;
    h ^= this.canContainCharacter ? 1231 : 1237;
    h *= 1000003;
    h ^= this.canStartWithCharacter ? 1231 : 1237;
    h *= 1000003;
    h ^= this.canEndWithCharacter ? 1231 : 1237;
    h *= 1000003;
    h ^= this.canContainNumber ? 1231 : 1237;
    h *= 1000003;
    h ^= this.canStartWithNumber ? 1231 : 1237;
    h *= 1000003;
    h ^= this.canEndWithNumber ? 1231 : 1237;
    h *= 1000003;
    // Int properties are XORed in as they are, so a minChars of 0 leaves h as it was after the
    // multiplication.
    h ^= this.minChars;
    h *= 1000003;
    h ^= this.maxChars;
    h *= 1000003;
    h ^= (typeValue == null) ? 0 : this.typeValue.hashCode();
    h *= 1000003;
    h ^= this.required ? 1231 : 1237;
    h *= 1000003;
    h ^= this.order;
    h *= 1000003;
    // List.hashCode depends on element order, so it stays consistent with the order-sensitive
    // equals above.
    h ^= (values == null) ? 0 : this.values.hashCode();
    h *= 1000003;
    h ^= (errorMessage == null) ? 0 : this.errorMessage.hashCode();
    return h;
  }

  /**
   * Every field starts as null. Boxed types are used for booleans and ints so that build() can
   * detect properties that were never set. Each setter autoboxes its argument and returns this, so
   * calls can be chained.
   */
  static final class Builder extends ProductOptionModel.Builder {
    private String bridevanId;
    private String name;
    private String label;
    private Boolean allowSpaces;
    private Boolean canContainCharacter;
    private Boolean canStartWithCharacter;
    private Boolean canEndWithCharacter;
    private Boolean canContainNumber;
    private Boolean canStartWithNumber;
    private Boolean canEndWithNumber;
    private Integer minChars;
    private Integer maxChars;
    private String typeValue;
    private Boolean required;
    private Integer order;
    private List<ProductOptionValueModel> values;
    private String errorMessage;
    Builder() {
    }
    /**
     * Getters return primitives, so every boxed field is non-null after this copy, and build() on
     * an unmodified copy never throws. The values list is shared with the source, not copied.
     */
    Builder(ProductOptionModel source) {
      this.bridevanId = source.getBridevanId();
      this.name = source.getName();
      this.label = source.getLabel();
      this.allowSpaces = source.getAllowSpaces();
      this.canContainCharacter = source.getCanContainCharacter();
      this.canStartWithCharacter = source.getCanStartWithCharacter();
      this.canEndWithCharacter = source.getCanEndWithCharacter();
      this.canContainNumber = source.getCanContainNumber();
      this.canStartWithNumber = source.getCanStartWithNumber();
      this.canEndWithNumber = source.getCanEndWithNumber();
      this.minChars = source.getMinChars();
      this.maxChars = source.getMaxChars();
      this.typeValue = source.getTypeValue();
      this.required = source.getRequired();
      this.order = source.getOrder();
      this.values = source.getValues();
      this.errorMessage = source.getErrorMessage();
    }
    @Override
    public ProductOptionModel.Builder bridevanId(String bridevanId) {
      this.bridevanId = bridevanId;
      return this;
    }
    @Override
    public ProductOptionModel.Builder name(String name) {
      this.name = name;
      return this;
    }
    @Override
    public ProductOptionModel.Builder label(String label) {
      this.label = label;
      return this;
    }
    @Override
    public ProductOptionModel.Builder allowSpaces(boolean allowSpaces) {
      this.allowSpaces = allowSpaces;
      return this;
    }
    @Override
    public ProductOptionModel.Builder canContainCharacter(boolean canContainCharacter) {
      this.canContainCharacter = canContainCharacter;
      return this;
    }
    @Override
    public ProductOptionModel.Builder canStartWithCharacter(boolean canStartWithCharacter) {
      this.canStartWithCharacter = canStartWithCharacter;
      return this;
    }
    @Override
    public ProductOptionModel.Builder canEndWithCharacter(boolean canEndWithCharacter) {
      this.canEndWithCharacter = canEndWithCharacter;
      return this;
    }
    @Override
    public ProductOptionModel.Builder canContainNumber(boolean canContainNumber) {
      this.canContainNumber = canContainNumber;
      return this;
    }
    @Override
    public ProductOptionModel.Builder canStartWithNumber(boolean canStartWithNumber) {
      this.canStartWithNumber = canStartWithNumber;
      return this;
    }
    @Override
    public ProductOptionModel.Builder canEndWithNumber(boolean canEndWithNumber) {
      this.canEndWithNumber = canEndWithNumber;
      return this;
    }
    @Override
    public ProductOptionModel.Builder minChars(int minChars) {
      this.minChars = minChars;
      return this;
    }
    @Override
    public ProductOptionModel.Builder maxChars(int maxChars) {
      this.maxChars = maxChars;
      return this;
    }
    @Override
    public ProductOptionModel.Builder typeValue(String typeValue) {
      this.typeValue = typeValue;
      return this;
    }
    @Override
    public ProductOptionModel.Builder required(boolean required) {
      this.required = required;
      return this;
    }
    @Override
    public ProductOptionModel.Builder order(int order) {
      this.order = order;
      return this;
    }
    @Override
    public ProductOptionModel.Builder values(List<ProductOptionValueModel> values) {
      this.values = values;
      return this;
    }
    @Override
    public ProductOptionModel.Builder errorMessage(String errorMessage) {
      this.errorMessage = errorMessage;
      return this;
    }
    @Override
    public ProductOptionModel build() {
      // Each missing name is appended with a leading space. For example, if minChars and order are
      // unset, the message becomes "Missing required properties: minChars order".
      String missing = "";
      // Only the eleven primitive-backed properties are checked. bridevanId, name, label,
      // typeValue, values and errorMessage may be left null.
      if (this.allowSpaces == null) {
        missing += " allowSpaces";
      }
      if (this.canContainCharacter == null) {
        missing += " canContainCharacter";
      }
      if (this.canStartWithCharacter == null) {
        missing += " canStartWithCharacter";
      }
      if (this.canEndWithCharacter == null) {
        missing += " canEndWithCharacter";
      }
      if (this.canContainNumber == null) {
        missing += " canContainNumber";
      }
      if (this.canStartWithNumber == null) {
        missing += " canStartWithNumber";
      }
      if (this.canEndWithNumber == null) {
        missing += " canEndWithNumber";
      }
      if (this.minChars == null) {
        missing += " minChars";
      }
      if (this.maxChars == null) {
        missing += " maxChars";
      }
      if (this.required == null) {
        missing += " required";
      }
      if (this.order == null) {
        missing += " order";
      }
      // Every unset property is collected before the throw, so one failure reports all of them
      // rather than only the first.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Each boxed field is unboxed for the constructor. This cannot throw NullPointerException
      // because every one of them was checked for null above.
      return new AutoValue_ProductOptionModel(
          this.bridevanId,
          this.name,
          this.label,
          this.allowSpaces,
          this.canContainCharacter,
          this.canStartWithCharacter,
          this.canEndWithCharacter,
          this.canContainNumber,
          this.canStartWithNumber,
          this.canEndWithNumber,
          this.minChars,
          this.maxChars,
          this.typeValue,
          this.required,
          this.order,
          this.values,
          this.errorMessage);
    }
  }

}
