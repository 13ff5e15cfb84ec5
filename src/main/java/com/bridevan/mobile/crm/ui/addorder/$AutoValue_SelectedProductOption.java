/*
 * Immutable pairing of a product option with the value chosen for it, where the value is a
 * SelectedProductOptionType such as FixedSelectedProductOptionType. Neither field is checked for
 * null, so either may be absent. Builder collects the two values, and build passes them straight
 * to AutoValue_SelectedProductOption.
 */
package com.bridevan.mobile.crm.ui.addorder;

import com.bridevan.mobile.crm.model.ProductOptionModel;

abstract class $AutoValue_SelectedProductOption extends SelectedProductOption {

  private final ProductOptionModel option;
  private final SelectedProductOptionType value;

  $AutoValue_SelectedProductOption(
      ProductOptionModel option,
      SelectedProductOptionType value) {
    this.option = option;
    this.value = value;
  }

  @Override
  public ProductOptionModel getOption() {
    return option;
  }

  @Override
  public SelectedProductOptionType getValue() {
    return value;
  }

  @Override
  public String toString() {
    return "SelectedProductOption{"
        + "option=" + option + ", "
        + "value=" + value
        + "}";
  }

  static final class Builder extends SelectedProductOption.Builder {
    private ProductOptionModel option;
    private SelectedProductOptionType value;
    Builder() {
    }
    /**
     * Copies both properties from an existing instance so that one of them can be replaced before
     * rebuilding.
     */
    Builder(SelectedProductOption source) {
      this.option = source.getOption();
      this.value = source.getValue();
    }
    @Override
    public SelectedProductOption.Builder option(ProductOptionModel option) {
      this.option = option;
      return this;
    }
    @Override
    public SelectedProductOption.Builder value(SelectedProductOptionType value) {
      this.value = value;
      return this;
    }
    /**
     * There are no required properties here, so unlike the option-type builders this build never
     * throws.
     */
    @Override
    public SelectedProductOption build() {
      return new AutoValue_SelectedProductOption(
          this.option,
          this.value);
    }
  }

}
