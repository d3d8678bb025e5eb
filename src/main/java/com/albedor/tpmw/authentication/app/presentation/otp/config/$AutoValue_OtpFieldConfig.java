/*
 * Holds an OTP field's label, input type, max length and required flag as immutable fields,
 * returns them through OtpFieldConfig's getters, and defines value equality over all four. equals
 * accepts any OtpFieldConfig and compares through the other object's getters, so an instance of
 * another OtpFieldConfig subclass with the same values is equal.
 */
package com.albedor.tpmw.authentication.app.presentation.otp.config;

import com.albedor.tpmw.ui.components.util.StringConfig;

/**
 * Value holder behind OtpFieldConfig. The label may be null. equals, hashCode and toString cover
 * all four fields in declaration order.
 */
abstract class $AutoValue_OtpFieldConfig extends OtpFieldConfig {

  public final StringConfig label;

  public final int inputType;

  public final int maxLength;

  public final boolean required;

  public $AutoValue_OtpFieldConfig(StringConfig label, int inputType, int maxLength, boolean required) {
    this.label = label;
    this.inputType = inputType;
    this.maxLength = maxLength;
    this.required = required;
  }

  @Override
  public final StringConfig getLabel() {
    return label;
  }

  @Override
  public final int getInputType() {
    return inputType;
  }

  @Override
  public final int getMaxLength() {
    return maxLength;
  }

  @Override
  public final boolean isRequired() {
    return required;
  }

  @Override
  public final String toString() {
    return "OtpFieldConfig{"
        + "label=" + label + ", "
        + "inputType=" + inputType + ", "
        + "maxLength=" + maxLength + ", "
        + "required=" + required
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OtpFieldConfig) {
      OtpFieldConfig that = (OtpFieldConfig) o;
      // The label is compared null-safely: a null label equals only a null label, and any other
      // label is compared with StringConfig.equals.
      return (label == null ? that.getLabel() == null : label.equals(that.getLabel()))
          && inputType == that.getInputType()
          && maxLength == that.getMaxLength()
          && required == that.isRequired();
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each field is folded in by multiplying by 1000003 and then XOR-ing, so field order changes
    // the hash. After the first step h$ is 1000003, XOR-ed with the label's hash, or 0 for a null
    // label. The flag maps to 1231 or 1237, as Boolean.hashCode does.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (label == null) ? 0 : label.hashCode();
    h$ *= 1000003;
    h$ ^= inputType;
    h$ *= 1000003;
    h$ ^= maxLength;
    h$ *= 1000003;
    h$ ^= required ? 1231 : 1237;
    return h$;
  }
}
