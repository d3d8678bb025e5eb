/*
 * Creates an ActionExecutor for a launch step, passing along the same Koin instance. Kind 0 gets
 * an executor of kind 0, and any other kind gets one of kind 1. The context is ignored.
 */
package app.session;

import android.content.Context;

import app.launcher.LaunchStep;

import org.koin.core.Koin;

public final class ActionFactory implements LaunchStep.LaunchStepFactory {
   public final int kind;
   public final Koin dependencies;

   public ActionFactory(Koin dependencies,int kind) {
      this.kind = kind;
      this.dependencies = dependencies;
   }

   @Override
   public final LaunchStep create(Context context) {
      switch (this.kind) {
         case 0:
            return new ActionExecutor(this.dependencies, 0);
         default:
            return new ActionExecutor(this.dependencies, 1);
      }
   }
}
