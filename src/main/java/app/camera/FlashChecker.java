/*
 * Reports whether a camera has a flash unit by reading CameraInfo.hasFlashUnit and passing the
 * boxed answer to an ActionLambda callback. invoke is the Function1 entry point and casts its
 * argument to Camera.
 */
package app.camera;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.camera.core.Camera;
import kotlin.jvm.internal.Intrinsics;

public final class FlashChecker extends Lambda implements Function1 {
   public final ActionLambda callback;

   public FlashChecker(ActionLambda callback) {
      super(1);
      this.callback = callback;
   }

   public final void checkFlash(Camera camera) {
      Intrinsics.checkNotNullParameter(camera, "it");
      Boolean hasFlash = camera.getCameraInfo().hasFlashUnit();
      this.callback.invoke(hasFlash);
   }

   @Override
   public final Object invoke(Object value) {
      this.checkFlash((Camera)value);
      return Unit.INSTANCE;
   }
}
