/*
 * Arguments for the replacement settings fragment: int values for icon, title and subtitle, a
 * factory that produces the app-usage auth intent, the texts of the not-enabled dialog, and a
 * fixed fragment result request key. ReplacementSettingsClickListener reads the factory and the
 * dialog through the fragment's args. The key is the same literal that ReplacementSettingsLambda
 * puts into the activity config.
 */
package app.settings6;

import app.di.definitions.ScreenActionHandler;

public final class ReplacementSettingsFragmentConfig {
  public final int icon;
  public final int title;
  public final int subtitle;
  /**
   * Invoked with a Context by ReplacementSettingsClickListener; its result is cast to Intent.
   */
  public final ScreenActionHandler createAppUsageAuthIntent;
  public final ReplacementNotEnabledOnDeviceDialog replacementNotEnabledOnDeviceDialog;
  /** Fragment result key sent when the replacement is ready to use (see toString). */
  public final String onActivatedRequestKey = "onActivatedRequestKey";

  public ReplacementSettingsFragmentConfig(int icon, int title, int subtitle, ScreenActionHandler createAppUsageAuthIntent, ReplacementNotEnabledOnDeviceDialog replacementNotEnabledOnDeviceDialog) {
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
    this.createAppUsageAuthIntent = createAppUsageAuthIntent;
    this.replacementNotEnabledOnDeviceDialog = replacementNotEnabledOnDeviceDialog;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ReplacementSettingsFragmentConfig)) {
      return false;
    } else {
      ReplacementSettingsFragmentConfig config = (ReplacementSettingsFragmentConfig) other;
      if (this.icon != config.icon) {
        return false;
      } else if (this.title != config.title) {
        return false;
      } else if (this.subtitle != config.subtitle) {
        return false;
      } else if (!this.createAppUsageAuthIntent.equals(config.createAppUsageAuthIntent)) {
        return false;
      } else {
        return this.replacementNotEnabledOnDeviceDialog.equals(config.replacementNotEnabledOnDeviceDialog);
      }
    }
  }

  /**
   * Fields are mixed in declaration order with a factor of 31 at each step; the key is left out of
   * equals because it never differs between instances.
   */
  @Override
  public final int hashCode() {
    // The trailing constant stands for the fixed request key.
    return ((((Integer.hashCode(this.icon) * 31 + Integer.hashCode(this.title)) * 31 + Integer.hashCode(this.subtitle)) * 31 + this.createAppUsageAuthIntent.hashCode()) * 31 + this.replacementNotEnabledOnDeviceDialog.hashCode()) * 31 + 190161314;
  }

  @Override
  public final String toString() {
    // The key is printed under the name onActivatedFragmentResultRequestKey rather than the
    // field's name.
    return "ReplacementSettingsFragmentConfig(icon=" + this.icon + ", title=" + this.title + ", subtitle=" + this.subtitle + ", createAppUsageAuthIntent=" + this.createAppUsageAuthIntent + ", replacementNotEnabledOnDeviceDialog=" + this.replacementNotEnabledOnDeviceDialog + ", onActivatedFragmentResultRequestKey=onActivatedRequestKey)";
  }
}
