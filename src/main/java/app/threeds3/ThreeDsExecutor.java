/*
 * Launch step whose result depends on whether the session's job is active: if it is, the step
 * requires the configured activity intent; otherwise it returns ChannelCheckEmpty.
 */
package app.threeds3;

import auth.config.AuthConfig;
import app.auth2.AuthSession;
import app.launcher.ActivityRequired;
import app.launcher.ChannelCheckEmpty;
import app.launcher.LaunchStep;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class ThreeDsExecutor implements LaunchStep {
   public final AuthConfig config;
   public final AuthSession valviVelService;

   public ThreeDsExecutor(AuthSession valviVelService, AuthConfig config) {
      super();
      // Only the session is null-checked here; config is read only in execute, and only when the
      // job is active.
      Intrinsics.checkNotNullParameter(valviVelService, "valviVelService");
      this.valviVelService = valviVelService;
      this.config = config;
   }

   @Override
   public final LaunchStep.LaunchRequirement execute() {
       if ( this.valviVelService.isJobActive() ) {
          Intent intent = this.config.intent;
          return new ActivityRequired(intent, 1);
       } else {
          return new ChannelCheckEmpty();
       }
   }
}
