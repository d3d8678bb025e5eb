/*
 * Adapts a FlashChecker into a Function1 over Camera. It null-checks the camera and forwards it to
 * the checker's invoke, which reports the flash capability.
 */
package app.camera;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.camera.core.Camera;
import kotlin.jvm.internal.Intrinsics;

public final class FlashResultForwarder extends Lambda implements Function1 {
   public final FlashChecker checker;

   public FlashResultForwarder(FlashChecker checker) {
      super(1);
      this.checker = checker;
   }

   @Override
   public final Object invoke(Object value) {
      Camera camera = (Camera)value;
      Intrinsics.checkNotNullParameter(camera, "it");
      this.checker.invoke(camera);
      return Unit.INSTANCE;
   }
}
