/*
 * Holds the settings of a biometric authentication screen as an immutable value: two flags, a
 * title resource, and optional subtitle and description. The constructor rejects null Optionals,
 * so absent values must be passed as Optional.absent(). equals and hashCode use all five fields.
 */
package com.albedor.tpmw.authentication.app.presentation.biometrics.config;

import com.google.common.base.Optional;

abstract class $AutoValue_BiometricAuthConfig extends BiometricAuthConfig {

  public final boolean shouldRestartAppOnCancel;

  public final boolean shouldApplyNavigationBarInsets;

  public final int title;

  public final Optional subtitle;

  public final Optional description;

  public $AutoValue_BiometricAuthConfig(
      boolean shouldRestartAppOnCancel,
      boolean shouldApplyNavigationBarInsets,
      int title,
      Optional subtitle,
      Optional description) {
    this.shouldRestartAppOnCancel = shouldRestartAppOnCancel;
    this.shouldApplyNavigationBarInsets = shouldApplyNavigationBarInsets;
    this.title = title;
    // Null checks keep the invariant that subtitle and description are never null, which equals
    // and hashCode rely on.
    if (subtitle == null) {
      throw new NullPointerException("Null subtitle");
    }
    this.subtitle = subtitle;
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
  }

  @Override
  public final boolean shouldRestartAppOnCancel() {
    return shouldRestartAppOnCancel;
  }

  @Override
  public final boolean shouldApplyNavigationBarInsets() {
    return shouldApplyNavigationBarInsets;
  }

  @Override
  public final int getTitle() {
    return title;
  }

  @Override
  public final Optional getSubtitle() {
    return subtitle;
  }

  @Override
  public final Optional getDescription() {
    return description;
  }

  @Override
  public final String toString() {
    return "BiometricAuthConfig{"
        + "shouldRestartAppOnCancel=" + shouldRestartAppOnCancel + ", "
        + "shouldApplyNavigationBarInsets=" + shouldApplyNavigationBarInsets + ", "
        + "title=" + title + ", "
        + "subtitle=" + subtitle + ", "
        + "description=" + description
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any BiometricAuthConfig can match, because the comparison reads the other object through its
    // accessors.
    if (o instanceof BiometricAuthConfig) {
      BiometricAuthConfig that = (BiometricAuthConfig) o;
      return (this.shouldRestartAppOnCancel == that.shouldRestartAppOnCancel())
          && (this.shouldApplyNavigationBarInsets == that.shouldApplyNavigationBarInsets())
          && (this.title == that.getTitle())
          && (this.subtitle.equals(that.getSubtitle()))
          && (this.description.equals(that.getDescription()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each step multiplies by 1000003 and XORs in the next field, with overflow simply wrapping;
    // booleans add 1231 for true and 1237 for false, as Boolean.hashCode does.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= shouldRestartAppOnCancel ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= shouldApplyNavigationBarInsets ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= title;
    h$ *= 1000003;
    h$ ^= subtitle.hashCode();
    h$ *= 1000003;
    h$ ^= description.hashCode();
    return h$;
  }

}
