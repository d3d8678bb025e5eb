/*
 * Launch step that picks the next requirement based on whether the checker reports itself enabled.
 */
package app.routing;

import android.content.Intent;

import app.launcher.ActivityRequired;
import app.launcher.ChannelCheckEmpty;
import app.launcher.LaunchStep;

import service.NfcService;

public final class IntentRouteExecutor implements LaunchStep {
   public final Intent intent;
   public final NfcService permissionChecker;

   public IntentRouteExecutor(NfcService permissionChecker, Intent intent) {
      super();
      this.permissionChecker = permissionChecker;
      this.intent = intent;
   }

   @Override
   public final LaunchStep.LaunchRequirement execute() {
      // When the checker is disabled, the result is an ActivityRequired wrapping the stored intent
      // with 2. When it is enabled, the result is a ChannelCheckEmpty.
      return !this.permissionChecker.isEnabled() ? new ActivityRequired(this.intent, 2) : new ChannelCheckEmpty();
   }
}
