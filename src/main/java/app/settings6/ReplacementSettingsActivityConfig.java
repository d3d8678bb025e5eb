/*
 * Carries the settings activity's toolbar title and an optional fragment result request key.
 * BaseReplacementSettingsActivity reads both in onCreate: it sets the toolbar title, and only when
 * the key is non-null it registers a result listener. BooleanCheck.INSTANCE appears as a fixed
 * middle component in equality, hash and text, but it is not stored.
 */
package app.settings6;

import biometrics.BooleanCheck;

import com.albedor.tpmw.ui.components.util.StringConfig;
import kotlin.jvm.internal.Intrinsics;

public final class ReplacementSettingsActivityConfig {
  public final StringConfig toolbarTitle;
  /**
   * Null unless the launching intent's autoFinishAfterActivate extra is true, in which case
   * ReplacementSettingsLambda sets it to onActivatedRequestKey.
   */
  public final String finishOnActivatedFragmentResultRequestKey;

  public ReplacementSettingsActivityConfig(StringConfig toolbarTitle, String finishOnActivatedFragmentResultRequestKey) {
    BooleanCheck createBiometricsReplacementSettingFragment = BooleanCheck.INSTANCE;
    this.toolbarTitle = toolbarTitle;
    this.finishOnActivatedFragmentResultRequestKey = finishOnActivatedFragmentResultRequestKey;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ReplacementSettingsActivityConfig)) {
      return false;
    } else {
      ReplacementSettingsActivityConfig config = (ReplacementSettingsActivityConfig) other;
      if (!this.toolbarTitle.equals(config.toolbarTitle)) {
        return false;
      }
      // The fragment factory is the same constant for every instance.
      BooleanCheck createBiometricsReplacementSettingFragment = BooleanCheck.INSTANCE;
      if (!createBiometricsReplacementSettingFragment.equals(createBiometricsReplacementSettingFragment)) {
        return false;
      }
      // Null-aware, since the key is often null.
      return Intrinsics.areEqual(this.finishOnActivatedFragmentResultRequestKey, config.finishOnActivatedFragmentResultRequestKey);
    }
  }

  @Override
  public final int hashCode() {
    int result = this.toolbarTitle.hashCode() * 31;
    // The constant's hash is mixed in second, matching its place in toString.
    result = (BooleanCheck.INSTANCE.hashCode() + result) * 31;
    String requestKey = this.finishOnActivatedFragmentResultRequestKey;
    // A null key adds 0. With title hash t and constant hash b, a null key gives (t*31 + b)*31.
    return result + (requestKey == null ? 0 : requestKey.hashCode());
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("ReplacementSettingsActivityConfig(toolbarTitle=");
    builder.append(this.toolbarTitle);
    builder.append(", createBiometricsReplacementSettingFragment=");
    builder.append(BooleanCheck.INSTANCE);
    builder.append(", finishOnActivatedFragmentResultRequestKey=");
    builder.append(this.finishOnActivatedFragmentResultRequestKey);
    builder.append(')');
    return builder.toString();
  }
}
