/*
 * Immutable base for the lock screen config that holds the five values in final fields. The
 * constructor rejects null Optionals, so an absent subtitle or description must be passed as an
 * absent Optional and not as null. equals, hashCode and toString all cover the same five fields,
 * which keeps equal objects on equal hashes.
 */
package com.albedor.tpmw.authentication.app.presentation.lockscreen.config;

import com.google.common.base.Optional;

abstract class $AutoValue_DravaVelConfig extends DravaVelConfig {

  public final boolean shouldRestartAppOnCancel;

  public final boolean shouldApplyNavigationBarInsets;

  public final int title;

  public final Optional subtitle;

  public final Optional description;

  public $AutoValue_DravaVelConfig(
      boolean shouldRestartAppOnCancel,
      boolean shouldApplyNavigationBarInsets,
      int title,
      Optional subtitle,
      Optional description) {
    this.shouldRestartAppOnCancel = shouldRestartAppOnCancel;
    this.shouldApplyNavigationBarInsets = shouldApplyNavigationBarInsets;
    this.title = title;
    // A null here throws at construction, so getSubtitle and getDescription never return null.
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
  public Optional getDescription() {
    return description;
  }

  @Override
  public Optional getSubtitle() {
    return subtitle;
  }

  @Override
  public int getTitle() {
    return title;
  }

  @Override
  public String toString() {
    // Prints all five fields by name, with each Optional shown through its own toString.
    return "DravaVelConfig{"
        + "shouldRestartAppOnCancel=" + shouldRestartAppOnCancel + ", "
        + "shouldApplyNavigationBarInsets=" + shouldApplyNavigationBarInsets + ", "
        + "title=" + title + ", "
        + "subtitle=" + subtitle + ", "
        + "description=" + description
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the accessors of any DravaVelConfig, so another implementation with
    // the same values counts as equal.
    if (o instanceof DravaVelConfig) {
      DravaVelConfig that = (DravaVelConfig) o;
      return (this.shouldRestartAppOnCancel == that.shouldRestartAppOnCancel())
          && (this.shouldApplyNavigationBarInsets
              == ((DravaVelConfig) o).shouldApplyNavigationBarInsets())
          && this.title == that.getTitle()
          && this.subtitle.equals(that.getSubtitle())
          && this.description.equals(that.getDescription());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in by multiplying by 1000003 and then XOR-ing; true gives 1231 and false
    // gives 1237, the same values Boolean.hashCode uses, so configs that are equal by the fields
    // get equal hashes.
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

  @Override
  public boolean shouldRestartAppOnCancel() {
    return shouldRestartAppOnCancel;
  }

  @Override
  public boolean shouldApplyNavigationBarInsets() {
    return shouldApplyNavigationBarInsets;
  }

}
