/*
 * Holds the three values of a settings row model (an optional icon resource, a required title and
 * an optional subtitle) and gives them value semantics. equals, hashCode and toString all read the
 * same three fields, and icon and subtitle are compared null-aware.
 */
package com.albedor.tpmw.core.app.presentation.settings;

import com.albedor.tpmw.ui.components.util.StringConfig;

abstract class $AutoValue_SettingItemViewModel extends SettingItemViewModel {

  public final Integer icon;

  public final StringConfig title;

  public final StringConfig subtitle;

  public $AutoValue_SettingItemViewModel(
      Integer icon,
      StringConfig title,
      StringConfig subtitle) {
    this.icon = icon;
    // Title is the only required value, so a null title fails here with "Null title". Unparceling
    // a row that has no title also ends up here.
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  public final String toString() {
    return "SettingItemViewModel{"
        + "icon=" + icon + ", "
        + "title=" + title + ", "
        + "subtitle=" + subtitle
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SettingItemViewModel) {
      SettingItemViewModel that = (SettingItemViewModel) o;
      $AutoValue_SettingItemViewModel other = ($AutoValue_SettingItemViewModel) that;
      return (this.icon == null ? other.icon == null : this.icon.equals(other.icon))
           && (this.title.equals(other.title))
           && (this.subtitle == null ? other.subtitle == null : this.subtitle.equals(other.subtitle));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Take icon and subtitle null and a title hash of t: the steps give ((1000003 * 1000003) ^ t)
    // * 1000003 in wrapping int arithmetic, and each null field adds 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (icon == null) ? 0 : this.icon.hashCode();
    h$ *= 1000003;
    h$ ^= this.title.hashCode();
    h$ *= 1000003;
    h$ ^= (subtitle == null) ? 0 : this.subtitle.hashCode();
    return h$;
  }

}
